/*
 * Drives the app as a stage machine: each render call opens a frame through Core, runs one stage
 * and closes the frame. Each to-stage builds its screen object and moves straight to the running
 * stage, so screens are rebuilt on every entry. Other classes change screen by writing the static
 * etapas. The back key returns to the Inicio stage and reuses the existing splash.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

public class Inicio implements ApplicationListener {
	private Splash splash;
	private Juego juego;
	/**
	 * Kept static so other classes can reach it; it may be null, which render checks before
	 * showing ads.
	 */
	public static Interfaz i;
	private Statistic statistic;
	private End end;
	public static Etapa etapas;
	
	public Inicio(Interfaz i) {
		Inicio.i = i;
	}
	
	@Override
	public void create() {
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		
		etapas = Etapa.toInicio; 
		
	   if(Core.music != null){
			Core.music.setLooping(true);
			Core.music.play();  
	   }
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void render() {
		Core.Begin();

		switch (etapas) {
		case toInicio:
			splash = new Splash();
			etapas = Etapa.Inicio;
			if(i != null)
				i.ShowAds();
			break;
		case Inicio:
			splash.Update();
			splash.Draw();		
			break;
			
		case toJuego:
			juego = new Juego();
			etapas = Etapa.Juego;
			break;
		case Juego:
			juego.Update();
			juego.Draw();
			
			if(Gdx.input.isKeyPressed(Keys.BACK))
				etapas = Etapa.Inicio;
			break;
			
		case toStatistic:
			statistic = new Statistic();
			etapas = Etapa.Statistic;
			break;
		case Statistic:
			statistic.Update();
			statistic.Draw();
			
			if(Gdx.input.isKeyPressed(Keys.BACK))
				etapas = Etapa.Inicio;
			break;
			
		case toEnd:
			end = new End();
			etapas = Etapa.End;
			break;
		case End:
			end.Update();
			end.Draw();
			
			if(Gdx.input.isKeyPressed(Keys.BACK))
				etapas = Etapa.Inicio;
			break;
		}

		 
		
		Core.End();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void resize(int width, int height) {
		
	}
 
	
	public enum Etapa{
		toInicio,Inicio,toJuego,Juego,toStatistic,Statistic,toEnd,End
	}
	
}
