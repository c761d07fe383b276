/*
 * Misty cloud drawn at y 500 after the actors and player, so it covers them there; Update does
 * nothing.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Nuve extends Actor {

	public Nuve() {
		texture = new Sprite(new Texture(Gdx.files.internal("data/mistycloud.png")));
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		y = 500;
	}
	
	@Override
	public void Update() {
		
		 
	}

	@Override
	public void Draw() {
		
		texture.setPosition(0, y);
		texture.draw(Core.b);
		
	}

	
}
