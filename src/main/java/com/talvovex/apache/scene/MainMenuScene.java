/*
 * Builds the main menu as a scene2d stage: a full-screen background plus a scaled group holding
 * the title, frame, gold label and buttons, each button wired to a small Runnable listener that
 * receives this scene. getRequiredResources queues every asset that setup later reads back from
 * assets. setup must run before the other lifecycle methods, since they dereference stage and
 * menuGroup. When the menu tutorial flag is set, a TutorialScene takes input instead of the stage,
 * and update, render, animateIn, animateOut and dispose each forward to it.
 */
package com.talvovex.apache.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.RunSpecific;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;
import com.talvovex.jarvis.util.NumberFormatUtil;

public class MainMenuScene extends BaseScene {
	
	private Stage stage = null;
	private Group menuGroup = null;
	
	private UIFactory uiFactory = null;
	
	private R.ButtonAtlas buttonAtlas = null;
	private Label goldLabel = null;
	/**
	 * Stays null when the player is already logged in to Facebook, so every use is null-checked.
	 */
	Button facebookButton = null;
	
	/**
	 * Non-null only when setup took the menu-tutorial branch.
	 */
	private TutorialScene tutorial = null;
	
	@Override
	public ResourceRequest getRequiredResources() {
		// Any asset fetched from assets in setup must be listed here, or the lookup there has
		// nothing loaded to return.
		ResourceRequest request = new ResourceRequest();
		request.add(G.r.buttonAtlas);
		request.add(G.r.bgUI);
		request.add(G.r.menuFrame);
		request.add(G.r.title);
		request.add(G.r.font20Stroke);
		request.add(G.r.font20NoStroke);
		request.add(G.r.soundClick);
		request.add(G.r.arrowTutorial);
		request.add(G.r.npcTutorial);
		request.add(G.r.boardTutorial);
		request.add(G.r.musicMenu);
		request.add(G.r.effMenu);
		return G.resourceManager.load(request);
	}
	
	@Override
	public void setup() {	
		buttonAtlas = assets.get(G.r.buttonAtlas);
		uiFactory = new UIFactory(assets.get(G.r.soundClick, Sound.class));
		// Init stage
		stage = new Stage(Helper.createViewport());
		// background
		Image background = new Image(assets.get(G.r.bgUI, Texture.class));
		stage.addActor(background);
		// Menu group
		menuGroup = new Group();
		// The origin at 480,320 is half of 960x640, so the scaling in animateIn and animateOut
		// grows and shrinks the group about its centre.
		menuGroup.setSize(960, 640);
		menuGroup.setOrigin(480, 320);
		// Starts enlarged. animateIn tweens it back to 1 over 0.2 s.
		menuGroup.setScale(1.2f);
		stage.addActor(menuGroup);
		// title
		Image title = new Image(assets.get(G.r.title, Texture.class));
		title.setPosition(20, 430);
		menuGroup.addActor(title);
		// Frame
		Image menuFrame = new Image((Texture) assets.get(G.r.menuFrame));
		menuFrame.setPosition(0, 0);
		menuGroup.addActor(menuFrame);
		// Buttons
		Button endlessButton = uiFactory.createButton(buttonAtlas.buttonEndless[0], buttonAtlas.buttonEndless[1], new PlayEndlessListener(this));
		endlessButton.setPosition(625, -7);
		menuGroup.addActor(endlessButton);
		
		Button upgradeButton = uiFactory.createButton(buttonAtlas.buttonUpgrade[0], buttonAtlas.buttonUpgrade[1], new UpgradeListener(this));
		upgradeButton.setPosition(720, 192);
		menuGroup.addActor(upgradeButton);
		// shop
		Button shopButton = uiFactory.createButton(buttonAtlas.buttonShop[0], buttonAtlas.buttonShop[1], new ShopListener(this));
		shopButton.setPosition(842, 512);
		menuGroup.addActor(shopButton);
		// Gold board
		Image moneyBoard = new Image(buttonAtlas.boardMoney);
		moneyBoard.setPosition(665, 537);
		menuGroup.addActor(moneyBoard);
		
		// Gold label
		Label.LabelStyle style = uiFactory.createLabelStype(assets.get(G.r.font20Stroke, BitmapFont.class), Color.WHITE);
		// Starts as the raw number concatenated to a string; refreshGold later swaps in the
		// NumberFormatUtil text.
		goldLabel = new Label((G.config.getGold()) + "", style);
		goldLabel.setPosition(735, 555);
		menuGroup.addActor(goldLabel);
		// more games
		Button moreGamesButton = uiFactory.createButton(buttonAtlas.buttonMoreGames[0], buttonAtlas.buttonMoreGames[1], new MoreGamesListener(this));
		moreGamesButton.setPosition(5, -10);
		menuGroup.addActor(moreGamesButton);
		// Setting
		Button settingButton = uiFactory.createButton(buttonAtlas.buttonSetting[0], buttonAtlas.buttonSetting[1], new OpenSettingsScene(this));
		settingButton.setPosition(100, -10);
		menuGroup.addActor(settingButton);
		// Info
		Button infoButton = uiFactory.createButton(buttonAtlas.buttonInfo[0], buttonAtlas.buttonInfo[1], new OpenAboutScene(this));
		infoButton.setPosition(195, -10);
		menuGroup.addActor(infoButton);
		infoButton.setVisible(false);
		// Rate
		Button rateButton = uiFactory.createButton(buttonAtlas.buttonRate[0], buttonAtlas.buttonRate[1], new OpenMarketPage(this));
		rateButton.setPosition(290, -10);
		menuGroup.addActor(rateButton);
		
		// Add facebook button
		if (!G.config.loggedInFacebook) {
			if (G.flatformNative.platform == RunSpecific.Platform.iOS) {
				facebookButton = uiFactory.createButton(buttonAtlas.buttonFacebook[0], buttonAtlas.buttonFacebook[1], new FacebookLoginClick(this));
			}
			else{
				facebookButton = uiFactory.createButton(buttonAtlas.buttonFacebook[0], buttonAtlas.buttonFacebook[1], new FacebookShareClick(this));
			}
		}
		// Covers the logged-in case, where no button was created. The button is then hidden but
		// still held, so refreshGold can re-enable it.
		if (facebookButton != null) {
			facebookButton.setPosition(790, 375);
			menuGroup.addActor(facebookButton);
			facebookButton.setVisible(false);
		}
		
		// Like facebook button
		Button likeButton = uiFactory.createButton(buttonAtlas.buttonLike[0], buttonAtlas.buttonLike[1], new FacebookPageListener(this));
		likeButton.setPosition(790, 445);
		menuGroup.addActor(likeButton);
		likeButton.setVisible(false);
		
		// In the tutorial branch the world map button is never added to menuGroup, and input goes
		// to the tutorial, so the stage's buttons get no touches; the tutorial receives the world
		// map button images instead.
		if (G.config.isTutorialMenuScene()) {
			tutorial = new TutorialScene(
				null,
				TutorialScene.TutorialType.MENU,
				uiFactory,
				buttonAtlas.black,
				buttonAtlas.buttonWorldMap,
				assets.get(G.r.arrowTutorial, Texture.class),
				assets.get(G.r.npcTutorial, Texture.class),
				assets.get(G.r.boardTutorial, Texture.class),
				assets.get(G.r.font20NoStroke, BitmapFont.class)
			);
			setInputProcessor(tutorial);
			
		}
		else {
			// WorldMap
			Button worldMapButton = uiFactory.createButton(buttonAtlas.buttonWorldMap[0], buttonAtlas.buttonWorldMap[1], new WorldMapListener(this));
			worldMapButton.setPosition(753, -10);
			menuGroup.addActor(worldMapButton);
			
			setInputProcessor(stage);
			
		}
		
		
		// Effects
		G.effManager.addParticle("effMenu", assets.get(G.r.effMenu));
		G.effManager.playEffect("effMenu", 387, 445);
		G.effManager.playEffect("effMenu", 122, 445);
		
		// Play background music
		AudioManager.setMusic(assets.get(G.r.musicMenu, Music.class));
		
		// Ask for a rating on the third launch
		if (G.config.isEnableVote()) {
			// Fires only when the open count is exactly 3; the flag is cleared before the dialog
			// so a later setup with the same count skips it.
			if (G.config.getNumberOpenGame() == 3) {
				G.config.setEnableVote(false);
				G.flatformNative.showDialogYesNo("Rate", "It seems that you love our game. Can you please rate it 5 star ?", "Yes", "No", new RateGameListener(this));
			}
		}		
	}
	
	@Override
	public float animateIn() {
		// Tweens the 1.2 starting scale down to 1; the returned 0.2 matches the action's duration.
		menuGroup.addAction(sequence(
			scaleTo(1, 1, 0.2f)
		));
		if (tutorial!= null) tutorial.animateIn();
		return 0.2f;
	}
	
	@Override
	public void update(float dt) {
		// The stage acts before the camera and effects are updated, so button actions advance with
		// the same dt.
		stage.act(dt);
		G.camera.update();
		G.effManager.update(dt);
		if (tutorial != null) tutorial.updateScene(dt);
	}
	
	@Override
	public void render() {
		// Draw order sets layering: the stage first, particles over it, and the tutorial last on
		// top.
		stage.draw();
		G.effManager.render();
		if (tutorial != null) tutorial.drawScene();
	}

	@Override
	public float animateOut() {
		// Grows the group from 1 to 3 over 0.18 s, the value returned; particles are removed at
		// once rather than animated out.
		menuGroup.addAction(scaleTo(3, 3, 0.18f));
		G.effManager.removeParticleAll();
		if (tutorial != null) tutorial.animateOut();
		return 0.18f;
	}
	
	@Override 
	public void dispose() {
		// The tutorial is disposed first, then the stage that owns every actor built in setup.
		if (tutorial != null) tutorial.dispose();
		stage.dispose();
	}
	
	@Override
	public boolean onBackPressed() {
		// Returns false after asking the platform to exit.
		G.flatformNative.onExit();
		return false;
	}

	@Override
	public void refreshGold() {
		// Re-enables the Facebook button if one exists, then sets the formatted gold; pack resizes
		// the label to fit the new text width.
		if (facebookButton != null) facebookButton.setDisabled(false);
		goldLabel.setText(NumberFormatUtil.format(G.config.getGold()));
		goldLabel.pack();
	}
}
