/*
 * Wraps an image from data/ as a tappable button at a world position; isOn is true only in the
 * frame a touch begins inside the sprite's bounds.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Button {

	private Sprite texture;
	private float x,y; 
	
	public Button(float x, float y, String ruta) {
		texture = new Sprite(new Texture(Gdx.files.internal("data/"+ruta)));
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texture.setPosition(x, y);
	}
	
	public boolean isOn(){
		// The touch is converted to world units through Core.getX and getY, so it lines up with
		// the sprite whatever the screen size.
		if(Gdx.input.justTouched())
			return texture.getBoundingRectangle().contains(Core.getX(),Core.getY());
		
		return false;
	}
	
	public void Draw(){
		texture.draw(Core.b);
	}

}
