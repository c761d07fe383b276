/*
 * Holds the global state every screen shares: the fixed 480 by 854 world, the three lane centres,
 * camera, sprite batch, font, sounds and saved preferences. The static block builds all of it on
 * first use of the class, so Gdx must already be running by then. Each frame Inicio calls Begin,
 * everything draws through b, then End closes the batch; getX and getY turn touches into world
 * units.
 */
package com.belnovan.creepyblast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Core {
	public static final float width = 480;
	public static final float height = 854;
	/**
	 * Centre x of lanes 0, 1 and 2; actors index this with their pos.
	 */
	public static int[] posiciones = {80,240,400};
	public static float dt;
	public static OrthographicCamera c;
	public static SpriteBatch b;
	public static BitmapFont font;
	public static Music music = null;
	public static Sound coin ;
	public static Sound suspiro ;
	public static Sound choque ;
	public static Sound crash ;
	public static float scx,scy;
	public static Preferences prefs;
	
	static{
		prefs = Gdx.app.getPreferences("templecastlerungame");
		font = new BitmapFont(Gdx.files.internal("data/font/font.fnt"),false);
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		font.setScale(1.3f); 
		try {
			music = Gdx.audio.newMusic(Gdx.files.internal("data/sound/music.ogg"));
		} catch (Exception e) {}
		
	    
	    coin = Gdx.audio.newSound(Gdx.files.internal("data/sound/coin.wav"));
	    suspiro = Gdx.audio.newSound(Gdx.files.internal("data/sound/cheer.wav"));
	    choque = Gdx.audio.newSound(Gdx.files.internal("data/sound/slap.wav")); 
	    crash = Gdx.audio.newSound(Gdx.files.internal("data/sound/crash.wav"));
	    
	    c = new OrthographicCamera();
	    c.viewportWidth = width;
	    c.viewportHeight = height;
	    // Moves the camera centre so world point 0,0 sits at the bottom-left corner of the view.
	    c.position.x += (c.viewportWidth/2);
	    c.position.y += (c.viewportHeight/2);
	    c.update();   
	    
	    Core.scx = Gdx.graphics.getWidth() / width;
	    Core.scy = Gdx.graphics.getHeight() / height;
	    b = new SpriteBatch();
	}
	
	public static boolean saveScore(int coin, int metro){
		
		// Each coin is worth two metres: 5 coins and 40 metres give 50, and all three values are
		// stored only when this beats the saved score.
		int res = coin*2 + metro;

		if(prefs.getInteger("score",0) < res){
			prefs.putInteger("score", res);
			prefs.putInteger("coin", coin);
			prefs.putInteger("metro", metro);
			prefs.flush(); 
			return true;
		}
		return false;
	}
	
	public static float getX(){
		return Gdx.input.getX() / Core.scx;
	}
	
	public static float getY(){
		// Screen y grows downward, so it is flipped before scaling, then shifted by the camera's
		// bottom edge, which is 0 while the camera stays centred.
		return (Gdx.graphics.getHeight() - Gdx.input.getY()) / Core.scy + c.position.y - height/2;
	}
	
	public static void Begin(){
		Core.dt = Gdx.graphics.getDeltaTime();
		Core.c.update(); 
		
		Gdx.gl20.glClearColor(0, 0, 0, 1);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		b.setProjectionMatrix(c.combined); 
		b.begin();
	}
	
	public static void End(){
		b.end();
	}
	
	public static void DisposeAll(){
		b.dispose();
	}
	
}
