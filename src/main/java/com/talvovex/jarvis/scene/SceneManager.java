/*
 * Drives the game's scene stack from the render loop. setScene, showScene and close only queue a
 * change, and update starts at most one queued change per frame, and only when no wait, deferred
 * step or load is in progress. A change first waits out the leaving scene's animateOut seconds,
 * then runs its deferred step. For SET or SHOW it then loads the coming scene behind its optional
 * loading scene, and finishLoading sets the scene up, pushes it and waits out its animateIn. Back
 * and input reach the top scene only when nothing is queued or in progress.
 */
package com.talvovex.jarvis.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.talvovex.jarvis.resource.ResourceManager;
import com.talvovex.jarvis.resource.ResourceRequest;

/**
 * Keeps a stack of scenes: every scene draws, bottom first, and only the top one gets updates
 * and input. Changes are queued and run one after another, each waiting for the transition the
 * leaving scene reports and for the resources of the coming scene, behind its loading scene.
 */
public class SceneManager implements InputProcessor {

	private static final int SET = 0, SHOW = 1, CLOSE = 2;

	private final ResourceManager resourceManager;
	private final Array<BaseScene> stack = new Array<BaseScene>();
	/**
	 * FIFO of {kind, scene} pairs; only update takes them out, one per frame.
	 */
	private final Array<Object[]> changes = new Array<Object[]>();

	/**
	 * Seconds left of the current transition; no queued change starts until it is used up.
	 */
	private float waitTime = 0;
	private Runnable afterWait = null;

	private BaseScene pending = null;
	private ResourceRequest pendingRequest = null;
	private BaseLoadingScene loadingScene = null;

	public SceneManager(ResourceManager resourceManager) {
		this.resourceManager = resourceManager;
	}

	/** Replaces every scene with this one. */
	public void setScene(BaseScene scene) {
		changes.add(new Object[] { SET, scene });
	}

	/** Shows this scene over the current one. */
	public void showScene(BaseScene scene) {
		changes.add(new Object[] { SHOW, scene });
	}

	void close(BaseScene scene) {
		changes.add(new Object[] { CLOSE, scene });
	}

	public boolean isCurrent(BaseScene scene) {
		return stack.size > 0 && stack.peek() == scene;
	}

	private boolean isBusy() {
		// An empty stack counts as busy, so back and target never call peek on an empty stack.
		return waitTime > 0 || pending != null || changes.size > 0 || stack.size == 0;
	}

	public void update(float delta) {
		// The top scene freezes while another scene loads but keeps updating during transitions.
		if (pending == null && stack.size > 0) stack.peek().update(delta);
		if (waitTime > 0) {
			waitTime -= delta;
			// A negative remainder is allowed: 0.3 s left with a 0.5 s delta ends the wait this
			// frame.
			if (waitTime > 0) return;
		}
		if (afterWait != null) {
			Runnable run = afterWait;
			afterWait = null;
			run.run();
		}
		if (pending != null) {
			if (loadingScene != null) loadingScene.update(delta);
			// Returns early every frame until resourceManager.update() returns true and the
			// loading scene, if any, reports finished.
			if (!resourceManager.update() || (loadingScene != null && !loadingScene.isFinished())) return;
			finishLoading();
		}
		// finishLoading may just have set waitTime from animateIn; the next change then waits for
		// that transition.
		if (waitTime <= 0 && afterWait == null && pending == null && changes.size > 0) {
			startChange(changes.removeIndex(0));
		}
	}

	private void startChange(Object[] change) {
		final BaseScene scene = (BaseScene) change[1];
		switch ((Integer) change[0]) {
		case SET:
			// With an empty stack there is nothing to animate out, so the deferred step runs on
			// the next update.
			waitTime = stack.size > 0 ? stack.peek().animateOut() : 0;
			afterWait = new Runnable() {
				@Override
				public void run() {
					while (stack.size > 0) disposeScene(stack.pop());
					startLoading(scene);
				}
			};
			break;
		case SHOW:
			startLoading(scene);
			break;
		default:
			// A scene no longer on the stack, e.g. one closed twice, is ignored. The stack lookup
			// compares by identity.
			if (!stack.contains(scene, true)) return;
			waitTime = scene.animateOut();
			afterWait = new Runnable() {
				@Override
				public void run() {
					// Removes the scene from wherever it sits in the stack, not only from the top.
					stack.removeValue(scene, true);
					disposeScene(scene);
				}
			};
		}
	}

	private void startLoading(BaseScene scene) {
		scene.manager = this;
		loadingScene = scene.createLoadingScreen();
		if (loadingScene != null) {
			loadingScene.manager = this;
			loadingScene.assets = loadingScene.getRequiredResources();
			// The loading scene's own resources go through resourceManager.finishLoading before
			// its setup. The pending scene instead is waited on frame by frame in update.
			if (loadingScene.assets != null) resourceManager.finishLoading(loadingScene.assets);
			loadingScene.setup();
		}
		pending = scene;
		pendingRequest = scene.getRequiredResources();
		if (loadingScene != null) loadingScene.target = pendingRequest;
	}

	private void finishLoading() {
		if (loadingScene != null) {
			disposeScene(loadingScene);
			loadingScene = null;
		}
		BaseScene scene = pending;
		pending = null;
		// assets is set before setup, so setup can read loaded resources through it.
		scene.assets = pendingRequest;
		scene.setup();
		stack.add(scene);
		scene.onShow();
		scene.reportProgress();
		waitTime = scene.animateIn();
	}

	private void disposeScene(BaseScene scene) {
		scene.dispose();
		if (scene.assets != null) resourceManager.unload(scene.assets);
		scene.manager = null;
	}

	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		for (BaseScene scene : stack) scene.render();
		// The loading scene draws last, over the whole stack, and only while its scene is pending.
		if (pending != null && loadingScene != null) loadingScene.render();
	}

	/** The back key goes to the top scene; when it does not handle it the app exits. */
	public void back() {
		if (isBusy()) return;
		// When the top scene does not handle back, the app exits even if other scenes lie below
		// it.
		if (!stack.peek().onBackPressed()) Gdx.app.exit();
	}

	public void pause() {
		if (stack.size > 0) stack.peek().onPause();
	}

	public void dispose() {
		while (stack.size > 0) disposeScene(stack.pop());
		// A pending scene is dropped without dispose, since it was never set up.
		if (loadingScene != null) disposeScene(loadingScene);
		loadingScene = null;
		pending = null;
	}

	private InputProcessor target() {
		// Null while busy, so every input method below returns false and the event is not
		// consumed.
		return isBusy() ? null : stack.peek().input;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back and Escape are always reported handled, even when back() ignores them because the
		// manager is busy.
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			back();
			return true;
		}
		InputProcessor target = target();
		return target != null && target.keyDown(keycode);
	}

	@Override
	public boolean keyUp(int keycode) {
		InputProcessor target = target();
		return target != null && target.keyUp(keycode);
	}

	@Override
	public boolean keyTyped(char character) {
		InputProcessor target = target();
		return target != null && target.keyTyped(character);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputProcessor target = target();
		return target != null && target.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		InputProcessor target = target();
		return target != null && target.touchUp(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		InputProcessor target = target();
		return target != null && target.touchDragged(screenX, screenY, pointer);
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		InputProcessor target = target();
		return target != null && target.mouseMoved(screenX, screenY);
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		InputProcessor target = target();
		return target != null && target.scrolled(amountX, amountY);
	}
}
