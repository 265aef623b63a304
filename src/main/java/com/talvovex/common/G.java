/*
 * Static fields shared by the whole game. All are null until ApacheGame.create assigns them, so
 * code that runs before create must not rely on them.
 */
package com.talvovex.common;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvovex.apache.specific.EffectManager;
import com.talvovex.jarvis.async.CodeExecutor;
import com.talvovex.jarvis.resource.ResourceManager;
import com.talvovex.jarvis.scene.SceneManager;

/**
 * The game's globals, filled by the start.
 */
public class G {

	public static Random rand;
	public static R r;
	public static T t;
	public static Config config;
	/**
	 * Saves whatever config holds at the time, which is why the two are set together at start.
	 */
	public static ConfigSaver configSaver;
	public static SceneManager sceneManager;
	public static ResourceManager resourceManager;
	public static EffectManager effManager;
	public static NativeFlatform flatformNative;
	public static CodeExecutor codeExecutor;
	/**
	 * Executor for background work; ApacheGame stops it with shutdownNow on dispose.
	 */
	public static ExecutorService backgroundExecutorService;
	// A 960x640 orthographic camera.
	public static OrthographicCamera camera;
	public static SpriteBatch spriteBatch;

	private G() {
	}
}
