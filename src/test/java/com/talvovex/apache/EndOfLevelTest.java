/*
 * End-to-end tests of how a level ends, played through GameDriver. One test shoots the helicopter
 * down and walks through the save-me offer, the shop, the revive and every button of the death
 * screen. The other wins the first two levels and checks stars, unlocking and the saved config,
 * including after a restart. Each test starts from a config given as JSON and taps fixed layout
 * points, so moving a button in the game means changing these coordinates.
 */
package com.talvovex.apache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.artemis.Entity;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.scene.CallbackScene;
import com.talvovex.apache.scene.DeathScene;
import com.talvovex.apache.scene.GameScene;
import com.talvovex.apache.scene.MainMenuScene;
import com.talvovex.apache.scene.SaveMeScene;
import com.talvovex.apache.scene.UpgradeScene;
import com.talvovex.apache.scene.VictoryScene;
import com.talvovex.apache.scene.WorldMapScreen;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.common.Config;
import com.talvovex.common.ConfigSaver;
import com.talvovex.common.G;
import com.talvovex.common.R;
import com.talvovex.stubs.DesktopPlatform;

public class EndOfLevelTest {

	// The tutorials are done, as the first won game leaves them.
	static final String LATER = "\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"tutorialUpgradeScene\":false,\"firstPlayGame\":false";

	// Centres of the buttons: their positions plus half their sizes (half an atlas region wide,
	// as R splits each button region into its up and down halves).
	// LEVEL_1 and LEVEL_2 are the map's first two levels (0 and 1) while the map is scrolled to
	// the first or the second.
	static final float[] WORLD_MAP = { 853, 38 }, LEVEL_1 = { 384, 46 }, LEVEL_2 = { 624, 45 };
	/**
	 * The save-me offer's revive and cancel buttons, the shop's first item and the shop's back
	 * button.
	 */
	static final float[] REVIVE = { 480, 326 }, CANCEL = { 480, 236 }, BUY_FIRST = { 165, 366 }, SHOP_BACK = { 48, 48 };
	/**
	 * Death screen buttons, in a column at x 736, 80 apart.
	 */
	static final float[] PLAY_AGAIN = { 736, 376 }, DEATH_UPGRADE = { 736, 296 }, DEATH_MENU = { 736, 216 };
	/**
	 * Victory screen buttons, and the upgrade screen's next button, which leads on to the world
	 * map.
	 */
	static final float[] VICTORY_MENU = { 346, 76 }, CONTINUE = { 586, 76 }, NEXT = { 880, 40 };

	/** Opens this level from the world map, the randomness seeded first. */
	static GameScene playLevel(GameDriver driver, float[] level) {
		// The map must be up before seeding, so the seed is in place when the tap builds the
		// level.
		driver.until(WorldMapScreen.class);
		// A fixed seed on the shared G.rand, so whatever the level draws from it repeats from run
		// to run.
		G.rand = new Random(7);
		driver.tap(level);
		return driver.until(GameScene.class);
	}

	/** A hit worth all the helicopter's health, as an enemy bullet deals it; then the save-me offer. */
	static SaveMeScene shootDown(GameDriver driver, GameScene game) {
		// levelShare is a private field of GameScene, so it is read by reflection.
		Entity player = GameDriver.<LevelShare> field(game, "levelShare").getEntityPlayer();
		HealthComponent health = player.getComponent(HealthComponent.class);
		health.addHit(player, U.BULLET_ENEMY, -health.getMaxHealth());
		// The offer opens over the game rather than replacing it, so the game keeps its state for
		// a revive.
		SaveMeScene saveMe = driver.until(SaveMeScene.class);
		assertEquals("the offer is over the game", 2, driver.sceneCount());
		return saveMe;
	}

	@Test
	public void aDeathOffersTheSaveMeThenTheDeathScreenWithItsThreeWays() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + ",\"gold\":50}");
		// The desktop platform lets the test decide that the next purchase gets paid.
		DesktopPlatform platform = (DesktopPlatform) G.flatformNative;
		driver.until(MainMenuScene.class);
		driver.tap(WORLD_MAP);
		GameScene game = playLevel(driver, LEVEL_1);
		SaveMeScene saveMe = shootDown(driver, game);

		// 50 gold is short of the 100 a revive costs: the shop comes over the offer, and gold
		// bought there pays for the revive.
		driver.tap(REVIVE);
		driver.until(CallbackScene.class);
		// The game, the offer and the shop over both.
		assertEquals(3, driver.sceneCount());
		platform.payNextPurchase();
		driver.tap(BUY_FIRST);
		// The payment can take some frames, so play continues until gold rises above the starting
		// 50.
		driver.until(() -> G.config.getGold() > 50, "the payment");
		driver.tap(SHOP_BACK);
		// The very same offer comes back on top, not a new one.
		assertSame(saveMe, driver.until(SaveMeScene.class));
		driver.tap(REVIVE);
		assertSame(game, driver.until(GameScene.class));
		// Reviving closes the offer and leaves only the original game on the stack.
		assertEquals(1, driver.sceneCount());
		LevelShare share = GameDriver.field(game, "levelShare");
		Entity player = share.getEntityPlayer();
		assertTrue("the helicopter flies again", player.isEnabled());
		// The helicopter is back at x 101, give or take 1.
		assertEquals(101, player.getComponent(TransformComponent.class).getX(), 1);
		assertTrue("with a shield", share.getShield() != null);
		// Two seconds of play at 60 frames per second, to see the revived helicopter survive.
		driver.frames(120);
		assertTrue("and plays on", player.isEnabled());
		// The save-me flag is cleared, so the offer does not come back by itself.
		assertFalse(share.isShowSaveMeScene());
		assertSame(game, driver.top());

		// Shot down again, the player gives up: the death screen, then the same level again.
		shootDown(driver, game);
		driver.tap(CANCEL);
		driver.until(DeathScene.class);
		// Cancel leaves the death screen alone on the stack.
		assertEquals(1, driver.sceneCount());
		driver.tap(PLAY_AGAIN);
		GameScene again = driver.until(GameScene.class);
		assertNotSame(game, again);
		// Play again builds a new game for the same level 0.
		assertEquals(0, (int) GameDriver.field(again, "level"));

		shootDown(driver, again);
		driver.tap(CANCEL);
		driver.until(DeathScene.class);
		driver.tap(DEATH_UPGRADE);
		driver.until(UpgradeScene.class);
		// Next leads to the world map, where playLevel opens level 0 again.
		driver.tap(NEXT);
		game = playLevel(driver, LEVEL_1);

		shootDown(driver, game);
		driver.tap(CANCEL);
		driver.until(DeathScene.class);
		driver.tap(DEATH_MENU);
		driver.until(MainMenuScene.class);
		driver.quit();
	}

	@Test
	public void aWonLevelSavesItsStarsAndUnlocksTheNextThenLeadsToUpgradesOrTheMenu() throws Exception {
		// A strong helicopter, so that it lives through the level.
		GameDriver driver = new GameDriver("{" + LATER + ",\"levelPlayer\":69,\"levelGun\":69}");
		driver.until(MainMenuScene.class);
		driver.tap(WORLD_MAP);
		playLevel(driver, LEVEL_1);
		// wave/0.wave: four waves, 41 s in all; once the last enemy is gone the win follows 2.5 s later
		driver.frames(2400);
		VictoryScene victory = driver.until(VictoryScene.class);
		// Winning level 0 raises the unlocked level to 1.
		assertEquals("the next level is unlocked", 1, G.config.getLevel());
		int stars = G.config.getStarLevel(0);
		// The stars are worked out again from the kill label rather than taken from the game's own
		// rule.
		assertEquals(starsFor(GameDriver.labels(victory)), stars);
		R.ButtonAtlas atlas = GameDriver.field(victory, "atlas");
		assertEquals("the stars shown are the stars saved", stars, count(GameDriver.field(victory, "stage"), atlas.victoryStar));
		// The file is read back anew, to prove the win reached disk and not only G.config.
		Config saved = new ConfigSaver(new FileHandle(driver.configFile)).load();
		assertEquals(1, saved.getLevel());
		assertEquals(stars, saved.getStarLevel(0));

		driver.tap(CONTINUE);
		driver.until(UpgradeScene.class);
		driver.tap(NEXT);
		playLevel(driver, LEVEL_2);
		driver.frames(2400);
		victory = driver.until(VictoryScene.class);
		assertEquals(starsFor(GameDriver.labels(victory)), G.config.getStarLevel(1));
		driver.tap(VICTORY_MENU);
		driver.until(MainMenuScene.class);
		driver.quit();

		// A new run on the same file must read back what both wins saved.
		driver = new GameDriver(driver.configFile);
		driver.until(MainMenuScene.class);
		// Levels 0 and 1 won, so level 2 is open.
		assertEquals(2, G.config.getLevel());
		assertEquals(stars, G.config.getStarLevel(0));
		driver.quit();
	}

	/** 3 stars from 98% of the enemies shot down, 1 below 80%, else 2; read off "KILLED: n/total". */
	private static int starsFor(List<String> labels) {
		for (String label : labels) {
			if (label.startsWith("KILLED: ")) {
				// "KILLED: 49/50" splits into 49 and 50, and 4900 / 50 = 98 gives 3 stars.
				String[] killed = label.substring(8).split("/");
				// Integer division rounds down: 39 of 49 is 3900 / 49 = 79, which gives 1 star.
				int percent = Integer.parseInt(killed[0]) * 100 / Integer.parseInt(killed[1]);
				return percent >= 98 ? 3 : percent < 80 ? 1 : 2;
			}
		}
		throw new AssertionError("no KILLED label in " + labels);
	}

	private static int count(Stage stage, TextureRegion region) {
		int count = 0;
		for (Actor actor : stage.getActors()) {
			// Only the stage's direct children are counted, and regions are compared by identity.
			// An Image with a drawable of another kind throws ClassCastException here.
			if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) count++;
		}
		return count;
	}
}
