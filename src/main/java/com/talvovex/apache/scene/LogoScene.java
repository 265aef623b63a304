/*
 * Shows a splash logo as a progress bar that fills, then switches to the main menu. setup loads
 * the logo texture directly, splits it into top and bottom halves and gives them to a ProcessBar
 * actor on a stage. update advances the bar a fixed step per frame and starts the scene change
 * once it is full, and render clears the screen to white and draws the stage.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.ProcessBar;

public class LogoScene extends com.talvovex.jarvis.scene.BaseScene {

	/*
	 * -------------------------------------------------------------------------
	 * Class variables
	 * -------------------------------------------------------------------------
	 */
	private Stage 			stage;

	private ProcessBar 		progressBar;
	private TextureRegion 	foregroundRegion;
	private TextureRegion 	backgroundRegion;

	private Texture 		logoTexture;
	/**
	 * Keeps setScene to a single call, because update keeps running and progress stays at full
	 * width after the bar fills.
	 */
	private boolean 		transitionStarted = false;

	private float 			progress = 0;

	@Override
	public com.talvovex.jarvis.resource.ResourceRequest getRequiredResources() {
		// No managed resources are requested; the logo is loaded directly in setup.
		return null;
	}


	@Override
	public void update(float delta) {

		// The step is fixed rather than scaled by delta, so a logo 400 pixels wide fills after 40
		// updates whatever the frame rate.
		progress += 10f;
		if (progress >= logoTexture.getWidth()) {
			progress = logoTexture.getWidth();
			if (!transitionStarted) {
				if(G.config.isFirstPlayGame()){
					G.sceneManager.setScene(new MainMenuScene());
				} else {
					G.sceneManager.setScene(new MainMenuScene());
				}
				transitionStarted = true;
			}
		}
		stage.act(delta);
		progressBar.updateHorizontal(progress);
	}

	@Override
	public void setup() {
		stage = new Stage(Helper.createViewport());
		// Centres the camera on (480, 320), the middle of a 960 by 640 area.
		stage.getCamera().position.set(480.0f, 320.0f, 1);
		logoTexture = new Texture(Gdx.files.internal("data/common/logo.png"));
		logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The top half of the logo image is the fill drawn as progress advances, and the bottom
		// half is the bar's background.
		foregroundRegion = new TextureRegion(logoTexture, 0, 0, logoTexture.getWidth(), logoTexture.getHeight() / 2);
		backgroundRegion = new TextureRegion(logoTexture, 0, logoTexture.getHeight() / 2, logoTexture.getWidth(), logoTexture.getHeight() / 2);
		progressBar = new ProcessBar(logoTexture.getWidth(), foregroundRegion, backgroundRegion, null, 0f, 0f);
		stage.addActor(progressBar);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
	}

	@Override
	public void dispose() {
		foregroundRegion.getTexture().dispose();
		backgroundRegion.getTexture().dispose();
		logoTexture.dispose();
		stage.dispose();
	}

	
}
