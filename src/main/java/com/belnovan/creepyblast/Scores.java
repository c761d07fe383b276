/*
 * Draws the HUD: an animated coin icon in the top-left corner with the coin count beside it, and
 * the distance in metres right-aligned at the top-right. coins and metros are static, so setValues
 * changes what every instance shows. Update must run before Draw because the drawn sprite is
 * created there.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Scores {
	private Sprite texture,textures[]=new Sprite[8];
	private float speed=18,frame;
	public static int coins,metros;
	public Scores(){
		Texture tex=new Texture(Gdx.files.internal("data/honey.png"));
		for(int i=0;i<textures.length;i++){
			textures[i]=new Sprite(new TextureRegion(tex,i*60,0,60,66));
			// The frames are scaled to 70%, so each 60x66 region draws at 42x46.2.
			textures[i].setSize(textures[i].getRegionWidth()*.7f, textures[i].getRegionHeight()*.7f);
			textures[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		frame=0;
	}
	public void setValues(int coins,int metros){
		Scores.coins=coins;
		Scores.metros=metros;
	}
	public void Update(){
		frame+=Core.dt*speed;
		if(frame>textures.length-1){
			frame=0;
		}
		// A new Sprite is built each frame from the current animation frame.
		texture=new Sprite(textures[(int) frame]);
		texture.setPosition(5, Core.c.viewportHeight-texture.getHeight());
	}
	public void Draw(){
		texture.draw(Core.b);
		Core.font.draw(Core.b, String.valueOf(coins), texture.getX()+texture.getWidth()+5, Core.c.viewportHeight-5);
		String str=String.valueOf(metros)+"m";
		// Measures the text so its right edge sits 5 units from the viewport edge.
		float w=Core.font.getBounds(str).width;
		Core.font.draw(Core.b, str, Core.c.viewportWidth-5-w, Core.c.viewportHeight-5);
	}
}
