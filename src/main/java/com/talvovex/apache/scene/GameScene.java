/*
 * Runs one level of play: the constructor picks a background set from the level number, and
 * getRequiredResources asks the resource manager for every texture, effect, sound and music track
 * the level needs. setup then builds the scene from the inherited assets request: the parallax
 * background, an Artemis world with its systems, the UI and the player. One LevelShare instance is
 * handed this scene and the UI and is passed to the UI and to most systems, so they share state
 * through it. Each update either advances only the tutorial overlay or, with no tutorial, steps
 * the background, camera, UI, particle effects, world and audio. render draws all of these from
 * back to front.
 */
package com.talvovex.apache.scene;

import com.artemis.World;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.ai.BossHelicopterSystem;
import com.talvovex.apache.ai.BulletSystem;
import com.talvovex.apache.ai.CollisionSystem;
import com.talvovex.apache.ai.ComponentReplaceSystem;
import com.talvovex.apache.ai.EnemyDeathSystem;
import com.talvovex.apache.ai.EnemyMovementSystem;
import com.talvovex.apache.ai.FollowSystem;
import com.talvovex.apache.ai.MovementSystem;
import com.talvovex.apache.ai.PlayerInputSystem;
import com.talvovex.apache.ai.RenderSystem;
import com.talvovex.apache.ai.ActionQueueSystem;
import com.talvovex.apache.ai.TimerSystem;
import com.talvovex.apache.ai.WaveSpawner;
import com.talvovex.apache.ai.WeaponSystem;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.LevelValues;
import com.talvovex.apache.specific.UIGame;
import com.talvovex.apache.specific.WeaponValues;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.ParallaxBackground;
import com.talvovex.common.ParallaxLayer;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;

public class GameScene extends com.talvovex.jarvis.scene.BaseScene {

	/*
	 * -------------------------------------------------------------------------
	 * Public constants
	 * -------------------------------------------------------------------------
	 */

	public static final float PARALLAX_OFFSET_X = 400.0f;

	/*
	 * -------------------------------------------------------------------------
	 * Class variables
	 * -------------------------------------------------------------------------
	 */

	private ParallaxBackground background = null;
	private LevelShare levelShare = null;
	private World world = null;
	private R.GameAtlas atlas = null;

	private EntityFactory entityFactory = null;
	private UIGame uiGame = null;
	private RenderSystem renderSystem = null;

	private int level = 0;
	/**
	 * Selects a row of G.r.backgrounds; setup reads layer textures 0, 1 and 2 from that row.
	 */
	private int backgroundIndex = 0;
	private UIFactory uiFactory = null;

	/**
	 * While non-null, update advances only the tutorial, so the game world is frozen, but render
	 * still draws the world beneath the overlay.
	 */
	private TutorialScene tutorial = null;

	/*
	 * -------------------------------------------------------------------------
	 * Initialize
	 * -------------------------------------------------------------------------
	 */
	public GameScene(int level) {
		this.level = level;
		// Levels below 60 change background every six levels, e.g. level 13 gives 13 / 6 = 2;
		// level 60 picks 0 to 9 at random; any higher level keeps index 0.
		if (this.level < 60) {
			backgroundIndex = this.level / 6;
		} else if (this.level == 60) {
			backgroundIndex = G.rand.nextInt(10);
		}
	}

	@Override
	public com.talvovex.jarvis.resource.ResourceRequest getRequiredResources() {
		com.talvovex.jarvis.resource.ResourceRequest resources = new com.talvovex.jarvis.resource.ResourceRequest();

		// Only the chosen background row is requested, and it must be the same row that setup
		// reads later.
		resources.add(G.r.backgrounds[backgroundIndex]);
		resources.add(G.r.gameAtlas);

		// effects
		resources.add(G.r.effHit);
		resources.add(G.r.effItem);
		resources.add(G.r.effNuclear);
		resources.add(G.r.effEnemyDie);
		resources.add(G.r.effBossDie);
		resources.add(G.r.effPlayerDie);
		resources.add(G.r.effDestroyBullet);
		resources.add(G.r.effThunder);

		resources.add(G.r.soundClick);

		// tutorial
		resources.add(G.r.arrowTutorial);
		resources.add(G.r.npcTutorial);
		resources.add(G.r.boardTutorial);

		resources.add(G.r.font20NoStroke);
		resources.add(G.r.fontButton);

		// sounds
		resources.add(G.r.soundWarningBoss);
		resources.add(G.r.soundGold);
		resources.add(G.r.soundShield);
		resources.add(G.r.soundHP);

		resources.add(G.r.soundItem);
		resources.add(G.r.soundBossDie);
		resources.add(G.r.soundExplosion);
		resources.add(G.r.soundGun);
		resources.add(G.r.soundFlak);
		resources.add(G.r.soundLaser);
		resources.add(G.r.soundNuclear);
		resources.add(G.r.soundSpecialGun);
		resources.add(G.r.soundCollisionGround);

		resources.add(G.r.musicPlaying);
		resources.add(G.r.musicBoss);

		// setup later reads each of these through assets.get, so any asset used there must also be
		// listed here.
		return G.resourceManager.load(resources);
	}

	@Override
	public void update(float delta) {

		if (tutorial != null) {
			tutorial.updateScene(delta);
		} else {

			// The background stops scrolling during a boss fight, while the camera, UI, effects
			// and world keep updating.
			if (!levelShare.isBoss())
				background.update(delta);
			G.camera.update();

			uiGame.update(delta);

			G.effManager.update(delta);
			// The delta must be set before process so that every system sees this frame's elapsed
			// time.
			world.setDelta(delta);
			world.process();

			AudioManager.update();
		}

	}

	public void setTutorial(TutorialScene tutorial) {
		this.tutorial = tutorial;
	}

	@Override
	public void setup() {
		// Remove all particles
		G.effManager.removeParticleAll();
		// Setup background
		background = new ParallaxBackground(new ParallaxLayer[] {
				new ParallaxLayer(assets.get(
						G.r.backgrounds[backgroundIndex][0],
						Texture.class), new Vector2(0.1f, 1), new Vector2(0.0f,
						0.0f)),
				new ParallaxLayer(assets.get(
						G.r.backgrounds[backgroundIndex][1],
						Texture.class), new Vector2(0.5f, 1), new Vector2(0.0f,
						0.0f)),
				new ParallaxLayer(assets.get(
						G.r.backgrounds[backgroundIndex][2],
						Texture.class), new Vector2(0.9f, 1), new Vector2(0.0f,
						0.0f)), }, 960.0f, 640.0f, new Vector2(
				GameScene.PARALLAX_OFFSET_X, 0.0f));

		// Setup artemis framework
		world = new World();

		// add entity processing systems
		atlas = assets.get(G.r.gameAtlas);
		// The shared state gets this scene now and the UI once it exists, before the systems that
		// use it are built.
		levelShare = new LevelShare();
		levelShare.setUiGameScene(this);
		uiFactory = new UIFactory(assets.get(G.r.soundClick,
				Sound.class));
		LevelValues levelValues = new LevelValues();
		WeaponValues weaponValues = new WeaponValues();
		entityFactory = new EntityFactory(world, levelValues, weaponValues,
				levelShare, atlas);
		uiGame = new UIGame(uiFactory, atlas, levelShare, level);
		levelShare.setUiGame(uiGame);
		// The render system is kept in a field because render calls renderAll on it directly,
		// outside world.process.
		renderSystem = world
				.setSystem(new RenderSystem(levelShare, G.camera));
		PlayerInputSystem playerInputSystem = new PlayerInputSystem(levelShare,
				G.camera, atlas);
		world.setSystem(new MovementSystem(levelShare));
		world.setSystem(playerInputSystem);
		world.setSystem(new FollowSystem());
		world.setSystem(new EnemyMovementSystem(levelShare, levelValues,
				entityFactory, atlas));
		world.setSystem(new WeaponSystem(entityFactory, weaponValues,
				levelShare, atlas));
		world.setSystem(new BulletSystem(entityFactory, atlas, levelShare,
				weaponValues));
		world.setSystem(new CollisionSystem(entityFactory, uiFactory,
				weaponValues, levelShare, atlas, assets.get(
						G.r.arrowTutorial, Texture.class), assets.get(
						G.r.npcTutorial, Texture.class), assets.get(
						G.r.boardTutorial, Texture.class), assets.get(
						G.r.font20NoStroke, BitmapFont.class)));
		world.setSystem(new BossHelicopterSystem(atlas, entityFactory));
		world.setSystem(new EnemyDeathSystem(
				levelShare,
				entityFactory,
				levelValues,
				level
		));
		world.setSystem(new ComponentReplaceSystem());
		world.setSystem(new TimerSystem());
		world.setSystem(new ActionQueueSystem());
		world.setSystem(new WaveSpawner(levelShare, entityFactory, levelValues,
				level));

		// Must come after every setSystem call so that all systems are initialized before the
		// first process.
		world.initialize();

		// Setup particle effect
		// The string is the key this effect is registered under in the shared manager.
		G.effManager.addParticle("effHit",
				assets.get(G.r.effHit));
	
		G.effManager.addParticle("effItem",
				assets.get(G.r.effItem));

		G.effManager.addParticle("effNuclear",
				assets.get(G.r.effNuclear));
		
		G.effManager.addParticle("effEnemyDie",
				assets.get(G.r.effEnemyDie));
		
		G.effManager.addParticle("effBossDie",
				assets.get(G.r.effBossDie));
		
		G.effManager.addParticle("effPlayerDie",
				assets.get(G.r.effPlayerDie));
		
		
		G.effManager.addParticle("effDestroyBullet",
				assets.get(G.r.effDestroyBullet));
		
		G.effManager.addParticle("effThunder",
				assets.get(G.r.effThunder));
		
		// Resets the static touch flag so that touch state from an earlier game does not carry
		// into this one.
		UIGame.isTouch = false;
		// Add player into screen
		entityFactory.createPlayer(G.config.isTutorialGameScene());
		// Process player add
		world.process();
		// The normal playing track starts here; musicBoss is loaded but is not set by this class.
		AudioManager.setMusic(assets.get(G.r.musicPlaying,
				Music.class));

		// Setup input processor
		addInputProcessor(playerInputSystem);
		// Player controls, the UI and, in tutorial mode, the tutorial all receive input through
		// the scene's input processors.
		addInputProcessor(uiGame);

		// Tutorial stage
		if (G.config.isTutorialGameScene()) {
			// The tutorial is built only when the config asks for it, and it uses the same
			// tutorial textures and font as the collision system.
			tutorial = new TutorialScene(levelShare,
					TutorialScene.TutorialType.GAME, uiFactory, 
					atlas.black,
					null,
					assets.get(
							G.r.arrowTutorial, Texture.class), assets.get(
							G.r.npcTutorial, Texture.class), assets.get(
							G.r.boardTutorial, Texture.class), assets.get(
							G.r.font20NoStroke, BitmapFont.class)
			);
			addInputProcessor(tutorial);
			
		}

	}

	@Override
	public boolean onBackPressed() {
		// Back opens the pause screen for the same level, and returning true marks the key as
		// handled.
		G.sceneManager.showScene(new PauseScreen(level));

		return true;
	}

	@Override
	public com.talvovex.jarvis.scene.BaseLoadingScene createLoadingScreen() {
		return new LoadingScene();
	}

	@Override
	public void render() {
		// Draws from back to front: background, world entities, UI, particles, then the tutorial
		// overlay on top.
		background.render();
		renderSystem.renderAll();
		uiGame.render();
		G.effManager.render();

		if (tutorial != null)
			tutorial.drawScene();
	}

	@Override
	public void dispose() {
		uiGame.dispose();
		world.dispose();
	}

	public void clearTutorial() {
		// The processor must be removed before the field is nulled, because the reference is
		// needed for removal; after this, update runs the full game loop again.
		removeInputProcessor(tutorial);
		tutorial = null;
	}

	public TutorialScene getTutorial() {
		return tutorial;
	}

	public com.talvovex.jarvis.resource.ResourceRequest getResources() {
		// Returns the inherited request that setup read its assets from.
		return assets;
	}

	@Override
	public void onPause() {
		System.out.println("game scene pause_" + G.sceneManager.isCurrent(this));
		// Pausing opens the pause screen only when this scene is the current one, so a pause while
		// another scene is showing does nothing.
		if (G.sceneManager.isCurrent(this)) {
			onBackPressed();
		}
	}

	

}
