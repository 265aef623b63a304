/*
 * Pause overlay scene with resume, restart and menu buttons over a background, all inside one
 * group that is scaled for the entry and exit animations. getRequiredResources loads the
 * background, atlas and click sound that setup then reads. setup must run before update and
 * render, which use the stage it creates. Showing the screen asks the ads helper to decide on ads,
 * and disposing hides all ads.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talvovex.common.AdsHelper;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class PauseScreen extends BaseScene {

	private Stage stage = null;
	private Group group = null; // group to play animation
	private R.ButtonAtlas atlas = null;
	private UIFactory uiFactory = null;
	/**
	 * Package-private so RestartClick can restart the same level.
	 */
	int sceneLevel = 0;

	public PauseScreen(int sceneLevel) {
		super();
		new Throwable().printStackTrace();
		this.sceneLevel = sceneLevel;
	}

	@Override
	public ResourceRequest getRequiredResources() {
		ResourceRequest request = new ResourceRequest();
		request.add(G.r.pauseBg);
		request.add(G.r.buttonAtlas);
		request.add(G.r.soundClick);
		return G.resourceManager.load(request);
	}

	@Override
	public void update(float delta) {
		stage.act(delta);
	}

	/**
	 * Scales from the 1.2 set in setup down to 1. The returned 0.2 s equals the action's length.
	 */
	@Override
	public float animateIn() {
		group.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.2f)));
		return 0.2f;
	}

	@Override
	public void setup() {
		atlas = assets.get(G.r.buttonAtlas);
		uiFactory = new UIFactory(
				assets.get(G.r.soundClick, Sound.class));

		stage = new Stage(Helper.createViewport());
		addInputProcessor(stage);

		group = new Group();
		// Sized to the 960x640 view with its origin at the centre, so scaling grows and shrinks
		// around the middle of the screen rather than a corner.
		group.setSize(960, 640);
		group.setOrigin(480, 320);
		// Starts enlarged so animateIn has a size to shrink from.
		group.setScale(1.2f);
		stage.addActor(group);

		Image bg = new Image(assets.get(G.r.pauseBg, Texture.class));
		group.addActor(bg);

		Button btnResume = uiFactory.createButton(atlas.buttonResume[0],
				atlas.buttonResume[1],
				new ResumeClick(this));
		// Buttons share x 347 and step down by 106 per row: resume at 383, restart at 277 and menu
		// at 171.
		btnResume.setPosition(347, 383);
		group.addActor(btnResume);

		Button btnRestart = uiFactory.createButton(atlas.buttonRestart[0],
				atlas.buttonRestart[1], new RestartClick(this));
		btnRestart.setPosition(347, 277);
		group.addActor(btnRestart);

		Button btnMenu = uiFactory.createButton(atlas.buttonMenu[0],
				atlas.buttonMenu[1], new MenuClick(this));
		btnMenu.setPosition(347, 171);
		group.addActor(btnMenu);

	}

	@Override
	public boolean onBackPressed() {
		close();
		return true;
	}

	@Override
	public void render() {
		stage.draw();
	}

	@Override
	public float animateOut() {
		// Scales back to the 1.2 entry size; the returned 0.18 equals the action's length.
		group.addAction(Actions.scaleTo(1.2f, 1.2f, 0.18f));
		return 0.18f;
	}

	@Override
	public void dispose() {
		stage.dispose();
		AdsHelper.hideAllAds();
	}

	@Override
	public void onShow() {
		AdsHelper.calculateToShowAds();
	}

}
