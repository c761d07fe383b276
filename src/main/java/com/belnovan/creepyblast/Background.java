/*
 * Loads the road image once and stretches it over the whole 480 by 854 world, so drawing it first
 * each frame gives the backdrop.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Background {

	private Sprite texture;
	
	public Background() {
		texture = new Sprite(new Texture(Gdx.files.internal("data/road.jpg")));
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texture.setSize(Core.width, Core.height);
	}
	
	public void Draw(){
		texture.draw(Core.b);
	}
}
