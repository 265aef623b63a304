/*
 * Sets up libGDX for tests once per JVM. start builds the headless application only on its first
 * call, then fixes Gdx.graphics to a constant screen and frame time and Gdx.gl to a proxy that
 * answers every GL call. exitCalled is reset on every call. Tests drive frames themselves and use
 * runPosted to run work that other threads have posted.
 */
package com.talvovex;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

/**
 * Test support: a headless libGDX application whose loop renders nothing (the test drives the
 * frames, each 1/60 s long, on a 960x640 screen) and a GL stand-in that accepts every call and
 * reports shaders as compiled.
 */
public class GdxTestSupport {

	/**
	 * Set by the exit override instead of stopping the JVM; tests read it to see whether the game
	 * asked to quit.
	 */
	public static boolean exitCalled = false;

	private static HeadlessApplication app;

	public static synchronized void start() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A negative rate keeps the headless loop from rendering on its own, so render runs
			// only when a test calls it.
			config.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() {
			}, config) {
				@Override
				public void exit() {
					exitCalled = true;
				}
			};
			// Replaced after the application is built, so every test sees the same size and a
			// constant delta.
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return 960;
				}

				@Override
				public int getHeight() {
					return 640;
				}

				@Override
				public float getDeltaTime() {
					return 1 / 60f;
				}
			};
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
					new Class<?>[] { GL20.class }, (proxy, method, args) -> {
						String name = method.getName();
						// args[1] is the queried parameter and args[2] the result buffer; writing
						// 1 makes compile and link status read as success.
						if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
								&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
							((IntBuffer) args[2]).put(0, 1);
						}
						Class<?> type = method.getReturnType();
						// Gen and create calls return handle 1, so objects look created; other
						// ints return 0, booleans false, strings empty.
						if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
						if (type == boolean.class) return false;
						if (type == float.class) return 0f;
						if (type == String.class) return "";
						return null;
					});
		}
		// Reset on every start, so each test sees only its own exit request.
		exitCalled = false;
	}

	/** Runs what was posted to the render thread. */
	public static void runPosted() {
		// Runs what was queued with Gdx.app.postRunnable, on the calling test thread.
		app.executeRunnables();
	}
}
