/*
 * Checks the game's rules on its static state, one rule to a test. launch starts the app and
 * empties the saved preferences. wave sets the static Player.rect and Core.dt and then builds a
 * LevelCreator whose sequence is one chosen row, and the tests advance it by calling Update by
 * hand. Because this state is shared, every test sets whatever it depends on.
 */
package com.belnovan.creepyblast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

import device.Device;

/** The rules the jobs rest on: waves, coins, metres, lanes and the saved score. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Device device = new Device();

	@Before
	public void launch() {
		device.launch();
		Core.prefs.clear();
		Core.prefs.flush();
	}

	private static LevelCreator wave(int[] row, Rectangle player, float dt) {
		Player.rect = player;
		Core.dt = dt;
		LevelCreator lc = new LevelCreator();
		lc.secuencia = new int[][] {row};
		return lc;
	}

	@Test
	public void aWaveSpawnsItsRowOneItemATickInOneLaneAndMetresAreTwoASecond() {
		// The 1x1 player sits far off screen, so it touches no item. At dt 0.25 the four updates
		// make one second of play, and 2 metres are expected for that second.
		LevelCreator lc = wave(new int[] {0, 1, 2}, new Rectangle(-1000, -1000, 1, 1), 0.25f);
		lc.Update();
		assertTrue(lc.actores[0] instanceof Fire);
		assertNull(lc.actores[1]);
		lc.Update();
		lc.Update();
		assertTrue(lc.actores[1] instanceof Honey);
		assertTrue(lc.actores[2] instanceof Arrow);
		assertEquals(lc.actores[0].pos, lc.actores[1].pos);
		assertEquals(lc.actores[0].pos, lc.actores[2].pos);
		lc.Update();
		assertEquals(2, lc.getMetros());
	}

	@Test
	public void honeyCountsOnceWithinItsWidthAndRemovedActorsGo() {
		// A player covering the whole 480x854 surface overlaps the honey on every update after it
		// spawns, so a count of 1 after five updates shows the honey is counted only once.
		LevelCreator lc = wave(new int[] {1}, new Rectangle(0, 0, 480, 854), 0.1f);
		for (int i = 0; i < 3; i++)
			lc.Update();
		Honey honey = (Honey) lc.actores[0];
		lc.Update();
		lc.Update();
		assertEquals(1, lc.getCoins());
		for (int i = 0; i < 15; i++)
			lc.Update();
		assertTrue(honey.elimina);
		assertFalse(Arrays.asList(lc.actores).contains(honey));
		Honey beside = new Honey(1);
		beside.Update();
		Sprite sprite = beside.texture;
		// The 1x1 player is placed right of the sprite's x by the mean of its width and height.
		// For a 40x60 sprite that is 50, outside its width but inside its height, so no collision
		// there shows the width decides.
		Player.rect = new Rectangle(sprite.getX() + (sprite.getWidth() + sprite.getHeight()) / 2, sprite.getY(), 1, 1);
		assertFalse(beside.colides());
	}

	@Test
	public void aLogOrAStoneEndsTheRun() {
		for (int item : new int[] {0, 2}) {
			Inicio.etapas = Inicio.Etapa.Juego;
			wave(new int[] {item}, new Rectangle(0, 0, 480, 854), 0.2f).Update();
			assertEquals(Inicio.Etapa.toEnd, Inicio.etapas);
		}
	}

	@Test
	public void playerLanesStayWithinTheOuterOnesAndShortSwipesDoNotMove() {
		// A 40 px swipe must leave the player on the middle lane. Repeated 140 px left swipes and
		// 300 px right swipes must stop at the outer lanes.
		device.step("tap 150 564");
		device.step("swipe 240 200 700");
		assertEquals(Core.posiciones[1], Player.rect.x + Player.rect.width / 2, 0.01f);
		for (int i = 0; i < 2; i++)
			device.step("swipe 240 100 700");
		assertEquals(Core.posiciones[0], Player.rect.x + Player.rect.width / 2, 0.01f);
		for (int i = 0; i < 3; i++)
			device.step("swipe 100 400 700");
		assertEquals(Core.posiciones[2], Player.rect.x + Player.rect.width / 2, 0.01f);
	}

	@Test
	public void saveScoreStoresOnlyAStrictlyHigherScoreWithItsCoinsAndMetres() {
		// The score is twice the coins plus the metres: 5 and 40 give 50, and 10 and 30 also give
		// 50, which is not strictly higher, so nothing is stored. Then 0 and 51 give 51, which
		// replaces all three values.
		assertTrue(Core.saveScore(5, 40));
		assertFalse(Core.saveScore(10, 30));
		assertEquals(Arrays.asList(50, 5, 40), saved());
		assertTrue(Core.saveScore(0, 51));
		assertEquals(Arrays.asList(51, 0, 51), saved());
	}

	private static java.util.List<Integer> saved() {
		return Arrays.asList(Core.prefs.getInteger("score"), Core.prefs.getInteger("coin"), Core.prefs.getInteger("metro"));
	}
}
