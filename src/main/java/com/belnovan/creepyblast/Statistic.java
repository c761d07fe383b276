/*
 * Shows the statistics screen, drawing stored values from Core.prefs over a full-viewport
 * background; any tap returns to the title stage.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Statistic {

	private Sprite texture;
	public Statistic() {
		texture = new Sprite(new Texture(Gdx.files.internal("data/statistic.jpg")));
		texture.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texture.setSize(Core.c.viewportWidth, Core.c.viewportHeight);
	}
	public void Update(){
		if(Gdx.input.justTouched())
			Inicio.etapas=Inicio.Etapa.toInicio;
				
	}
	public void Draw(){
		texture.draw(Core.b);
		// Each key defaults to 0 when it is not yet stored, and each value has a fixed row on the
		// background.
		Core.font.draw(Core.b, String.valueOf(Core.prefs.getInteger("score",0)),270,810);
		Core.font.draw(Core.b, String.valueOf(Core.prefs.getInteger("metro",0))+"m",270,735);
		Core.font.draw(Core.b, String.valueOf(Core.prefs.getInteger("coin",0)),270,660);	
	}
}
