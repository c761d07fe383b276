/*
 * Moves one stone obstacle down its lane toward the player while growing it. LevelCreator creates
 * it, updates it each frame, ends the run if it touches the player, and drops it once elimina is
 * set.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Arrow extends Actor {

	public Arrow(int pos) {
		super();
		texture = new Sprite(new Texture(Gdx.files.internal("data/stone.png")));
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Reset(pos); 
		speed = 300;
	}
		
	public void Reset(int pos){
		this.pos = pos;
		y = 580;
		scale = 0.3f; 
	
		// Side lanes start offset toward the centre: lane 0 adds 110 to 80 and lane 2 subtracts
		// 110 from 400, so both begin near the middle lane and spread out later.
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
