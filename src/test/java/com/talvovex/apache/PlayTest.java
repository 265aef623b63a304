package com.talvovex.apache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talvovex.apache.ai.WaveSpawner;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.scene.GameScene;
import com.talvovex.apache.scene.MainMenuScene;
import com.talvovex.apache.scene.PauseScreen;
import com.talvovex.apache.scene.WorldMapScreen;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.UIGame;
import com.talvovex.common.G;

public class PlayTest {

	// The tutorials are done, as the first won game leaves them.
	static final String LATER = "\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"firstPlayGame\":false";

	// Centres of the buttons: their positions plus half their atlas sizes.
	static final float[] WORLD_MAP = { 853, 38 }, ENDLESS = { 689, 41 }, LEVEL_3 = { 528, 126 }, LEVEL_6 = { 556, 260 };
	static final float[] PAUSE = { 901, 593 }, NUCLEAR = { 848, 58 }, RESUME = { 463, 419 }, RESTART = { 463, 313 }, MENU = { 463, 207 };

	/** Opens this level from the world map, the randomness seeded first. */
	static GameScene playLevel(GameDriver driver, float[] level) {
		driver.until(MainMenuScene.class);
		driver.tap(WORLD_MAP);
		driver.until(WorldMapScreen.class);
		G.rand = new Random(5);
		driver.tap(level);
		return driver.until(GameScene.class);
	}

	@Test
	public void aLevelPlaysItsWavesUpToTheBoss() throws Exception {
		// A strong helicopter, so that it lives through the level, and one nuclear charge.
		GameDriver driver = new GameDriver("{" + LATER + ",\"level\":5,\"levelPlayer\":69,\"levelGun\":69,\"numberNuclearGame\":1}");
		GameScene game = playLevel(driver, LEVEL_6);
		assertEquals(5, (int) GameDriver.field(game, "level"));
		LevelShare share = GameDriver.field(game, "levelShare");
		UIGame hud = share.getUiGame();
		float cursor = GameDriver.<Image> field(hud, "progressCursor").getX();

		TransformComponent player = share.getEntityPlayer().getComponent(TransformComponent.class);
		float x = player.getX(), y = player.getY();
		driver.drag(x, y, x + 200, y + 100);
		assertTrue("the helicopter follows the finger", player.getX() > x + 100 && player.getY() > y + 50);
		assertFalse("the guns fire", share.getLinkedListEntity(U.BULLET_PLAYER).isEmpty());

		driver.until(() -> !share.getLinkedListEntity(U.ITEM).isEmpty(), "a dropped item");
		assertTrue("enemies came and were shot down", share.getSkillEnemy() > 0);
		WaveSpawner waves = GameDriver.<World> field(game, "world").getSystem(WaveSpawner.class);
		assertTrue("an enemy dropped it, before the wave that brings one", (int) GameDriver.field(waves, "currentWave") < 3);
		assertTrue("the progress bar moves", GameDriver.<Image> field(hud, "progressCursor").getX() > cursor);
		assertTrue("the health bar shows the hits taken", GameDriver.<Image> field(hud, "gameHP").getWidth() < 140);

		driver.until(() -> share.getLinkedListEntity(U.ENEMY).size() > 1, "enemies on screen");
		List<Entity> enemies = new ArrayList<Entity>(share.getLinkedListEntity(U.ENEMY));
		driver.tap(NUCLEAR);
		for (Entity enemy : enemies) {
			assertFalse("the nuclear bomb clears the screen", share.getLinkedListEntity(U.ENEMY).contains(enemy));
		}
		assertEquals("the charge is spent", 0, G.config.getNumberNuclearGame());

		// wave/5.wave: four waves, 41 s in all, then the boss's alert and 5 s later the boss
		driver.until(share::isCreateBoss, "the boss");
		driver.frames(2);
		Entity boss = share.getLinkedListEntity(U.ENEMY).getLast();
		assertEquals(TeamComponent.Side.BOSS, boss.getComponent(TeamComponent.class).getSide());
		assertSame("the boss's health bar is up", hud, GameDriver.<Image> field(hud, "gameHPBossFrame").getStage());
		driver.quit();
	}

	@Test
	public void pauseResumesRestartsTheLevelAndLeavesForTheMenu() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + ",\"level\":2}");
		GameScene game = playLevel(driver, LEVEL_3);
		UIGame hud = GameDriver.<LevelShare> field(game, "levelShare").getUiGame();

		driver.tap(PAUSE);
		driver.until(PauseScreen.class);
		assertEquals("the pause screen is over the game", 2, driver.sceneCount());
		float time = GameDriver.field(hud, "countTime");
		driver.frames(60);
		assertEquals("the game stands still", time, (float) GameDriver.field(hud, "countTime"), 0);
		driver.tap(RESUME);
		assertSame(game, driver.until(GameScene.class));
		assertEquals(1, driver.sceneCount());
		assertTrue("the game goes on", (float) GameDriver.field(hud, "countTime") > time);

		driver.back();
		driver.until(PauseScreen.class);
		driver.tap(RESTART);
		GameScene again = driver.until(GameScene.class);
		assertNotSame(game, again);
		assertEquals("the same level", 2, (int) GameDriver.field(again, "level"));
		assertEquals(1, driver.sceneCount());

		driver.back();
		driver.until(PauseScreen.class);
		driver.tap(MENU);
		driver.until(MainMenuScene.class);
		assertEquals(1, driver.sceneCount());
		driver.quit();
	}

	@Test
	public void endlessButtonStartsLevel60WithItsWaves() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		driver.until(MainMenuScene.class);
		G.rand = new Random(7);
		driver.tap(ENDLESS);
		GameScene game = driver.until(GameScene.class);
		assertEquals(60, (int) GameDriver.field(game, "level"));
		LevelShare share = GameDriver.field(game, "levelShare");
		driver.until(() -> !share.getLinkedListEntity(U.ENEMY).isEmpty(), "the first wave");
		driver.quit();
	}
}
