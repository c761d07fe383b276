/*
 * Game-over screen: building it saves the run through Core.saveScore and remembers whether that
 * set a record. Each frame it shrinks the record badge from twice its size toward normal and draws
 * the total score, metres and coins over the background. A tap sets Inicio back to its start
 * stage.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class End {

	private Sprite texture;
	private float scale = 2, speed = 0.5f;
	private boolean isBestScore; 
	private Sprite bestscore;

	public End(){
		texture = new Sprite(new Texture(Gdx.files.internal("data/gameover.jpg")));
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		bestscore = new Sprite(new Texture(Gdx.files.internal("data/newrecord.png")));
		bestscore.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		isBestScore = Core.saveScore(Scores.coins, Scores.metros);
		scale = 2;
		
		texture.setSize(Core.c.viewportWidth, Core.c.viewportHeight);
	}
	
	public void Update(){
		if(Gdx.input.justTouched()){
			Inicio.etapas = Inicio.Etapa.toInicio;
		}
		
		// Clamped before use so the badge stops at natural size; at speed 0.5 it takes two seconds
		// to shrink from 2 to 1.
		if(scale < 1) scale = 1;
		
		bestscore.setSize(bestscore.getRegionWidth()*scale, bestscore.getRegionHeight()*scale);
		bestscore.setPosition((Core.c.viewportWidth-bestscore.getWidth())/2, 
				200-bestscore.getHeight()/2);
		scale -= Core.dt*speed; 
	}
	
	public void Draw(){
		  
		texture.draw(Core.b);

		Core.font.draw(Core.b, String.valueOf(Scores.metros + Scores.coins*2), 270 , 540);
		Core.font.draw(Core.b, Scores.metros+"m", 270 , 465);
		Core.font.draw(Core.b, String.valueOf(Scores.coins), 270 , 390);
		
		if(isBestScore){
			bestscore.draw(Core.b);	
		} 
		
		
	}
	
}
