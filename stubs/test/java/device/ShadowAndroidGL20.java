/*
 * Stand-in for the device's GLES 2 driver behind libGDX's AndroidGL20: its native library is not
 * loaded and its other natives do nothing; shaders and programs get ids and compile and link.
 */
package device;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.GL20;

@Implements(AndroidGL20.class)
public class ShadowAndroidGL20 {
	@Implementation
	protected static void __staticInitializer__() {
	}

	/**
	 * Every shader gets the same id 1, and so does every program below, whereas GLES gives each
	 * new object its own name.
	 */
	@Implementation
	public int glCreateShader(int type) {
		return 1;
	}

	@Implementation
	public int glCreateProgram() {
		return 1;
	}

	@Implementation
	public void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	public void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_LINK_STATUS ? 1 : 0);
	}
}
