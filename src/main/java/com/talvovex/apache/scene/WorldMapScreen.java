/*
 * Builds a vertically scrolling world map with level markers, star ratings, friends' avatars, the
 * player's avatar, a region title and a back button. setup reads the assets that
 * getRequiredResources loaded and builds a Stage on them; update acts the stage, render draws it,
 * and dispose frees it along with the textures loaded straight from files. setup converts the
 * fixed marker positions in place, then takes the first unlocked level that has no stars as the
 * latest level. That level sets the scroll target, the pulsing marker, the region title and the
 * character's spot. In intro mode the character moves to that level from the one before it, after
 * newly earned stars fly in.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.talvovex.common.AdsHelper;
import com.talvovex.common.Config;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.MyFb;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.log.Logger;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseLoadingScene;
import com.talvovex.jarvis.scene.BaseScene;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * When created with showIntro set, the character moves from the previous level to the latest one when shown.
 */
public class WorldMapScreen extends BaseScene {
	
	/**
	 * Every sixth level, at zero-based indices 5, 11 and so on, is a boss level. The region title
	 * also advances once per six levels.
	 */
	private static final int bossInterval = 6;
	
	private static final float avatarXOffset = 32;
	private static final float avatarYOffset = 30;
	/**
	 * The intro move of the character starts this many seconds after setup. The star animation in
	 * addStars is timed to end before it.
	 */
	private static final float introDelay = 2.5f;
	private static final float defaultScale = 1f;
	private static final float avatarScale = 0.75f;
	private static final float frameInset = 4f; 
	private static final float friendXOffset = 80;
	private static final float friendYOffset = -10;
	private static final float friendLabelX = 45;
	private static final float friendLabelY = -5;

	
	private R.ButtonAtlas buttonAtlas;
	private Stage stage;
	/**
	 * Left package-visible so that ScrollToCurrentRunnable can set the scroll position.
	 */
	ScrollPane scrollPane;
	
	/**
	 * setup clears this when the latest level is 0, since that level has no level before it to
	 * move from.
	 */
	private boolean showIntro = false;
	
	/**
	 * Pixel positions of the 60 level markers. Each y is measured top-down within its own
	 * 1024-pixel map tile, and setup rewrites levelY in place as bottom-up positions over the whole
	 * map.
	 */
	private final int[] levelX = new int[] {
			352, 592, 496, 303,
			347, 508, 664, 796,
			860, 770, 635, 519,
			255, 204, 323, 463,
			604, 778, 856, 855,
			827, 833, 855, 824,
			
			715, 642, 640, 565,
			441, 258, 149, 117,
			210, 334, 400, 245,
			
			103, 38, 46, 111,
			227, 405, 403, 262,
			133, 31, 168, 350,
			
			491, 636, 753, 806,
			765, 592, 481, 445,
			370, 444, 570, 675
	};
	
	/**
	 * setup flips these values in place, so it must run only once per instance, or the values are
	 * flipped a second time.
	 */
	private final int[] levelY = new int[] {
			946, 947, 866, 825,
			737, 766, 763, 797,
			674, 607, 550, 439,
			407, 277, 202, 155,
			128, 113, 979, 866,
			747,	613, 489, 369,
			
			302, 419, 571, 686,
			757, 732, 587, 456,
			338, 294, 179, 129,
			
			55, 975, 865, 782,
			719, 766, 617, 570,
			496, 357, 297, 362,
			
			455, 457, 385, 262,
			134, 104, 884, 762,
			635, 530, 497, 409
	};
	
	/**
	 * The title uses index latestLevel / bossInterval, clamped to the last of these 10 names.
	 */
	private final String[] regionNames = new String[] {
		"Countryside",
		"Pooranis",
		"Antar",
		"Desahara",
		"Longisland",
		"Numken",
		"Jurras",
		"Vampynia",
		"Badland",
		"Killingrad",
	};
	
	public WorldMapScreen() {
		this(false);
	}
	
	public WorldMapScreen(boolean showIntro) {
		this.showIntro = showIntro;
	}

	/**
	 * The bottom-up y of the latest level's marker. ScrollToCurrentRunnable reads it after setup
	 * has finished.
	 */
	float scrollTargetY = 0;
	
	/**
	 * Every asset that setup reads from assets must be listed here.
	 */
	@Override
	public ResourceRequest getRequiredResources() {
		ResourceRequest res = new ResourceRequest();
		res.add(G.r.worldMapFrame);
		res.add(G.r.worldMap);
		res.add(G.r.buttonAtlas);
		res.add(G.r.font20NoStroke);
		res.add(G.r.font20Stroke);
		res.add(G.r.soundClick);
		res.add(G.r.worldMapCurrent);
		
		return G.resourceManager.load(res);
	}
	
	@Override
	public void update(float t) {
		// Advances every action: the intro move, the star fly-in, the pulsing marker and the
		// scroll pane's own motion.
		stage.act(t);
	}

	/**
	 * These textures are built straight from files rather than through the asset manager, so
	 * dispose has to free them itself.
	 */
	private final ArrayList<Texture> loadedTextures = new ArrayList<Texture>();
	
	private Texture loadTexture(com.badlogic.gdx.files.FileHandle file) {
		Texture t = null;
		try {
			t = new Texture(file);
			loadedTextures.add(t);
		} catch (Exception e) {
			// On failure the method returns null, and callers then keep the plain avatar frame.
			Logger.error("texture file does not exist or corrupt", e);
		}
		return t;
	}
	
	/**
	 * starCount must be at most 3, since the offset arrays hold only three slots. The stars sit in
	 * an untouchable group so that taps reach the level button under them.
	 */
	private void addStars(Table table ,int starCount, float imageX, float imageY, boolean animated) {
		int[] XStar = new int[] { -20, 0 , 20 };
		int[] YStar = new int[] { -25, -22 , -25 };
		Group starGroup = new Group();
		starGroup.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		Image[] starImages = new Image[ starCount ];
		for (int i = 0; i < starCount; i++) { 
			Image img = new Image(buttonAtlas.worldMapStar);
			img.setPosition(XStar[i] + 30, YStar[i] - 20);
			img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
			starGroup.addActor(img);
			starImages[i] = img;
		}
		starGroup.setPosition(imageX - 20, imageY + 25);
		table.addActor(starGroup);
		
		if (animated) {
			final float UNIT = 0.2f;
			// The last star finishes 0.5 s before the character moves. With 3 stars, startTime =
			// 2.5 - 0.6 - 0.5 = 1.4, the stars start at 1.4, 1.6 and 1.8, and all are settled by
			// 2.0.
			float startTime = introDelay - UNIT * starCount - 0.5f;
			for (int i = 0; i < starCount; i++) {
				Image img = starImages[i];
				
				// Start enlarged and translucent
				img.setScale(5);
				img.setColor(1, 1, 1, 0.3f);
				
				img.addAction(Actions.sequence(
						Actions.delay(startTime),
						Actions.parallel(
								Actions.scaleTo(defaultScale, defaultScale, UNIT, Interpolation.pow4In),
								Actions.color(new Color(1,1,1,1), UNIT, Interpolation.pow4In)
						)
				));
				startTime += UNIT;
			}
		}
	}
	
	private static boolean isBossLevel(int level) {
		// Level indices are zero-based. For example, index 5 gives (5 + 1) % 6 == 0, so level "6"
		// is a boss level.
		return ((level + 1) % bossInterval) == 0;
	}
	
	@Override
	public void setup() {
		buttonAtlas = assets.get(G.r.buttonAtlas);
		
		// Create a stage for rendering
		stage = new Stage(Helper.createViewport());
		addInputProcessor(stage);

		// Create commonly used UI components
		final UIFactory factory = new UIFactory(assets.get(G.r.soundClick, Sound.class));
		final Label.LabelStyle labelStyle = factory.createLabelStype(
				assets.get(G.r.font20NoStroke, BitmapFont.class), Color.WHITE);
		final Label.LabelStyle labelStyle_WithShadow = factory.createLabelStype(
				assets.get(G.r.font20Stroke, BitmapFont.class), Color.WHITE);

		// COMPUTE WHERE LEVEL COMPONENT WILL BE PLACED
		
		// Add background
		Table bg = new Table();
		int y = 0;
		// Table rows run top-down, so worldMap[3] goes in first and forms the top of the map. y
		// sums the heights of the four tiles into the total height.
		for (int i = 3; i >= 0; i--) {
			Texture t = assets.get(G.r.worldMap[i], Texture.class);
			y += t.getHeight();
			Image bgImg = new Image(t);
			bg.add(bgImg).width(bgImg.getWidth());
			bg.row();
		}
		bg.setHeight(y);
		int latestLevel = -1;
		// The marker is added before the level buttons, so those buttons draw over it.
		Image currentLevel = new Image(assets.get(G.r.worldMapCurrent, Texture.class) );
		bg.addActor(currentLevel);
		
		// Flip Y-Axis
		for (int i = 0; i < levelY.length; i++) {
			// h is the top edge, in bottom-up map space, of the tile that holds marker i: indices
			// 0–17 use 1024, 18–36 use 2048, 37–53 use 3072 and 54–59 use 4096. For example, index
			// 18 with y 979 becomes 2048 - 979 = 1069.
			int h = 1024;
			if (i >= 18 && i < 37)
				h = 2048;
			else if (i >= 37 && i < 54)
				h = 3072;
			else if (i >= 54 && i < 60)
				h = 4096;
			levelY[i] = h - levelY[i];
		}

		for (int i = 0; i < Config.LEVEL_COUNT; i++) {
			
			final boolean isBossLevel = isBossLevel(i);
			
			// Boss buttons are raised by 50 pixels and their stars shifted right by 5.
			final float imageYOffset = isBossLevel ? 50 : 0;
			final float textXOffset = isBossLevel ? 5 : 0;
			
			// Levels beyond the player's reached level get a lock image with no listener.
			if (i > G.config.getLevel()) {
				Image img = new Image(isBossLevel ? buttonAtlas.buttonBossLevelLock : buttonAtlas.buttonCheckPointLevelLock);
				img.setPosition(
						levelX[i], levelY[i] - img.getHeight() + imageYOffset
				);
				bg.addActor(img);
			} else {
				
				// Add button
				Button btn = null;
				// Because the loop runs upward, the last unlocked level with no stars ends up as
				// the latest level and the scroll target.
				if (G.config.getStarLevel(i) > 0) {
					btn = factory.createButton(
							isBossLevel ? buttonAtlas.buttonBossLevelFinish[0] : buttonAtlas.buttonCheckPointLevelFinish[0],
							isBossLevel ? buttonAtlas.buttonBossLevelFinish[1] : buttonAtlas.buttonCheckPointLevelFinish[1],
							null
					);
				} else {
					btn = factory.createButton(
							isBossLevel ? buttonAtlas.buttonBossLevelUnlock[0] : buttonAtlas.buttonCheckPointLevelUnlock[0],
							isBossLevel ? buttonAtlas.buttonBossLevelUnlock[1] : buttonAtlas.buttonCheckPointLevelUnlock[1],
							null);
					scrollTargetY = levelY[i];
					latestLevel = i;
				}
				// The 15-pixel margin on each side makes the tap area 30 pixels wider and taller
				// than the button.
				Group outerGroup = new Group();
				outerGroup.setPosition(
						levelX[i] - 15,
						levelY[i] - btn.getHeight() + imageYOffset - 15
				);
				outerGroup.setSize(
						btn.getWidth() + 30,
						btn.getHeight() + 30
				);
				btn.setPosition(15,  15);
				outerGroup.addActor(btn);
				
				outerGroup.addListener(new LevelClickListener(this, i));
				bg.addActor(outerGroup);
				
				if (G.config.getStarLevel(i) > 0) {
					boolean starAnimated = false;
					if (showIntro) {
						// Stars animate only during the intro, and only for the level whose next
						// level has no stars yet, which is the one just finished. The i < 59 guard
						// keeps getStarLevel from reading index 60, so level 59 never animates.
						if (i < 59) {
							if (G.config.getStarLevel(i + 1) == 0) {
								starAnimated = true;
							} else {
								starAnimated = false;
							}
						}
					}
					addStars(bg, G.config.getStarLevel(i),
							levelX[i] + textXOffset, levelY[i] - btn.getHeight() + imageYOffset, starAnimated);
				}
			}
			
			// Add level index
			Label levelLabel = new Label("" + (i + 1), labelStyle);
			levelLabel.setPosition(
					levelX[i] - 5 - levelLabel.getWidth() / 2,
					levelY[i] - buttonAtlas.buttonCheckPointLevelLock.getRegionHeight() +
						(buttonAtlas.buttonCheckPointLevelLock.getRegionHeight() - levelLabel.getHeight()) / 2 
			);
			levelLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
			bg.addActor(levelLabel);

		}
		
		// Add 'Home' picture
		Image img = new Image(buttonAtlas.worldMapHome);
		// This position lies in the bottom tile: 1024 - height - 853 = 171 - height.
		img.setPosition(
				186,
				1024 - img.getHeight() - 853
				
		);
		bg.addActor(img);
		
		// FRIEND IMAGES
		if (G.config.loggedInFacebook) {
			// Friends are grouped by completed level. The first friend at a level creates the
			// avatar and a count label of "1", and each later friend at that level raises the
			// count.
			HashMap<Integer,Label> indexToLabelHashMap = new HashMap<Integer, Label>();
			for (MyFb.FriendInfo friend : G.config.allFriends) {
				final int i = friend.completedLevelIndex;
				// Indices outside the level range would read past levelX and levelY, so those
				// friends are skipped.
				if (i < 0 || i >= Config.LEVEL_COUNT) {
					continue;
				}
				if (!indexToLabelHashMap.containsKey(i)) {
					// The photo is read from fb/<uid>.jpg. When it is missing, the frame stays in
					// place and carries the tap listener that is added further down.
					final Texture friendPicture = loadTexture(com.talvovex.jarvis.io.FileHelper.getFile("fb/" + friend.uid + ".jpg"));
					Group outerGroup = new Group();
					outerGroup.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly);
					bg.addActor(outerGroup);

					// Avatar frame
					Image avatarFrame = new Image(buttonAtlas.avatarFrame);
					avatarFrame.setScale(avatarScale);
					outerGroup.addActor(avatarFrame);
					
					// A loaded photo replaces the frame, with its scale and its tap, so both show
					// at the same size.
					if (friendPicture != null) {
						Image friendAvatar = new Image(friendPicture);
						friendAvatar.setScaling(Scaling.fit);
						friendAvatar.setSize(avatarFrame.getWidth() - frameInset * 2, avatarFrame.getHeight() - frameInset * 2);
						friendAvatar.setPosition(frameInset, frameInset);
						friendAvatar.setScale(avatarFrame.getScaleX());
						friendAvatar.addListener(new FriendLevelClickListener(this, i));
						outerGroup.addActor(friendAvatar);
						// Once the photo replaces the frame, the frame's listener added below is
						// on an actor outside the group, so taps go to the photo's listener.
						outerGroup.removeActor(avatarFrame);
					}
					
					Label label = new Label("1", labelStyle_WithShadow);
					label.setPosition(friendLabelX, friendLabelY);
					label.setFontScale(0.8f);
					label.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
					outerGroup.addActor(label);
					
					// Special computation for compensating the pivot and scale factor
					float avatarBasicX = friendXOffset - avatarFrame.getWidth() / 2;
					float avatarBasicY = friendYOffset - avatarFrame.getHeight() / 2;
					float avatarRealX = levelX[i] + avatarBasicX + (isBossLevel(i) ? 15 : 0);
					float avatarRealY = levelY[i] + avatarBasicY + (isBossLevel(i) ? 0 : 0);
					if (isBossLevel(i)) {
						avatarBasicY = avatarBasicY - 0f;
					}
					
					outerGroup.setPosition(avatarRealX, avatarRealY);
					
					indexToLabelHashMap.put(friend.completedLevelIndex, label);
					
					avatarFrame.addListener(new FriendLevelClickListener(this, i));
				} else {
					Label label = indexToLabelHashMap.get(i);
					if (label != null) {
						int count = 1;
						try {
							// If the label cannot be parsed, count stays at 1 and becomes 2.
							count = Integer.parseInt(label.getText().toString());
						} catch (NumberFormatException e) {
						}
						count++;
						label.setText(String.valueOf(count));
					}
					
				}
			}
		}
		
		// When no unlocked level lacks stars, the map falls back to index 59 as the latest level.
		if (latestLevel < 0) {
			latestLevel = 59;
			scrollTargetY = levelY[latestLevel];
		}
		
		// Current level marker
		currentLevel.setOrigin(currentLevel.getWidth() / 2, currentLevel.getHeight() / 2);
		currentLevel.setPosition(
				levelX[latestLevel] - currentLevel.getWidth() / 2 + 27,
				levelY[latestLevel] - currentLevel.getHeight() / 2 - 25
		);
		
		// Set animation
		currentLevel.addAction(Actions.repeat(-1,
			Actions.sequence(
					Actions.parallel(
							Actions.scaleTo(0.2f, 0.2f, 0),
							Actions.color(new Color(1,1,1,1), 0)
					),
					
					Actions.parallel(
							Actions.scaleTo(defaultScale, defaultScale, 0.6f),
							Actions.color(new Color(1,1,1,0), 0.6f)
					)
			)
		));
		
		// Add character
		int characterLevel = latestLevel;
		// In intro mode the character starts one level back and later moves to latestLevel.
		if (showIntro) {
			if (latestLevel == 0) {
				showIntro = false;
			} else {
				characterLevel = latestLevel - 1;
			}
		}
		
		Group outerGroup = new Group();
		outerGroup.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		outerGroup.toFront();
		// The character is added after all markers and friend avatars, so it draws above them.
		bg.addActor(outerGroup);

		// Avatar frame
		Image avatarFrame = new Image(buttonAtlas.avatarFrame);
		avatarFrame.setScale(avatarScale);
		outerGroup.addActor(avatarFrame);
		
		if (G.config.loggedInFacebook) {
			Texture myPicture = loadTexture(com.talvovex.jarvis.io.FileHelper.getFile("fb/me.jpg"));
			if (myPicture != null) {
				Image avatar = new Image(myPicture);
				avatar.setScaling(Scaling.fit);
				avatar.setSize(avatarFrame.getWidth() - frameInset * 2, avatarFrame.getHeight() - frameInset * 2);
				avatar.setPosition(frameInset, frameInset);
				avatar.setScale(avatarFrame.getScaleX());
				outerGroup.addActor(avatar);
				outerGroup.removeActor(avatarFrame);
			}
		}
		
		// Special computation for compensating the pivot and scale factor of character
		float characterBasicX = avatarXOffset - avatarFrame.getWidth() / 2;
		float characterBasicY = avatarYOffset - avatarFrame.getHeight() / 2;
		float characterRealX = levelX[characterLevel] + characterBasicX + (isBossLevel(characterLevel) ? 10 : 0);
		float characterRealY = levelY[characterLevel] + characterBasicY + (isBossLevel(characterLevel) ? 40 : 0);
		
		outerGroup.setPosition(characterRealX, characterRealY);
		
		if (showIntro) {
			DelayAction delayAction = Actions.delay(introDelay);
			// The destination uses the same formula as the start position, applied to latestLevel.
			float destX = levelX[latestLevel] + characterBasicX + (isBossLevel(latestLevel) ? 10 : 0);
			float destY = levelY[latestLevel] + characterBasicY + (isBossLevel(latestLevel) ? 40 : 0);
			outerGroup.addAction(Actions.sequence(
					delayAction,
					Actions.moveTo(destX, destY, 1)
			));
		}
		
		// Create scrolling pane
		scrollPane = new ScrollPane(bg);
		// Only vertical scrolling is allowed, and no overscroll, so the view stays within the map.
		scrollPane.setScrollingDisabled(true, false);
		scrollPane.setOverscroll(false, false);
		scrollPane.setSize(960, 640);
		stage.addActor(scrollPane);
		
		// Add frame
		final Image frameImage = new Image(assets.get(G.r.worldMapFrame, Texture.class));
		frameImage.setSize(960, 640);
		frameImage.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		stage.addActor(frameImage);
		
		// Add title
		
		int regionIndex = latestLevel / bossInterval;
		if (regionIndex > regionNames.length - 1) {
			regionIndex = regionNames.length - 1;
		}
		Label regionLabel = new Label(regionNames[regionIndex], labelStyle);
		regionLabel.setWrap(true);
		// Centered
		regionLabel.setAlignment(Align.center);
		regionLabel.setWidth(960);
		regionLabel.setPosition(-3, 640 - regionLabel.getHeight());
		stage.addActor(regionLabel);
		
		// Add back button
		
		Button backButton = factory.createButton(
				buttonAtlas.buttonBack[0],
				buttonAtlas.buttonBack[1],
				new BackRunnable(this)
		);
		stage.addActor(backButton);
		
		// The scroll is set from an action rather than directly, so it runs during stage.act, 0.1
		// s after the scene starts updating.
		scrollPane.addAction(Actions.sequence(
				Actions.delay(0.1f),
				Actions.run(new ScrollToCurrentRunnable(this))
		));
		
		// The counter goes up each time the map is built. From the third time on,
		// calculateToShowAds(40) is called, and the counter resets only when that call returns
		// true.
		G.config.adsCounterMap++;
		if (G.config.adsCounterMap >= 3) {
			if (AdsHelper.calculateToShowAds(40)) {
				G.config.adsCounterMap = 0;
			}
		}
	}

	@Override
	public boolean onBackPressed() {
		G.sceneManager.setScene(new MainMenuScene());
		return true;
	}
	
	@Override
	public BaseLoadingScene createLoadingScreen() {
		return new LoadingScene();
	}
	
	@Override
	public void render() {
		stage.draw();
	}
	
	@Override
	public void dispose() {
		// Assets from the resource manager are not freed here; only the stage and the textures
		// built by loadTexture are.
		stage.dispose();
		for (Texture t : this.loadedTextures) {
			t.dispose();
		}
		this.loadedTextures.clear();
		AdsHelper.hideAllAds();
	}
	
	@Override
	public void reportProgress() {
		MyFb.sendProgress(G.codeExecutor);
	}
}
