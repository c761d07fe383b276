/*
 * Draws the player as an eight-frame animated sprite that runs in one of three lanes (pos 0 to 2)
 * and moves one lane per horizontal swipe. Each Update rebuilds the static rect hitbox so other
 * code can read it, and Draw needs Update to have run first because texture is only set there.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Player {
	public static Rectangle rect;
	private Sprite texture,frames[]=new Sprite[8];
	private float frame=0,deltax,lx;
	private boolean tocado=false;
	private float y=30;
	private int pos=1;
	public Player(){
		Texture tex=new Texture(Gdx.files.internal("data/player.png"));
		for(int i=0;i<frames.length;i++){
			frames[i]=new Sprite(new TextureRegion(tex,i*83,0,83,182));
			frames[i].getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		
		
		
	}
	public void Update(){
		if(Gdx.input.justTouched() && tocado==false){
			tocado=true;
			lx=Core.getX();
		}
		if(Gdx.input.isTouched()==false){
			tocado=false;
		}
		if(tocado){
			// The start x minus the current x, so a drag from 100 to 160 gives -60 and moves one
			// lane right; clearing tocado means one swipe moves one lane.
			deltax=lx-Core.getX();
			if(deltax<-50){
				pos++;
				tocado=false;
			}
			if(deltax>50){
				pos--;
				tocado=false;
			}
			if(pos>2){
				pos=2;
			}
			if(pos<0){
				pos=0;
			}
		}
		// Advances the animation 18 frames per unit of Core.dt and wraps to 0 after frame 7.
		frame+=Core.dt*18;
		if((int)frame>frames.length-1){
			frame=0;
		}
		texture=frames[(int)frame];
		texture.setPosition(Core.posiciones[pos]-texture.getWidth()/2, y);
		rect=new Rectangle();
		rect.x=texture.getX();
		rect.y=texture.getY();
		rect.width=texture.getWidth();
		// Only a 10-unit strip at the sprite's feet counts for collisions.
		rect.height=10;
		
		
	}
	public void Draw(){
		texture.draw(Core.b);
	}
}
