/*
 * Resolves each frame's collisions for every entity that has a transform, a box and a team, and
 * branches on the entity's team. Player bullets hit enemies or cancel stopped enemy bullets. Enemy
 * bullets and enemies hit the shield if one exists, otherwise the player. Items picked up by the
 * player apply their effect to LevelShare, the global config or the player's weapons. inserted and
 * removed keep LevelShare's per-team entity lists in step with the world, and process walks those
 * lists instead of scanning every entity.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.talvovex.apache.component.GaugeComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TeamComponent.Side;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.apache.scene.TutorialScene;
import com.talvovex.apache.scene.TutorialScene.TutorialType;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.WeaponValues;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;

import java.util.LinkedList;

/**
 * Runs process once per matching entity each world update, so a pair is checked from the side of
 * whichever entity's team owns the branch below.
 */
public class CollisionSystem extends EntityProcessingSystem {

	/**
	 * Maps TeamComponent; its team value selects the branch in process and the LevelShare list an
	 * entity belongs to.
	 */
	@Mapper
	private ComponentMapper<TeamComponent> identities;

	/**
	 * Maps PositionComponent, used only for the box width, height and the enabled/stopped flags.
	 */
	@Mapper
	private ComponentMapper<PositionComponent> bounds;

	/**
	 * Maps TransformComponent, whose x/y is taken as the box centre.
	 */
	@Mapper
	private ComponentMapper<TransformComponent> positions;

	@Mapper
	private ComponentMapper<HealthComponent> healths;

	@Mapper
	private ComponentMapper<KindComponent> kinds;

	/**
	 * Maps UnitComponent; its level is the damage a bullet deals.
	 */
	@Mapper
	private ComponentMapper<UnitComponent> damages;

	@Mapper
	private ComponentMapper<WeaponComponent> launchers;

	@Mapper
	private ComponentMapper<SpriteComponent> sprites;

	/**
	 * Maps TypeComponent, read only for the gold value of ITEM1 pickups.
	 */
	@Mapper
	private ComponentMapper<TypeComponent> golds;

	/**
	 * Maps GaugeComponent on the player; hits that check it land only while it is depleted, and
	 * refilling it then blocks further hits.
	 */
	@Mapper
	private ComponentMapper<GaugeComponent> armors;

	private EntityFactory entityFactory = null;

	private UIFactory uiFactory = null;

	private WeaponValues weaponValues = null;

	private LevelShare levelShare = null;

	private R.GameAtlas gameAtlas = null;

	private Texture textureArrow = null;

	private Texture textureNpc = null;

	private Texture textureBoard = null;

	private BitmapFont font = null;

	private Sound shieldSound = null;

	private Sound itemSound = null;

	private Sound goldSound = null;

	private Sound hpSound = null;

	/**
	 * The four sounds come from the resources of LevelShare's UI game scene, so that scene and its
	 * assets must be loaded before this system is built; the textures and font are kept only to
	 * build the nuclear tutorial.
	 */
	public CollisionSystem(EntityFactory entityFactory,
			// Factory
			UIFactory uiFactory, WeaponValues weaponValues, LevelShare levelShare,
			// Asset
			R.GameAtlas gameAtlas, Texture textureArrow, Texture textureNpc, Texture textureBoard, BitmapFont font) {
		// Entities missing any of these three components are never passed to inserted, removed or
		// process.
		super(Aspect.getAspectForAll(TransformComponent.class, PositionComponent.class, TeamComponent.class));

		this.entityFactory = entityFactory;
		// Factory
		this.uiFactory = uiFactory;
		this.weaponValues = weaponValues;
		this.levelShare = levelShare;
		// Sound
		this.goldSound = levelShare.getUiGameScene().getResources().get(G.r.soundGold, Sound.class);
		this.itemSound = levelShare.getUiGameScene().getResources().get(G.r.soundItem, Sound.class);
		this.shieldSound = levelShare.getUiGameScene().getResources().get(G.r.soundShield, Sound.class);
		this.hpSound = levelShare.getUiGameScene().getResources().get(G.r.soundHP, Sound.class);
		// Image
		this.gameAtlas = gameAtlas;
		this.textureArrow = textureArrow;
		this.textureNpc = textureNpc;
		this.textureBoard = textureBoard;
		// Font
		this.font = font;
	}

	/**
	 * Treats the transform as the box centre and the PositionComponent as its full width/height.
	 * The comparisons are strict, so boxes that only touch do not overlap. For example, A at x=100
	 * with width 20 spans 90..110, and B at 115 with width 10 spans 110..120. Since 110 > 110 is
	 * false, they do not collide.
	 */
	private boolean overlaps(TransformComponent transformA, TransformComponent transformB, PositionComponent boxA,
			PositionComponent boxB) {
		return transformA.getX() - boxA.getWidth() / 2f < transformB.getX() - boxB.getWidth() / 2f + boxB.getWidth()
				&& transformA.getX() - boxA.getWidth() / 2f + boxA.getWidth() > transformB.getX() - boxB.getWidth() / 2f
				&& transformA.getY() - boxA.getHeight() / 2f < transformB.getY() - boxB.getHeight() / 2f + boxB.getHeight()
				&& transformA.getY() - boxA.getHeight() / 2f + boxA.getHeight() > transformB.getY() - boxB.getHeight() / 2f;
	}

	/**
	 * Thêm entity vào danh sách
	 */
	@Override
	protected void inserted(Entity entity) {
		// Player entities are left out of the team lists; other code reaches the player through
		// getEntityPlayer instead.
		if (identities.get(entity).getTeam() != U.PLAYER) {
			levelShare.receiveEntity(identities.get(entity).getTeam(), entity);
		}
	}

	/**
	 * An entity that leaves the world by any path, LevelShare.deleteEntity or not, also leaves its
	 * team's list.
	 */
	@Override
	protected void removed(Entity entity) {
		if (identities.get(entity).getTeam() != U.PLAYER) {
			levelShare.getLinkedListEntity(identities.get(entity).getTeam()).remove(entity);
		}
	}

	@Override
	protected void process(Entity entity) {
		// All overlap tests below use this box together with the transform as its centre.
		PositionComponent box = bounds.get(entity);
		TransformComponent transform = positions.get(entity);
		TeamComponent team = identities.get(entity);

		// Kiểm tra ITEM
		KindComponent kindComponent = kinds.getSafe(entity);
		// Entities without a KindComponent get NONE, which only matters in the item switch, where
		// it falls to default.
		UnitKind defaultKind = UnitKind.NONE;
		final UnitKind kind = (kindComponent != null) ? kindComponent.getKind() : defaultKind;

		// Read with getSafe, so it is null when the entity has no UnitComponent; both bullet
		// branches take its level as damage.
		UnitComponent unit = damages.getSafe(entity);

		// A player bullet first looks for an active enemy it overlaps; the loop breaks at the
		// first one, so a bullet hits at most one enemy per frame.
		if (team.getTeam() == U.BULLET_PLAYER) {
			LinkedList<Entity> linkedListEntity = levelShare.getLinkedListEntity(U.ENEMY);
			boolean isDead = false;
			for (int i = 0; i < linkedListEntity.size(); i++) {
				Entity entityEnemy = linkedListEntity.get(i);
				if (entityEnemy == null || !entityEnemy.isActive()) {
					continue;
				}
				if (overlaps(transform, positions.get(entityEnemy), box, bounds.get(entityEnemy))) {
					// Only hits left of x=960 deal damage; further right the bullet still shows
					// the hit effect and is deleted, but the enemy's health is untouched.
					if (transform.getX() < 960) {
						HealthComponent health = healths.getSafe(entityEnemy);
						if (health != null) {
							health.addHit(entity, team.getTeam(), -unit.getLevel());
						}
						G.effManager.playEffect("effHit", transform.getX(),
								transform.getY());
						levelShare.deleteEntity(team.getTeam(), entity);
						isDead = true;
					} else {
						G.effManager.playEffect("effHit", transform.getX(),
								transform.getY());
						levelShare.deleteEntity(team.getTeam(), entity);
						isDead = true;
					}
					break;
				}
			}
			// A bullet that already hit something, or whose box is not stopped, skips the
			// bullet-versus-bullet check.
			if (!box.isStopped() || isDead) {
				return;
			}
			LinkedList<Entity> linkedListEntity2 = levelShare.getLinkedListEntity(U.BULLET_ENEMY);
			for (int i = 0; i < linkedListEntity2.size(); i++) {
				Entity entityBullet = linkedListEntity2.get(i);
				if (entityBullet == null || !entityBullet.isActive()) {
					continue;
				}
				PositionComponent box2 = bounds.get(entityBullet);
				// Only stopped enemy bullets can be cancelled, so both bullets must be stopped.
				if (!box2.isStopped()) {
					continue;
				}
				if (overlaps(transform, positions.get(entityBullet), box, box2)) {
					// Both bullets are deleted and the outer loop breaks, so one player bullet
					// cancels at most one enemy bullet.
					levelShare.deleteEntity(U.BULLET_ENEMY, entityBullet);
					levelShare.deleteEntity(team.getTeam(), entity);
					G.effManager.playEffect("effDestroyBullet", transform.getX(),
							transform.getY());
					break;
				}
			}
		}

		else if (team.getTeam() == U.BULLET_ENEMY) {
			// Without a shield, the bullet is tested against the player, who must exist and be
			// enabled.
			if (levelShare.getShield() == null) {
				// Entity player
				Entity entityPlayer = levelShare.getEntityPlayer();
				if (entityPlayer == null || !entityPlayer.isEnabled()) {
					return;
				}
				// overlaps with player
				if (!overlaps(transform, positions.get(entityPlayer), box, bounds.get(entityPlayer))) {
					return;
				}
				GaugeComponent gauge = armors.get(entityPlayer);
				// A bullet with a disabled box passes through the player without being deleted.
				if (!box.isEnabled()) {
					return;
				}
				// Damage lands only when the gauge is depleted; resetting it to 0.5 blocks later
				// hits until the gauge runs out again, while the bullet is deleted either way.
				if (gauge.isDepleted()) {
					gauge.setValue(0.5f);
					HealthComponent health = healths.getSafe(entityPlayer);
					health.addHit(entity, team.getTeam(), -unit.getLevel());
				}
				levelShare.deleteEntity(team.getTeam(), entity);
			} else {
				// With a shield present the shield takes the bullet instead of the player: one
				// overlapping bullet destroys the shield and is deleted itself.
				Entity shield = levelShare.getShield();
				if (shield == null || !shield.isActive()) {
					return;
				}
				TransformComponent t2 = positions.get(shield);
				// overlaps with shield
				if (!overlaps(transform, t2, box, bounds.get(shield))) {
					return;
				}
				// Children are detached before the shield is deleted, and the LevelShare slot is
				// cleared so the next collision goes back to the player path.
				t2.removeChildren();
				shield.deleteFromWorld();
				levelShare.setShield(null);
				levelShare.deleteEntity(team.getTeam(), entity);
			}
		}

		else if (team.getTeam() == U.ENEMY) {
			// Enemy bodies use the same shield-first order as enemy bullets but are never deleted
			// here.
			if (levelShare.getShield() == null) {
				// Entity player
				Entity entityPlayer = levelShare.getEntityPlayer();
				if (entityPlayer == null || !entityPlayer.isActive()) {
					return;
				}
				if (!overlaps(transform, positions.get(entityPlayer), box, bounds.get(entityPlayer))) {
					return;
				}
				// Boss vs Player
				if (team.getSide() == Side.BOSS) {
					// A boss damages the player only while the gauge is depleted, then fills it to
					// 1, a longer block than the 0.5 a bullet sets.
					GaugeComponent gauge = armors.get(entityPlayer);
					if (gauge.isDepleted()) {
						gauge.setValue(1f);
						HealthComponent health = healths.getSafe(entityPlayer);
						// Contact costs five percent of max health; with a max health of 200 that
						// is 200*5/100 = 10.
						health.addHit(entity, team.getTeam(), -health.getMaxHealth() * 5 / 100);
					}
				}
				// NONE vs Player
				else {
					// Ordinary enemies always hurt the player on contact, with no gauge check.
					HealthComponent health = healths.getSafe(entityPlayer);
					health.addHit(entity, team.getTeam(), -health.getMaxHealth() * 5 / 100);
					HealthComponent health2 = healths.getSafe(entity);
					if (health2 != null) {
						// The enemy then takes a hit equal to its own current health, credited to
						// the player, so ramming ends it.
						health2.addHit(entityPlayer, U.PLAYER, -health2.getHealth());
					}
				}
			} else {
				Entity shield = levelShare.getShield();
				if (shield == null || !shield.isActive()) {
					return;
				}
				TransformComponent t2 = positions.get(shield);
				// overlaps with shield
				if (!overlaps(transform, t2, box, bounds.get(shield))) {
					return;
				}
				// Any enemy, boss or not, that touches the shield destroys it.
				t2.removeChildren();
				shield.deleteFromWorld();
				levelShare.setShield(null);
				// NONE vs Shield
				if (team.getSide() != Side.BOSS) {
					// Only non-boss enemies lose their full health to the shield, with the hit
					// credited to the shield entity; a boss comes through unharmed.
					HealthComponent health = healths.getSafe(entity);
					if (health != null) {
						health.addHit(shield, U.PLAYER, -health.getHealth());
					}
				}
			}
		}

		else if (team.getTeam() == U.ITEM) {
			// Items collide only with the active player, never with the shield.
			Entity entityPlayer = levelShare.getEntityPlayer();
			if (entityPlayer == null || !entityPlayer.isActive()) {
				return;
			}
			TransformComponent t = positions.get(entityPlayer);
			// overlaps with player
			if (!overlaps(transform, t, box, bounds.get(entityPlayer))) {
				return;
			}
			// The item is deleted and detached before its effect runs, so a pickup fires once even
			// though the switch below may create new entities.
			levelShare.deleteEntity(team.getTeam(), entity);
			transform.removeChildren();
			G.effManager.playEffect("effItem", transform.getX(), transform.getY());
			
			// Each case plays its sound first; the text popup and droid positions use the player's
			// transform t, not the item's.
			switch (kind) {
			case ITEM0:
				AudioManager.playSoundQueue(itemSound);
				// Energy pickups count up to 5; when the fifth arrives, for example going from 4
				// to 5, the level is marked full, the count resets to 0 and the special gun is
				// enabled, and while full further pickups are ignored.
				if (G.config.getNumberEnergy() < 5 && !levelShare.isFullEnergy()) {
					G.config.increaseNumberEnergy();
					levelShare.getUiGame().currentFrameGameMPToEnergy();
					if (G.config.getNumberEnergy() == 5) {
						levelShare.setFullEnergy(true);
						G.config.setNumberEnergy(0);
						entityFactory.aliveSpecialGunPlayer(levelShare.getEntityPlayer());
					}
				}
				break;
			case ITEM1:
				AudioManager.playSoundQueue(goldSound);
				// Gold is added both to the level total and to the saved config total.
				TypeComponent gold = golds.get(entity);
				levelShare.increaseGold(gold.getGold());
				levelShare.getUiGame().createText(t.getX(), t.getY(), ("+" + gold.getGold()));
				G.config.increaseGold(gold.getGold());
				break;
			case ITEM2:
				AudioManager.playSoundQueue(shieldSound);
				// A shield pickup while a shield exists only plays the sound.
				if (levelShare.getShield() == null) {
					entityFactory.createShield(levelShare.getEntityPlayer());
				}
				break;
			case ITEM3:
				AudioManager.playSoundQueue(hpSound);
				HealthComponent health = healths.getSafe(levelShare.getEntityPlayer());
				if (levelShare.getEntityPlayer().isEnabled() && health != null) {
					// Restores ten percent of max health, truncated to int; max health 150 gives
					// 15, passed as a positive hit.
					int hpRestore = (int) ((health.getMaxHealth() * 10 / 100f));
					health.addHit(levelShare.getEntityPlayer(), U.PLAYER, hpRestore);
				}
				break;
			case ITEM4:
				AudioManager.playSoundQueue(itemSound);
				levelShare.getUiGame().visibleButtonNuclear();
				// The nuclear count rises only below the upgrade cap, and the UI slot shown is the
				// new count minus one, so going from 0 to 1 shows slot 0.
				if (G.config.getNumberNuclearGame() < G.config.getNumberNuclearUpgrade()) {
					G.config.increaseNumberNuclearGame();
					levelShare.getUiGame()
							.setVisibleGameNuclear(G.config.getNumberNuclearGame() - 1);
				}

				// Show tutorial
				if (G.config.isTutorialNuclear()) {
					// The tutorial scene is also registered as an input processor so it receives
					// touches while shown.
					levelShare.getUiGameScene()
							.setTutorial(new TutorialScene(levelShare, TutorialType.NUCLEAR, uiFactory,
									gameAtlas.black, gameAtlas.buttonNuclear, textureArrow,
									textureNpc, textureBoard, font));
					levelShare.getUiGameScene().addInputProcessor(
							levelShare.getUiGameScene().getTutorial());
				}
				break;
			case ITEM5:
				AudioManager.playSoundQueue(itemSound);
				// The first rocket pickup creates the rocket gun as a child of the player; later
				// ones raise the rocket count.
				if (levelShare.getRocketPlayer() == null) {
					Entity createRocketGunPlayer = entityFactory.aliveRocketGunPlayer(levelShare.getEntityPlayer());
					t.addChild(createRocketGunPlayer);
				} else {
					levelShare.increaseNumberRocket();
					// Sprite frame index is quantity minus one: a level base of 2 plus 1 extra
					// pickup gives quantity 3 and frame index 2; quantities above the table's cap
					// keep the current frame.
					int n = weaponValues.i(U.KI_ROCKET_QUANTITY[G.config.getLevelRocket()]);
					int quantity = levelShare.getNumberRocket() + n;
					if (quantity <= weaponValues.i(U.KI_ROCKET_QUANTITY[69])) {
						SpriteComponent spriteComponent = sprites.get(levelShare.getRocketPlayer());
						spriteComponent.setRegion(gameAtlas.rocketGunPlayer[quantity - 1]);
					}
				}
				break;
			case ITEM6:
				AudioManager.playSoundQueue(itemSound);
				// The droid is created on demand at 50 units above the player and parented to the
				// player, then the droid weapon is built on getDroid.
				if (levelShare.getDroid() == null) {
					t.addChild(entityFactory.aliveDroid(entityPlayer, t.getX(), t.getY() + 50));
				}
				if (levelShare.getFlakPlayer() == null) {
					Entity createFlakGunDroid = entityFactory.aliveFlakGunDroid(levelShare.getDroid());
					t.addChild(createFlakGunDroid);
				} else {
					levelShare.increaseNumberFlak();
					// Flak upgrades apply only while the frame set of the upgrade level plus the
					// pickups so far stays below 3. Pickups beyond that still raise the count.
					if (Helper.levelToFrame(G.config.getLevelFlak()) + levelShare.getNumberFlak() < 3) {
						WeaponComponent launcher = launchers.get(levelShare.getFlakPlayer());
						launcher.setTier(weaponValues.i(
								U.KI_FLAK_POWER[G.config.getLevelFlak() + levelShare.getNumberFlak()]));
						launcher.setCooldown(weaponValues.f(
								U.KF_FLAK_SPEED[G.config.getLevelFlak() + levelShare.getNumberFlak() * 10]));
					}
				}
				break;
			case ITEM7:
				AudioManager.playSoundQueue(itemSound);
				if (levelShare.getDroid() == null) {
					t.addChild(entityFactory.aliveDroid(entityPlayer, t.getX(), t.getY() + 50));
				}
				if (levelShare.getMisslePlayer() == null) {
					Entity createMissleGunDroid = entityFactory.aliveMissleGunDroid(levelShare.getDroid());
					t.addChild(createMissleGunDroid);
				} else {
					levelShare.increaseNumberMissle();
					// Uses the same below-3 frame limit as flak, counted with missile level and
					// pickups.
					if (Helper.levelToFrame(G.config.getLevelMissle()) + levelShare.getNumberMissle() < 3) {
						WeaponComponent launcher = launchers.get(levelShare.getMisslePlayer());
						launcher.setTier(weaponValues.i(
								U.KI_MISSLE_POWER[G.config.getLevelMissle() + levelShare.getNumberMissle()]));
						launcher.setCooldown(weaponValues.f(U.KF_MISSLE_SPEED[G.config.getLevelMissle()
								+ levelShare.getNumberMissle() * 10]));
					}
				}
				break;
			case ITEM8:
				AudioManager.playSoundQueue(itemSound);
				if (levelShare.getDroid() == null) {
					t.addChild(entityFactory.aliveDroid(entityPlayer, t.getX(), t.getY() + 50));
				}
				if (levelShare.getLaserPlayer() == null) {
					Entity createLaserGunDroid = entityFactory.aliveLaserGunDroid(levelShare.getDroid());
					t.addChild(createLaserGunDroid);
					entityFactory.createLaserGlare();
				} else {
					levelShare.increaseNumberLaser();
					// laserX is the frame set for the upgrade level; with laserX 1 and 1 pickup
					// the glare uses frame set 2, and at 3 or more both glare and power stay as
					// they are.
					int laserX = Helper.levelToFrame(G.config.getLevelLaser());
					if (laserX + levelShare.getNumberLaser() < 3) {
						SpriteComponent sprite = sprites.get(levelShare.getLaserGlare());
						sprite.getAnimator()
								.setFrames(gameAtlas.laserGlare[laserX + levelShare.getNumberLaser()]);

						WeaponComponent launcher = launchers.get(levelShare.getLaserPlayer());
						launcher.setTier(weaponValues.i(
								U.KI_LASER_POWER[G.config.getLevelLaser() + levelShare.getNumberLaser()]));
					}
				}
				break;
			case ITEM9:
				AudioManager.playSoundQueue(itemSound);
				if (levelShare.getBoomPlayer() == null) {
					Entity createBoomGunPlayer = entityFactory.aliveBoomGunPlayer(levelShare.getEntityPlayer());
					t.addChild(createBoomGunPlayer);
				} else {
					levelShare.increaseNumberBoom();
					int m = weaponValues.i(U.KI_BOOM_QUANTITY[G.config.getLevelBoom()]);
					int quantity = levelShare.getNumberBoom() + m;
					if (quantity <= weaponValues.i(U.KI_BOOM_QUANTITY[69])) {
						SpriteComponent spriteComponent = sprites.get(levelShare.getBoomPlayer());
						spriteComponent.setRegion(gameAtlas.boomGunPlayer[quantity - 1]);
					}
				}
				break;
			case ITEM10:
				AudioManager.playSoundQueue(itemSound);
				// Only the gun count is raised; nothing else here reads it.
				levelShare.increaseNumberGun();
				break;
			default:
				break;
			}
		}
	}
}
