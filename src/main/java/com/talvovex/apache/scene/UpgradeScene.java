/*
 * Builds and runs the upgrade screen. setup() lays out a 960x640 panel with a slot for each
 * upgrade (player HP, gun, nuclear, boom, rocket, missle, laser, flak), plus gold, shop, next and
 * back, with buttons driven by the click classes in this package. Those classes write straight
 * into the package-private labels and weaponValues, then persist through G.configSaver. While the
 * tutorial is active it receives input, and showStage() hands input back to the stage. update,
 * render, animateIn and animateOut drive the stage first and then the tutorial, and setup also
 * advances an ad counter.
 */
package com.talvovex.apache.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.WeaponValues;
import com.talvovex.common.AdsHelper;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class UpgradeScene extends BaseScene {

	/**
	 * hasNext decides whether the Next button is built. Only setup() and ShopReturn read it.
	 */
	public UpgradeScene(boolean hasNext) {
		// Each scene instance builds its own WeaponValues, and every price lookup in the click
		// handlers goes through scene.weaponValues.
		weaponValues = new WeaponValues();
		this.hasNext = hasNext;
	}

	/**
	 * setup() reads assets by these same keys, so any asset added to setup must also be added to
	 * this request.
	 */
	@Override
	public ResourceRequest getRequiredResources() {
		ResourceRequest required = new ResourceRequest();
		required.add(G.r.buttonAtlas);
		required.add(G.r.upgradeFrame);
		required.add(G.r.soundClick);
		required.add(G.r.bgUI);
		required.add(G.r.font20Stroke);
		required.add(G.r.font20NoStroke);
		// The three tutorial textures are requested even when the tutorial will not be shown,
		// because whether it is shown is decided only later, in setup().
		required.add(G.r.arrowTutorial);
		required.add(G.r.npcTutorial);
		required.add(G.r.boardTutorial);
		return G.resourceManager.load(required);
	}

	/**
	 * Stays null until setup() runs; update, render and dispose dereference it without a check.
	 */
	private Stage stage = null;
	private R.ButtonAtlas buttonAtlas = null;
	private Group group = null;
	private UIFactory uiFactory = null;
	WeaponValues weaponValues = null;
	/**
	 * Private because only upgradePlayerHp rewrites them; the HP click reaches them through that
	 * method.
	 */
	private Label playerLevelLabel, playerHpPriceLabel;
	/**
	 * Package-private so the click handlers can refresh these labels in place after a purchase,
	 * without rebuilding the scene.
	 */
	Label gunLevelLabel, gunPriceLabel;
	Label nuclearLabel;
	Label boomLevelLabel, boomPriceLabel;
	Label rocketLevelLabel, rocketPriceLabel;
	Label missleLevelLabel, misslePriceLabel;
	Label laserLevelLabel, laserPriceLabel;
	Label flakLevelLabel, flakPriceLabel;
	Label goldLabel;
	/**
	 * Null unless setup() finds the tutorial flag on or setTutorial is called; every use below is
	 * guarded by a null check.
	 */
	private TutorialScene tutorial = null;
	/**
	 * Created only together with the tutorial, and given a reference back to this scene at the end
	 * of setup().
	 */
	private LevelShare levelShare = null;

	@Override
	public void update(float dt) {
		// Advances stage actions, including the panel slide started in animateIn.
		stage.act(dt);
		if (tutorial != null) {
			tutorial.updateScene(dt);
		}
	}

	public void setTutorial(TutorialScene tutorial) {
		this.tutorial = tutorial;
	}

	/**
	 * Slides the panel from its starting height of 640 down to 0 over one second. The return value
	 * of 1 matches that duration.
	 */
	@Override
	public float animateIn() {
		group.addAction(moveTo(0, 0, 1, Interpolation.exp10Out));
		
		if (tutorial != null) {
			tutorial.animateIn();
		}
		return 1;
	}

	@Override
	public void setup() {
		buttonAtlas = assets.get(G.r.buttonAtlas);
		// Every button below comes from this factory, so they all share the one click sound.
		uiFactory = new UIFactory(assets.get(G.r.soundClick, Sound.class));
		LabelStyle strokeStyle = uiFactory.createLabelStype(
				assets.get(G.r.font20Stroke, BitmapFont.class), Color.WHITE);
		LabelStyle noStrokeStyle = uiFactory.createLabelStype(
				assets.get(G.r.font20NoStroke, BitmapFont.class), Color.WHITE);

		stage = new Stage(Helper.createViewport());
		// Added to the stage rather than to the group, so the background stays still while the
		// panel slides.
		Image bg = new Image(assets.get(G.r.bgUI, Texture.class));
		stage.addActor(bg);

		// The panel starts above the screen and slides in on the transition
		group = new Group();
		// The layout coordinates below assume this 960x640 panel.
		group.setSize(960, 640);
		group.setPosition(0, 640);
		stage.addActor(group);

		Texture upgradeFrameTxr = assets.get(G.r.upgradeFrame);
		Image frame = new Image(upgradeFrameTxr);
		// Centers the frame in the panel: for example, a frame 800 wide gets x = (960 - 800) / 2 =
		// 80.
		frame.setPosition((960 - frame.getWidth()) / 2,
				(640 - frame.getHeight()) / 2);
		group.addActor(frame);

		// ================================
		// PLAYER SHIELD
		// ================================
		Image playerHpUpgIcon = new Image(buttonAtlas.iconUpgradeHpPlayer);
		playerHpUpgIcon.setPosition(190, 493);
		group.addActor(playerHpUpgIcon);

		// The stored level counts from zero, so 0 displays as "LV: 1".
		playerLevelLabel = new Label("LV: "
				+ (G.config.getLevelPlayer() + 1), noStrokeStyle);
		// 69 is the cap checked by the click handlers, and at that level the number is replaced
		// with MAX.
		if (G.config.getLevelPlayer() == 69) {
			playerLevelLabel.setText("MAX");
		}
		playerLevelLabel.setPosition(177, 468);
		group.addActor(playerLevelLabel);

		Button buttonUpgradePlayer = uiFactory.createButton(
				buttonAtlas.buttonUpgradeHp[0], buttonAtlas.buttonUpgradeHp[1],
				new UpgradeHpClick(this));
		buttonUpgradePlayer
				.setPosition(90 + 1, 423);
		group.addActor(buttonUpgradePlayer);

		playerHpPriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_PLAYER_HP_PRICE[G.config
										.getLevelPlayer()]),
				noStrokeStyle);
		playerHpPriceLabel.setPosition(170, 443);
		// With touch disabled, taps on the price text reach the upgrade button underneath.
		playerHpPriceLabel.setTouchable(Touchable.disabled);
		group.addActor(playerHpPriceLabel);

		// While the tutorial flag is on, input goes to the tutorial and the stage is not made the
		// input processor; showStage() changes that later.
		if (G.config.isTutorialUpgradeScene()) {
			levelShare = new LevelShare();
			tutorial = new TutorialScene(levelShare,
					TutorialScene.TutorialType.UPGRADE, uiFactory,
					buttonAtlas.black, buttonAtlas.buttonUpgradeHp,
					assets.get(G.r.arrowTutorial, Texture.class),
					assets.get(G.r.npcTutorial, Texture.class),
					assets.get(G.r.boardTutorial, Texture.class),
					assets.get(G.r.font20NoStroke, BitmapFont.class));
			setTutorial(tutorial);
			setInputProcessor(tutorial);
		} else {
			setInputProcessor(stage);
		}
		// ================================
		// GUN
		// ================================
		Image gunIcon = new Image(buttonAtlas.iconUpgradeGun);
		gunIcon.setPosition(122, 360);
		group.addActor(gunIcon);

		gunLevelLabel = new Label("LV: " + (G.config.getLevelGun() + 1),
				noStrokeStyle);
		if (G.config.getLevelGun() == 69) {
			gunLevelLabel.setText("MAX");
		}
		gunLevelLabel.setPosition(140, 342);
		group.addActor(gunLevelLabel);

		Button buttonGunUpgrade = uiFactory.createButton(
				buttonAtlas.buttonUpgradeNomarGun[0],
				buttonAtlas.buttonUpgradeNomarGun[1], new GunUpgradeClick(this));
		buttonGunUpgrade
				.setPosition(60, 298);
		group.addActor(buttonGunUpgrade);

		gunPriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_GUN_PRICE[G.config
										.getLevelGun()]),
				noStrokeStyle);
		gunPriceLabel.setPosition(135, 318);
		gunPriceLabel.setTouchable(Touchable.disabled);
		group.addActor(gunPriceLabel);

		// ================================
		// Nuclear
		// ================================
		Image nuclearIcon = new Image(buttonAtlas.iconUpgradeSpecialSkill);
		nuclearIcon.setPosition(138, 243);
		group.addActor(nuclearIcon);

		// Shows the nuclear count with an X prefix, for example a count of 3 becomes "X3".
		nuclearLabel = new Label("X" + G.config.getNumberNuclearUpgrade(),
				noStrokeStyle);
		nuclearLabel.setPosition(145, 218);
		group.addActor(nuclearLabel);

		Button buttonNuclearUpgrade = uiFactory.createButton(
				buttonAtlas.buttonUpgradeNuclear[0],
				buttonAtlas.buttonUpgradeNuclear[1], new NuclearUpgradeClick(
						this));
		buttonNuclearUpgrade.setPosition(70, 173);
		group.addActor(buttonNuclearUpgrade);

		// Kept local: NuclearUpgradeClick updates only the count and gold labels, so this text
		// stays as built until a new scene is made.
		Label nuclearPriceLabel = new Label(
				"" + G.config.getNumberPriceNuclearUpgrade(),
				noStrokeStyle);
		nuclearPriceLabel.setPosition(140, 193);
		nuclearPriceLabel.setTouchable(Touchable.disabled);
		group.addActor(nuclearPriceLabel);

		// ================================
		// Boom
		// ================================
		Image boomIcon = new Image(buttonAtlas.iconUpgradeBoom);
		boomIcon.setPosition(180, 118);
		group.addActor(boomIcon);

		boomLevelLabel = new Label("LV: "
				+ (G.config.getLevelBoom() + 1), noStrokeStyle);
		if (G.config.getLevelBoom() == 69) {
			boomLevelLabel.setText("MAX");
		}
		boomLevelLabel.setPosition(178, 93);
		group.addActor(boomLevelLabel);

		// Built before the lock check because both branches add it; only the locked branch greys
		// it out.
		boomPriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_BOOM_PRICE[G.config
										.getLevelBoom()]),
				noStrokeStyle);
		boomPriceLabel.setPosition(193, 68);
		boomPriceLabel.setTouchable(Touchable.disabled);

		// The weapon slots unlock one by one by game level: boom at 1, rocket at 2, missle at 3,
		// laser at 4, flak at 5. For example, at level 3 the first three are active and laser and
		// flak stay locked.
		if (G.config.getLevel() >= 1) {
			Button buttonBoomUpgrade = uiFactory.createButton(
					buttonAtlas.buttonUpgradeBoomGun[0],
					buttonAtlas.buttonUpgradeBoomGun[1], new BoomUpgrade(this));
			buttonBoomUpgrade
					.setPosition(120 + 2, 48);
			group.addActor(buttonBoomUpgrade);

			group.addActor(boomPriceLabel);
		} else {
			// A locked slot still gets a button, but with a no-op callback and touch disabled. The
			// icon, price, button and level label turn dark grey, and "LV: 0" replaces the
			// computed level text, MAX included.
			Button buttonBoomUpgradeNotUnlock = uiFactory.createButton(
					buttonAtlas.buttonUpgradeBoomGun[0],
					buttonAtlas.buttonUpgradeBoomGun[1], new BoomNoopCallback(
							this));
			buttonBoomUpgradeNotUnlock.setTouchable(Touchable.disabled);
			buttonBoomUpgradeNotUnlock
					.setPosition(120 + 2, 48);
			boomIcon.setColor(Color.DARK_GRAY);
			boomPriceLabel.setColor(Color.DARK_GRAY);
			buttonBoomUpgradeNotUnlock.setColor(Color.DARK_GRAY);
			boomLevelLabel.setColor(Color.DARK_GRAY);
			boomLevelLabel.setText("LV: 0");
			group.addActor(buttonBoomUpgradeNotUnlock);

			group.addActor(boomPriceLabel);
		}

		// ================================
		// Rocket
		// ================================
		Image rocketIcon = new Image(buttonAtlas.iconUpgradeRocket);
		rocketIcon.setPosition(700, 485);
		group.addActor(rocketIcon);

		rocketLevelLabel = new Label("LV: "
				+ (G.config.getLevelRocket() + 1), noStrokeStyle);
		if (G.config.getLevelRocket() == 69) {
			rocketLevelLabel.setText("MAX");
		}
		rocketLevelLabel.setPosition(719, 467);
		group.addActor(rocketLevelLabel);

		rocketPriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_ROCKET_PRICE[G.config
										.getLevelRocket()]), noStrokeStyle);
		rocketPriceLabel.setPosition(733, 443);
		rocketPriceLabel.setTouchable(Touchable.disabled);

		// Same unlock pattern as boom, with a threshold of level 2.
		if (G.config.getLevel() >= 2) {
			Button buttonRocketUpgrade = uiFactory.createButton(
					buttonAtlas.buttonUpgradeRocketGun[0],
					buttonAtlas.buttonUpgradeRocketGun[1], new RocketUpgrade(
							this));
			buttonRocketUpgrade
					.setPosition(650 + 2, 423);
			group.addActor(buttonRocketUpgrade);

			group.addActor(rocketPriceLabel);
		} else {
			Button buttonRocketUpgradeNotUnlock = uiFactory.createButton(
					buttonAtlas.buttonUpgradeRocketGun[0],
					buttonAtlas.buttonUpgradeRocketGun[1], new RocketNoopCallback(
							this));
			buttonRocketUpgradeNotUnlock.setTouchable(Touchable.disabled);
			buttonRocketUpgradeNotUnlock
					.setPosition(650 + 2, 423);
			rocketIcon.setColor(Color.DARK_GRAY);
			rocketPriceLabel.setColor(Color.DARK_GRAY);
			buttonRocketUpgradeNotUnlock.setColor(Color.DARK_GRAY);
			rocketLevelLabel.setColor(Color.DARK_GRAY);
			rocketLevelLabel.setText("LV: 0");
			group.addActor(buttonRocketUpgradeNotUnlock);

			group.addActor(rocketPriceLabel);
		}

		// ================================
		// Missle
		// ================================
		Image missleIcon = new Image(buttonAtlas.iconUpgradeMissle);
		missleIcon.setPosition(755, 358);
		group.addActor(missleIcon);

		missleLevelLabel = new Label("LV: "
				+ (G.config.getLevelMissle() + 1), noStrokeStyle);
		if (G.config.getLevelMissle() == 69) {
			missleLevelLabel.setText("MAX");
		}
		missleLevelLabel.setPosition(765, 342);
		group.addActor(missleLevelLabel);

		misslePriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_MISSLE_PRICE[G.config
										.getLevelMissle()]),
				noStrokeStyle);
		misslePriceLabel.setPosition(770, 318);
		misslePriceLabel.setTouchable(Touchable.disabled);

		// Same pattern again, with a threshold of level 3.
		if (G.config.getLevel() >= 3) {
			Button buttonMissleUpgrade = uiFactory.createButton(
					buttonAtlas.buttonUpgradeMissleGun[0],
					buttonAtlas.buttonUpgradeMissleGun[1], new MissleUpgrade(
							this));
			buttonMissleUpgrade
					.setPosition(705 + 2, 298);
			group.addActor(buttonMissleUpgrade);

			group.addActor(misslePriceLabel);
		} else {
			Button buttonMissleUpgradeNotUnlock = uiFactory.createButton(
					buttonAtlas.buttonUpgradeMissleGun[0],
					buttonAtlas.buttonUpgradeMissleGun[1],
					new MissleNoopCallback(this));
			buttonMissleUpgradeNotUnlock.setTouchable(Touchable.disabled);
			buttonMissleUpgradeNotUnlock
			.setPosition(705 + 2, 298);
			missleIcon.setColor(Color.DARK_GRAY);
			misslePriceLabel.setColor(Color.DARK_GRAY);
			buttonMissleUpgradeNotUnlock.setColor(Color.DARK_GRAY);
			missleLevelLabel.setColor(Color.DARK_GRAY);
			missleLevelLabel.setText("LV: 0");
			group.addActor(buttonMissleUpgradeNotUnlock);

			group.addActor(misslePriceLabel);
		}

		// ================================
		// Laser
		// ================================
		Image laserIcon = new Image(buttonAtlas.iconUpgradeLaser);
		laserIcon.setPosition(748, 230);
		group.addActor(laserIcon);

		laserLevelLabel = new Label("LV: "
				+ (G.config.getLevelLaser() + 1), noStrokeStyle);
		if (G.config.getLevelLaser() == 69) {
			laserLevelLabel.setText("MAX");
		}
		laserLevelLabel.setPosition(765, 218);
		group.addActor(laserLevelLabel);

		laserPriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_LASER_PRICE[G.config
										.getLevelLaser()]),
				noStrokeStyle);
		laserPriceLabel.setPosition(772, 193);
		laserPriceLabel.setTouchable(Touchable.disabled);

		// Unlocked from level 4. The locked branch uses EmptyLaserClick, whose run does nothing,
		// and touch is disabled as well.
		if (G.config.getLevel() >= 4) {
			Button buttonLaserUpgrade = uiFactory.createButton(
					buttonAtlas.buttonUpgradeLaserGun[0],
					buttonAtlas.buttonUpgradeLaserGun[1], new LaserUpgradeClick(
							this));
			buttonLaserUpgrade
					.setPosition(692, 173);
			group.addActor(buttonLaserUpgrade);

			group.addActor(laserPriceLabel);
		} else {
			Button buttonLaserUpgradeLock = uiFactory.createButton(
					buttonAtlas.buttonUpgradeLaserGun[0],
					buttonAtlas.buttonUpgradeLaserGun[1],
					new EmptyLaserClick(this));
			buttonLaserUpgradeLock.setTouchable(Touchable.disabled);
			buttonLaserUpgradeLock
			.setPosition(692, 173);
			laserIcon.setColor(Color.DARK_GRAY);
			laserPriceLabel.setColor(Color.DARK_GRAY);
			buttonLaserUpgradeLock.setColor(Color.DARK_GRAY);
			laserLevelLabel.setColor(Color.DARK_GRAY);
			laserLevelLabel.setText("LV: 0");
			group.addActor(buttonLaserUpgradeLock);
			
			group.addActor(laserPriceLabel);
		}

		// ================================
		// Flak
		// ================================
		Image flakIcon = new Image(buttonAtlas.iconUpgradeFlak);
		flakIcon.setPosition(705, 110);
		group.addActor(flakIcon);

		flakLevelLabel = new Label("LV: " + (G.config.getLevelFlak() + 1),
				noStrokeStyle);
		if (G.config.getLevelFlak() == 69) {
			flakLevelLabel.setText("MAX");
		}
		flakLevelLabel.setPosition(713, 93);
		group.addActor(flakLevelLabel);

		flakPriceLabel = new Label(
				""
						+ weaponValues
								.i(U.KI_FLAK_PRICE[G.config
										.getLevelFlak()]),
				noStrokeStyle);
		flakPriceLabel.setPosition(718, 68);
		flakPriceLabel.setTouchable(Touchable.disabled);

		// Unlocked from level 5. The locked branch works like the laser one, but with
		// EmptyFlakClick.
		if (G.config.getLevel() >= 5) {
			Button buttonFlakUpgrade = uiFactory.createButton(
					buttonAtlas.buttonUpgradeFlakGun[0],
					buttonAtlas.buttonUpgradeFlakGun[1], new FlakUpgradeClick(
							this));
			buttonFlakUpgrade
					.setPosition(648, 48);
			group.addActor(buttonFlakUpgrade);

			group.addActor(flakPriceLabel);
		} else {
			Button buttonFlakUpgradeLock = uiFactory.createButton(
					buttonAtlas.buttonUpgradeFlakGun[0],
					buttonAtlas.buttonUpgradeFlakGun[1],
					new EmptyFlakClick(this));
			buttonFlakUpgradeLock.setTouchable(Touchable.disabled);
			buttonFlakUpgradeLock
			.setPosition(648, 48);
			flakIcon.setColor(Color.DARK_GRAY);
			flakPriceLabel.setColor(Color.DARK_GRAY);
			buttonFlakUpgradeLock.setColor(Color.DARK_GRAY);
			flakLevelLabel.setColor(Color.DARK_GRAY);
			flakLevelLabel.setText("LV: 0");
			group.addActor(buttonFlakUpgradeLock);
			
			group.addActor(flakPriceLabel);
		}
		// ================================
		// SHOP & GOLD & NEXT
		// ================================
		Image moneyBoard = new Image(buttonAtlas.boardMoney);
		moneyBoard.setPosition(365, 69);
		group.addActor(moneyBoard);

		// Uses the stroked font, unlike the other labels; each purchase path rewrites it from
		// G.config.getGold().
		goldLabel = new Label("" + G.config.getGold(), strokeStyle);
		goldLabel.setPosition(435, 85);
		group.addActor(goldLabel);

		Button buttonShop = uiFactory.createButton(buttonAtlas.buttonShop[0],
				buttonAtlas.buttonShop[1], new ShopClick(this));
		buttonShop.setPosition(542, 44);
		group.addActor(buttonShop);
		
		// Only scenes built with hasNext true get this button. The no-gold returns pass false,
		// while ShopReturn passes the previous value through.
		if (hasNext) {
			Button buttonNext = uiFactory.createButton(buttonAtlas.buttonNext[0],
					buttonAtlas.buttonNext[1], new NextClick(
							this));
			// Anchored to the bottom-right corner: x is 960 minus the button's own width.
			buttonNext
					.setPosition(960 - buttonNext.getWidth(), 0);
			group.addActor(buttonNext);
		}

		Button buttonBack = uiFactory.createButton(buttonAtlas.buttonBack[0],
				buttonAtlas.buttonBack[1], new BackClick(this));
		buttonBack.setPosition(0, 0);
		group.addActor(buttonBack);

		// Called last, so that the scene passed in already holds every label and button.
		if (levelShare != null) {
			levelShare.setUiUpgradeScene(this);
		}

		// The counter goes up before the comparison, so the check first runs on the fifth visit.
		// From then on, every visit checks again until calculateToShowAds(20) returns true, which
		// resets the counter to 0.
		if (++G.config.adsCounterUpgrade >= 5) {
			boolean showAds = AdsHelper.calculateToShowAds(20);
			if (showAds) {
				G.config.adsCounterUpgrade = 0;
			}
		}
	}

	@Override
	public boolean onBackPressed() {
		// Unlike BackClick, this saves config before switching to the main menu.
		G.configSaver.save();
		G.sceneManager.setScene(new MainMenuScene());
		return true;
	}

	@Override
	public void render() {
		// The stage is drawn first, so the tutorial appears on top of the panel.
		stage.draw();
		if (tutorial != null) {
			tutorial.drawScene();
		}
	}

	@Override
	public float animateOut() {
		// Slides the panel back up to 640 in half a second, and the return value of 0.5 matches
		// that duration.
		group.addAction(moveTo(0, 640, 0.5f, Interpolation.exp10Out));
		
		if (tutorial != null) {
			tutorial.animateOut();
		}
		return 0.5f;
	}

	@Override
	public void dispose() {
		if (tutorial != null) {
			tutorial.dispose();
		}
		// Disposes the tutorial before the stage; when no tutorial exists, only the stage is
		// disposed and ads are hidden.
		stage.dispose();
		AdsHelper.hideAllAds();
	}

	/**
	 * Has no gold or cap check of its own, so callers must check first, as UpgradeHpClick does.
	 * The price is read at the current level before the increase. For example, with 500 gold and a
	 * level-0 price of 200, gold becomes 300, the level becomes 1, the level label shows "LV: 2",
	 * and the price label shows the level-1 price.
	 */
	public void upgradePlayerHp() {
		G.config.decreaseGold(weaponValues
				.i(U.KI_PLAYER_HP_PRICE[G.config
						.getLevelPlayer()]));
		goldLabel.setText("" + G.config.getGold());
		G.config.increaseLevelPlayer();
		playerHpPriceLabel.setText(""
				+ weaponValues
						.i(U.KI_PLAYER_HP_PRICE[G.config
								.getLevelPlayer()]));
		if (G.config.getLevelPlayer() == 69) {
			playerLevelLabel.setText("MAX");
		} else {
			playerLevelLabel.setText("LV: " + (G.config.getLevelPlayer() + 1));
		}
		G.configSaver.save();
	}

	public TutorialScene getTutorial() {
		return tutorial;
	}

	/**
	 * Moves input from the tutorial to the stage so the panel's buttons respond to taps.
	 */
	public void showStage() {
		setInputProcessor(stage);
	}

	/**
	 * The = false initializer runs before the constructor body, so the constructor argument always
	 * overrides it.
	 */
	boolean hasNext = false;
}
