/*
 * A scene2d Stage that draws the in-game overlay on a 960x640 layout: a health bar, an energy bar,
 * a wave progress bar with its cursor, nuclear stock icons, pause and nuclear buttons, and a boss
 * health bar while a boss is present. Each bar is resized by changing the width of its atlas
 * TextureRegion, setting that region back on the Image's drawable and calling pack(). The caller
 * must run update(delta) each frame before render(). update reads player, boss and wave state from
 * LevelShare, runs the 15-second special-bullet timer and the 3-second nuclear cooldown, and adds
 * or removes the boss bar. useNuclear lowers the global nuclear count held in G.config, which the
 * constructor also reads to decide which icons and buttons start visible.
 */
package com.talvovex.apache.specific;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.talvovex.apache.scene.PauseScreen;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;

public class UIGame extends Stage {

	/**
	 * Full width in pixels of the energy bar during the timed countdown in
	 * currentFrameMPIconToDelta.
	 */
	public static final int gameMPWidth = 100;

	/**
	 * Scale of the real screen against 800x480, set by the constructor; for example a 1280x720
	 * screen gives ratioW 1.6 and ratioH 1.5.
	 */
	public static float ratioW;

	public static float ratioH = 0;
	
	public static boolean isTouch = false;

	private Texture textureGameFrame = null;
	private Image gameHP = null;
	private Image gameMP = null;
	private Image progressCursor = null;
	/**
	 * Sized to the maximum stock; only the first getNumberNuclearGame() icons are shown, so index
	 * count-1 is always the rightmost visible one.
	 */
	private Image[] gameNuclear = new Image[G.config.getMaxNuclear()];
	private Image gameProgress = null;
	private Button buttonNuclear = null;

	private UIFactory uIFactory = null;

	private LevelShare levelShare = null;

	/**
	 * Seconds since energy became full; reset to 0 once it passes 15.
	 */
	private float countTimeCurrentBulletSpecial = 0;
	/**
	 * Cooldown timer after a nuclear use; the button stays hidden while isDisableNuclear is true.
	 */
	private float countTimeEnableNuclear = 0;
	private boolean isDisableNuclear = false;

	private Button buttonPause = null;

	private final int gameHPWidth = 140;

	/**
	 * Total seconds accumulated by update, used to fill the wave progress bar.
	 */
	private float countTime = 0;

	/**
	 * The frame doubles as a flag: null means the boss bar is not on the stage.
	 */
	private Image gameHPBossFrame = null;
	private Image gameHPBossFull = null;
	private Image gameHPBossEmtry = null;

	private Sound soundNuclear = null;

	private Label.LabelStyle labelStyleItems = null;

	private R.GameAtlas gameAtlas;

	public UIGame(UIFactory uIFactory, final R.GameAtlas gameAtlas,
			LevelShare levelShare, final int level) {
		super(Helper.createViewport());

		this.levelShare = levelShare;

		this.soundNuclear = this.levelShare.getUiGameScene().getResources()
				.get(G.r.soundNuclear, Sound.class);
		this.uIFactory = uIFactory;
		this.gameAtlas = gameAtlas;

		labelStyleItems = this.uIFactory
				.createLabelStype(
						this.levelShare
								.getUiGameScene()
								.getResources()
								.get(G.r.fontButton,
										BitmapFont.class), Color.WHITE);

		// Owned by this stage and released in dispose(); the atlas regions are not.
		textureGameFrame = new Texture(Gdx.files.internal("data/common/gameFrame.png"));

		textureGameFrame.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		Image gameFrame = new Image(textureGameFrame);

		// Aligns the frame with the top edge of the 640-unit-high layout.
		gameFrame.setPosition(0, 640 - gameFrame.getHeight());
		addActor(gameFrame);

		// Khoi tao icon Hp
		gameHP = new Image(this.gameAtlas.gameHP);
		gameHP.setPosition(39, 612);
		addActor(gameHP);

		// Khoi tao thanh Mp
		gameMP = new Image(this.gameAtlas.gameMP);
		gameMP.setPosition(214, 607);
		addActor(gameMP);

		// The atlas region itself is resized, so the width change is seen by anything else holding
		// gameAtlas.gameMP; 3 energy gives 60 px.
		this.gameAtlas.gameMP.setRegionWidth(G.config
				.getNumberEnergy() * 20);
		((TextureRegionDrawable) gameMP.getDrawable())
				.setRegion(this.gameAtlas.gameMP);
		gameMP.pack();

		// Khoi tao icon Mp
		Image mp = new Image(this.gameAtlas.mp);
		mp.setPosition(253, 596);
		addActor(mp);

		gameProgress = new Image(this.gameAtlas.gameProgress);
		gameProgress.setPosition(438, 606);
		addActor(gameProgress);

		progressCursor = new Image(this.gameAtlas.gameProgressCursor);
		progressCursor.setPosition(428, 587);
		addActor(progressCursor);

		// Khoi tao cac icon dan nhan
		for (int i = 0; i < G.config.getMaxNuclear(); i++) {
			gameNuclear[i] = new Image(this.gameAtlas.item[4]);
			gameNuclear[i].setPosition(27 + this.gameAtlas.item[4]
					.getRegionWidth() * i, 550);
			gameNuclear[i].setScale(0.7f);
			gameNuclear[i].setVisible(false);
			addActor(gameNuclear[i]);
		}

		// Relies on the current count not exceeding getMaxNuclear(), or the array index goes out
		// of bounds.
		for (int i = 0; i < G.config.getNumberNuclearGame(); i++) {
			gameNuclear[i].setVisible(true);
		}

		// Khoi tao button Pause
		buttonPause = this.uIFactory.createButton(this.gameAtlas.buttonPause[0], this.gameAtlas.buttonPause[1], new Runnable() {
			@Override
			public void run() {
				G.sceneManager.showScene(new PauseScreen(level));
			}
		});

		buttonPause.setPosition(861, 553);
		addActor(buttonPause);

		// Khoi tao button Nuclear
		buttonNuclear = this.uIFactory.createButton(this.gameAtlas.buttonNuclear[0], this.gameAtlas.buttonNuclear[1], new Runnable() {
			@Override
			public void run() {
				UIGame.this.useNuclear();
			}
		});

		buttonNuclear.setPosition(800, 10);
		addActor(buttonNuclear);

		// With no stock left the button starts hidden, and update's cooldown branch will not
		// reveal it.
		if (G.config.getNumberNuclearGame() == 0) {
			buttonNuclear.setVisible(false);
		}

		int realWidth = Gdx.graphics.getWidth();
		int realHeight = Gdx.graphics.getHeight();

		// Both dimensions must exceed 800x480; if either does not, both ratios fall back to 1.
		if (realWidth > 800
				&& realHeight > 480) {
			ratioW = (realWidth) / (800 * 1.0f);
			ratioH = realHeight / (480 * 1.0f);
		} else {
			ratioW = 1;
			ratioH = 1;
		}
	}

	// Hieu ung man hinh trang
	public void createImageWhite(float time) {
		final Image image = new Image(gameAtlas.white);
		// Covers the whole 960x640 layout; disabled touch lets input pass through to the buttons
		// beneath.
		image.setSize(960, 640);
		image.setTouchable(Touchable.disabled);
		image.setPosition(0, 0);

		// Both alpha actions run in parallel on the same image, and the final run action removes
		// it, so no manual cleanup is needed.
		image.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0.8f,
				0.1f, Interpolation.exp10Out), Actions.alpha(0, time)),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						image.clearActions();
						image.clear();
						image.remove();
					}
				})));
		addActor(image);
	}

	/*
	 * Tao chu chay len
	 */
	public void createText(float x, float y, String string) {
		Label text = new Label(string, labelStyleItems);
		text.setColor(Color.YELLOW);
		text.setPosition(x, y);
		// The label rises 100 units over 0.5 s, fades over 0.25 s and removes itself, so it lives
		// 0.75 s in total.
		text.addAction(Actions.sequence(Actions.moveTo(x, y + 100, 0.5f,
				Interpolation.exp10Out), Actions.alpha(0, 0.25f),
				Actions.removeActor()));

		addActor(text);
	}

	// Ham hien thi thanh Mp theo nang luong
	public void currentFrameGameMPToEnergy() {
		// Width is 20 px per energy unit, the same rule the constructor applies.
		gameAtlas.gameMP.setRegionWidth(G.config.getNumberEnergy() * 20);
		((TextureRegionDrawable) gameMP.getDrawable())
				.setRegion(gameAtlas.gameMP);
		gameMP.pack();
	}
	
	//Thanh nang luong giam dan theo thoi gian
	public void currentFrameMPIconToDelta(float count, float duration) {
		// Shrinks from 100 px to 0 as count approaches duration, e.g. count 7.5 of 15 gives 50 px.
		gameAtlas.gameMP.setRegionWidth(gameMPWidth
				- (int) (gameMPWidth * count / duration));
		((TextureRegionDrawable) gameMP.getDrawable())
				.setRegion(gameAtlas.gameMP);
		gameMP.pack();
	}

	@Override
	public void dispose() {
		// Frees the texture this class loaded before the Stage releases its own resources.
		textureGameFrame.dispose();
		super.dispose();
	}

	public void render() {
		this.draw();
	}

	/**
	 * i must be below getMaxNuclear(); this only shows the icon and does not change the count.
	 */
	public void setVisibleGameNuclear(int i) {
		gameNuclear[i].setVisible(true);
	}

	public void update(float delta) {
		// Actions advance first so that flashes, floating texts and button effects progress before
		// the bars are recalculated.
		this.act(delta);

		countTime += delta;

		// Width scales 140 px by the health ratio; a ratio of 0.5 gives 70 px.
		gameAtlas.gameHP.setRegionWidth((int) (gameHPWidth * levelShare.getRatioOfHealth()));
		((TextureRegionDrawable) gameHP.getDrawable()).setRegion(gameAtlas.gameHP);
		gameHP.pack();

		// While energy is full the bar drains over 15 s. Past that point energy is cleared and the
		// special player is removed from the world and nulled, so getSpecialPlayer() must be
		// non-null at that moment.
		if (levelShare.isFullEnergy()) {
			countTimeCurrentBulletSpecial += delta;
			currentFrameMPIconToDelta(countTimeCurrentBulletSpecial, 15.0f);

			if (countTimeCurrentBulletSpecial > 15.0f) {
				levelShare.setFullEnergy(false);
				countTimeCurrentBulletSpecial = 0;
				levelShare.getSpecialPlayer().deleteFromWorld();
				levelShare.setSpecialPlayer(null);
			}
		}

		// Tao thanh progress
		if ((int) (394 * countTime / levelShare.getTotalTimeWave()) < 394) {

			gameAtlas.gameProgress.setRegionWidth((int) (394 * countTime / levelShare
					.getTotalTimeWave()));
			((TextureRegionDrawable) gameProgress.getDrawable())
					.setRegion(gameAtlas.gameProgress);
			gameProgress.pack();

			progressCursor.setX(428 + (int) (394 * countTime
					/ levelShare.getTotalTimeWave()));
		}

		// Built once, on the first frame a boss exists; the empty image is added before the full
		// one so the full bar draws on top.
		if (levelShare.isHaveBoss() && this.gameHPBossFrame == null) {
			gameHPBossFrame = new Image(this.gameAtlas.gameHPBossFrame);
			gameHPBossFrame.setPosition((960 - gameHPBossFrame.getWidth()) / 2,
					640 - 115);

			addActor(gameHPBossFrame);

			gameHPBossEmtry = new Image(this.gameAtlas.gameHPBoss[1]);
			gameHPBossEmtry.setPosition(349, 550);
			addActor(gameHPBossEmtry);

			gameHPBossFull = new Image(this.gameAtlas.gameHPBoss[0]);
			gameHPBossFull.setPosition(349, 550);
			addActor(gameHPBossFull);
		} else {
			if (levelShare.isHaveBoss() && this.gameHPBossFrame != null) {
				// Width scales 307 px by the boss's remaining health share; at half health that is
				// (int)(0.5*307)=153 px.
				this.gameAtlas.gameHPBoss[0]
						.setRegionWidth((int) (levelShare.getCurrentHealthBoss() / levelShare.getMaxHealthBoss() * 307));
				((TextureRegionDrawable) gameHPBossFull.getDrawable()).setRegion(this.gameAtlas.gameHPBoss[0]);
				gameHPBossFull.pack();
			} else {
				// Removes all three images and nulls the frame so a later boss rebuilds the bar.
				if (!levelShare.isHaveBoss() && this.gameHPBossFrame != null) {
					gameHPBossFrame.remove();
					gameHPBossEmtry.remove();
					gameHPBossFull.remove();

					gameHPBossFrame = null;
				}
			}
		}

		if (isDisableNuclear) {
			countTimeEnableNuclear += delta;

			// The button comes back after 3 s only if stock remains; otherwise the timer keeps
			// running and isDisableNuclear stays true.
			if (countTimeEnableNuclear > 3 && G.config.getNumberNuclearGame() > 0) {
				countTimeEnableNuclear = 0;
				buttonNuclear.setVisible(true);
				isDisableNuclear = false;
			}
		}
	}

	public void useNuclear() {

		// Refused during the cooldown, so repeated taps within 3 s use at most one.
		if (G.config.getNumberNuclearGame() > 0 && isDisableNuclear == false) {
			AudioManager.playSoundQueue(soundNuclear);

			isDisableNuclear = true;
			buttonNuclear.setVisible(false);
			levelShare.setUseNuclear(1);

			G.config.decreaseNumberNuclearGame();

			// Uses the count after decrementing, e.g. going from 3 to 2 hides gameNuclear[2], the
			// rightmost visible icon.
			gameNuclear[G.config.getNumberNuclearGame()].setVisible(false);
		}
	}

	public void visibleButtonNuclear() {
		// Shows the button without clearing isDisableNuclear, so useNuclear still refuses until
		// the cooldown ends.
		buttonNuclear.setVisible(true);
	}
}
