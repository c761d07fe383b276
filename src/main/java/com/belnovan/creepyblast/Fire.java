/*
 * Moves one log obstacle down its lane, growing it as it nears the player; LevelCreator updates it
 * each frame and ends the run if it touches the player.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Fire extends Actor {

	public Fire(int pos) {
		super();
		texture = new Sprite(new Texture(Gdx.files.internal("data/log.png")));
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Reset(pos); 
		speed = 300;
	}
		
	public void Reset(int pos){
		this.pos = pos;
		y = 580;
		scale = 0.3f; 
	
		if(pos == 0)
			x = 110;
		else 
		if(pos == 2)
			x = -110;
		else x = 0;
		
	}

	@Override
	public void Update() {
		y -= speed*Core.dt;
		// Growth follows the distance fallen: dropping 100 units adds 0.12 to scale, so a log
		// starting at 0.3 passes 0.5 after about 167 units.
		scale += 0.0012f*(speed*Core.dt);
		
		if(y < -100)
			elimina = true;
		
		if(pos == 0 || pos == 2){
			if(pos == 0 && scale > 0.5f)
				x -= (speed*.25f)*Core.dt;
			
			if(pos == 2 && scale > 0.5f)
				x += (speed*.25f)*Core.dt;
		}
		speed += speedacc*Core.dt;
		
		texture.setSize(texture.getRegionWidth()*scale, texture.getRegionHeight()*scale);
		texture.setPosition(Core.posiciones[pos]-texture.getWidth()/2+x, y);
	}

	@Override
	public void Draw() {
		texture.draw(Core.b);

		
	}

}
