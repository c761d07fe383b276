/*
 * Shows the title screen as a viewport-sized background with four buttons. Update checks them in
 * the order play, stats, more games, close, and only the first one pressed acts, either by
 * switching Inicio.etapas or by calling the platform interface.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Splash {
	private Sprite texture;
	private Button play,stats,moregames,close;
	public Splash(){
		texture=new Sprite(new Texture(Gdx.files.internal("data/splash.jpg")));
		texture.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		play = new Button(70, 250, "play.png");
		stats = new Button(250, 250 , "stats.png");
		moregames = new Button(300,40,"freegame.png");
		close  = new Button(405, 779, "close.png");
		texture.setSize(Core.c.viewportWidth, Core.c.viewportHeight);
		
		
	}
	public void Update(){
		if (play.isOn()) {
			Inicio.etapas = Inicio.Etapa.toJuego;
		}else if (stats.isOn()) {
			Inicio.etapas=Inicio.Etapa.toStatistic;
		}else if(moregames.isOn()){
			// When Inicio.i is null, the ads and close buttons do nothing.
			if(Inicio.i!=null){
				Inicio.i.ShowAds();
			}
		}else if (close.isOn()) {
			if(Inicio.i!=null){
				// The platform Kill runs before System.exit.
				Inicio.i.Kill();
				System.exit(0);
			}
		}
	}
	public void Draw(){
		texture.draw(Core.b);
		play.Draw();
		stats.Draw();
		moregames.Draw();
		close.Draw();
		
	}
}
