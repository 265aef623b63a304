/*
 * Checks SceneManager's stack of scenes with CountingScene, which counts each lifecycle call it
 * receives. Before each test a 4x4 PNG is written to a temp file and loaded through a
 * ResourceManager over an AssetManager with an absolute path resolver. The test walks a fixed
 * sequence: setScene holds setup until resources load, showScene stacks a scene on top, only the
 * top updates while all render, pause reaches the top only, back closes the top, a replaced scene
 * is disposed after its animateOut time, and unhandled back exits.
 */
package com.talvovex.jarvis.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.talvovex.GdxTestSupport;
import com.talvovex.jarvis.n.ResourceDescriptor;
import com.talvovex.jarvis.resource.ResourceManager;
import com.talvovex.jarvis.resource.ResourceRequest;

public class SceneManagerTest {

	private ResourceManager resources;
	private SceneManager manager;
	private ResourceDescriptor image;

	/**
	 * Records how often each lifecycle call came; out is the time animateOut reports, and
	 * handlesBack decides whether back closes the scene or is passed on.
	 */
	static class CountingScene extends BaseScene {
		final ResourceRequest request;
		final ResourceDescriptor image;
		float out;
		boolean handlesBack = true;
		Texture atSetup;
		int setups, updates, renders, disposes, pauses, shows;

		CountingScene(ResourceRequest request, ResourceDescriptor image, float out) {
			this.request = request;
			this.image = image;
			this.out = out;
		}

		@Override
		public ResourceRequest getRequiredResources() {
			return request;
		}

		@Override
		public void setup() {
			setups++;
			if (image != null) atSetup = assets.get(image, Texture.class);
		}

		@Override
		public void onShow() {
			shows++;
		}

		@Override
		public void update(float delta) {
			updates++;
		}

		@Override
		public void render() {
			renders++;
		}

		@Override
		public void dispose() {
			disposes++;
		}

		@Override
		public void onPause() {
			pauses++;
		}

		@Override
		public float animateOut() {
			return out;
		}

		@Override
		public boolean onBackPressed() {
			if (handlesBack) close();
			return handlesBack;
		}
	}

	@Before
	public void setUp() throws Exception {
		// Runs before any Gdx object is made here; its exitCalled flag is checked at the end of
		// the test.
		GdxTestSupport.start();
		File file = File.createTempFile("image", ".png");
		Pixmap pixmap = new Pixmap(4, 4, Pixmap.Format.RGBA8888);
		PixmapIO.writePNG(new FileHandle(file), pixmap);
		pixmap.dispose();
		image = new ResourceDescriptor(Texture.class, file.getAbsolutePath(), false);
		resources = new ResourceManager(new AssetManager(new AbsoluteFileHandleResolver()));
		manager = new SceneManager(resources);
	}

	/** Runs frames until the condition holds, as the asset loader works on its own thread. */
	private void framesUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// At most 500 frames with a 2 ms pause each; if the condition never holds it simply
		// returns, so the caller's asserts report the failure.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			frames(1, 0.016f);
			Thread.sleep(2);
		}
	}

	private void frames(int count, float delta) {
		for (int i = 0; i < count; i++) {
			manager.update(delta);
			manager.render();
		}
	}

	@Test
	public void replacesShowsOverClosesAndRoutesInput() throws InterruptedException {
		CountingScene bottom = new CountingScene(resources.request(image), image, 0.5f);
		manager.setScene(bottom);
		assertEquals("setup waits for the scene's resources", 0, bottom.setups);
		framesUntil(() -> bottom.setups > 0);
		assertEquals(1, bottom.setups);
		assertNotNull("resources are loaded before setup", bottom.atSetup);
		assertEquals(1, bottom.shows);
		assertTrue(manager.isCurrent(bottom));

		CountingScene top = new CountingScene(null, null, 0);
		manager.showScene(top);
		frames(3, 0.016f);
		assertTrue(manager.isCurrent(top));
		// Taken after three frames so the switch to top is done; from here bottom's updates must
		// stay fixed while its renders grow by two.
		int bottomUpdates = bottom.updates, bottomRenders = bottom.renders;
		frames(2, 0.016f);
		assertEquals("only the top scene updates", bottomUpdates, bottom.updates);
		assertEquals("the scene below keeps drawing", bottomRenders + 2, bottom.renders);

		manager.pause();
		assertEquals(1, top.pauses);
		assertEquals(0, bottom.pauses);

		manager.keyDown(Keys.ESCAPE);
		frames(2, 0.016f);
		assertEquals("back closes the top scene", 1, top.disposes);
		assertTrue(manager.isCurrent(bottom));
		assertEquals(0, bottom.disposes);
		assertFalse(GdxTestSupport.exitCalled);

		CountingScene next = new CountingScene(null, null, 0);
		next.handlesBack = false;
		manager.setScene(next);
		// Bottom reports 0.5 s from animateOut: ten frames of 0.016 s are 0.16 s, too soon for
		// dispose; thirty more bring it to 0.64 s, past 0.5 s.
		frames(10, 0.016f);
		assertEquals("the leaving scene waits for its transition", 0, bottom.disposes);
		frames(30, 0.016f);
		assertEquals(1, bottom.disposes);
		assertEquals("a replaced scene's resources are unloaded", 0, bottom.request.getProgress(), 0);
		assertTrue(manager.isCurrent(next));

		manager.keyDown(Keys.BACK);
		// next does not handle back and is the only scene, so back exits at once, checked without
		// running a frame.
		assertTrue("back not handled by the only scene exits", GdxTestSupport.exitCalled);
	}
}
