/*
 * Drives the whole game through GameDriver, tapping and dragging at screen points and stepping
 * frames, to check level play, pausing, the endless button and several entity behaviours end to
 * end. Each test builds a driver from a JSON config string. It then reaches a GameScene either
 * through the menus (playLevel) or by setting the scene directly (play). From there it reads
 * private state through GameDriver.field and the entity lists that LevelShare keeps per team.
 * G.rand is reseeded right before each level starts, so waves and drops repeat from run to run,
 * and every test ends with driver.quit().
 */
package com.talvovex.apache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talvovex.apache.ai.WaveSpawner;
import com.talvovex.apache.component.ContainerComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.scene.GameScene;
import com.talvovex.apache.scene.MainMenuScene;
import com.talvovex.apache.scene.PauseScreen;
import com.talvovex.apache.scene.VictoryScene;
import com.talvovex.apache.scene.WorldMapScreen;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.UIGame;
import com.talvovex.common.G;
import com.talvovex.common.R;

public class PlayTest {

	// The tutorials are done, as the first won game leaves them.
	static final String LATER = "\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"firstPlayGame\":false";

	// Levels open up to 36, so every weapon is unlocked, and every upgrade at its cap.
	static final String LEVEL_36_CAPPED = "{" + LATER + ",\"level\":35,\"levelPlayer\":69,\"levelGun\":69,\"levelBoom\":69,\"levelRocket\":69,\"levelMissle\":69,\"levelLaser\":69,\"levelFlak\":69}";

	// Centres of the buttons: their positions plus half their atlas sizes.
	static final float[] WORLD_MAP = { 853, 38 }, ENDLESS = { 689, 41 }, LEVEL_3 = { 528, 126 }, LEVEL_6 = { 556, 260 };
	/**
	 * Each pair is an {x, y} point for driver.tap; these belong to the game screen and its pause
	 * screen, so they are tapped only once one of those is on top.
	 */
	static final float[] PAUSE = { 901, 593 }, NUCLEAR = { 848, 58 }, RESUME = { 463, 419 }, RESTART = { 463, 313 }, MENU = { 463, 207 };

	/** Opens this level from the world map, the randomness seeded first. */
	static GameScene playLevel(GameDriver driver, float[] level) {
		// A tap sent before the menu is on top would land on whatever scene is still showing, so
		// the menu is awaited first.
		driver.until(MainMenuScene.class);
		driver.tap(WORLD_MAP);
		driver.until(WorldMapScreen.class);
		// Seeding between the map appearing and the level tap fixes the sequence the level then
		// draws from G.rand.
		G.rand = new Random(5);
		driver.tap(level);
		// until returns the scene once it is on top, typed by the class it is given.
		return driver.until(GameScene.class);
	}

	@Test
	public void aLevelPlaysItsWavesUpToTheBoss() throws Exception {
		// A strong helicopter, so that it lives through the level, and one nuclear charge.
		GameDriver driver = new GameDriver("{" + LATER + ",\"level\":5,\"levelPlayer\":69,\"levelGun\":69,\"numberNuclearGame\":1}");
		// The LEVEL_6 button opens the level the config unlocked as 5, so the scene's level field
		// reads 5, one less than the button's name.
		GameScene game = playLevel(driver, LEVEL_6);
		assertEquals(5, (int) GameDriver.field(game, "level"));
		LevelShare share = GameDriver.field(game, "levelShare");
		UIGame hud = share.getUiGame();
		// The cursor's starting x is kept so that a later check can show the progress bar
		// advanced.
		float cursor = GameDriver.<Image> field(hud, "progressCursor").getX();

		TransformComponent player = share.getEntityPlayer().getComponent(TransformComponent.class);
		float x = player.getX(), y = player.getY();
		// The finger moves 200 right and 100 up from the helicopter itself; the check asks for
		// only half of each, leaving room for how fast it follows.
		driver.drag(x, y, x + 200, y + 100);
		assertTrue("the helicopter follows the finger", player.getX() > x + 100 && player.getY() > y + 50);
		assertFalse("the guns fire", share.getLinkedListEntity(U.BULLET_PLAYER).isEmpty());

		driver.until(() -> !share.getLinkedListEntity(U.ITEM).isEmpty(), "a dropped item");
		assertTrue("enemies came and were shot down", share.getKilledEnemy() > 0);
		WaveSpawner waves = GameDriver.<World> field(game, "world").getSystem(WaveSpawner.class);
		assertTrue("an enemy dropped it, before the wave that brings one", (int) GameDriver.field(waves, "currentWave") < 3);
		assertTrue("the progress bar moves", GameDriver.<Image> field(hud, "progressCursor").getX() > cursor);
		assertTrue("the health bar shows the hits taken", GameDriver.<Image> field(hud, "gameHP").getWidth() < 140);

		// At least two enemies are awaited so that the bomb check below covers more than one
		// entity.
		driver.until(() -> share.getLinkedListEntity(U.ENEMY).size() > 1, "enemies on screen");
		// The enemies are copied before the tap, because the live list drops them as they die;
		// each copied one must then be absent from it.
		List<Entity> enemies = new ArrayList<Entity>(share.getLinkedListEntity(U.ENEMY));
		driver.tap(NUCLEAR);
		for (Entity enemy : enemies) {
			assertFalse("the nuclear bomb clears the screen", share.getLinkedListEntity(U.ENEMY).contains(enemy));
		}
		// The config string started numberNuclearGame at 1, so the single tap brings it to 0.
		assertEquals("the charge is spent", 0, G.config.getNumberNuclearGame());

		// wave/5.wave: four waves, 41 s in all, then the boss's alert and 5 s later the boss
		driver.until(share::isCreateBoss, "the boss");
		// Two more frames pass after the flag turns, so that the boss is in the enemy list when
		// getLast() reads its newest entry.
		driver.frames(2);
		Entity boss = share.getLinkedListEntity(U.ENEMY).getLast();
		assertEquals(TeamComponent.Side.BOSS, boss.getComponent(TeamComponent.class).getSide());
		// The frame's stage being the HUD itself shows it was added there; UIGame is the Stage
		// here.
		assertSame("the boss's health bar is up", hud, GameDriver.<Image> field(hud, "gameHPBossFrame").getStage());
		driver.quit();
	}

	@Test
	public void pauseResumesRestartsTheLevelAndLeavesForTheMenu() throws Exception {
		// Config level 2 is the one the LEVEL_3 button opens.
		GameDriver driver = new GameDriver("{" + LATER + ",\"level\":2}");
		GameScene game = playLevel(driver, LEVEL_3);
		UIGame hud = GameDriver.<LevelShare> field(game, "levelShare").getUiGame();

		driver.tap(PAUSE);
		driver.until(PauseScreen.class);
		// A count of 2 shows the pause screen is stacked over the game rather than replacing it.
		assertEquals("the pause screen is over the game", 2, driver.sceneCount());
		float time = GameDriver.field(hud, "countTime");
		driver.frames(60);
		// Sixty frames under the pause screen must leave countTime exactly where it was: the
		// tolerance is 0.
		assertEquals("the game stands still", time, (float) GameDriver.field(hud, "countTime"), 0);
		driver.tap(RESUME);
		// assertSame shows resume returns to the very same GameScene, unlike restart below, which
		// builds a new one.
		assertSame(game, driver.until(GameScene.class));
		assertEquals(1, driver.sceneCount());
		assertTrue("the game goes on", (float) GameDriver.field(hud, "countTime") > time);

		// The back key opens the same pause screen as the button.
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
		// Back at the menu, neither the game nor the pause screen remains on the stack.
		assertEquals(1, driver.sceneCount());
		driver.quit();
	}

	@Test
	public void endlessButtonStartsLevel60WithItsWaves() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		driver.until(MainMenuScene.class);
		// Seeded right before the endless tap, as playLevel seeds before its level tap.
		G.rand = new Random(7);
		driver.tap(ENDLESS);
		GameScene game = driver.until(GameScene.class);
		// The endless button opens level index 60 here, with no level in the config.
		assertEquals(60, (int) GameDriver.field(game, "level"));
		LevelShare share = GameDriver.field(game, "levelShare");
		driver.until(() -> !share.getLinkedListEntity(U.ENEMY).isEmpty(), "the first wave");
		driver.quit();
	}

	@Test
	public void aLevelPlaysOnWhenPlayerBulletsPassTheKindStore() throws Exception {
		// Every upgrade at its cap and every weapon open: on level 36 the player's bullets, which
		// have no KindComponent, soon take entity ids past 64, the size that store starts with.
		GameDriver driver = new GameDriver(LEVEL_36_CAPPED);
		// play skips the menus; index 35 is level 36.
		LevelShare share = GameDriver.field(play(driver, 35), "levelShare");
		// Live player bullets are scanned after each frame until one has an id of 64 or more; 60
		// further frames must then run without an error for the test to pass.
		driver.until(() -> share.getLinkedListEntity(U.BULLET_PLAYER).stream().anyMatch(bullet -> bullet.getId() >= 64), "a player bullet past entity 64");
		driver.frames(60);
		driver.quit();
	}

	@Test
	public void bulletsThatLeaveTheWorldOnTheirOwnLeaveTheirTeamsList() throws Exception {
		// Level 36 ends with the Boat boss, whose bullets go off when their fuse runs out and then
		// leave the world through their own actions, not through LevelShare.
		GameDriver driver = new GameDriver(LEVEL_36_CAPPED);
		LevelShare share = GameDriver.field(play(driver, 35), "levelShare");
		TransformComponent player = share.getEntityPlayer().getComponent(TransformComponent.class);
		// The helicopter goes round the left of the screen, so that it shoots the mobs at every height.
		float[][] spots = { { 150, 100 }, { 300, 250 }, { 150, 420 }, { 300, 580 } };
		for (int frame = 0; !(driver.top() instanceof VictoryScene); frame++) {
			// 9000 frames caps the wait, so a level that never ends fails instead of looping
			// forever.
			assertTrue("the level is won", frame < 9000);
			// Every 120 frames the helicopter is dragged to the next of the four spots: at frame
			// 240, 240 / 120 % 4 = 2 gives {150, 420}.
			if (frame % 120 == 0) driver.drag(player.getX(), player.getY(), spots[frame / 120 % 4][0], spots[frame / 120 % 4][1]);
			driver.frames(1);
			// After every frame, each entity still in a team list must still have its
			// TeamComponent; a null one is read as an entity that left the world while still
			// listed.
			for (int team : new int[] { U.BULLET_PLAYER, U.BULLET_ENEMY, U.ENEMY, U.ITEM }) {
				for (Entity entity : share.getLinkedListEntity(team)) {
					assertNotNull("a listed entity is still in the world", entity.getComponent(TeamComponent.class));
				}
			}
		}
		// isBossDie shows the victory came through the boss fight.
		assertTrue("the boss was fought", share.isBossDie());
		driver.quit();
	}

	/** Opens this level straight away, the randomness seeded first. */
	static GameScene play(GameDriver driver, int level) {
		driver.until(MainMenuScene.class);
		// Always seed 7, so every level started this way draws the same sequence.
		G.rand = new Random(7);
		// The scene is set on the scene manager directly, once the menu is up, so any level index
		// can be started without its button.
		G.sceneManager.setScene(new GameScene(level));
		return driver.until(GameScene.class);
	}

	@Test
	public void aSpentContainerHandsOverItsComponentsOnce() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		World world = GameDriver.field(play(driver, 0), "world");
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(480, 320));
		ScoreComponent stored = new ScoreComponent(1);
		// The container holds stored; after ten frames the entity must carry that same instance,
		// so by then the container has handed it over.
		entity.addComponent(new ContainerComponent(0.05f).addComponent(stored));
		entity.addToWorld();
		driver.frames(10);
		assertSame(stored, entity.getComponent(ScoreComponent.class));
		entity.removeComponent(ScoreComponent.class);
		// changedInWorld makes the world see the removal; ten more frames must not bring the
		// component back out of the container.
		entity.changedInWorld();
		driver.frames(10);
		assertEquals("a removed component stays removed", null, entity.getComponent(ScoreComponent.class));
		driver.quit();
	}

	@Test
	public void theDroidSteersTowardThePlayerUnderItsSpeedCap() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		GameScene game = play(driver, 0);
		LevelShare share = GameDriver.field(game, "levelShare");
		EntityFactory factory = GameDriver.field(game, "entityFactory");
		TransformComponent player = share.getEntityPlayer().getComponent(TransformComponent.class);
		// One droid sits 100 above the player and one right on it, so both the steering and its
		// zero case are checked in the same frame.
		Entity above = factory.aliveDroid(share.getEntityPlayer(), player.getX(), player.getY() + 100);
		Entity onTop = factory.aliveDroid(share.getEntityPlayer(), player.getX(), player.getY());
		// isTouch is true for just one frame and then cleared, so the velocities read below come
		// from a single step.
		UIGame.isTouch = true;
		driver.frames(1);
		UIGame.isTouch = false;
		// A tenth of the steering, itself capped at 20, is added to the still droid: 2 of its cap of 10.
		ScaledPositionComponent velocity = above.getComponent(ScaledPositionComponent.class);
		assertEquals(2, new Vector2(velocity.getX(), velocity.getY()).len(), 0.01f);
		assertTrue("it heads down to the player", velocity.getY() < 0);
		velocity = onTop.getComponent(ScaledPositionComponent.class);
		// A droid on the player's own spot must have a length of exactly 0: the tolerance is 0.
		assertEquals("on the player it stays still", 0, new Vector2(velocity.getX(), velocity.getY()).len(), 0);
		driver.quit();
	}

	@Test
	public void anAirMobHoldsFireWhileThePlayerIsDown() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		GameScene game = play(driver, 0);
		LevelShare share = GameDriver.field(game, "levelShare");
		EntityFactory factory = GameDriver.field(game, "entityFactory");
		// Low, out of the helicopter's line of fire; its first shot comes one cooldown (2 s) on.
		factory.aliveAirDumbMob1(true, 0, 100);
		// A hundred frames pass with the player alive before its health is set to 0.
		driver.frames(100);
		share.getEntityPlayer().getComponent(HealthComponent.class).setHealth(0);
		// The save-me offer stops the game 1.25 s after the death.
		for (int i = 0; i < 60; i++) {
			driver.frames(1);
			for (Entity bullet : share.getLinkedListEntity(U.BULLET_ENEMY)) {
				KindComponent kind = bullet.getComponent(KindComponent.class);
				// Bullets with no KindComponent pass; any other bullet must not be this mob's
				// normal shot in the 60 frames after the death.
				assertTrue(kind == null || kind.getKind() != KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB1);
			}
		}
		driver.quit();
	}

	@Test
	public void unitsAreDrawnAndBoxedFromTheirOwnSpritesAndSide() throws Exception {
		GameDriver driver = new GameDriver("{" + LATER + "}");
		GameScene game = play(driver, 0);
		LevelShare share = GameDriver.field(game, "levelShare");
		EntityFactory factory = GameDriver.field(game, "entityFactory");
		R.GameAtlas atlas = GameDriver.field(game, "atlas");
		Entity player = share.getEntityPlayer();

		// Flipped sprites are mirrored: the boat's left small guns, and a jet from the right turned round.
		assertEquals(-1, factory.aliveGunSmallLeftDowmBossBoat(player, 0).getComponent(SpriteComponent.class).getScaleX(), 0);
		assertEquals(1, factory.aliveGunSmallRightDownBossBoat(player, 0).getComponent(SpriteComponent.class).getScaleX(), 0);
		// The boolean passed to aliveAirJetMob1 picks the mirroring: true gives a scaleY of -1,
		// false gives 1.
		assertEquals(-1, factory.aliveAirJetMob1(true, 300, 0).getComponent(SpriteComponent.class).getScaleY(), 0);
		assertEquals(1, factory.aliveAirJetMob1(false, 300, 0).getComponent(SpriteComponent.class).getScaleY(), 0);

		PositionComponent box = factory.createBulletElectricBossIron(0, 480, 320, 0, 1, 1).getComponent(PositionComponent.class);
		// The bullet's box width must equal its first atlas frame's region width exactly.
		assertEquals(atlas.bulletElectricBossIron[0].getRegionWidth(), box.getWidth(), 0);

		// The hanging column's box reaches down to the bottom of its end piece.
		factory.createColumn2(700, 0);
		driver.frames(1);
		// The column is found by its COLUMN2 kind in the enemy list after one frame, the last
		// match winning; if none is found, the next line throws a NullPointerException.
		Entity column = null;
		for (Entity enemy : share.getLinkedListEntity(U.ENEMY)) {
			KindComponent kind = enemy.getComponent(KindComponent.class);
			if (kind != null && kind.getKind() == KindComponent.UnitKind.COLUMN2) column = enemy;
		}
		TransformComponent top = column.getComponent(TransformComponent.class);
		// For example, with the top at y 600 and an end piece 50 high, bottom = 640 - 2 * 40 - 50
		// = 510.
		float bottom = 640 - 2 * (640 - top.getY()) - atlas.column2[1].getRegionHeight();
		// The box is centred on the transform, so its lower edge is y less half its height.
		assertEquals(bottom, top.getY() - column.getComponent(PositionComponent.class).getHeight() / 2, 0.01f);

		// A helicopter from the left flies into the screen, low, out of the helicopter's line of fire.
		TransformComponent helicopter = factory.aliveHelicopter1(false, 100, 0).getComponent(TransformComponent.class);
		driver.frames(90);
		// Starting at x 100 and passing false, the helicopter must still be right of 0 after 90
		// frames.
		assertTrue(helicopter.getX() > 0);
		driver.quit();
	}
}
