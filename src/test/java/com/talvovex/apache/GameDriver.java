/*
 * Runs one game from a test. A constructor writes the config file and creates the game; frames
 * alternates posted runnables with one render; the until methods step frames until a condition
 * holds, failing after 3000 frames. Taps, drags and back go straight to SceneManager, with y
 * flipped from layout coordinates to screen coordinates. The static helpers read private fields
 * and scene labels by reflection.
 */
package com.talvovex.apache;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.talvovex.GdxTestSupport;
import com.talvovex.common.G;
import com.talvovex.jarvis.scene.BaseScene;
import com.talvovex.jarvis.scene.SceneManager;

/**
 * Test support: starts the game as the desktop launcher does, on the headless backend, and plays
 * it as a player would: frames, taps at layout coordinates (960x640, y up) and the back key.
 */
public class GameDriver {

	/**
	 * Kept so that a later driver can restart on the same file and tests can read what was saved.
	 */
	public final File configFile;
	public final ApacheGame game;

	/** Starts the game with no saved config. */
	public GameDriver() throws IOException {
		this(newConfigFile(null));
	}

	/** Starts the game with this saved config, given as JSON, or none when null. */
	public GameDriver(String configJson) throws IOException {
		this(newConfigFile(configJson));
	}

	/** Starts the game again on a config file another run saved. */
	public GameDriver(File configFile) {
		// The headless app and Gdx.graphics and Gdx.gl are set up before the game is built.
		GdxTestSupport.start();
		this.configFile = configFile;
		game = new ApacheGame(DesktopLauncher.createPlatform(), new FileHandle(configFile));
		game.create();
	}

	private static File newConfigFile(String json) throws IOException {
		File file = File.createTempFile("config", ".json");
		// Only a unique name is wanted. The file is deleted at once, so with null JSON the game
		// starts with no config at that path.
		file.delete();
		// false overwrites the file instead of appending to it.
		if (json != null) new FileHandle(file).writeString(json, false);
		return file;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			// Posted runnables run first, so answers from other threads are visible to this
			// frame's render.
			GdxTestSupport.runPosted();
			game.render();
		}
	}

	/** Plays until this kind of scene is on top and settled; resources load on another thread. */
	public <T extends BaseScene> T until(Class<T> type) {
		// Settled means nothing is queued, loading or animating, so a scene still animating in
		// does not count yet.
		until(() -> type.isInstance(top()) && settled(), type.getSimpleName() + " on top");
		// One more second of frames, 60 at 1/60 s, before the top scene is read again and
		// returned.
		frames(60);
		return type.cast(top());
	}

	public BaseScene top() {
		// The stack is private to SceneManager, so it is read by reflection.
		Array<BaseScene> stack = field(G.sceneManager, "stack");
		return stack.size == 0 ? null : stack.peek();
	}

	public int sceneCount() {
		Array<BaseScene> stack = field(G.sceneManager, "stack");
		return stack.size;
	}

	private boolean settled() {
		SceneManager manager = G.sceneManager;
		Array<?> changes = field(manager, "changes");
		// The same checks as SceneManager.isBusy without the empty-stack case; Field.get boxes the
		// float waitTime to Float.
		return changes.size == 0 && field(manager, "pending") == null && (Float) field(manager, "waitTime") <= 0;
	}

	public void tap(float x, float y) {
		// Layout y grows upward and screen y downward: layout y 38 becomes 602 on the 640-high
		// screen.
		G.sceneManager.touchDown((int) x, (int) (640 - y), 0, 0);
		G.sceneManager.touchUp((int) x, (int) (640 - y), 0, 0);
		// Two frames for the scene to react to the tap.
		frames(2);
	}

	/** Taps at a point given as {x, y}. */
	public void tap(float[] at) {
		tap(at[0], at[1]);
	}

	public void drag(float fromX, float fromY, float toX, float toY) {
		G.sceneManager.touchDown((int) fromX, (int) (640 - fromY), 0, 0);
		for (int i = 1; i <= 10; i++) {
			// Ten even steps, one frame each. From (0, 0) to (100, 50), step 3 lands at screen
			// (30, 625).
			G.sceneManager.touchDragged((int) (fromX + (toX - fromX) * i / 10), (int) (640 - fromY - (toY - fromY) * i / 10), 0);
			frames(1);
		}
		G.sceneManager.touchUp((int) toX, (int) (640 - toY), 0, 0);
		frames(1);
	}

	public void back() {
		G.sceneManager.back();
		frames(2);
	}

	/** The texts of every label on the scene's stages. */
	public static List<String> labels(Object scene) {
		List<String> texts = new ArrayList<String>();
		// Walks up to Object, so stages declared in superclasses are found too.
		for (Class<?> type = scene.getClass(); type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Stage.class.isAssignableFrom(field.getType())) {
					Stage stage = field(scene, field.getName());
					// A stage field that is still null adds nothing.
					if (stage != null) collect(stage.getRoot(), texts);
				}
			}
		}
		return texts;
	}

	private static void collect(Group group, List<String> texts) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
			// Recursion finds labels inside nested groups.
			if (actor instanceof Group) collect((Group) actor, texts);
		}
	}

	/** Reads a field that the game keeps to itself. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		// With a Class as owner, a static field of that class is read and Field.get receives null
		// as the instance.
		for (Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner instanceof Class ? null : owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// No class up the chain declares the field.
		throw new IllegalArgumentException(name);
	}

	private static void sleep() {
		try {
			// The short pause gives other threads, such as resource loading, time to move on.
			Thread.sleep(5);
		} catch (InterruptedException e) {
			// Restores the interrupt flag rather than dropping it.
			Thread.currentThread().interrupt();
		}
	}

	/** Ends this run as the app would, leaving the saved config. */
	public void quit() {
		game.dispose();
	}

	/** Plays until the condition holds, e.g. until an answer from another thread has arrived. */
	public void until(java.util.function.BooleanSupplier condition, String what) {
		// At most 3000 frames, 50 s of game time, before the test fails.
		for (int i = 0; i < 3000; i++) {
			if (condition.getAsBoolean()) return;
			frames(1);
			// Every tenth frame, starting with the first.
			if (i % 10 == 0) sleep();
		}
		fail("not reached: " + what);
	}
}
