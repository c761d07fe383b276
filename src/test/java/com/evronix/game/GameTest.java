/*
 * Plays the app through Device under Robolectric. launch starts MainActivity and gives libGDX a
 * surface, and steps send taps, swipes and the back key to the view. Each test then reads the
 * game's static state or the ad calls the ad stubs log. Before each test the shared font is
 * swapped for one that records every string it draws, and it is restored after, so tests can
 * compare the numbers a screen shows. Private fields of the game are read by reflection through
 * field.
 */
package com.evronix.game;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import android.os.Process;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belnovan.creepyblast.Core;
import com.belnovan.creepyblast.End;
import com.belnovan.creepyblast.Inicio;
import com.belnovan.creepyblast.Inicio.Etapa;
import com.belnovan.creepyblast.Juego;
import com.belnovan.creepyblast.LevelCreator;
import com.belnovan.creepyblast.Player;
import com.belnovan.creepyblast.Scores;

import device.Device;

/** Each job of the game, from MainActivity's launch, played as a touchscreen would. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * These are points on the 480x854 surface in pixels from the top left. The first four hit
	 * start-screen buttons, and TAP is a mid-screen touch that leaves a screen.
	 */
	private static final String PLAY = "tap 150 564", STATS = "tap 330 564", MORE_GAMES = "tap 380 779",
			CLOSE = "tap 435 45", TAP = "tap 240 400";
	private final Device device = new Device();
	private final List<String> drawn = new ArrayList<>();
	private MainActivity activity;
	private BitmapFont font;

	@Before
	public void launch() {
		activity = device.launch();
		Core.prefs.clear();
		Core.prefs.flush();
		font = Core.font;
		Core.font = new BitmapFont(Gdx.files.internal("data/font/font.fnt"), false) {
			@Override
			public TextBounds draw(SpriteBatch batch, CharSequence text, float x, float y) {
				drawn.add(text.toString());
				return super.draw(batch, text, x, y);
			}
		};
	}

	@After
	public void restoreFont() {
		// Core.font is static, so without this the next test would keep drawing into this test's
		// list.
		Core.font = font;
	}

	/**
	 * getDeclaredField looks only at the class it is given, so the declaring class must be passed,
	 * as AndroidApplication is for listener.
	 */
	private static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void launchStartsTheGameAndTheAdsOnTheStartScreen() throws Exception {
		assertSame(activity, Gdx.app);
		assertTrue(Gdx.graphics.isGL20Available());
		assertSame(field(activity, MainActivity.class, "inicio"), field(activity, AndroidApplication.class, "listener"));
		assertSame(activity, Inicio.i);
		assertEquals(Etapa.Inicio, Inicio.etapas);
		assertTrue(Core.music.isPlaying() && Core.music.isLooping());
		// The stub's fetch makes one ad available, so the launch check reads true and display uses
		// that ad up. After launch none is left, which is why the first availability check in the
		// later tests reads false.
		assertEquals(asList("HeyzapAds start YOUR_HEYZAP_PUBLISHER_ID", "InterstitialAd fetch",
				"MobileCore init YOUR_MOBILECORE_DEV_HASH PRODUCTION [INTERSTITIAL]", "InterstitialAd isAvailable true",
				"InterstitialAd display"), device.adCalls());
	}

	@Test
	public void playStartsARunAndASwipeMovesOneLane() {
		device.step(PLAY);
		device.frame();
		assertEquals(Etapa.Juego, Inicio.etapas);
		assertEquals(Core.posiciones[1], Player.rect.x + Player.rect.width / 2, 0.01f);
		device.step("swipe 240 400 700");
		assertEquals(Core.posiciones[2], Player.rect.x + Player.rect.width / 2, 0.01f);
	}

	@Test
	public void aLogInThePlayersLaneEndsTheRunIntoGameOver() throws Exception {
		device.step(PLAY);
		// Reaches the running level through MainActivity.inicio, then Inicio.juego, then Juego.lc,
		// and makes item 0 the only thing it spawns.
		Object juego = field(field(activity, MainActivity.class, "inicio"), Inicio.class, "juego");
		LevelCreator lc = (LevelCreator) field(juego, Juego.class, "lc");
		lc.secuencia = new int[][] {{0}};
		while (lc.actores[0] == null)
			device.frame();
		// The player starts on lane 1. An item on lane 0 takes a 140 px left swipe, and any other
		// lane a 160 px right one, to put the player in its path.
		if (lc.actores[0].pos != 1)
			device.step(lc.actores[0].pos == 0 ? "swipe 240 100 700" : "swipe 240 400 700");
		// This allows at most 300 frames, each at least 16 ms, for the run to leave Juego. The
		// frame after the loop lets a run stopped at toEnd reach End.
		for (int i = 0; i < 300 && Inicio.etapas == Etapa.Juego; i++)
			device.frame();
		device.frame();
		assertEquals(Etapa.End, Inicio.etapas);
	}

	@Test
	public void gameOverSavesOnlyABetterScoreShowsItsBadgeAndATapGoesBack() throws Exception {
		// The saved 1 coin and 10 m make 12. The run's 3 coins and 10 m make 16, which beats 12,
		// so 16 is stored, the screen draws 16, 10m and 3, and the badge is set.
		Core.saveScore(1, 10);
		Scores.coins = 3;
		Scores.metros = 10;
		Inicio.etapas = Etapa.toEnd;
		device.frame();
		device.frame();
		assertEquals(asList("16", "10m", "3"), drawn);
		assertEquals(16, Core.prefs.getInteger("score"));
		Object inicio = field(activity, MainActivity.class, "inicio");
		assertTrue((Boolean) field(field(inicio, Inicio.class, "end"), End.class, "isBestScore"));
		// Calling adCalls here discards the earlier ad calls, so the next check sees only the
		// tap's calls.
		device.adCalls();
		device.step(TAP);
		assertEquals(Etapa.Inicio, Inicio.etapas);
		assertEquals(asList("InterstitialAd isAvailable false", "MobileCore showInterstitial", "InterstitialAd fetch"),
				device.adCalls());

		// 0 coins and 10 m make 10, which is under the saved 16, so the score stays and the badge
		// is off.
		Scores.coins = 0;
		Inicio.etapas = Etapa.toEnd;
		device.frame();
		assertEquals(16, Core.prefs.getInteger("score"));
		assertFalse((Boolean) field(field(inicio, Inicio.class, "end"), End.class, "isBestScore"));
	}

	@Test
	public void statsShowsTheSavedValuesAndATapGoesBack() {
		// 4 coins and 30 m are shown as a score of 38, then 30m and 4.
		Core.saveScore(4, 30);
		device.step(STATS);
		device.frame();
		assertEquals(Etapa.Statistic, Inicio.etapas);
		assertEquals(asList("38", "30m", "4"), drawn);
		device.step(TAP);
		assertEquals(Etapa.Inicio, Inicio.etapas);
	}

	@Test
	public void moreGamesShowsHeyzapsAdWhenOneIsAvailableElseMobileCoresAndFetches() {
		device.adCalls();
		// The first press finds no ad, falls back to MobileCore and fetches. That fetch lets the
		// second press display Heyzap's ad.
		device.step(MORE_GAMES);
		assertEquals(asList("InterstitialAd isAvailable false", "MobileCore showInterstitial", "InterstitialAd fetch"),
				device.adCalls());
		device.step(MORE_GAMES);
		assertEquals(asList("InterstitialAd isAvailable true", "InterstitialAd display"), device.adCalls());
	}

	@Test
	public void closeKillsTheProcessAndExits() {
		// exits turns System.exit into a caught SecurityException, so the test survives the exit
		// and can still check that the process was killed.
		assertTrue(Device.exits(() -> device.step(CLOSE)));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backGoesToTheStartScreenFromARunStatsAndGameOver() {
		for (String screen : asList(PLAY, STATS)) {
			device.step(screen);
			device.step("back");
			assertEquals(Etapa.Inicio, Inicio.etapas);
		}
		Inicio.etapas = Etapa.toEnd;
		device.frame();
		device.step("back");
		assertEquals(Etapa.Inicio, Inicio.etapas);
	}
}
