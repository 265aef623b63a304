/*
 * Replays play slips as tests: each one boots the game through GameDriver from a JSON config
 * string, waits for a scene, reaches into its private fields with GameDriver.field, runs frames,
 * asserts and quits. play() first waits for MainMenuScene so startup is done, seeds G.rand with a
 * fixed value so its draws repeat from run to run, then swaps in a GameScene for the given level
 * and returns it once it is current.
 */
package com.talvovex.apache.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import com.artemis.Entity;
import com.badlogic.gdx.files.FileHandle;
import com.talvovex.apache.GameDriver;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.LevelValues;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.UIGame;
import com.talvovex.common.ConfigSaver;
import com.talvovex.common.G;

/**
 * Slips that gave a wrong result during play.
 */
public class SlipsTest {

	/**
	 * An open JSON object: it ends in a comma, so every use must add at least one key and the
	 * closing brace, as in PLAYED plus "level":0}. It turns the tutorials and the first play off.
	 */
	private static final String PLAYED = "{\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"firstPlayGame\":false,"
			+ "\"levelPlayer\":69,\"levelGun\":69,";

	private GameScene play(GameDriver driver, int level) {
		driver.until(com.talvovex.apache.scene.MainMenuScene.class);
		G.rand = new Random(7);
		G.sceneManager.setScene(new GameScene(level));
		return driver.until(GameScene.class);
	}

	@Test
	public void rendersWhenEntityIdsPassTheGaugeArray() throws Exception {
		GameDriver driver = new GameDriver(PLAYED + "\"level\":0}");
		GameScene game = play(driver, 0);
		EntityFactory factory = GameDriver.field(game, "entityFactory");
		Entity item = null;
		// Eighty entities push the last id to 64 or more, which the assert checks; the two frames
		// then must draw with such ids without throwing.
		for (int i = 0; i < 80; i++) {
			item = factory.aliveItem(480, 320, 1, 1);
		}
		assertTrue(item.getId() >= 64);
		driver.frames(2);
		driver.quit();
	}

	@Test
	public void nuclearClearsEveryEnemyBullet() throws Exception {
		GameDriver driver = new GameDriver(PLAYED + "\"level\":30,\"numberNuclearGame\":1}");
		GameScene game = play(driver, 30);
		LevelShare share = GameDriver.field(game, "levelShare");
		// Up to 3000 frames, stopping as soon as four enemy bullets are alive; the assert after
		// the loop fails if the level never gets there.
		for (int i = 0; i < 3000 && share.getLinkedListEntity(U.BULLET_ENEMY).size() < 4; i++) {
			driver.frames(1);
		}
		assertTrue(share.getLinkedListEntity(U.BULLET_ENEMY).size() >= 4);
		UIGame ui = GameDriver.field(game, "uiGame");
		ui.useNuclear();
		// One frame after useNuclear every enemy bullet must already be gone.
		driver.frames(1);
		assertEquals(0, share.getLinkedListEntity(U.BULLET_ENEMY).size());
		driver.quit();
	}

	@Test
	public void finalBossDies() throws Exception {
		GameDriver driver = new GameDriver(PLAYED + "\"level\":59}");
		GameScene game = play(driver, 59);
		LevelShare share = GameDriver.field(game, "levelShare");
		GameDriver.<EntityFactory>field(game, "entityFactory").createBossFinal(0);
		driver.frames(1);
		Entity boss = null;
		for (Entity enemy : share.getLinkedListEntity(U.ENEMY)) {
			HealthComponent health = enemy.getComponent(HealthComponent.class);
			// The boss is the enemy whose max health equals KI_BOSS_HP[0] from LevelValues; if
			// none matches, boss stays null and the next line throws.
			if (health != null && health.getMaxHealth() == new LevelValues().i(U.KI_BOSS_HP[0])) boss = enemy;
		}
		boss.getComponent(HealthComponent.class).setHealth(0);
		for (int i = 0; i < 600 && !share.isBossDie(); i++) {
			driver.frames(1);
		}
		assertTrue(share.isBossDie());
		driver.quit();
	}

	@Test
	public void victoryRecordsTheLastLevelsStarsAndNoneForEndless() throws Exception {
		GameDriver driver = new GameDriver(PLAYED + "\"level\":59}");
		driver.until(MainMenuScene.class);
		G.sceneManager.showScene(new VictoryScene(new LevelShare(), 59));
		driver.until(VictoryScene.class);
		assertTrue(G.config.getStarLevel(59) > 0);
		assertEquals(0, G.config.getStarLevel(0));
		G.sceneManager.setScene(new VictoryScene(new LevelShare(), 60));
		driver.until(VictoryScene.class);
		assertEquals(0, G.config.getStarLevel(0));
		driver.quit();
	}

	@Test
	public void reviveTakesItsPriceAndSaves() throws Exception {
		GameDriver driver = new GameDriver(PLAYED + "\"gold\":5000}");
		GameScene game = play(driver, 0);
		LevelShare share = GameDriver.field(game, "levelShare");
		// Zero health must lead to SaveMeScene; the price must then be taken both in memory and in
		// the config file read back from disk, so the revive has to save.
		share.getEntityPlayer().getComponent(HealthComponent.class).setHealth(0);
		SaveMeScene saveMe = driver.until(SaveMeScene.class);
		int price = new LevelValues().i(U.KI_SAVE_ME[0]);
		new SaveMeConfirmAction(saveMe).run();
		driver.until(GameScene.class);
		assertEquals(5000 - price, G.config.getGold());
		assertEquals(5000 - price, new ConfigSaver(new FileHandle(driver.configFile)).load().getGold());
		assertTrue(share.getEntityPlayer().isEnabled());
		driver.quit();
	}

	@Test
	public void aboutScrollsAgainAfterATouch() throws Exception {
		GameDriver driver = new GameDriver(PLAYED + "\"gold\":0}");
		driver.until(MainMenuScene.class);
		G.sceneManager.setScene(new AboutScene());
		AboutScene about = driver.until(AboutScene.class);
		G.sceneManager.touchDown(480, 320, 0, 0);
		driver.frames(1);
		assertFalse(about.autoScrolling);
		G.sceneManager.touchUp(480, 320, 0, 0);
		driver.frames(1);
		assertTrue(about.autoScrolling);
		driver.quit();
	}
}
