/*
 * Spawns and manages the falling actors of one run. A countdown runs between waves. When it ends,
 * dispara picks a random lane and a random pattern, and updateDisparo adds one actor per entry
 * every 0.15 seconds (0 a Fire, 1 a Honey, 2 an Arrow), then the countdown resumes. Each Update
 * also removes finished actors, moves the rest and tests them against the player, counting caught
 * honey and going to the end stage on any Fire or Arrow hit.
 */
package com.belnovan.creepyblast;

public class LevelCreator {
	public int[][] secuencia;
	/**
	 * Live actors occupy indices 0 to count-1 in spawn order.
	 */
	public Actor[] actores;
	private int count;
	private float time;
	private int coins;
	private float speed_creator;
	private float nextwave;
	private boolean ejecutando;
	private float next;
	private int actual, largo, sec, pos; 
	
	public LevelCreator() {
		actores = new Actor[1000]; 
		
		secuencia = new int[][]{
				{0,1,1,1,1,1,1,1,1,0,0,0,0,1,1,1,1,1,1},
				{0,1,1,1,1,1,1,1,1,1,1,1,0,1,1,1,1,2,2,2},
				{2,2,2,2},
				{1,1,1,1,1,1,1,1,1,1,2,2,2,2,1,1,1,1},
				{1,1,1,1},
				{2},
				{0},
				{1,1,1,1},
				{2},
				{0},
				{1,1,1,1},
				{2},
				{0},
				{0,1,1,1,1},
				{1,1,1,1,1},
				{1,1,1,1,0},
				{1,1,1,1,2},
				{2,1,1,1,1,2},
				{2,0},
				{0,2}, 
				};
		
		time = 0; 
		coins = 0;
		speed_creator = 0.15f;
		nextwave = speed_creator;
		ejecutando = false;
		next = speed_creator;
		actual = 0;
		largo = 0;
		sec = 0;
		pos = 0;
	}
	public void LevelCreator(){

		actores = new Actor[1000];
		 
		count = 0;
		
		time = 0; 
		coins = 0;
	}
	
	public int getCoins(){
		return coins;
	}
	
	public int getMetros(){
		// Two metres per second survived, so 12.5 seconds reads as 25.
		return (int)(time*2);
	}
	
	public void Update(){
		time+= Core.dt;
		
		// The wave countdown runs only while no pattern is spawning.
		if(!ejecutando)
			nextwave -= Core.dt;
		
		if(nextwave < 0){
			dispara();
			
			ejecutando = true;
			nextwave = speed_creator;   
		}
		
		updateDisparo();
		
		optimiza();
		
		for(int i = 0; i < count; i++){
			actores[i].Update();
			
			if(actores[i].colides()){
				
				if(actores[i] instanceof Honey){
					
					if(!((Honey)actores[i]).aeliminar){
						
						Core.coin.play();
						((Honey)actores[i]).aeliminar = true;
						coins++;
						
					}  
				}
				
				if(actores[i] instanceof Fire){
					Core.choque.play();
					Core.suspiro.play();
					
					Inicio.etapas = Inicio.Etapa.toEnd;
				}
				
				if(actores[i] instanceof Arrow){
					Core.choque.play(); 
					Core.suspiro.play();
					Inicio.etapas = Inicio.Etapa.toEnd;   
					 
				}
			}
		}
	}

	public void optimiza(){
		// Copies survivors into a new array in the same order, so actors marked elimina disappear
		// and the rest stay packed at the front.
		Actor[] actoresaux = new Actor[1000];
		
		int countaux = 0;
		
		for(int i = 0; i < count; i++){
			if(!actores[i].elimina){
				actoresaux[countaux] = actores[i];
				countaux++;
			}
		}
		
		actores = actoresaux;
		count = countaux;
	}
	
	public void Draw(){
		// Drawn from newest to oldest, so older actors, lower on the road and bigger, end up on
		// top.
		for(int i = count-1; i >= 0; i--){
			actores[i].Draw();
		}
	}
	
	//creator
	
		public void dispara(){
			pos = (int)(Math.random()*Core.posiciones.length);
			sec = (int) (Math.random()*secuencia.length);
			actual = 0;
			
			largo = secuencia[sec].length;
		}
		
		public void updateDisparo(){
			if(ejecutando){
				next -= Core.dt;
				
				if(next < 0){
					
					if(actual < largo){
						
						
						if(secuencia[sec][actual] == 0){
							actores[count] = new Fire(pos);
							count++;
						}
						if(secuencia[sec][actual] == 1){
							actores[count] = new Honey(pos);
							count++;
						}
						if(secuencia[sec][actual] == 2){
							actores[count] = new Arrow(pos);
							count++;
						}
						
						actual++;
						
						if(actual == largo){
							ejecutando = false;
							next = speed_creator;
						}
					}
					
					next = speed_creator;
				}			
			}
		}
	
}
