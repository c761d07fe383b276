/*
 * Stand-in for the device, the part Robolectric does not play: it lets the media player load the
 * music, launches MainActivity, gives libGDX's view a 480x854 surface, draws about 60 frames a
 * second and plays the session in the system property "session": steps split by ';', each
 * "tap X Y", "swipe X1 X2 Y", "back" or "wait SECONDS", in screen pixels from the top left. After
 * launch and after each step it prints one line; a step that exits the process ends the session.
 */
package device;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.belnovan.creepyblast.Core;
import com.belnovan.creepyblast.Inicio;
import com.belnovan.creepyblast.Scores;
import com.evronix.game.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class Device {
	private static final List<String> ADS = Arrays.asList("HeyzapAds", "InterstitialAd", "MobileCore");
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> null);
	private int logsRead;

	@Test
	public void play() {
		launch();
		System.out.println(line("launch", false));
		for (String step : System.getProperty("session", "").split(";")) {
			if (step.isBlank())
				continue;
			boolean exited = exits(() -> step(step));
			System.out.println(line(step.trim(), exited));
			if (exited)
				return;
		}
	}

	public MainActivity launch() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 480, 854);
		frame();
		return activity;
	}

	public void frame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		((AndroidGraphics) Gdx.graphics).onDrawFrame(gl);
	}

	public void step(String step) {
		String[] w = step.trim().split("\\s+");
		switch (w[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
			touch(MotionEvent.ACTION_UP, w[1], w[2]);
			break;
		case "swipe":
			touch(MotionEvent.ACTION_DOWN, w[1], w[3]);
			touch(MotionEvent.ACTION_MOVE, w[2], w[3]);
			touch(MotionEvent.ACTION_UP, w[2], w[3]);
			break;
		case "back":
			key(KeyEvent.ACTION_DOWN);
			key(KeyEvent.ACTION_UP);
			break;
		case "wait":
			for (long end = System.nanoTime() + (long) (Double.parseDouble(w[1]) * 1e9); System.nanoTime() < end;)
				frame();
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	/** Runs the action with System.exit caught, and says whether it was called. */
	public static boolean exits(Runnable action) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			System.setSecurityManager(null);
		}
	}

	private View view() {
		return ((AndroidGraphics) Gdx.graphics).getView();
	}

	private void touch(int action, String x, String y) {
		view().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, Float.parseFloat(x), Float.parseFloat(y), 0));
		frame();
	}

	private void key(int action) {
		view().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** The ad calls logged since the last time this was asked. */
	public List<String> adCalls() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		List<String> ads = new ArrayList<>();
		for (ShadowLog.LogItem item : logs.subList(logsRead, logs.size()))
			if (ADS.contains(item.tag))
				ads.add(item.tag + " " + item.msg);
		logsRead = logs.size();
		return ads;
	}

	private String line(String step, boolean exited) {
		Object screen = exited ? "none: process " + (ShadowProcess.wasKilled(Process.myPid()) ? "killed" : "alive")
				+ " and exited" : Inicio.etapas;
		return step + " | screen " + screen + " | run: " + Scores.coins + " coins, " + Scores.metros + " m"
				+ " | saved: score " + Core.prefs.getInteger("score", 0) + ", " + Core.prefs.getInteger("metro", 0)
				+ " m, " + Core.prefs.getInteger("coin", 0) + " coins | music "
				+ (Core.music != null && Core.music.isPlaying() ? "playing" : "stopped") + " | ads: " + String.join(", ", adCalls());
	}
}
