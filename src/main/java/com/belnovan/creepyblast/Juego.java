/*
 * Runs one play session: each frame moves the player and actors, copies coins and metres into the
 * score display, and draws backdrop, actors, player, cloud and scores from back to front.
 */
package com.belnovan.creepyblast;

public class Juego{

	private Background fondo;
	private Player player;
	private LevelCreator lc;
	private Nuve n;
	private Scores scores;
	
	
	public Juego() {
		fondo = new Background();
		player = new Player();
		lc = new LevelCreator();
		n = new Nuve();
		scores = new Scores();
	}
	
	public void Update(){
		player.Update();
		lc.Update();
		
		
		scores.setValues(lc.getCoins(), lc.getMetros());
		scores.Update();
	}
	
	public void Draw(){
		fondo.Draw();
		
		lc.Draw();
		
		player.Draw();
		
		n.Draw();
		
		scores.Draw();
	}
	
	

}
