/*
 * Falling pickup that moves down a lane like the obstacles while cycling eight animation frames
 * cut from one strip. Once LevelCreator marks it aeliminar after a catch, it rises, grows and
 * fades out, then sets elimina so it is removed.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Honey extends Actor {

	private Sprite[] textures;
	private float frame;
	private float alpha = 1;
	public boolean aeliminar = false;
	
	public Honey(int pos) {
		textures = new Sprite[8];
		
		Texture t = new Texture(Gdx.files.internal("data/honey.png"));
		
		for(int i = 0; i < textures.length; i++){
			// Each frame is a 60 by 66 cell, and cell i starts at x i*60 in the strip.
			textures[i] = new Sprite(new TextureRegion(t,i*60,0,60,66));
			textures[i].getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		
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
		// At 18 frames a second, the eight-frame loop repeats about every 0.44 seconds.
		frame += Core.dt*18;
		
		if((int)frame > textures.length-1)
			frame = 0;
		
		texture = textures[(int)frame];
		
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
		
		if(aeliminar){
			if(alpha > 0){
				y += (speed*2)*Core.dt;
				// Alpha falls by one per second, so the fade lasts about a second before elimina
				// is set on the next update.
				alpha -= Core.dt*0.5f*2;

				if(alpha < 0){
					alpha = 0;
				}
				
				scale += 0.8*Core.dt;
			}else{
				elimina = true;
			}
		}
		
		texture.setSize(texture.getRegionWidth()*scale, texture.getRegionHeight()*scale);
		texture.setPosition(Core.posiciones[pos]-texture.getWidth()/2+x, y);
		
	}

	@Override
	public void Draw() {
		texture.draw(Core.b,alpha);
		
	}

}
