package com.belnovan.creepyblast;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public abstract class Actor {
	public Sprite texture;
	/**
	 * Each actor's own speed: Fire, Arrow and Honey start it at 300, and it grows by speedacc every
	 * second.
	 */
	public float speed;
	public float x, y;
	public int pos = 0;
	public boolean elimina = false;
	public float scale = 0.3f;
	public float speedacc = 150;
	
	public abstract void Update();
	public abstract void Draw();
	

	/**
	 * Tests a box at the sprite's corner, as wide as the sprite and 20 units tall, against Player.rect.
	 */
	public boolean colides(){

		Rectangle rec1 = new Rectangle();
		rec1.x = texture.getX();
		rec1.y = texture.getY();
		rec1.width = texture.getWidth();
		rec1.height = 20; 
		
		return rec1.overlaps(Player.rect);
	}

}
