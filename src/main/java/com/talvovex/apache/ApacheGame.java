/*
 * Sets up the shared globals in G once at start, then passes every frame, pause and input to the
 * scene manager. create fills G in dependency order: random, resources and text, then the saved
 * config, then the camera and sprite batch, then the effect manager built on both, the executors,
 * and the resource and scene managers. Only after all of that does it route input to the scene
 * manager and show the logo scene. dispose frees the scene manager before the resources it asked
 * for, then frees the batch and stops the background threads.
 */
package com.talvovex.apache;

import java.util.Random;
import java.util.concurrent.Executors;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvovex.apache.scene.LogoScene;
import com.talvovex.apache.specific.EffectManager;
import com.talvovex.common.ConfigSaver;
import com.talvovex.common.G;
import com.talvovex.common.NativeFlatform;
import com.talvovex.common.R;
import com.talvovex.common.T;
import com.talvovex.jarvis.async.CodeExecutor;
import com.talvovex.jarvis.resource.ResourceManager;
import com.talvovex.jarvis.scene.SceneManager;

/**
 * The game: fills the globals, loads the saved config, counts the launch and starts with the
 * logo; every frame goes to the scene manager.
 */
public class ApacheGame implements ApplicationListener {

	private final NativeFlatform platform;
	private final FileHandle configFile;

	public ApacheGame(NativeFlatform platform, FileHandle configFile) {
		this.platform = platform;
		this.configFile = configFile;
	}

	@Override
	public void create() {
		G.rand = new Random();
		G.r = R.create(null);
		G.t = T.create("en");
		G.configSaver = new ConfigSaver(configFile);
		// The config must be loaded before the launch is counted. It is saved straight away so the
		// raised count is on disk even if the game is closed early.
		G.config = G.configSaver.load();
		G.config.increaseNumberOpenGame();
		G.configSaver.save();

		G.camera = new OrthographicCamera();
		// Sets up a 960x640 world with y pointing up, the same size as the desktop window.
		G.camera.setToOrtho(false, 960, 640);
		G.spriteBatch = new SpriteBatch();
		G.effManager = new EffectManager(G.spriteBatch, G.camera);
		G.flatformNative = platform;
		G.codeExecutor = new CodeExecutor();
		// The threads are daemons, so background work never keeps the program alive after the
		// render loop ends. The cached pool makes threads as needed and reuses idle ones.
		G.backgroundExecutorService = Executors.newCachedThreadPool(runnable -> {
			Thread thread = new Thread(runnable, "background");
			thread.setDaemon(true);
			return thread;
		});
		G.resourceManager = new ResourceManager();
		G.sceneManager = new SceneManager(G.resourceManager);

		platform.init();
		Gdx.input.setInputProcessor(G.sceneManager);
		// Keeps the Android back key from reaching the system, so the scene manager receives it
		// instead.
		Gdx.input.setCatchKey(Keys.BACK, true);
		G.sceneManager.setScene(new LogoScene());
		platform.runAffterCreate();
	}

	@Override
	public void render() {
		G.sceneManager.update(Gdx.graphics.getDeltaTime());
		G.sceneManager.render();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
		G.sceneManager.pause();
	}

	@Override
	public void resume() {
		G.flatformNative.resume();
	}

	@Override
	public void dispose() {
		G.sceneManager.dispose();
		G.resourceManager.dispose();
		G.spriteBatch.dispose();
		G.backgroundExecutorService.shutdownNow();
	}
}
