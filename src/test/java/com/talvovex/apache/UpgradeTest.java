/*
 * Walks the upgrade screen through GameDriver in two stages, each with its own driver. The first
 * has the tutorial up and no gold; the second has a level-5 config with ample gold. openUpgrades
 * reaches the screen from the main menu and text reads one of the scene's private Labels. buy
 * checks a single purchase, and levels gathers the eight upgrade counters in a fixed order. That
 * order lets the live config and the one reloaded from disk be compared as arrays.
 */
package com.talvovex.apache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.talvovex.apache.scene.CallbackScene;
import com.talvovex.apache.scene.MainMenuScene;
import com.talvovex.apache.scene.UpgradeScene;
import com.talvovex.common.Config;
import com.talvovex.common.ConfigSaver;
import com.talvovex.common.G;

public class UpgradeTest {

	static final String LATER = "\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"firstPlayGame\":false";

	// Centres of the buttons: their positions plus half their sizes (half an atlas region wide,
	// as R splits each button region into its up and down halves).
	static final float[] MENU_UPGRADE = { 820, 240 }, BACK = { 48, 48 };
	static final float[] HP = { 191, 453 }, GUN = { 160, 328 }, NUCLEAR = { 170, 203 }, BOOM = { 222, 78 };
	static final float[] ROCKET = { 752, 453 }, MISSLE = { 807, 328 }, LASER = { 792, 203 }, FLAK = { 748, 78 };
	// The tutorial's button lies over the HP button.
	static final float[] TUTORIAL_DONE = HP;

	static UpgradeScene openUpgrades(GameDriver driver) {
		driver.until(MainMenuScene.class);
		// MENU_UPGRADE is the menu's upgrade button; the screen is awaited rather than assumed,
		// since the scene change takes frames.
		driver.tap(MENU_UPGRADE);
		return driver.until(UpgradeScene.class);
	}

	static String text(UpgradeScene scene, String label) {
		return GameDriver.<Label> field(scene, label).getText().toString();
	}

	@Test
	public void tutorialFirstThenLockedSlotsStayShutShortGoldOpensTheShopAndGoldBuysEachUpgrade() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + ",\"tutorialUpgradeScene\":true,\"gold\":0}");
		UpgradeScene upgrades = openUpgrades(driver);
		assertNotNull("the tutorial is up", upgrades.getTutorial());
		MenuFlowTest.assertTextCentredOnPanel(upgrades.getTutorial());
		driver.tap(GUN);
		driver.frames(10);
		assertSame("the tutorial takes the taps", upgrades, driver.top());
		// TUTORIAL_DONE has HP's centre, so while the tutorial is up this tap closes it instead of
		// buying HP.
		driver.tap(TUTORIAL_DONE);
		assertNull(upgrades.getTutorial());
		assertFalse(G.config.isTutorialUpgradeScene());
		// Reloading the config file shows that the cleared flag was written to disk, not just set
		// in memory.
		assertFalse("saved", new ConfigSaver(new FileHandle(driver.configFile)).load().isTutorialUpgradeScene());

		// At level 0 boom, rocket, missle, laser and flak are locked: with no gold an open slot
		// would send the player to the shop.
		assertEquals(5, Collections.frequency(GameDriver.labels(upgrades), "LV: 0"));
		for (float[] locked : new float[][] { BOOM, ROCKET, MISSLE, LASER, FLAK }) {
			driver.tap(locked);
			driver.frames(10);
			// Ten frames after each tap on a locked slot, the upgrade screen must still be on top,
			// so no shop scene opened.
			assertSame(upgrades, driver.top());
		}

		// With no gold, the open gun slot opens the shop (CallbackScene).
		driver.tap(GUN);
		driver.until(CallbackScene.class);
		driver.tap(BACK);
		// BACK from the shop builds a fresh UpgradeScene rather than returning to the old one.
		UpgradeScene again = driver.until(UpgradeScene.class);
		assertNotSame(upgrades, again);
		assertNull("the tutorial is not shown twice", again.getTutorial());
		assertEquals(0, G.config.getLevelGun());
		// Both stay at 0: the trip through the shop bought nothing.
		assertEquals(0, G.config.getGold());
		driver.quit();

		// From level 5 on every slot is open, and with gold each one is bought.
		driver = new GameDriver("{" + LATER + ",\"tutorialUpgradeScene\":false,\"level\":5,\"gold\":1000000}");
		upgrades = openUpgrades(driver);
		buy(driver, upgrades, HP, "playerHpPriceLabel", "playerLevelLabel");
		buy(driver, upgrades, GUN, "gunPriceLabel", "gunLevelLabel");
		buy(driver, upgrades, BOOM, "boomPriceLabel", "boomLevelLabel");
		buy(driver, upgrades, ROCKET, "rocketPriceLabel", "rocketLevelLabel");
		buy(driver, upgrades, MISSLE, "misslePriceLabel", "missleLevelLabel");
		buy(driver, upgrades, LASER, "laserPriceLabel", "laserLevelLabel");
		buy(driver, upgrades, FLAK, "flakPriceLabel", "flakLevelLabel");
		int gold = G.config.getGold();
		driver.tap(NUCLEAR);
		// One purchase shows the nuclear label as X2; its price is not read from a label, so only
		// a drop in gold is checked.
		assertEquals("X2", text(upgrades, "nuclearLabel"));
		assertTrue("a nuclear slot costs gold", G.config.getGold() < gold);
		assertSame(upgrades, driver.top());
		// In the order of levels(): player, gun, boom, rocket, missle, laser, flak, then the
		// nuclear count, which is 2 after one purchase.
		int[] bought = { 1, 1, 1, 1, 1, 1, 1, 2 };
		assertArrayEquals(bought, levels(G.config));
		Config saved = new ConfigSaver(new FileHandle(driver.configFile)).load();
		assertArrayEquals("saved", bought, levels(saved));
		// The saved gold must match the live gold after all eight purchases, so each purchase was
		// saved.
		assertEquals(G.config.getGold(), saved.getGold());
		driver.quit();
	}

	/** Taps a slot's button: the price it shows is spent and its level goes from 1 to 2. */
	static void buy(GameDriver driver, UpgradeScene upgrades, float[] button, String priceLabel, String levelLabel) {
		int gold = G.config.getGold();
		// The price label must hold a bare integer; parseInt throws on anything else and the test
		// errors.
		int price = Integer.parseInt(text(upgrades, priceLabel));
		driver.tap(button);
		// The label is read right after the tap with no frames stepped, so it has to change within
		// the tap itself.
		assertEquals(levelLabel, "LV: 2", text(upgrades, levelLabel));
		assertEquals(levelLabel + ": the price shown is spent", gold - price, G.config.getGold());
		// The gold label must show the config's gold exactly, as plain digits.
		assertEquals("" + G.config.getGold(), text(upgrades, "goldLabel"));
	}

	/**
	 * The order here must match the expected arrays in the test above.
	 */
	static int[] levels(Config config) {
		return new int[] { config.getLevelPlayer(), config.getLevelGun(), config.getLevelBoom(), config.getLevelRocket(),
				config.getLevelMissle(), config.getLevelLaser(), config.getLevelFlak(), config.getNumberNuclearUpgrade() };
	}
}
