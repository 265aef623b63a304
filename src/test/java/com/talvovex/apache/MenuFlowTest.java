/*
 * End-to-end tests of the menu screens, run through GameDriver. They cover the campaign button
 * before and after the tutorials, the world map's stars and locks, settings and progress kept
 * across restarts, the rating prompt, shop purchases, and the back key on each screen. Several
 * tests swap in RecordingPlatform right after the driver is built, to see what the game asks of
 * the platform. A restart is a new driver on the first driver's config file.
 */
package com.talvovex.apache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.talvovex.GdxTestSupport;
import com.talvovex.apache.scene.CallbackScene;
import com.talvovex.apache.scene.GameScene;
import com.talvovex.apache.scene.MainMenuScene;
import com.talvovex.apache.scene.SettingsScene;
import com.talvovex.apache.scene.TutorialScene;
import com.talvovex.apache.scene.UpgradeScene;
import com.talvovex.apache.scene.WorldMapScreen;
import com.talvovex.common.G;
import com.talvovex.common.ConfigSaver;
import com.talvovex.common.R;
import com.talvovex.jarvis.scene.BaseScene;
import com.talvovex.stubs.DesktopPlatform;

public class MenuFlowTest {

	// The tutorials are done, as the first won game leaves them.
	static final String LATER = "\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"tutorialUpgradeScene\":false,\"firstPlayGame\":false";

	// Centres of the buttons: their positions plus half their atlas sizes.
	static final float[] WORLD_MAP = { 853, 38 }, SETTINGS = { 145, 35 }, SHOP = { 897, 567 }, UPGRADE = { 820, 240 };
	/**
	 * The back button shared by the map, settings and shop screens, and the three settings toggles
	 * in a column at x 572.
	 */
	static final float[] BACK = { 48, 48 }, MUSIC = { 572, 382 }, SOUND = { 572, 299 }, VIBRATE = { 572, 205 };
	/**
	 * The shop's first and last items, and the gun upgrade.
	 */
	static final float[] BUY_FIRST = { 165, 366 }, BUY_LAST = { 795, 132 }, GUN = { 160, 328 };

	static String starLevels(int... stars) {
		// Pads to 60 entries with zeros: starLevels(3, 2) gives "starLevels":[3,2,0,...] with 58
		// zeros.
		int[] all = Arrays.copyOf(stars, 60);
		return "\"starLevels\":" + Arrays.toString(all).replace(" ", "");
	}

	@Test
	public void campaignButtonOpensTheTutorialLevelFirstAndTheWorldMapLater() throws Exception {
		GameDriver driver = new GameDriver();
		MainMenuScene menu = driver.until(MainMenuScene.class);
		// A new config has the menu tutorial up.
		assertNotNull("the menu tutorial is up", GameDriver.field(menu, "tutorial"));
		assertTextCentredOnPanel(GameDriver.field(menu, "tutorial"));
		driver.tap(WORLD_MAP);
		// With the tutorials still pending, the campaign button goes straight into a game, at
		// level 61.
		assertEquals(61, (int) GameDriver.field(driver.until(GameScene.class), "level"));
		driver.quit();

		driver = new GameDriver("{" + LATER + "}");
		// Once the tutorials are done there is no tutorial, and the same button opens the map.
		assertNull(GameDriver.field(driver.until(MainMenuScene.class), "tutorial"));
		driver.tap(WORLD_MAP);
		driver.until(WorldMapScreen.class);
		driver.quit();
	}

	/** The tutorial's text, wrapped at 410, is centred on its panel: the last two actors of its group. */
	static void assertTextCentredOnPanel(TutorialScene tutorial) {
		// The panel and the text must be the last two children, in that order.
		SnapshotArray<Actor> actors = GameDriver.<Group> field(tutorial, "tutorialGroup").getChildren();
		Actor panel = actors.get(actors.size - 2), text = actors.peek();
		assertEquals(410, text.getWidth(), 0);
		// E.g. a panel at x 200 that is 500 wide is centred at 450, so the 410-wide text must
		// start at 245, within half a pixel.
		assertEquals(panel.getX() + panel.getWidth() / 2, text.getX() + text.getWidth() / 2, 0.5f);
	}

	@Test
	public void worldMapOpensUnlockedLevelsShowsStarsAndGoesHome() throws Exception {
		// Levels 0 to 19 won, 20 unlocked, 21 on locked; the map scrolls up to level 20.
		int[] stars = { 3, 2, 1, 3, 3, 2, 1, 1, 2, 3, 3, 3, 2, 1, 1, 2, 3, 2, 1, 3 };
		GameDriver driver = new GameDriver("{" + LATER + ",\"level\":20," + starLevels(stars) + "}");
		driver.until(MainMenuScene.class);
		driver.tap(WORLD_MAP);
		WorldMapScreen map = driver.until(WorldMapScreen.class);
		// Sixty more frames before the stage is read.
		driver.frames(60);
		R.ButtonAtlas atlas = GameDriver.field(map, "buttonAtlas");
		Stage stage = GameDriver.field(map, "stage");
		// One worldMapStar image per star won, 42 in all here.
		assertEquals("a star for each star won", Arrays.stream(stars).sum(), count(stage.getRoot(), atlas.worldMapStar));

		// The scroll to level 20 (map y 1301) leaves map y 961 at the bottom of the view, so level 21's
		// lock (centre 865, 1403) shows at y 442 and level 20's button (859, 1269) at y 308.
		assertSame("level 21's lock is there", atlas.buttonCheckPointLevelLock,
				((TextureRegionDrawable) ((Image) stage.hit(865, 442, true)).getDrawable()).getRegion());
		// The hit test just found the lock at this point, so the tap lands on it.
		driver.tap(865, 442);
		driver.frames(10);
		// Tapping a locked level leaves the map on top.
		assertSame("a locked level does not open", map, driver.top());
		driver.tap(BACK);
		driver.until(MainMenuScene.class);

		driver.tap(WORLD_MAP);
		driver.until(WorldMapScreen.class);
		driver.frames(60);
		// Level 20's button, at the screen y worked out above.
		driver.tap(859, 308);
		assertEquals(20, (int) GameDriver.field(driver.until(GameScene.class), "level"));
		driver.quit();
	}

	private static int count(Group group, TextureRegion region) {
		int count = 0;
		for (Actor actor : group.getChildren()) {
			// Skips images whose drawable is not a TextureRegionDrawable and recurses into groups.
			if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) count++;
			if (actor instanceof Group) count += count((Group) actor, region);
		}
		return count;
	}

	@Test
	public void settingsTogglesAreSavedAcrossARestart() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		driver.until(MainMenuScene.class);
		driver.tap(SETTINGS);
		driver.until(SettingsScene.class);
		// Each tap turns one setting off; all three start on.
		driver.tap(MUSIC);
		driver.tap(SOUND);
		driver.tap(VIBRATE);
		assertFalse(G.config.isMusicEnable());
		assertFalse(G.config.isSoundEnable());
		assertFalse(G.config.isVibrateEnable());
		// A second tap turns music back on, so the restart checks a mix of on and off.
		driver.tap(MUSIC);
		assertTrue(G.config.isMusicEnable());
		driver.quit();

		driver = new GameDriver(driver.configFile);
		driver.until(MainMenuScene.class);
		driver.tap(SETTINGS);
		SettingsScene settings = driver.until(SettingsScene.class);
		assertTrue(G.config.isMusicEnable());
		assertFalse(G.config.isSoundEnable());
		assertFalse(G.config.isVibrateEnable());
		// After the restart the sound button's look matches the saved state, not only the config.
		assertSame("the box shows sound off", GameDriver.field(settings, "uncheckedDrawable"),
				GameDriver.<Button> field(settings, "soundButton").getStyle().up);
		driver.quit();
	}

	/**
	 * Records what the game asks of the platform. Purchases still go through DesktopPlatform, so
	 * payNextPurchase keeps working, while dialogs are only counted and links only stored.
	 */
	static class RecordingPlatform extends DesktopPlatform {
		String asked = null, opened = null;
		int dialogs = 0;
		Runnable onYes = null;

		@Override
		public void purchase(String itemId, InputResultPurchase inputResult) {
			asked = itemId;
			super.purchase(itemId, inputResult);
		}

		@Override
		public void showDialogYesNo(String title, String message, String yesLabel, String noLabel, Runnable runnable) {
			dialogs++;
			// The test runs onYes itself to act as the player pressing Yes.
			onYes = runnable;
		}

		@Override
		public void moreGame(String url) {
			opened = url;
		}
	}

	@Test
	public void theThirdLaunchAsksForARatingOnceAndYesOpensTheStorePage() throws Exception {
		// The saved count is 2, so this start is the third launch.
		GameDriver driver = new GameDriver("{" + LATER + ",\"numberOpenGame\":2}");
		RecordingPlatform platform = new RecordingPlatform();
		// Swapped in before the menu appears, so the dialog from this launch reaches it.
		G.flatformNative = platform;
		driver.until(MainMenuScene.class);
		assertEquals(1, platform.dialogs);
		assertNull("nothing opens before Yes", platform.opened);
		platform.onYes.run();
		// opened is passed as the message, so a failure shows the link.
		assertTrue(platform.opened, platform.opened.startsWith("market://details?id="));
		// Visiting settings and coming back to the menu does not ask again.
		backFrom(driver, SETTINGS, SettingsScene.class);
		assertEquals("asked once", 1, platform.dialogs);
		driver.quit();
	}

	@Test
	public void shopAsksThePlatformAndOnlyAPaidPurchaseAddsGold() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + ",\"gold\":700}");
		RecordingPlatform platform = new RecordingPlatform();
		G.flatformNative = platform;
		driver.until(MainMenuScene.class);
		driver.tap(SHOP);
		CallbackScene shop = driver.until(CallbackScene.class);
		driver.tap(BUY_FIRST);
		driver.frames(10);
		// The id asked of the platform is the first item's.
		assertEquals(G.t.IAP_KEY_ITEM_PACKAGE_ONE099, platform.asked);
		assertEquals("unpaid, no gold", 700, G.config.getGold());

		platform.payNextPurchase();
		driver.tap(BUY_LAST);
		// The paid purchase lands after some frames, so play continues until gold changes.
		driver.until(() -> G.config.getGold() != 700, "the payment");
		assertEquals("49.99 buys 500,000 gold", 500700, G.config.getGold());
		// The shop's label shows the new total as plain digits.
		assertTrue(GameDriver.labels(shop).contains("500700"));
		assertEquals("saved", 500700, new ConfigSaver(new FileHandle(driver.configFile)).load().getGold());
		driver.tap(BACK);
		driver.until(MainMenuScene.class);
		driver.quit();
	}

	@Test
	public void backKeyLeavesEachScreenForTheMenuAndTheMenuForTheSystem() throws Exception {
		// The about screen is left out: its menu button is hidden and nothing else opens it.
		GameDriver driver = new GameDriver("{" + LATER + "}");
		driver.until(MainMenuScene.class);
		backFrom(driver, WORLD_MAP, WorldMapScreen.class);
		backFrom(driver, SETTINGS, SettingsScene.class);
		backFrom(driver, SHOP, CallbackScene.class);
		// Leaving these screens with back never exits the app.
		assertFalse(GdxTestSupport.exitCalled);
		driver.back();
		// The menu does not handle back, so SceneManager calls Gdx.app.exit, which the test
		// application records.
		assertTrue("the menu lets the app exit", GdxTestSupport.exitCalled);
		driver.quit();
	}

	/**
	 * Opens a screen from the menu, presses back and waits for the menu again.
	 */
	private static void backFrom(GameDriver driver, float[] button, Class<? extends BaseScene> screen) {
		driver.tap(button);
		driver.until(screen);
		driver.back();
		driver.until(MainMenuScene.class);
	}

	@Test
	public void goldSpentAndProgressSurviveARestart() throws Exception {
		// Levels 0 to 6 won, level 7 open, 50000 gold.
		GameDriver driver = new GameDriver("{" + LATER + ",\"gold\":50000,\"level\":7," + starLevels(3, 3, 2, 1, 3, 2, 1) + "}");
		driver.until(MainMenuScene.class);
		driver.tap(UPGRADE);
		driver.until(UpgradeScene.class);
		driver.tap(GUN);
		// Read after the tap, so it is whatever the purchase left, not a fixed price.
		int gold = G.config.getGold();
		assertTrue("the gun upgrade was bought", gold < 50000);
		driver.quit();

		driver = new GameDriver(driver.configFile);
		MainMenuScene menu = driver.until(MainMenuScene.class);
		assertEquals(gold, G.config.getGold());
		// The menu shows gold as plain digits, matched here with "" + gold.
		assertTrue(GameDriver.labels(menu).contains("" + gold));
		// One gun upgrade bought gives gun level 1.
		assertEquals(1, G.config.getLevelGun());
		assertEquals(7, G.config.getLevel());
		assertEquals(2, G.config.getStarLevel(2));
		assertEquals(1, G.config.getStarLevel(6));
		// Two launches on this file, one per driver, leave the count at 2.
		assertEquals(2, G.config.getNumberOpenGame());
		driver.quit();
	}
}
