/*
 * Builds every game object as an Artemis entity from one recipe: world.createEntity, a run of
 * addComponent calls, then addToWorld, with most methods returning the new entity. Enemy and boss
 * stats come from levelValues, indexed by the caller's level argument. Player weapon stats come
 * from weaponValues, indexed by the getLevelGun, getLevelLaser and similar getters on G.config.
 * The void create methods build composites: a parent first, then parts whose FollowComponent
 * points back at it, each registered through the parent's TransformComponent.addChild. Entities
 * other code needs later, such as the player, its guns, the droid, the shield, the laser glare and
 * the boss health, are written to the shared levelShare. Three nested Action classes spawn bullet
 * patterns by calling back into this factory.
 */
package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.ContainerComponent;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.GaugeComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.PassiveComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ReloadComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;

/**
 * Builds Artemis entities: enemies, bosses and their parts, bullets, effects and the player with
 * its parts. Per-level stats are read from the levelValues tables in U, indexed by level. The
 * public constants are fixed tuning values.
 */
public class EntityFactory {
	/**
	 * createPlayer adds this to the player's y when it places the droid, so the droid starts 50
	 * units above the player's transform. For a player at y 426.67 the droid starts at about
	 * 476.67.
	 */
	public final static int distanceYWithPlayer = 50;
	public final static int speedAirDumbMob2 = 200;
	/**
	 * aliveAirBigMob2 uses this fixed value for its horizontal speed instead of a per-level value,
	 * so it crosses at 200 on every level. The value is negated when the mob faces right.
	 */
	public final static int speedAirBigMob2 = 200;
	/**
	 * aliveRangeGroundMob2 uses this fixed 200 for its ground speed, signed by isLeft.
	 * aliveRangeGroundMob1 reads its speed from the level tables instead.
	 */
	public final static int speedRangeGroundMob2 = 200;

	/**
	 * Player bullet speeds. The flak, missile and rocket factories multiply sin and cos of the
	 * firing angle by these. The normal bullet uses its 1200 straight along +x with no angle.
	 */
	public final static int speedBulletFlakPlayer = 800;
	public final static int speedBulletNormalPlayer = 1200;
	public final static int speedBulletRocketPlayer = 800;
	public final static int speedBulletMisslePlayer = 800;

	/**
	 * Boss bullet speeds, each used as the length of a (sin(-a), cos(a)) velocity in the matching
	 * factory. At a = 0 a value of 500 gives (0, 500), and at a = pi/2 it gives about (-500, 0).
	 */
	public final static int speedBulletLaserBossHeader = 500;
	public final static int speedBulletRocketBossHeader = 800;
	public final static int speedBulletMissleBossHeader = 800;

	public final static int speedBulletRocketBossIron = 800;
	public final static int speedBulletElectricBossIron = 800;
	public final static int speedBulletMissleBossIron = 800;

	public final static int speedBulletFireBossKirov = 800;
	public final static int speedBulletAirMineBossKirov = 800;
	public final static int speedBulletMissleBossKirov = 800;

	public final static int speedBulletGaltingBossSteathBomber = 800;
	public final static int speedBulletFlashBombBossSteathBomber = 800;
	public final static int speedBulletMissleBossSteathBomber = 800;

	public final static int speedBulletBossBigHelicopter = 800;
	public final static int speedBulletMissleBossBigHelicopter = 800;

	public final static int speedBulletBossBoat = 800;
	public final static int speedBulletMissleBossBoat = 800;

	/**
	 * The eye boss has the slowest boss bullet here, the ball at 400, and the fastest, the missile
	 * at 1000. createBulletMissleBossEye also uses a scale of 300 where the other boss missiles
	 * use 400.
	 */
	public final static int speedBulletBallBossEye = 400;
	public final static int speedBulletMissleBossEye = 1000;

	public final static int speedBulletMissleBossFinal = 800;

	/**
	 * Helicopter mob missile speeds, read by createBulletMissleHelicopter1 to 3, which also set a
	 * scale of 400 on the same ScaledPositionComponent.
	 */
	public final static int speedBulletMissleHelicopter1 = 800;
	public final static int speedBulletMissleHelicopter2 = 800;
	public final static int speedBulletMissleHelicopter3 = 800;

	/**
	 * Purple bullet speeds. The purple factories multiply by the negated value, which turns their
	 * angle form into a velocity pointing at the target point px, py.
	 */
	public final static int speedBulletPurpleAirDumb3 = 500;
	public final static int speedBulletNormalAirDumb1 = 800;
	public final static int speedBulletNormalAirDumb2 = 800;
	public final static int speedBulletNormalAirDumb5 = 800;
	public final static int speedBulletNormalAirDumb6 = 800;
	public final static int speedBulletPurpleAirDumb4 = 800;
	public final static int speedBulletPurpleAirDumb5 = 800;
	public final static int speedBulletPurpleAirDumb6 = 800;

	/**
	 * Missile speeds for the air jet, air big, range ground and tank ground mobs, each read by the
	 * createBulletMissle factory of the same name.
	 */
	public final static int speedBulletMissleAirJetMob1 = 800;
	public final static int speedBulletMissleAirJetMob2 = 800;
	public final static int speedBulletMissleAirBigMob1 = 800;
	public final static int speedBulletMissleAirBigMob2 = 800;

	public final static int speedBulletMissleRangeGroundMob1 = 800;
	public final static int speedBulletMissleRangeGroundMob2 = 800;
	public final static int speedBulletPurpleTankGroundMob1 = 800;
	public final static int speedBulletPurpleTankGroundMob2 = 800;
	public final static int speedBulletMissleTankGroundMob2 = 800;

	/**
	 * Artemis world that every entity here is created in. Each factory method calls
	 * world.createEntity on it, so it must be set before any of them runs.
	 */
	private World world = null;
	/**
	 * Per-level enemy and boss values. Every lookup indexes a U key array by the caller's level,
	 * so level must lie inside those arrays or the array access throws.
	 */
	private LevelValues levelValues = null;
	/**
	 * Player-side values: gun, rocket, boom, missile, laser and flak power and speed, plus player
	 * HP. These are indexed by the G.config level getters, not by a level argument.
	 */
	private WeaponValues weaponValues = null;
	/**
	 * Package-private, and read by the nested action classes through entityFactory.atlas to get
	 * bulletPurple. Region sizes from it also set spawn offsets, follow offsets and
	 * PositionComponent sizes throughout.
	 */
	R.GameAtlas atlas = null;

	/**
	 * Shared state that this factory writes after creating the player, its guns, droid, shield,
	 * laser glare and bosses. createBulletLaserDroid and the air jet mobs read from it again.
	 */
	private LevelShare levelShare;

	/**
	 * Speed that the six-way and ten-way bursts pass to createBulletToDirection. With that
	 * method's velocity form, angle pi/6 gives (250, about -433).
	 */
	public final static int speedBulletToDirection = 500;

	/**
	 * Stores the five collaborators exactly as given, with no checks. A null here surfaces only
	 * later, as a NullPointerException when a factory method first dereferences that field.
	 */
	public EntityFactory(World world, LevelValues levelValues,
			WeaponValues weaponValues, LevelShare levelShare, R.GameAtlas atlas) {
		this.world = world;
		this.levelValues = levelValues;
		this.weaponValues = weaponValues;
		this.levelShare = levelShare;
		this.atlas = atlas;
	}


	/**
	 * Boss-final electric gun: a part with a transform, weapon and team that follows the final
	 * boss at (37, -22). It has no SpriteComponent. It is the only boss-final gun given a
	 * ReloadComponent.
	 */
	private Entity aliveGunElectricBossFinal(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_ELECTRIC_BOSS_FINAL));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new ScoreComponent(81));
		entity.addComponent(new FollowComponent(headerBoss, 37f, -22f));		
		entity.addComponent(new ReloadComponent());
		entity.addToWorld();
		return entity;
	}

	/**
	 * The two jet fire guns share kind GUN_JET_FIRE_BOSS_FINAL, damage and the 2 weapon value.
	 * Only the follow offset tells them apart: (-455, -75) here and (-455, 55) for the up gun.
	 */
	private Entity aliveGunJetFireDownBossFinal(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_JET_FIRE_BOSS_FINAL));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new ScoreComponent(81));
		entity.addComponent(new FollowComponent(headerBoss, -455f, -75f));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Upper jet fire gun of the final boss, 130 above the lower one at the same x of -455. It has
	 * no sprite.
	 */
	private Entity aliveGunJetFireUpBossFinal(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_JET_FIRE_BOSS_FINAL));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new ScoreComponent(81));
		entity.addComponent(new FollowComponent(headerBoss, -455f, 55f));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Rocket gun hanging 155 below the header boss, 10 to the left. Unlike most boss guns it gets
	 * no ScoreComponent and no sprite. createBossHeader builds it with the header as headerBoss.
	 */
	private Entity aliveGunRocketBossHeader(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_ROCKET_BOSS_HEADER));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new FollowComponent(headerBoss, -10f, -155f));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Follows the given gun rather than the boss, at offset (-27, -140). It gets no team, kind,
	 * weapon or health, so it only draws and follows. The two frames play ping-pong, 0.075 s each
	 * way, so a cycle takes 0.15 s.
	 */
	private Entity createFlameLeftBossBigHelicopter(Entity gun) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		SpriteComponent spriteC = new SpriteComponent(atlas.flameBossBigHelicopter[0]);
		spriteC.createAnimator(atlas.flameBossBigHelicopter, 0).addSequence(0, 0,1).playPingPong(0.075f);
		entity.addComponent(spriteC);
		// Layer value 79 is shared by the other flames, the fog, the effect item and the tank
		// guns. It sits below the 81 that most boss parts use.
		entity.addComponent(new ScoreComponent(79));	
		entity.addComponent(new FollowComponent(gun, -27f, -140f));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Spawns a big air mob that crosses level at height y. isFaceRight mirrors the sprite and also
	 * picks the entry side. True places it at width/2 + 960 with a negative speed, false at
	 * -width/2 with a positive speed. Example: a 200-wide region facing right starts at x 1060.
	 * getRegionWidth is an int, so width/2 truncates; a 201-wide region also gives 100.
	 */
	public Entity aliveAirBigMob1(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airBigMob1);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		// spawn just outside the screen edge it enters from
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airBigMob1.getRegionWidth() / 2 + 960) : -atlas.airBigMob1.getRegionWidth() / 2, y));
		// The x value is the SPEED_MOVE entry for this level, negated when facing right so the mob
		// heads toward smaller x. The y value is 0.
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues. i(U.KI_AIR_BIG_MOB1_SPEED_MOVE[level])	: levelValues.i(U.KI_AIR_BIG_MOB1_SPEED_MOVE[level]), 0f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new KindComponent(UnitKind.AIR_BIG_MOB1));
		// WeaponComponent gets this mob's DAMAGE int and SPEED float for the level. TypeComponent
		// gets GOLD_QUANTITY, and HealthComponent gets HP with GOLD_RATE as its second value.
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_BIG_MOB1_DAMAGE[level]), levelValues.f(U.KF_AIR_BIG_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_BIG_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_BIG_MOB1_HP[level]), levelValues.f(U.KF_AIR_BIG_MOB1_GOLD_RATE[level])));
		// The PositionComponent takes the full region size, while the spawn offset uses half the
		// width. setStopped(true) is called before the component is attached, as in the other mob
		// factories.
		PositionComponent positionC = new PositionComponent(atlas.airBigMob1.getRegionWidth(), atlas.airBigMob1.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Same build as aliveAirBigMob1 apart from sprite and kind. Its speed is the fixed
	 * speedAirBigMob2 rather than a per-level value, so only its weapon, gold and health scale
	 * with level.
	 */
	public Entity aliveAirBigMob2(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airBigMob2);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airBigMob2.getRegionWidth() / 2 + 960) : -atlas.airBigMob2.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -speedAirBigMob2	: speedAirBigMob2, 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_BIG_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_BIG_MOB2_DAMAGE[level]), levelValues.f(U.KF_AIR_BIG_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_BIG_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_BIG_MOB2_HP[level]), levelValues.f(U.KF_AIR_BIG_MOB2_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airBigMob2.getRegionWidth(), atlas.airBigMob2.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * The parameters run (isFaceRight, level, y), unlike aliveAirDumbMob3 to 6, which take y
	 * before level. An int y of 300 written into the level slot would still compile, because the
	 * int level then widens into the float y, and it would index the level arrays at 300.
	 */
	public Entity aliveAirDumbMob1(boolean isFaceRight, int level, float y) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob1);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob1.getRegionWidth() / 2 + 960) : -atlas.airDumbMob1.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.i(U.KI_AIR_DUMB_MOB1_SPEED_MOVE[level]): levelValues.i(U.KI_AIR_DUMB_MOB1_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB1));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB1_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_DUMB_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_DUMB_MOB1_HP[level]), levelValues.f(U.KF_AIR_DUMB_MOB1_GOLD_RATE[level])));
		// This mob's ProjectileComponent gets a cooldown of 1 and is armed before it is attached.
		// aliveAirDumbMob2 gets the same cooldown with random flags instead. Mobs 3 to 6 get no
		// ProjectileComponent.
		ProjectileComponent projectileC = new ProjectileComponent();
		projectileC.setCooldown(1f);
		projectileC.setArmed(true);
		entity.addComponent(projectileC);
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob1.getRegionWidth(), atlas.airDumbMob1.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));	
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirDumbMob2(boolean isFaceRight, int level, float y) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob2);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob2.getRegionWidth() / 2 + 960): -atlas.airDumbMob2.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.i(U.KI_AIR_DUMB_MOB2_SPEED_MOVE[level])	: levelValues.i(U.KI_AIR_DUMB_MOB2_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB2_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_DUMB_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_DUMB_MOB2_HP[level]), levelValues.f(U.KF_AIR_DUMB_MOB2_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob2.getRegionWidth(), atlas.airDumbMob2.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		// The cooldown is 1, as for mob 1. Grounded and hit come from two separate
		// G.rand.nextBoolean() calls, so each spawn can differ in either flag.
		ProjectileComponent projectileC = new ProjectileComponent();
		projectileC.setCooldown(1f);
		projectileC.setGrounded(G.rand.nextBoolean());
		projectileC.setHit(G.rand.nextBoolean());
		entity.addComponent(projectileC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Body only. createAirDumbMob3 calls this and then adds the fog as a child, so calling it
	 * alone gives the mob without its fog.
	 */
	public Entity aliveAirDumbMob3(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob3);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob3.getRegionWidth() / 2 + 960): -atlas.airDumbMob3.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.i(U.KI_AIR_DUMB_MOB3_SPEED_MOVE[level]) : levelValues.i(U.KI_AIR_DUMB_MOB3_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB3));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB3_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB3_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_DUMB_MOB3_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_DUMB_MOB3_HP[level]), levelValues.f(U.KF_AIR_DUMB_MOB3_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob3.getRegionWidth(), atlas.airDumbMob3.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Animated four-frame air mob with no child part. Spawn side, flip and speed follow the same
	 * rules as aliveAirBigMob1.
	 */
	public Entity aliveAirDumbMob4(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob4[0]);
		// The first frame seeds the sprite and also supplies the width and height used for the
		// spawn position and bounds below, so all frames are expected to share that size. The four
		// listed frames play ping-pong, 0.1 s forward and 0.1 s back.
		spriteC.createAnimator(atlas.airDumbMob4, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob4[0].getRegionWidth() / 2 + 960): -atlas.airDumbMob4[0].getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.i(U.KI_AIR_DUMB_MOB4_SPEED_MOVE[level]) : levelValues.i(U.KI_AIR_DUMB_MOB4_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB4));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB4_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB4_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_DUMB_MOB4_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_DUMB_MOB4_HP[level]), levelValues.f(U.KF_AIR_DUMB_MOB4_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob4[0].getRegionWidth(), atlas.airDumbMob4[0].getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Same layout as aliveAirDumbMob4 with its own frames and level keys. createAirDumbMob5 pairs
	 * it with the purple gun from alivePurpleAirDumbMob5.
	 */
	public Entity aliveAirDumbMob5(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob5[0]);
		spriteC.createAnimator(atlas.airDumbMob5, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob5[0].getRegionWidth() / 2 + 960): -atlas.airDumbMob5[0].getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.i(U.KI_AIR_DUMB_MOB5_SPEED_MOVE[level]) : levelValues.i(U.KI_AIR_DUMB_MOB5_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB5));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB5_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB5_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_DUMB_MOB5_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_DUMB_MOB5_HP[level]), levelValues.f(U.KF_AIR_DUMB_MOB5_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob5[0].getRegionWidth(), atlas.airDumbMob5[0].getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Static-sprite body. createAirDumbMob6 pairs it with the purple gun that follows it.
	 */
	public Entity aliveAirDumbMob6(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob6);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob6.getRegionWidth() / 2 + 960): -atlas.airDumbMob6.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.i(U.KI_AIR_DUMB_MOB6_SPEED_MOVE[level]) : levelValues.i(U.KI_AIR_DUMB_MOB6_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB6));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB6_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB6_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_DUMB_MOB6_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_DUMB_MOB6_HP[level]), levelValues.f(U.KF_AIR_DUMB_MOB6_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob6.getRegionWidth(), atlas.airDumbMob6.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Spawns a jet flying straight toward where the player is at spawn time. Unlike the dumb mobs,
	 * isLeft true puts it on the right side at width/2 + 960, and the sprite is flipped on Y
	 * rather than X. The heading is computed once here.
	 */
	public Entity aliveAirJetMob1(boolean isLeft,float positionY,int level){
		Entity airJetMob1 = world.createEntity();
		
		SpriteComponent sprite = new SpriteComponent(atlas.airJetMob1);
		sprite.setFlipY(isLeft);
		airJetMob1.addComponent(sprite);
		// Entry x follows the other mobs: width/2 + 960 when isLeft, else -width/2. positionY is
		// used unchanged.
		float xPos = isLeft ? atlas.airJetMob1.getRegionWidth()/2+960:-atlas.airJetMob1.getRegionWidth()/2;
		float rotation = 0;
		Entity airPlayer = levelShare.getEntityPlayer();
		// aim at the player while one is active
		if(airPlayer!= null && airPlayer.isEnabled()){
			TransformComponent airPlayerPos = airPlayer.getComponent(TransformComponent.class);
			// dx and dy run from the player to the spawn point, and rotation r = -atan2(dx, dy),
			// so sin(-r) = dx/d and cos(r) = dy/d. Example: spawn (-50, 300) with the player at
			// (200, 300) gives atan2(-250, 0) = -pi/2, so r = pi/2.
			rotation = (float)-Math.atan2(xPos - airPlayerPos.getX(),positionY - airPlayerPos.getY());
		}
		// Adding pi changes only the drawn rotation for jets coming from the right. The velocity
		// terms below add pi back inside sin and cos, so the travel direction is the same from
		// either side.
		if(isLeft){
			rotation +=(float)Math.PI;
		}
		TransformComponent tranformComponent = new TransformComponent(xPos,positionY,rotation);
		tranformComponent.setWideMargin(true);
		airJetMob1.addComponent(tranformComponent);

		// The velocity works out to (-s*dx/d, -s*dy/d), from the spawn toward the player. In the
		// pi/2 example, sin(-pi/2)*-s = s and cos(pi/2)*-s = 0, so the jet moves at s along +x.
		// With no enabled player, rotation starts at 0 and the velocity is (0, -s) from either
		// side.
		airJetMob1.addComponent(
				new ScaledPositionComponent((float)(Math.sin(isLeft ? (-rotation+(float)Math.PI):-rotation) * -levelValues.i(U.KI_AIR_JET_MOB1_SPEED_MOVE[level])),
						(float)(Math.cos(isLeft ? (rotation+(float)Math.PI):rotation) * -levelValues.i(U.KI_AIR_JET_MOB1_SPEED_MOVE[level]))));
		airJetMob1.addComponent(new KindComponent(UnitKind.AIR_JET_MOB1));
		airJetMob1.addComponent(new TeamComponent(U.ENEMY));
		airJetMob1.addComponent(new WeaponComponent(
				levelValues.i(U.KI_AIR_JET_MOB1_DAMAGE[level]),
				levelValues.f(U.KF_AIR_JET_MOB1_SPEED[level])));
		airJetMob1.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_JET_MOB1_GOLD_QUANTITY[level])));
		airJetMob1.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_JET_MOB1_HP[level]),
				levelValues.f(U.KF_AIR_JET_MOB1_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.airJetMob1.getRegionWidth(),atlas.airJetMob1.getRegionHeight());
		pos.setStopped(true);
		airJetMob1.addComponent(pos);
		airJetMob1.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		airJetMob1.addToWorld();
		return airJetMob1;
	}
	/**
	 * Same aiming, entry side and Y flip as aliveAirJetMob1, with its own sprite, kind and
	 * AIR_JET_MOB2 level keys.
	 */
	public Entity aliveAirJetMob2(boolean isLeft,float positionY,int level){
		Entity airJetMob2 = world.createEntity();
		SpriteComponent sprite = new SpriteComponent(atlas.airJetMob2);
		sprite.setFlipY(isLeft);
		airJetMob2.addComponent(sprite);
		
		float xPos = isLeft ? atlas.airJetMob2.getRegionWidth()/2+960:-atlas.airJetMob2.getRegionWidth()/2;
		float rotation = 0;
		Entity airPlayer = levelShare.getEntityPlayer();
		if(airPlayer!= null && airPlayer.isEnabled()){
			TransformComponent airPlayerPos = airPlayer.getComponent(TransformComponent.class);
			rotation = (float)-Math.atan2(xPos - airPlayerPos.getX(),positionY - airPlayerPos.getY());
		}
		if(isLeft){
			rotation +=(float)Math.PI;
		}
		TransformComponent tranformComponent = new TransformComponent(xPos,positionY,rotation);
		tranformComponent.setWideMargin(true);
		airJetMob2.addComponent(tranformComponent);
		airJetMob2.addComponent(new ScaledPositionComponent(
				(float)(Math.sin(isLeft ? (-rotation+(float)Math.PI):-rotation) * -levelValues.i(U.KI_AIR_JET_MOB2_SPEED_MOVE[level])),
				(float)(Math.cos(isLeft ? (rotation+(float)Math.PI):rotation) * -levelValues.i(U.KI_AIR_JET_MOB2_SPEED_MOVE[level]))));
		airJetMob2.addComponent(new KindComponent(UnitKind.AIR_JET_MOB2));
		airJetMob2.addComponent(new TeamComponent(U.ENEMY));
		airJetMob2.addComponent(new WeaponComponent(
				levelValues.i(U.KI_AIR_JET_MOB2_DAMAGE[level]),
				levelValues.f(U.KF_AIR_JET_MOB2_SPEED[level])));
		airJetMob2.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_JET_MOB2_GOLD_QUANTITY[level])));
		airJetMob2.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_JET_MOB2_HP[level]),levelValues.f(U.KF_AIR_JET_MOB2_GOLD_RATE[level])));
    
		PositionComponent pos = new PositionComponent(atlas.airJetMob2.getRegionWidth(),atlas.airJetMob2.getRegionHeight());
		pos.setStopped(true);
		airJetMob2.addComponent(pos);
		airJetMob2.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		airJetMob2.addToWorld();
		return airJetMob2;
	}
	/**
	 * Spawns at the fixed x 480, past the top or the bottom: y = height/2 + 640 when isTop, else
	 * -height/2. No sprite flip is set.
	 */
	public Entity aliveAirTransferMob1(boolean isTop,int level){
		Entity airTransferMob1 = world.createEntity();
		
		airTransferMob1.addComponent(new SpriteComponent(atlas.airTransferMob1));
		airTransferMob1.addComponent(new TransformComponent(480,isTop ? (atlas.airTransferMob1.getRegionHeight()/2+640):-atlas.airTransferMob1.getRegionHeight()/2));
		// The x value is the positive move speed in both cases. The y value has the same size,
		// negated from the top, so it travels diagonally. Example: a move speed of 100 from the
		// top gives (100, -100), from the bottom (100, 100).
		airTransferMob1.addComponent(new ScaledPositionComponent(levelValues.i(U.KI_AIR_TRANSFER_MOB1_SPEED_MOVE[level]),
				isTop?-levelValues.i(U.KI_AIR_TRANSFER_MOB1_SPEED_MOVE[level]):levelValues.i(U.KI_AIR_TRANSFER_MOB1_SPEED_MOVE[level])));
		airTransferMob1.addComponent(new KindComponent(UnitKind.AIR_TRANSFER_MOB1));
		airTransferMob1.addComponent(new TeamComponent(U.ENEMY));
		// A default ProjectileComponent, with none of the cooldown or flag setters used on the air
		// dumb mobs.
		airTransferMob1.addComponent(new ProjectileComponent());
		airTransferMob1.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_TRANSFER_MOB1_DAMAGE[level]),
				levelValues.f(U.KF_AIR_TRANSFER_MOB1_SPEED[level])));
		airTransferMob1.addComponent(new TypeComponent(levelValues.i(U.KI_AIR_TRANSFER_MOB1_GOLD_QUANTITY[level])));
		airTransferMob1.addComponent(new HealthComponent(levelValues.i(U.KI_AIR_TRANSFER_MOB1_HP[level]),
				levelValues.f(U.KF_AIR_TRANSFER_MOB1_GOLD_RATE[level])));
	
		PositionComponent pos = new PositionComponent(atlas.airTransferMob1.getRegionWidth(),atlas.airTransferMob1.getRegionHeight());
		pos.setStopped(true);
		airTransferMob1.addComponent(pos);
		airTransferMob1.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		airTransferMob1.addToWorld();
		return airTransferMob1;
	}

	/**
	 * Warning marker at the caller's x and y, with a three-frame ping-pong at 0.5. It gets a
	 * ContainerComponent(5) and layer value 110, and no team, kind or health component.
	 */
	public Entity aliveAlertBoss(float x,float y){
		Entity alertBoss = world.createEntity();
		alertBoss.addComponent(new TransformComponent(x,y));

		SpriteComponent sprite = new SpriteComponent(atlas.alertBoss[0]);
		sprite.createAnimator(atlas.alertBoss,0).addSequence(0,0,1,2).playPingPong(0.5f);
		alertBoss.addComponent(sprite);
		alertBoss.addComponent(new ContainerComponent(5));	
		alertBoss.addComponent(new ScoreComponent(110));
		alertBoss.addToWorld();
		return alertBoss;
	}
	/**
	 * The triangle follows the given entity 150 to the right at the same height, also at layer
	 * value 110. createAlertBoss passes the alert itself and then adds the triangle as its child.
	 */
	public Entity aliveAlertTriangle(Entity entity){
		Entity triangle = world.createEntity();
		triangle.addComponent(new TransformComponent());
		SpriteComponent sprite = new SpriteComponent(atlas.alertTriangle[0]);
		sprite.createAnimator(atlas.alertTriangle, 0).addSequence(0, 0, 1).playPingPong(0.25f);
		triangle.addComponent(sprite);

		FollowComponent follow = new FollowComponent(entity,150.0f,0.0f);
		triangle.addComponent(follow);
		triangle.addComponent(new ScoreComponent(110));
		triangle.addToWorld();
		return triangle;

	}
	public Entity aliveBoomGunPlayer(Entity entity){
		Entity boomGun = world.createEntity();
		// The frame is the boom QUANTITY for the current boom level minus one, so a quantity of 3
		// shows boomGunPlayer[2]. The quantity must be at least 1 and at most the array length, or
		// the index leaves the array.
		SpriteComponent sprite = new SpriteComponent(atlas.boomGunPlayer[weaponValues.i(U.KI_BOOM_QUANTITY[G.config.getLevelBoom()])-1]);
		boomGun.addComponent(sprite);
		
		TransformComponent gunSpriteTransform = new TransformComponent();
		boomGun.addComponent(gunSpriteTransform);
		FollowComponent follow = new FollowComponent(entity,-55.0f,-40.0f);
		boomGun.addComponent(follow);
		boomGun.addComponent(new KindComponent(UnitKind.BOOM_GUN_PLAYER));
		// Power and speed use the same getLevelBoom() value as the frame, so all three stay on one
		// boom level as long as the config does not change between the calls.
		boomGun.addComponent(new WeaponComponent(weaponValues.i(U.KI_BOOM_POWER[G.config.getLevelBoom()]), 
				weaponValues.f(U.KF_BOOM_SPEED[G.config.getLevelBoom()])));
		boomGun.addComponent(new ScoreComponent(98));
		boomGun.addToWorld();
		// Written to levelShare after addToWorld, so the shared reference points at an entity that
		// is already in the world.
		levelShare.setBoomPlayer(boomGun);
		return boomGun;
	}

	public Entity aliveBossBigHelicopter(int level){
		Entity bossHelicopter = world.createEntity();
		
		// bossX puts the helicopter's left edge at 960 when drawn centred, at y 450. Unlike the
		// boat and the steel man, it gets no ScaledPositionComponent here.
		float bossX = atlas.bossBigHelicopter.getRegionWidth()/2+960;
		bossHelicopter.addComponent(new TransformComponent(bossX,450));
		bossHelicopter.addComponent(new SpriteComponent(atlas.bossBigHelicopter));
		bossHelicopter.addComponent(new KindComponent(UnitKind.BOSS_BIG_HELICOPTER));
		bossHelicopter.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossHelicopter.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]),1f));
		bossHelicopter.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));

		bossHelicopter.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		PositionComponent pos = new PositionComponent(atlas.bossBigHelicopter.getRegionWidth(),atlas.bossBigHelicopter.getRegionHeight());
		pos.setStopped(true);
		bossHelicopter.addComponent(pos);
		// Three points taken from the spawn point, plus 3 as the fourth value. For a 200-wide
		// region bossX is 1060, giving (1060, 450), (910, 650) and (710, 350). The eye, header,
		// kirov and stealth bomber bodies build the same three points from their own x.
		bossHelicopter.addComponent(new ProjectileComponent(
				new Vector2(bossX,450),
				new Vector2(bossX-150,200 + 450),
				new Vector2(bossX-350,450 - 100),3));
		bossHelicopter.addComponent(new ReloadComponent());
		bossHelicopter.addToWorld();
		// Boss HP is written as both the max and the current value, so the shared boss health
		// starts full. Each boss body factory here ends with this pair, after addToWorld.
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));;
		return bossHelicopter;
	}
	/**
	 * The boat enters from the right at y 240 and moves at -400 along x. It gets no
	 * ProjectileComponent here; createBossBoat adds one that refers to the wheel once the wheel
	 * exists.
	 */
	public Entity aliveBossBoat(int level){
		Entity bossBoat = world.createEntity();
		bossBoat.addComponent(new TransformComponent(atlas.bossBoat.getRegionWidth()/2+960,100+140));
		bossBoat.addComponent(new ScaledPositionComponent(-400,0));
		bossBoat.addComponent(new SpriteComponent(atlas.bossBoat));
		bossBoat.addComponent(new KindComponent(UnitKind.BOSS_BOAT));
		bossBoat.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossBoat.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2));

		bossBoat.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));

		PositionComponent pos = new PositionComponent(atlas.bossBoat.getRegionWidth(),atlas.bossBoat.getRegionHeight());
		pos.setStopped(true);
		bossBoat.addComponent(pos);
		bossBoat.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossBoat.addComponent(new ReloadComponent());
		bossBoat.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossBoat;
	}
	/**
	 * Same build as aliveBossHeader except for sprite and kind, and a weapon second value of 2
	 * instead of 1.
	 */
	public Entity aliveBossEye(int level){
		Entity bossEye = world.createEntity();
		float x = atlas.bossEye.getRegionWidth()/2 + 960;
		bossEye.addComponent(new TransformComponent(x,450));
		bossEye.addComponent(new SpriteComponent(atlas.bossEye));
		bossEye.addComponent(new KindComponent(UnitKind.BOSS_EYE));
		bossEye.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossEye.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]),2f));
		bossEye.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossEye.getRegionWidth(),atlas.bossEye.getRegionHeight());
		pos.setStopped(true);
		bossEye.addComponent(pos);
		bossEye.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossEye.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));			bossEye.addComponent(new ReloadComponent());
		bossEye.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossEye;
	}
	/**
	 * Placed at the fixed (600, 300), unlike the bosses that enter from width/2 + 960. It gets
	 * neither a ScaledPositionComponent nor a ProjectileComponent.
	 */
	public Entity aliveBossFinal(int level){
		Entity bossFinal=world.createEntity();

		bossFinal.addComponent(new TransformComponent(600,300));
		bossFinal.addComponent(new SpriteComponent(atlas.bossFinal));
		bossFinal.addComponent(new KindComponent(UnitKind.BOSS_FINAL));
		bossFinal.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossFinal.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2));

		bossFinal.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossFinal.getRegionWidth(),atlas.bossFinal.getRegionHeight());
		pos.setStopped(true);
		bossFinal.addComponent(pos);
		bossFinal.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossFinal.addComponent(new ReloadComponent());
		bossFinal.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));

		return bossFinal;
	}

	/**
	 * Header boss at width/2 + 960 and y 450, with the three-point ProjectileComponent. Its weapon
	 * second value is 1; createBossHeader adds its laser and rocket guns.
	 */
	public Entity aliveBossHeader(int level){
		Entity bossHeader = world.createEntity();
		float x = atlas.bossHeader.getRegionWidth()/2 + 960;
		bossHeader.addComponent(new TransformComponent(x,450));
		bossHeader.addComponent(new SpriteComponent(atlas.bossHeader));
		bossHeader.addComponent(new KindComponent(UnitKind.BOSS_HEADER));
		bossHeader.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossHeader.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]),1f));
		bossHeader.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossHeader.getRegionWidth(),atlas.bossHeader.getRegionHeight());
		pos.setStopped(true);
		bossHeader.addComponent(pos);
		bossHeader.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossHeader.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));	
		bossHeader.addComponent(new ReloadComponent());
		bossHeader.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossHeader;
	}
	/**
	 * Placed with its right edge at 960 (x = 960 - width/2) at y 170, with no movement component.
	 * The PositionComponent width is a fixed 100 rather than the region width.
	 */
	public Entity aliveBossIron(int level){
		Entity bossIron = world.createEntity();
		bossIron.addComponent(new TransformComponent(960-atlas.bossIron.getRegionWidth()/2,40+130));
		bossIron.addComponent(new SpriteComponent(atlas.bossIron));
		bossIron.addComponent(new KindComponent(UnitKind.BOSS_IRON));
		bossIron.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossIron.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2));

		bossIron.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));

		PositionComponent pos = new PositionComponent(100,atlas.bossIron.getRegionHeight());
		pos.setStopped(true);
		bossIron.addComponent(pos);
		bossIron.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossIron.addComponent(new ReloadComponent());
		bossIron.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossIron;
	}
	/**
	 * Kirov boss, same layout as the header boss with a weapon value of 2. createBossKirov adds
	 * two fans and four guns to it.
	 */
	public Entity aliveBossKirov(int level){
		Entity bossKirov = world.createEntity();
		float x = atlas.bossKirov.getRegionWidth()/2 + 960;
		bossKirov.addComponent(new TransformComponent(x,450));
		bossKirov.addComponent(new SpriteComponent(atlas.bossKirov));
		bossKirov.addComponent(new KindComponent(UnitKind.BOSS_KIROV));
		bossKirov.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossKirov.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2));

		bossKirov.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossKirov.getRegionWidth(),atlas.bossKirov.getRegionHeight());
		pos.setStopped(true);
		bossKirov.addComponent(pos);
		bossKirov.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossKirov.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));	
		bossKirov.addComponent(new ReloadComponent());
		bossKirov.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossKirov;
	}
	/**
	 * Stealth bomber body, built like the eye boss. Its three guns come from
	 * createBossSteathBomber.
	 */
	public Entity aliveBossSteathBomber(int level){
		Entity bossSteathBomber = world.createEntity();
		float x = atlas.bossSteathBomber.getRegionWidth()/2 + 960;
		bossSteathBomber.addComponent(new TransformComponent(x,450));
		bossSteathBomber.addComponent(new SpriteComponent(atlas.bossSteathBomber));
		bossSteathBomber.addComponent(new KindComponent(UnitKind.BOSS_STEATH_BOMBER));
		bossSteathBomber.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossSteathBomber.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]),2f));
		bossSteathBomber.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossSteathBomber.getRegionWidth(),atlas.bossSteathBomber.getRegionHeight());
		pos.setStopped(true);
		bossSteathBomber.addComponent(pos);
		bossSteathBomber.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossSteathBomber.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));			bossSteathBomber.addComponent(new ReloadComponent());
		bossSteathBomber.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossSteathBomber;
	}
	public Entity aliveBossSteelMan(int level){
		Entity bossSteelMan = world.createEntity();
		// x puts the left edge of frame 0 at 960 when drawn centred, and y is half the frame-0
		// height. The wide margin is set on this transform before it is attached.
		TransformComponent bossTransform = new TransformComponent(atlas.bossSteelMan[0].getRegionWidth()/2 + 960,atlas.bossSteelMan[0].getRegionHeight()/2);
		bossTransform.setWideMargin(true);
		bossSteelMan.addComponent(bossTransform);
		bossSteelMan.addComponent(new ScaledPositionComponent(-300,0));

		SpriteComponent sprite = new SpriteComponent(atlas.bossSteelMan[0]);
		// Sequences 3, 4 and 5 are registered, over frames 9 to 17, 0 to 4, and 5, 6, 7, 1, 0. No
		// play call follows here, so no sequence is started at creation.
		sprite.createAnimator(atlas.bossSteelMan,0)
			  .addSequence(3,9,10,11,12,13,14,15,16,17,9)
			  .addSequence(4,0,1,2,3,4)
              .addSequence(5,5,6,7,1,0);

		bossSteelMan.addComponent(sprite);
		bossSteelMan.addComponent(new KindComponent(UnitKind.BOSS_STEEL_MAN));
		bossSteelMan.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossSteelMan.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 1.5f));

		bossSteelMan.addComponent(new HealthComponent(levelValues.i(U.KI_BOSS_HP[level]),0));
		// Fixed 200 by 400 bounds. This is the only boss body whose PositionComponent is attached
		// without setStopped(true).
		bossSteelMan.addComponent(new PositionComponent(200,400));
		bossSteelMan.addComponent(new ProjectileComponent());
		bossSteelMan.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		bossSteelMan.addComponent(new ReloadComponent());
		bossSteelMan.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.i(U.KI_BOSS_HP[level]));
		return bossSteelMan;
	}

	
	/*************************************************/
	/************ BOSS ******************************/
	/*************************************************/
	
	public Entity aliveGunSmallLeftDowmBossBoat(Entity parent, int levelIndex) {
		// The six boat guns share kind GUN_BOSS_BOAT and a 0.2 fuse time. They differ in follow
		// offset, flip and the weapon's second value, 2.4 here. This gun and the left-up gun are
		// flipped on X, and none of the six gets a TeamComponent.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		// Sequence 3 over frames 0 and 1 is registered with no play call, so nothing runs at
		// creation. The left-up gun's sequence adds a trailing 0.
		spriteComponent.createAnimator(atlas.gunSmallBossBoat, 0).addSequence(3, 0, 1);
		e.addComponent(spriteComponent);
		spriteComponent.setFlipX(true);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.4f).setFuseTime(0.2f));
		e.addComponent(new FollowComponent(parent, -210, -11));
		e.addComponent(new ScoreComponent(81));
		
		e.addToWorld();
		return e;
	}	

	public Entity aliveGunSmallLeftUpBossBoat(Entity parent, int levelIndex) {
		// Left-up gun at (-155, 30). Its 2.6 is the largest second value among the boat guns.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunSmallBossBoat, 0).addSequence(3, 0, 1, 0);
		e.addComponent(spriteComponent);
		spriteComponent.setFlipX(true);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.6f).setFuseTime(0.2f));
		e.addComponent(new FollowComponent(parent, -155, 30));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunSmallRightDownBossBoat(Entity parent, int levelIndex) {
		// Right-down gun at (77, -2) with second value 2.0. Unlike the two left small guns it is
		// not flipped.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunSmallBossBoat, 0).addSequence(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f).setFuseTime(0.2f));
		e.addComponent(new FollowComponent(parent, 77, -2));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunBigLeftBossBoat(Entity parent, int levelIndex) {
		// Big left gun at (-55, -35) with second value 1.8, using the big gun frames.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBigBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunBigBossBoat, 0).addSequence(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 1.8f).setFuseTime(0.2f));
		e.addComponent(new FollowComponent(parent, -55, -35));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}

	public Entity aliveGunBigRightBossBoat(Entity parent, int levelIndex) {
		// Big right gun at (117, 37). Its 1.6 is the smallest second value among the boat guns.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBigBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunBigBossBoat, 0).addSequence(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 1.6f).setFuseTime(0.2f));
		e.addComponent(new FollowComponent(parent, 117, 37));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunGaltingBossSteathBomber(Entity parent, int levelIndex) {
		// createAnimator gets 2 as its second argument here, where most parts pass 0. Sequence 3
		// cycles frames 0, 2, 1, 2. The weapon's 0.5 is the lowest of this boss's three guns.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunGaltingBossSteathBomber[0]);
		spriteComponent.createAnimator(atlas.gunGaltingBossSteathBomber, 2).addSequence(3, 0, 2, 1, 2);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_GALTING_BOSS_STEATH_BOMBER));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 0.5f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -137, 100));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunFlashBombBossSteathBomber(Entity parent, int levelIndex) {
		// Flash bomb gun at (-76, 6) with the same frames layout as the galting gun and a weapon
		// value of 2.0.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunFlashBombBossSteathBomber[0]);
		spriteComponent.createAnimator(atlas.gunFlashBombBossSteathBomber, 2).addSequence(3, 0, 2, 1, 2);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_FLASH_BOMB_BOSS_STEATH_BOMBER));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -76, 6));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		

	public Entity aliveFanLeftBossKirov(Entity parent) {
	 	Entity e = world.createEntity();
	 	e.addComponent(new TransformComponent());
 		
 		SpriteComponent spriteComponent = new SpriteComponent(atlas.fanBossKirov[0]);
 		// Fans carry no KindComponent, WeaponComponent or TeamComponent, so they follow the boss
 		// and are drawn but never fire. Animation 0 runs at once with 0.125 passed to playPingPong.
 		spriteComponent.createAnimator(atlas.fanBossKirov, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.125f);
 		e.addComponent(spriteComponent);
 		
 		// The left fan sits at (-178, 115) and the right fan at (50, 115), so they are 228 apart
 		// at the same height. Both use layer value 81.
 		e.addComponent(new FollowComponent(parent, -178, 115));
 		e.addComponent(new ScoreComponent(81));
 		e.addToWorld();
 		return e;
	}
	
	public Entity aliveFanRightBossKirov(Entity parent) {
	 	Entity e = world.createEntity();
	 	e.addComponent(new TransformComponent());
 		
 		SpriteComponent spriteComponent = new SpriteComponent(atlas.fanBossKirov[0]);
 		spriteComponent.createAnimator(atlas.fanBossKirov, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.125f);
 		e.addComponent(spriteComponent);
 		
 		e.addComponent(new FollowComponent(parent, 50, 115));
 		e.addComponent(new ScoreComponent(81));
 		e.addToWorld();
 		return e;
	}	

	public Entity aliveGunAirMineBossKirov(Entity parent, int levelIndex) {
		// Transform-only part at (-10, -19) with no sprite and no layer value. It has a team, a
		// kind and a weapon with second value 1.0.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_AIR_MINE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 1.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -10, -19));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunMissleDownBossEye(Entity parent, int levelIndex) {
		Entity e = world.createEntity();
		// This gun starts with a fixed rotation passed to its transform. The up gun keeps the
		// default transform; the two share frames and sequence and differ in kind and follow
		// offset.
		e.addComponent(new TransformComponent(0, 0, -1.4959966F));
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunMissleBossEye[0]);
		spriteComponent.createAnimator(atlas.gunMissleBossEye, 2).addSequence(3, 0, 1, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_DOWN_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, 117, -99));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunMissleUpBossEye(Entity parent, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunMissleBossEye[0]);
		spriteComponent.createAnimator(atlas.gunMissleBossEye, 2).addSequence(3, 0, 1, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_UP_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, 122, 93));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunBallBossEye(Entity parent, int levelIndex) {
		// Sequence 3 counts frames 0 to 5 and sequence 4 plays the same six frames in reverse.
		// Neither is started here, and the ball gun sits 5 to the right of the eye's centre.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBallBossEye[0]);
		spriteComponent.createAnimator(atlas.gunBallBossEye, 0).addSequence(3, 0, 1, 2, 3, 4, 5).addSequence(4, 5, 4, 3, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BALL_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, 5, 0));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}
	
	public Entity aliveGunElectricBossBigHelicopter(Entity parent, int levelIndex) {
		// Unlike the helicopter's missile gun it has no animator. Its sprite offset is (20, region
		// height - 20), and its weapon second value of 0.1 is the lowest of this boss's guns.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunElectricBossBigHelicopter);
		spriteComponent.setOffsetX(20);
		spriteComponent.setOffsetY(atlas.gunElectricBossBigHelicopter.getRegionHeight()-20);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_ELECTRIC_BOSS_BIG_HELICOPTER));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 0.1f));
		e.addComponent(new FollowComponent(parent, 51, -120));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunRocketLeftBossIron(Entity parent, int levelIndex) {
		// createAnimator gets 3 here. Sequence 3 runs 0, 3, 1, 3, 2, 3, going back to frame 3
		// after each of the first three frames. The left and right guns sit at x -133 and 168,
		// both at y 82.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunRocketBossIron[0]);
		spriteComponent.createAnimator(atlas.gunRocketBossIron, 3).addSequence(3, 0, 3, 1, 3, 2, 3);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_ROCKET_BOSS_IRON));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -133, 82));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunRocketRightBossIron(Entity parent, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunRocketBossIron[0]);
		spriteComponent.createAnimator(atlas.gunRocketBossIron, 3).addSequence(3, 0, 3, 1, 3, 2, 3);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_ROCKET_BOSS_IRON));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, 168, 82));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunLaserBossEye(Entity parent, int levelIndex) {
		// Transform-only laser part at (-120, 7) with no sprite and no layer value. Its weapon
		// second value is 1.0.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_LASER_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 1.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -120, 7));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunMissleBossIron(Entity parent, int levelIndex) {
		// Missile part of the iron boss at (-35, 25), with no sprite but with layer value 81.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_BOSS_IRON));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new ScoreComponent(81));
		e.addComponent(new FollowComponent(parent, -35, 25));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunMissleBossKirov(Entity parent, int levelIndex) {
		// Missile part of the kirov at (-60, -80). Its 0.2 is the lowest weapon value of that
		// boss's guns, and it has no layer value.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 0.2f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -60, -80));
		e.addToWorld();
		return e;
	}		

	public Entity aliveGunMissleBossSteathBomber(Entity parent, int levelIndex) {
		// Missile part of the stealth bomber at (-120, 25), sprite-less, layer value 81.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_BOSS_STEATH_BOMBER));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -120, 25));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		

	public Entity aliveGunMissleBossBigHelicopter(Entity parent, int levelIndex) {
		// Helicopter missile gun at (75, 90), with a two-frame sequence 3 that is not started
		// here.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBossBigHelicopter[0]);
		spriteComponent.createAnimator(atlas.gunBossBigHelicopter, 0).addSequence(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BIG_HELICOPTER));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new ScoreComponent(81));
		e.addComponent(new FollowComponent(parent, 75, 90));
		e.addToWorld();
		return e;
	}		

	public Entity aliveGunFireUpBossKirov(Entity parent, int levelIndex) {
		// Sequence 3 lists the frames backwards: 2, 1, 0. The up and down fire guns differ only in
		// their follow y, 50 here and 25 for the down gun.
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunFireBossKirov[0]);
		spriteComponent.createAnimator(atlas.gunFireBossKirov, 0).addSequence(3, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_FIRE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -70, 50));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}
	
	public Entity aliveGunFireDownBossKirov(Entity parent, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunFireBossKirov[0]);
		spriteComponent.createAnimator(atlas.gunFireBossKirov, 0).addSequence(3, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_FIRE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(parent, -70, 25));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	
	
	/**
	 * This has no weapon, kind or team. It is a sprite that follows parent, and it is the only
	 * part that is drawn on layer 82.
	 */
	public Entity aliveCircleGunGaltingBossFinal(Entity parent) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
	
		SpriteComponent spriteComponent = new SpriteComponent(atlas.circleGunGaltingBossFinal);
		e.addComponent(spriteComponent);
		
		// Offset (-80, -40) puts the circle 45 above the galting gun, which follows the same boss
		// at (-80, -85). Both follow the boss, not each other.
		e.addComponent(new FollowComponent(parent, -80, -40));
		e.addComponent(new ScoreComponent(82));
		e.addToWorld();
		return e;
	}
	
	public Entity aliveGunGaltingBossFinal(Entity parent, int levelIndex) {
		Entity e = world.createEntity();
		// The transform starts with a fixed rotation. The sprite offset is (width/2, height + 8),
		// set before the component is attached.
		e.addComponent(new TransformComponent(0, 0, -1.04719755F));
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunGaltingBossFinal);
		spriteComponent.setOffsetX(atlas.gunGaltingBossFinal.getRegionWidth()/2);
		spriteComponent.setOffsetY(atlas.gunGaltingBossFinal.getRegionHeight() + 8);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_GALTING_BOSS_FINAL));
		e.addComponent(new TeamComponent(U.ENEMY));
		// The 0.1 second value matches the big helicopter's electric gun and is the lowest among
		// the final boss guns.
		e.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[levelIndex]), 0.1f));
		e.addComponent(new FollowComponent(parent, -80, -85));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}
	
	

	/*************************************************/
	/************ UNIT ******************************/
	/*************************************************/

	public Entity aliveFlakGunDroid(Entity parent) {
		// This SpriteComponent constructor gets two extra values, 19 and 9, next to the region.
		// The follow offset is (18, 9) from the droid passed as parent.
		Entity e = world.createEntity();
		SpriteComponent spriteComponent = new SpriteComponent(atlas.flakGunDroid, 19, 9);
		e.addComponent(spriteComponent);
		
		TransformComponent tc = new TransformComponent();
		// The transform gets the wide margin at creation. The boss guns never do this.
		tc.setWideMargin(true);
		e.addComponent(tc);
		
		e.addComponent(new FollowComponent(parent, 18, 9));
		e.addComponent(new KindComponent(UnitKind.FLAK_GUN_DROID));
		// Power and speed both use getLevelFlak(). createPlayer builds this gun only when a droid
		// exists: from level 5, or when unlocked.
		e.addComponent(new WeaponComponent(weaponValues.i(U.KI_FLAK_POWER[G.config.getLevelFlak()]), weaponValues.f(U.KF_FLAK_SPEED[G.config.getLevelFlak()])));
		e.addComponent(new ScoreComponent(106));
		e.addToWorld();
		
		// Written to levelShare after addToWorld.
		levelShare.setFlakPlayer(e);
		return e;
	}
	
	/**
	 * The droid gets no FollowComponent, so it is placed by the given x and y and by its
	 * ScaledPositionComponent, whose scale is set to 10. createPlayer passes the player's x and y
	 * + 50.
	 */
	public Entity aliveDroid(Entity parent, float x, float y) {
		Entity e = world.createEntity();
		SpriteComponent spriteComponent = new SpriteComponent(atlas.droid[0]);
		spriteComponent.createAnimator(atlas.droid, 0).addSequence(0, 0, 1).playPingPong(0.1f);
		e.addComponent(spriteComponent);
		// The droid starts at the given x and y, not at the origin. Its transform gets the wide
		// margin like the flak gun's.
		TransformComponent tc = new TransformComponent(x, y);
		tc.setWideMargin(true);
		e.addComponent(tc);
		e.addComponent(new ScaledPositionComponent().setScale(10));
		e.addComponent(new KindComponent(UnitKind.DROID));
		e.addComponent(new ScoreComponent(103));
		// A default ProjectileComponent and kind DROID. It has no team or health component.
		e.addComponent(new ProjectileComponent());
		e.addToWorld();
		
		levelShare.setDroid(e);
		return e;
	}	
	
	
	
	/**
	 * Same as the other small boat guns, written with an explicit int array: sequence 3 over
	 * frames 0 and 1, second value 2.2, follow offset (42, 115), not flipped.
	 */
	public Entity aliveGunSmallRightUpBossBoat(Entity parent, int level) {
		Entity entity = world.createEntity();

		entity.addComponent(new TransformComponent());
		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		spriteComp.createAnimator(atlas.gunSmallBossBoat, 0).addSequence(3, new int[]{0, 1});
		entity.addComponent(spriteComp);

		entity.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2.2f).setFuseTime(0.2f));
		entity.addComponent(new FollowComponent(parent, 42f, 115));
		entity.addComponent(new ScoreComponent(81));
		
		entity.addToWorld();
		return entity;
	}

	public Entity aliveHelicopter1(boolean isLeft, float y, int level) {
		// isLeft true spawns on the right at width/2 + 960 and mirrors the sprite on X, with path
		// points heading toward smaller x. No ScaledPositionComponent is added, only the path
		// points.
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.helicopterMob1[0]);
		spriteComp.createAnimator(atlas.helicopterMob1, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);
		
		float x;
		if (isLeft) {
			x = atlas.helicopterMob1[0].getRegionWidth()/2 + 960;
		} else 
			x = -atlas.helicopterMob1[0].getRegionWidth()/2;
		
		TransformComponent trans = new TransformComponent(x, y);
		entity.addComponent(trans);
		
		// These are three path points taken from the spawn point, and the x offsets point into the
		// screen from the side it spawns on. Spawning at (1010, 300) gives (1010, 300), (860, 500)
		// and (660, 200); spawning at (-50, 300) gives (-50, 300), (100, 500) and (300, 200).
		Vector2 v1 = new Vector2(x , y);
		Vector2 v2 = new Vector2(isLeft ? x - 150 : x + 150, y + 200);
		Vector2 v3 = new Vector2(isLeft ? x - 350 : x + 350, y - 100);
		// The fourth value 3 matches the boss path components built from bossX.
		ProjectileComponent projectile = new ProjectileComponent(v1, v2, v3, 3);
		entity.addComponent(projectile);
		
		entity.addComponent(new KindComponent(UnitKind.HELICOPTER_MOB1));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_HELICOPTER_MOB1_DAMAGE[level]), levelValues.f(U.KF_HELICOPTER_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_HELICOPTER_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_HELICOPTER_MOB1_HP[level]), levelValues.f(U.KF_HELICOPTER_MOB1_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.helicopterMob1[0].getRegionWidth(), atlas.helicopterMob1[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * Second helicopter mob, same spawn and path rules as aliveHelicopter1 with its own frames and
	 * HELICOPTER_MOB2 keys.
	 */
	public Entity aliveHelicopter2(boolean isLeft, float y, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.helicopterMob2[0]);
		spriteComp.createAnimator(atlas.helicopterMob2, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);
		
		float x;
		if (isLeft) {
			x = atlas.helicopterMob2[0].getRegionWidth()/2 + 960;
		} else 
			x = -atlas.helicopterMob2[0].getRegionWidth()/2;
		
		TransformComponent trans = new TransformComponent(x, y);
		entity.addComponent(trans);
		
		Vector2 v1 = new Vector2(x , y);
		Vector2 v2 = new Vector2(isLeft ? x - 150 : x + 150, y + 200);
		Vector2 v3 = new Vector2(isLeft ? x - 350 : x + 350, y - 100);
		ProjectileComponent projectile = new ProjectileComponent(v1, v2, v3, 3);
		entity.addComponent(projectile);
		
		entity.addComponent(new KindComponent(UnitKind.HELICOPTER_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_HELICOPTER_MOB2_DAMAGE[level]), levelValues.f(U.KF_HELICOPTER_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_HELICOPTER_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_HELICOPTER_MOB2_HP[level]), levelValues.f(U.KF_HELICOPTER_MOB2_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.helicopterMob2[0].getRegionWidth(), atlas.helicopterMob2[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}
	
	/**
	 * Third helicopter mob, same spawn and path rules as aliveHelicopter1 with its own frames and
	 * HELICOPTER_MOB3 keys.
	 */
	public Entity aliveHelicopter3(boolean isLeft, float y, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.helicopterMob3[0]);
		spriteComp.createAnimator(atlas.helicopterMob3, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);
		
		float x;
		if (isLeft) {
			x = atlas.helicopterMob3[0].getRegionWidth()/2 + 960;
		} else 
			x = -atlas.helicopterMob3[0].getRegionWidth()/2;
		
		TransformComponent trans = new TransformComponent(x, y);
		entity.addComponent(trans);
		
		Vector2 v1 = new Vector2(x , y);
		Vector2 v2 = new Vector2(isLeft ? x - 150 : x + 150, y + 200);
		Vector2 v3 = new Vector2(isLeft ? x - 350 : x + 350, y - 100);
		ProjectileComponent projectile = new ProjectileComponent(v1, v2, v3, 3);
		entity.addComponent(projectile);
		
		entity.addComponent(new KindComponent(UnitKind.HELICOPTER_MOB3));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_HELICOPTER_MOB3_DAMAGE[level]), levelValues.f(U.KF_HELICOPTER_MOB3_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_HELICOPTER_MOB3_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_HELICOPTER_MOB3_HP[level]), levelValues.f(U.KF_HELICOPTER_MOB3_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.helicopterMob3[0].getRegionWidth(), atlas.helicopterMob3[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}
	
	/**
	 * amount is kept only for ITEM1, as a TypeComponent; other indexes ignore it. index must be
	 * valid for both atlas.item and UnitKind.ofItemIndex. Items move at -135 along x, the same as
	 * the column bases.
	 */
	public Entity aliveItem(float x, float y, int amount, int index) {
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.item[index]));
		entity.addComponent(new TransformComponent(x, y));
		entity.addComponent(new ScaledPositionComponent(-135, 0));
		entity.addComponent(new KindComponent(UnitKind.ofItemIndex(index)));
		if (UnitKind.ofItemIndex(index)== UnitKind.ITEM1) {
			entity.addComponent(new TypeComponent(amount));
		}
		entity.addComponent(new TeamComponent(U.ITEM));
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		PositionComponent pos = new PositionComponent(atlas.item[index].getRegionWidth(), atlas.item[index].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addToWorld();
		return entity;
	}


	
	/**
	 * Boss Ship's part
	 */
	
	public Entity aliveLaserBossHeader(Entity parent, int level) {
		// The transform starts at (50, 50) rather than the default used by the other parts. Its
		// follow offset from the header is (-80, 0), and it has no sprite, team or layer value.
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(50, 50));
		entity.addComponent(new KindComponent(UnitKind.LASER_GUN_BOSS_HEADER));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2));
		entity.addComponent(new FollowComponent(parent, -80, 0));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * Droid's part
	 */
	
	public Entity aliveLaserGunDroid(Entity parent) {
		// Follows the droid at (39, -6). Its power comes from getLevelLaser(), while its second
		// value is a fixed 2, not a level value.
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.laserGunDroid));
		TransformComponent trans = new TransformComponent();
		trans.setWideMargin(true);
		entity.addComponent(trans);
		entity.addComponent(new FollowComponent(parent, 39, -6));
		entity.addComponent(new KindComponent(UnitKind.LASER_GUN_DROID));
		int laserPower = weaponValues.i(U.KI_LASER_POWER[G.config.getLevelLaser()]);
		entity.addComponent(new WeaponComponent(laserPower, 2));
		entity.addComponent(new ScoreComponent(104));
		
		entity.addToWorld();

		// Stored as the laser player. Both createPlayer branches create the laser glare right
		// after this gun.
		levelShare.setLaserPlayer(entity);
		return entity;
	}
	


	public Entity aliveMissleGunDroid(Entity parent) {
		// Missile gun on the droid at (7, -30). Its power and speed both use getLevelMissle().
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.missleGunDroid));
		TransformComponent trans = new TransformComponent();
		trans.setWideMargin(true);
		entity.addComponent(trans);
		entity.addComponent(new FollowComponent(parent, 7, -30));
		entity.addComponent(new KindComponent(UnitKind.MISSLE_GUN_DROID));
		// for level
		entity.addComponent(new WeaponComponent(weaponValues.i(U.KI_MISSLE_POWER[G.config.getLevelMissle()]), weaponValues.f(U.KF_MISSLE_SPEED[G.config.getLevelMissle()])));
		entity.addComponent(new ScoreComponent(105));
		entity.addToWorld();

		levelShare.setMisslePlayer(entity);
		return entity;
	}
	

	/**
	 * Player's part
	 */
	
	public Entity aliveNormalGunPlayer(Entity player) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.normalGunPlayer[0][0]);
		// The starting region is always frame [0][0]. The animator instead uses the row that
		// Helper.levelToFrame picks for the current gun level.
		spriteComp.createAnimator(atlas.normalGunPlayer[Helper.levelToFrame(G.config.getLevelGun())], 0).addSequence(3, 0, 1, 0, 2, 0, 3, 0, 4, 0);
		entity.addComponent(spriteComp);

		entity.addComponent(new TransformComponent());
		entity.addComponent(new FollowComponent(player, 62, -37));
		
		entity.addComponent(new KindComponent(UnitKind.NORMAL_GUN_PLAYER));
		// for level
		entity.addComponent(new WeaponComponent(weaponValues.i(U.KI_GUN_POWER[G.config.getLevelGun()]), weaponValues.f(U.KF_GUN_SPEED[G.config.getLevelGun()])));
		entity.addComponent(new ScoreComponent(99));
		
		entity.addToWorld();
		return entity;
	}
	
	/**
	 * No sprite and no layer value. Power is four times the normal gun power at the same gun
	 * level, so a gun power of 10 gives 40. The second value is a fixed 0.25.
	 */
	public Entity aliveSpecialGunPlayer(Entity player) {
		Entity entity = world.createEntity();

		entity.addComponent(new TransformComponent());
		entity.addComponent(new FollowComponent(player, 55, -20));
		
		entity.addComponent(new KindComponent(UnitKind.SPECIAL_GUN_PLAYER));
		int firepower = weaponValues.i(U.KI_GUN_POWER[G.config.getLevelGun()]);
		entity.addComponent(new WeaponComponent(firepower * 4, 0.25f));
		
		entity.addToWorld();
		
		levelShare.setSpecialPlayer(entity);
		
		return entity;
	}

	/**
	 * Builds the player body without health. Both createPlayer branches add a HealthComponent
	 * afterwards and call changedInWorld, so calling this alone leaves a player with no
	 * HealthComponent.
	 */
	public Entity alivePlayer() {
		Entity player = world.createEntity();
		player.addComponent(new SpriteComponent(atlas.player));
		// starts at the left edge, at a fixed height
		TransformComponent trans = new TransformComponent(atlas.player.getRegionWidth()/2, 426.66666f);
		player.addComponent(trans);
		// Created with no values.
		player.addComponent(new ScaledPositionComponent());
		player.addComponent(new TeamComponent(U.PLAYER));
		// GaugeComponent(2) and PassiveComponent are used on the player alone among these
		// factories.
		player.addComponent(new GaugeComponent(2));
		// Bounds are the region width by 40 less than the region height. A 100-tall region gives a
		// box 60 tall.
		PositionComponent pos = new PositionComponent(atlas.player.getRegionWidth(), atlas.player.getRegionHeight() - 40);
		pos.setStopped(true);
		player.addComponent(pos);
		player.addComponent(new ScoreComponent(ScoreComponent.LAYER_HIGH));
		player.addComponent(new PassiveComponent());
		player.addToWorld();
		
		// Written to levelShare after addToWorld. The air jet factories read it back through
		// getEntityPlayer to aim.
		levelShare.setEntityPlayer(player);
		
		return player;
	}
	
	
	
	/**
	 * Mob's Part
	 */
	public Entity alivePurpleAirDumbMob5(Entity target, int level) {
		// Weapon-only part with no sprite that rides on the mob at (0, 0). It uses the mob's own
		// DAMAGE and SPEED keys and has no team. createAirDumbMob5 adds it as the mob's child.
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.PURPLE_GUN_AIR_DUMB_MOB5));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB5_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB5_SPEED[level])));
		entity.addComponent(new FollowComponent(target, 0, 0));
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	
	/**
	 * Purple gun for mob 6, built like alivePurpleAirDumbMob5 with the MOB6 keys.
	 */
	public Entity alivePurpleAirDumbMob6(Entity target, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.PURPLE_GUN_AIR_DUMB_MOB6));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_AIR_DUMB_MOB6_DAMAGE[level]), levelValues.f(U.KF_AIR_DUMB_MOB6_SPEED[level])));
		entity.addComponent(new FollowComponent(target, 0, 0));
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}
	
	/**
	 * Ground mob that spawns on the side picked by isLeft: true gives width/2 + 960 with an
	 * X-flipped sprite and a negative speed. The spawn y is half the frame height plus 10.
	 */
	public Entity aliveRangeGroundMob1(boolean isLeft, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.rangeGroundMob1[0]);
		spriteComp.createAnimator(atlas.rangeGroundMob1, 0).addSequence(0, 0, 1, 2).playPingPong(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);

		float x;
		
		if (isLeft) {
			x = atlas.rangeGroundMob1[0].getRegionWidth()/2 + 960;
		} else 
			x = - atlas.rangeGroundMob1[0].getRegionWidth()/2;
		
		entity.addComponent(new TransformComponent(x, atlas.rangeGroundMob1[0].getRegionHeight()/2 + 10));
		// (isLeft ? -1 : 1) times the SPEED_MOVE value, so a speed of 120 from the right gives
		// -120.
		entity.addComponent(new ScaledPositionComponent((isLeft ? -1 : 1) * levelValues.i(U.KI_RANGE_GROUND_MOB1_SPEED_MOVE[level]), 0));
		entity.addComponent(new KindComponent(UnitKind.RANGE_GROUND_MOB1));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_RANGE_GROUND_MOB1_DAMAGE[level]), levelValues.f(U.KF_RANGE_GROUND_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_RANGE_GROUND_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_RANGE_GROUND_MOB1_HP[level]), levelValues.f(U.KF_RANGE_GROUND_MOB1_GOLD_RATE[level])));
		// rangeX is nextInt(660 - width) + 300. If nextInt(n) returns 0 to n - 1, a 100-wide frame
		// gives 300 to 859. The frame must be narrower than 660 for the bound to stay positive.
		int rangeX = G.rand.nextInt(660 - atlas.rangeGroundMob1[0].getRegionWidth()) + 300;
		ProjectileComponent projectile = new ProjectileComponent(rangeX, 0);
		// setExploded gets isLeft, the same flag that picks the spawn side, and the component is
		// built with rangeX and 0.
		projectile.setExploded(isLeft);
		entity.addComponent(projectile);
		
		PositionComponent pos = new PositionComponent(atlas.rangeGroundMob1[0].getRegionWidth(), atlas.rangeGroundMob1[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * Unlike mob 1 it gets no ProjectileComponent, and its speed is the fixed speedRangeGroundMob2
	 * rather than a level value.
	 */
	public Entity aliveRangeGroundMob2(boolean isLeft, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.rangeGroundMob2[0]);
		spriteComp.createAnimator(atlas.rangeGroundMob2, 0).addSequence(0, 0, 1, 2).playPingPong(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);

		float x;
		
		if (isLeft) {
			x = atlas.rangeGroundMob2[0].getRegionWidth()/2 + 960;
		} else 
			x = - atlas.rangeGroundMob2[0].getRegionWidth()/2;
		
		entity.addComponent(new TransformComponent(x, atlas.rangeGroundMob2[0].getRegionHeight()/2 + 10));
		entity.addComponent(new ScaledPositionComponent(isLeft ? -speedRangeGroundMob2 : speedRangeGroundMob2, 0));
		entity.addComponent(new KindComponent(UnitKind.RANGE_GROUND_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_RANGE_GROUND_MOB2_DAMAGE[level]), levelValues.f(U.KF_RANGE_GROUND_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.i(U.KI_RANGE_GROUND_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.i(U.KI_RANGE_GROUND_MOB2_HP[level]), levelValues.f(U.KF_RANGE_GROUND_MOB2_GOLD_RATE[level])));
		
		PositionComponent pos = new PositionComponent(atlas.rangeGroundMob2[0].getRegionWidth(), atlas.rangeGroundMob2[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		entity.addToWorld();
		return entity;
	}

	
	/**
	 * Follows the player at (0, 0). Its bounds are 20 smaller than the region in each direction.
	 * createShield then adds the shield effect as its child.
	 */
	public Entity aliveShield(Entity player) {		
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.shield));
		entity.addComponent(new TransformComponent());
		entity.addComponent(new FollowComponent(player, 0, 0));
		entity.addComponent(new KindComponent(UnitKind.SHIELD));
		PositionComponent pos = new PositionComponent(atlas.shield.getRegionWidth() - 20, atlas.shield.getRegionHeight() - 20);
		pos.setStopped(true);
		entity.addComponent(pos);
		
		entity.addComponent(new ScoreComponent(104));
		
		entity.addToWorld();
		
		levelShare.setShield(entity);
		
		return entity;
	}

	
	/**
	 * Rocket gun on the player at (24, -32), with frame 0 only and no animator. Power and speed
	 * come from getLevelRocket().
	 */
	public Entity aliveRocketGunPlayer(Entity player) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.rocketGunPlayer[0]);
		entity.addComponent(spriteComp);


		entity.addComponent(new TransformComponent());
		entity.addComponent(new FollowComponent(player, 24, -32));
		
		entity.addComponent(new KindComponent(UnitKind.ROCKET_GUN_PLAYER));
		// for level
		entity.addComponent(new WeaponComponent(weaponValues.i(U.KI_ROCKET_POWER[G.config.getLevelRocket()]), weaponValues.f(U.KF_ROCKET_SPEED[G.config.getLevelRocket()])));
		entity.addComponent(new ScoreComponent(102));
		
		entity.addToWorld();
		
		levelShare.setRocketPlayer(entity);
		
		return entity;
	}
	
	
	/**
	 * Effect Tank's Part
	 */
	public Entity aliveNormalGunTankGroundMob1(Entity parent, boolean left, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.normalGunTankGroundMob1);
		
		spriteComp.setFlipX(left);
		spriteComp.setOffsetX(21);
		spriteComp.setOffsetY(36);
		entity.addComponent(spriteComp);

		// Rotation is pi/2 when left and -pi/2 otherwise, and the sprite flip follows the same
		// flag.
		entity.addComponent(new TransformComponent(0, 0, left ? MathUtils.PI/2 : -MathUtils.PI/2));
		entity.addComponent(new ProjectileComponent());
		entity.addComponent(new KindComponent(UnitKind.NORMAL_GUN_TANK_GROUND_MOB1));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_TANK_GROUND_MOB1_DAMAGE[level]), levelValues.f(U.KF_TANK_GROUND_MOB1_SPEED[level])));
		// The follow x is 14 when left and -18 otherwise, at y 55. The sprite offset is (21, 36).
		entity.addComponent(new FollowComponent(parent, !left ? -18 : 14, 55));

		PositionComponent pos = new PositionComponent(atlas.normalGunTankGroundMob1.getRegionWidth(), atlas.normalGunTankGroundMob1.getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(79));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * Gun for the second tank. It has no PositionComponent, unlike the mob 1 gun. The follow x is
	 * 18 when left and -15.5 otherwise, at y 38, with sprite offset (13, 31).
	 */
	public Entity aliveNormalGunTankGroundMob2(Entity parent, boolean left, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.normalGunTankGroundMob2);
		
		spriteComp.setFlipX(left);
		spriteComp.setOffsetX(13);
		spriteComp.setOffsetY(31);
		entity.addComponent(spriteComp);
		
		entity.addComponent(new TransformComponent(0, 0, left ? MathUtils.PI/2 : -MathUtils.PI/2));
		entity.addComponent(new ProjectileComponent());
		entity.addComponent(new KindComponent(UnitKind.NORMAL_GUN_TANK_GROUND_MOB2));
		entity.addComponent(new WeaponComponent(levelValues.i(U.KI_TANK_GROUND_MOB2_DAMAGE[level]), levelValues.f(U.KF_TANK_GROUND_MOB2_SPEED[level])));
		entity.addComponent(new FollowComponent(parent, !left ? -15.5f : 18, 38));
		entity.addComponent(new ScoreComponent(79));
		entity.addToWorld();
		return entity;
	}
	
	// ---MOBS

	public Entity aliveTankGroundMob1(boolean faceRight, int level) {
		// Ground tank with three-frame movement. The sprite flip, spawn side and travel direction
		// all follow faceRight. No weapon is attached, unlike the second tank type.
		Entity unit = world.createEntity();

		// sprite
		SpriteComponent sprComp = new SpriteComponent(atlas.tankGroundMob1[0]);
		// animation
		sprComp.createAnimator(atlas.tankGroundMob1, 0).addSequence(0, /* frames */0, 1, 2).playPingPong(0.1f);
		sprComp.setFlipX(faceRight);
		unit.addComponent(sprComp);

		int distanceToApear = 0;
		// trasform
		if (faceRight) {
			distanceToApear = atlas.tankGroundMob1[0].getRegionWidth() / 2 + 960;// tank always appear at the far back
		} else {
			distanceToApear = -atlas.tankGroundMob1[0].getRegionWidth() / 2;// tank always before appear
		}
		TransformComponent transComp = new TransformComponent(distanceToApear, atlas.tankGroundMob1[0].getRegionHeight() / 2 + 10);
		unit.addComponent(transComp);
		// velocity
		int speed = levelValues.i(U.KI_TANK_GROUND_MOB1_SPEED_MOVE[level]);
		unit.addComponent(new ScaledPositionComponent(faceRight ? -speed : speed, 0));
		// Same range formula as aliveRangeGroundMob1: nextInt(660 - width) + 300, with the width
		// below 660. setExploded takes faceRight.
		ProjectileComponent proComp = new ProjectileComponent(
				G.rand.nextInt(660 - atlas.tankGroundMob1[0].getRegionWidth()) + 300, 0);
		proComp.setExploded(faceRight);
		unit.addComponent(proComp);

		// define kind, team
		unit.addComponent(new KindComponent(UnitKind.TANK_GROUND_MOB1));
		unit.addComponent(new TeamComponent(U.ENEMY));

		// hp and gold rate
		int hp = levelValues.i(U.KI_TANK_GROUND_MOB1_HP[level]);
		float goldRate = levelValues.f(U.KF_TANK_GROUND_MOB1_GOLD_RATE[level]);
		unit.addComponent(new HealthComponent(hp, goldRate));

		// gold
		int gold = levelValues.i(U.KI_TANK_GROUND_MOB1_GOLD_QUANTITY[level]);
		unit.addComponent(new TypeComponent(gold));

		// position
		PositionComponent pc = new PositionComponent(atlas.tankGroundMob1[0].getRegionWidth(), atlas.tankGroundMob1[0].getRegionHeight());
		pc.setStopped(true);
		unit.addComponent(pc);
		unit.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		unit.addToWorld();
		return unit;
	}

	public Entity aliveTankGroundMob2(boolean faceRight, int level) {
		Entity unit = world.createEntity();
		int distanceToAppear = 0;
		// sprite
		SpriteComponent sprComp = new SpriteComponent(atlas.tankGroundMob2[0]);
		// animation
		sprComp.createAnimator(atlas.tankGroundMob2, 0).addSequence(0, /* frames */0, 1, 2).playPingPong(0.1f);
		sprComp.setFlipX(faceRight);
		unit.addComponent(sprComp);
		// trasform
		if (faceRight) {
			distanceToAppear = atlas.tankGroundMob2[0].getRegionWidth() / 2 + 960;// tank always appear at the far back
		} else {
			distanceToAppear = -atlas.tankGroundMob2[0].getRegionWidth() / 2;// tank always before appear
		}
		TransformComponent transComp = new TransformComponent(distanceToAppear, atlas.tankGroundMob2[0].getRegionHeight() / 2 + 10);
		unit.addComponent(transComp);

		// velocity
		int speed = levelValues.i(U.KI_TANK_GROUND_MOB2_SPEED_MOVE[level]);
		unit.addComponent(new ScaledPositionComponent(faceRight ? -speed : speed, 0));

		// Same range formula and setExploded rule as the first tank, using the second tank's frame
		// width.
		ProjectileComponent proComp = new ProjectileComponent(
				G.rand.nextInt(660 - atlas.tankGroundMob2[0].getRegionWidth()) + 300, 0);
		proComp.setExploded(faceRight);
		unit.addComponent(proComp);

		// define kind, team
		unit.addComponent(new KindComponent(UnitKind.TANK_GROUND_MOB2));
		unit.addComponent(new TeamComponent(U.ENEMY));

		// define weapon
		int dam = levelValues.i(U.KI_TANK_GROUND_MOB2_DAMAGE[level]);
		float rof = levelValues.f(U.KF_TANK_GROUND_MOB2_SPEED[level]);
		unit.addComponent(new WeaponComponent(dam, rof));

		// gold
		int gold = levelValues.i(U.KI_TANK_GROUND_MOB2_GOLD_QUANTITY[level]);
		unit.addComponent(new TypeComponent(gold));

		// define hp
		int hp = levelValues.i(U.KI_TANK_GROUND_MOB2_HP[level]);
		float goldRate = levelValues.f(U.KF_TANK_GROUND_MOB2_GOLD_RATE[level]);
		unit.addComponent(new HealthComponent(hp, goldRate));

		// position
		PositionComponent pc = new PositionComponent(atlas.tankGroundMob2[0].getRegionWidth(), atlas.tankGroundMob2[0].getRegionHeight());
		pc.setStopped(true);
		unit.addComponent(pc);
		unit.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
		unit.addToWorld();

		return unit;
	}

	// ---BOSSES
	// execute in world, use alive instead of create
	public Entity aliveWheelBossBoat(Entity parent, int level) {
		// The wheel gets sequences 0 and 3 over frames 0 and 1 and plays ping-pong at 0.2. It
		// carries a team and a weapon, and createBossBoat gives the boat a ProjectileComponent
		// that refers to it.
		Entity wheelBossBoat = world.createEntity();
		wheelBossBoat.addComponent(new TransformComponent());
		SpriteComponent sprComp = new SpriteComponent(atlas.wheelBossBoat[0]);
		sprComp.createAnimator(atlas.wheelBossBoat, 0)
				.addSequence(0, new int[] { 0, 1 }).addSequence(3, new int[] { 0, 1 }).playPingPong(0.2f);
		wheelBossBoat.addComponent(sprComp);
		wheelBossBoat.addComponent(new KindComponent(UnitKind.WHEEL_BOSS_BOAT));
		wheelBossBoat.addComponent(new WeaponComponent(levelValues.i(U.KI_BOSS_DAMAGE[level]), 2));
		wheelBossBoat.addComponent(new TeamComponent(U.ENEMY));
		wheelBossBoat.addComponent(new FollowComponent(parent, 29, -155));
		wheelBossBoat.addComponent(new ScoreComponent(81));
		wheelBossBoat.addToWorld();
		return wheelBossBoat;
	}

	/**
	 * Creates the mob first, then the fog, which follows it, and registers the fog through the
	 * mob's addChild. faceRight goes to createFogAirDumbMob3 as isLeftFog, which picks an x offset
	 * of 80 when true and -80 when false.
	 */
	public void createAirDumbMob3(boolean faceRight, float y, int level) {
		Entity parent = aliveAirDumbMob3(faceRight, y, level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		Entity fog = createFogAirDumbMob3(faceRight, parent);
		parentTrans.addChild(fog);
	}

	/**
	 * The body must exist first because the purple gun is created with it as follow target. The
	 * gun is then registered as the body's child.
	 */
	public void createAirDumbMob5(boolean faceRight, float y, int level) {
		Entity parent = aliveAirDumbMob5(faceRight, y, level);
		Entity purple = alivePurpleAirDumbMob5(parent, level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(purple);
	}

	/**
	 * Same order as createAirDumbMob5: body, then the purple gun that follows it, then addChild.
	 */
	public void createAirDumbMob6(boolean faceRight, float y, int level) {
		Entity parent = aliveAirDumbMob6(faceRight, y, level);
		Entity purple = alivePurpleAirDumbMob6(parent, level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(purple);
	}

	/**
	 * Builds the alert and adds its triangle as a child. aliveAlertTriangle is called inside the
	 * addChild argument, after the alert is in the world.
	 */
	public void createAlertBoss(float x, float y) {
		Entity parent = aliveAlertBoss(x, y);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveAlertTriangle(parent));
	}

	/**
	 * The helicopter body first, then three flames and two guns, each added as a child in that
	 * order. createFlameLeftBossBigHelicopter receives the boss here, so all three flames follow
	 * the boss.
	 */
	public void createBossBigHelicopter(int level) {
		Entity parent = aliveBossBigHelicopter(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(createFlameRightBossBigHelicopter(parent));
		parentTrans.addChild(createFlameLeftBossBigHelicopter(parent));
		parentTrans.addChild(createFlameBehindBossBigHelicopter(parent));
		parentTrans.addChild(aliveGunMissleBossBigHelicopter(parent, level));
		parentTrans.addChild(aliveGunElectricBossBigHelicopter(parent, level));
	}

	public void createBossBoat(int level) {
		Entity parent = aliveBossBoat(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		Entity wheelBossBoat = aliveWheelBossBoat(parent, level);// set to parent
		parentTrans.addChild(wheelBossBoat);
		// The wheel must already exist here because the boat's ProjectileComponent is built around
		// it.
		parent.addComponent(new ProjectileComponent(wheelBossBoat));
		// The boat entered the world in aliveBossBoat without this component. In Artemis,
		// changedInWorld makes the world re-check the entity's components so systems see the new
		// one.
		parent.changedInWorld();
		// The six guns follow, each with the boat as follow target and the same level.
		parentTrans.addChild(aliveGunBigRightBossBoat(parent, level));
		parentTrans.addChild(aliveGunBigLeftBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallRightDownBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallRightUpBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallLeftDowmBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallLeftUpBossBoat(parent, level));
	}

	/**
	 * Eye body first, then four parts: up and down missile guns, the laser part and the ball gun.
	 */
	public void createBossEye(int level) {
		Entity parent = aliveBossEye(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveGunMissleUpBossEye(parent, level));
		parentTrans.addChild(aliveGunMissleDownBossEye(parent, level));
		parentTrans.addChild(aliveGunLaserBossEye(parent, level));
		parentTrans.addChild(aliveGunBallBossEye(parent, level));
	}

	/**
	 * Four guns first, then the circle at layer value 82. The galting gun and its circle both
	 * follow the boss directly.
	 */
	public void createBossFinal(int level) {
		Entity parent = aliveBossFinal(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveGunElectricBossFinal(parent, level));
		parentTrans.addChild(aliveGunJetFireUpBossFinal(parent, level));
		parentTrans.addChild(aliveGunJetFireDownBossFinal(parent, level));
		parentTrans.addChild(aliveGunGaltingBossFinal(parent, level));
		parentTrans.addChild(aliveCircleGunGaltingBossFinal(parent));
	}

	/**
	 * Header body, then its laser part and rocket gun as children.
	 */
	public void createBossHeader(int level) {
		Entity parent = aliveBossHeader(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveLaserBossHeader(parent, level));
		parentTrans.addChild(aliveGunRocketBossHeader(parent, level));
	}

	/**
	 * Iron body, then the missile part and the two rocket guns, which mirror each other at x -133
	 * and 168.
	 */
	public void createBossIron(int level) {
		Entity parent = aliveBossIron(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);

		parentTrans.addChild(aliveGunMissleBossIron(parent, level));
		parentTrans.addChild(aliveGunRocketLeftBossIron(parent, level));// rocket left
		parentTrans.addChild(aliveGunRocketRightBossIron(parent, level));// rocket right
	}

	/**
	 * Two weaponless fans, then four guns: fire up, fire down, air mine and missile.
	 */
	public void createBossKirov(int level) {
		Entity parent = aliveBossKirov(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveFanLeftBossKirov(parent));
		parentTrans.addChild(aliveFanRightBossKirov(parent));
		parentTrans.addChild(aliveGunFireUpBossKirov(parent, level));
		parentTrans.addChild(aliveGunFireDownBossKirov(parent, level));
		parentTrans.addChild(aliveGunAirMineBossKirov(parent, level));
		parentTrans.addChild(aliveGunMissleBossKirov(parent, level));
	}

	/**
	 * Stealth bomber body, then missile, flash bomb and galting guns as children.
	 */
	public void createBossSteathBomber(int level) {
		Entity parent = aliveBossSteathBomber(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveGunMissleBossSteathBomber(parent, level));
		parentTrans.addChild(aliveGunFlashBombBossSteathBomber(parent, level));
		parentTrans.addChild(aliveGunGaltingBossSteathBomber(parent, level));
	}

	/**
	 * The angle is in radians and sets the velocity. At 0 it gives (0, 800), straight up in +y.
	 * At pi/2 it gives (-800, 0).
	 */
	public Entity createBulletAirMineBossKirov(int level, Vector2 startPoint, Vector2 center, Vector2 endPoint, float angle) {
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.bulletAirMineBossKirov));
		entity.addComponent(new TransformComponent(startPoint.x, startPoint.y));
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletAirMineBossKirov), (float) (Math.cos(angle) * speedBulletAirMineBossKirov));
		entity.addComponent(absVelComp);// move only with follow rotation of start point and end point
		entity.addComponent(new KindComponent(UnitKind.BULLET_AIR_MINE_BOSS_KIROV));
		entity.addComponent(new TeamComponent(U.BULLET_ENEMY));
		// speedTimes is the larger of |dx| and |dy| between start and end, divided by 400.
		// Example: start (1000, 450) and end (200, 100) give max(800, 350) / 400 = 2. A start
		// equal to the end gives 0.
		float speedTimes = Math.max(Math.abs(startPoint.x - endPoint.x), Math.abs(startPoint.y - endPoint.y)) / 400f;
		// The caller's Vector2 objects go to UnitComponent as they are; this method makes no
		// copies, unlike createBulletToBezier.
		entity.addComponent(new UnitComponent(level, startPoint, center, endPoint, speedTimes));
		PositionComponent pc = new PositionComponent(atlas.bulletAirMineBossKirov.getRegionWidth(), atlas.bulletAirMineBossKirov.getRegionHeight());
		pc.setStopped(true);
		entity.addComponent(pc);
		entity.addComponent(new ScoreComponent(81));
		entity.addToWorld();
		return entity;
	}

	public Entity createBulletBallBossEye(int level, float x, float y, float rotationRadian) {
		// Enemy ball at 400 along rotationRadian. It gets no KindComponent, and its layer value of
		// 82 puts it above most boss bullets at 81.
		Entity bulletBallBossEye = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletBallBossEye[0]);
		sprComp.createAnimator(atlas.bulletBallBossEye, 0).addSequence(0, /* frames */0, 1, 2).playPingPong(0.1f);
		bulletBallBossEye.addComponent(sprComp);
		bulletBallBossEye.addComponent(new TransformComponent(x, y, rotationRadian));
		bulletBallBossEye.addComponent(new ScaledPositionComponent((float) (Math.sin(-rotationRadian) * speedBulletBallBossEye), (float) (Math.cos(rotationRadian) * speedBulletBallBossEye)));
		bulletBallBossEye.addComponent(new TeamComponent(U.BULLET_ENEMY));
		bulletBallBossEye.addComponent(new UnitComponent(level));
		PositionComponent pc = new PositionComponent(atlas.bulletBallBossEye[0].getRegionWidth(), atlas.bulletBallBossEye[0].getRegionHeight());
		pc.setStopped(true);
		bulletBallBossEye.addComponent(pc);
		bulletBallBossEye.addComponent(new ScoreComponent(82));
		bulletBallBossEye.addToWorld();
		return bulletBallBossEye;
	}

	public Entity createBulletBoomPlayer(int level, Vector2 startPoint, Vector2 center, Vector2 endPoint, float speedTimes) {
		// Player bomb. The caller's start, centre and end points and speedTimes go to
		// UnitComponent unchanged. No ScaledPositionComponent is added.
		Entity bulletBoomPlayer = world.createEntity();
		bulletBoomPlayer.addComponent(new SpriteComponent(atlas.bulletBoomPlayer[0]));
		bulletBoomPlayer.addComponent(new TransformComponent(startPoint.x, startPoint.y));
		bulletBoomPlayer.addComponent(new KindComponent(UnitKind.BULLET_BOOM_PLAYER));
		bulletBoomPlayer.addComponent(new TeamComponent(U.BULLET_PLAYER));
		bulletBoomPlayer.addComponent(new UnitComponent(level, startPoint, center, endPoint, speedTimes));
		PositionComponent pc = new PositionComponent(atlas.bulletBoomPlayer[0].getRegionWidth(), atlas.bulletBoomPlayer[0].getRegionHeight());
		pc.setStopped(true);
		bulletBoomPlayer.addComponent(pc);
		bulletBoomPlayer.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
		bulletBoomPlayer.addToWorld();
		return bulletBoomPlayer;
	}

	/**
	 * targetX and targetY are set on the unit as the point the bullet homes to. The
	 * velocity is 800 along angle, with scale set to 400.
	 */
	public Entity createBulletBossBigHelicopter(int level, float startX, float startY, float angle, float targetX, float targetY) {
		Entity bullet = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletBossBigHelicopter);
		sprComp.setOffsetX(atlas.bulletBossBigHelicopter.getRegionWidth() / 2);
		sprComp.setOffsetY(atlas.bulletBossBigHelicopter.getRegionHeight() / 2);
		bullet.addComponent(sprComp);
		bullet.addComponent(new TransformComponent(startX, startY, angle));
		bullet.addComponent(new KindComponent(UnitKind.BULLET_BOSS_BIG_HELICOPTER));
		bullet.addComponent(new TeamComponent(U.BULLET_ENEMY));
		bullet.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletBossBigHelicopter), (float) (Math.cos(angle) * speedBulletBossBigHelicopter)).setScale(400));
		UnitComponent unitComp = new UnitComponent(level);
		unitComp.setBlocked(true);
		unitComp.setTargetX(targetX);
		unitComp.setTargetY(targetY);
		bullet.addComponent(unitComp);
		// This PositionComponent is attached without setStopped, unlike most bullets here.
		bullet.addComponent(new PositionComponent(atlas.bulletBossBigHelicopter.getRegionWidth(), atlas.bulletBossBigHelicopter.getRegionHeight()));
		bullet.addComponent(new ScoreComponent(81));
		bullet.addToWorld();
		return bullet;
	}

	public Entity createBulletBossBoat(final int level, float startX, float startY, float startRotationRad, float fuseTime) {
		Entity bulletBoat = world.createEntity();

		// The final is required because the anonymous Action below captures transComp.
		final TransformComponent transComp = new TransformComponent(startX, startY, startRotationRad);
		transComp.setWideMargin(true);
		bulletBoat.addComponent(transComp);

		// 800 along startRotationRad. pi/2 gives about (-800, 0) and 0 gives (0, 800).
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-startRotationRad) * speedBulletBossBoat), (float) (Math.cos(startRotationRad) * speedBulletBossBoat));
		bulletBoat.addComponent(absVelComp);

		SpriteComponent sprComp = new SpriteComponent(atlas.bulletBossBoat[0]);
		sprComp.createAnimator(atlas.bulletBossBoat, 0).addSequence(0, new int[] { 0, 1 }).playPingPong(0.075f);
		bulletBoat.addComponent(sprComp);

		bulletBoat.addComponent(new TeamComponent(U.BULLET_ENEMY));

		// Kind BULLET_TO_EXPLOSION, shared with the flash bomb and the steel man rocket.
		KindComponent kindComp = new KindComponent(UnitKind.BULLET_TO_EXPLOSION);
		bulletBoat.addComponent(kindComp);

		UnitComponent unitComp = new UnitComponent(level);
		// The caller's fuseTime becomes the unit's time. The boat guns' own WeaponComponents were
		// built with setFuseTime(0.2f).
		unitComp.setTime(fuseTime);
		ActionComponent actionComponent = new ActionComponent();
		// hides the bullet once its fuse time has run out
		actionComponent.addAction(new ActionComponent.Action() {

			// Runs once
			@Override
			public void toDo() {
				transComp.setVisible(false);
			}

		});
		// The action is held by the UnitComponent, so it reaches the entity only through this unit
		// component being added next.
		unitComp.addComponent(actionComponent);
		bulletBoat.addComponent(unitComp);
		bulletBoat.addComponent(new PositionComponent(atlas.bulletBossBoat[0].getRegionWidth(), atlas.bulletBossBoat[0].getRegionHeight()));
		bulletBoat.addComponent(new ScoreComponent(82));
		bulletBoat.addToWorld();
		return bulletBoat;
	}

	/**
	 * Electric bullet at a literal 600 along angle, with a four-frame ping-pong at 0.25 and a
	 * half-size sprite offset. createBulletElectricBossFinal builds the same components.
	 */
	public Entity createBulletElectricBossBigHelicopter(int level, float startX, float startY, float angle) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(startX, startY, angle));
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-angle) * 600f), (float) (Math.cos(angle) * 600f));
		entity.addComponent(absVelComp);

		SpriteComponent sprComp = new SpriteComponent(atlas.bulletElectric[0]);
		sprComp.createAnimator(atlas.bulletElectric, 0).addSequence(0, /* frame */0, 1, 2, 3).playPingPong(0.25f);
		sprComp.setOffsetX(atlas.bulletElectric[0].getRegionWidth() / 2);
		sprComp.setOffsetY(atlas.bulletElectric[0].getRegionHeight() / 2);
		entity.addComponent(sprComp);
		entity.addComponent(new TeamComponent(U.BULLET_ENEMY));

		entity.addComponent(new UnitComponent(level));
		entity.addComponent(new PositionComponent(atlas.bulletElectric[0].getRegionWidth(), atlas.bulletElectric[0].getRegionHeight()));
		entity.addComponent(new ScoreComponent(81));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Here angle sets both the transform rotation and the velocity angle, with a speed of 600.
	 */
	public Entity createBulletElectricBossFinal(int level, float startX, float startY, float angle) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(startX, startY, angle));
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-angle) * 600f), (float) (Math.cos(angle) * 600f));
		entity.addComponent(absVelComp);

		SpriteComponent sprComp = new SpriteComponent(atlas.bulletElectric[0]);
		sprComp.createAnimator(atlas.bulletElectric, 0).addSequence(0, /* frame */0, 1, 2, 3).playPingPong(0.25f);
		sprComp.setOffsetX(atlas.bulletElectric[0].getRegionWidth() / 2);
		sprComp.setOffsetY(atlas.bulletElectric[0].getRegionHeight() / 2);
		entity.addComponent(sprComp);
		entity.addComponent(new TeamComponent(U.BULLET_ENEMY));

		entity.addComponent(new UnitComponent(level));
		entity.addComponent(new PositionComponent(atlas.bulletElectric[0].getRegionWidth(), atlas.bulletElectric[0].getRegionHeight()));
		entity.addComponent(new ScoreComponent(81));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Same velocity, scale and target setup as the big helicopter bullet, with a
	 * three-frame sequence that returns through frame 1.
	 */
	public Entity createBulletElectricBossIron(int level, float startX, float startY, float angle, float targetX, float targetY) {
		Entity bullet = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletElectricBossIron[0]);
		sprComp.createAnimator(atlas.bulletElectricBossIron, 0).addSequence(0, /* index */0, 1,/* stop */2, 1).playPingPong(0.1f);
		bullet.addComponent(sprComp);
		bullet.addComponent(new TransformComponent(startX, startY, angle));
		bullet.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletElectricBossIron), (float) (Math.cos(angle) * speedBulletElectricBossIron)).setScale(400));
		// Kind BULLET_MISSLE_NO_TARGET_ENEMY with blocked set and a target, the same unit setup as
		// the air big mob 1 and air jet mob 2 missiles.
		bullet.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY));
		bullet.addComponent(new TeamComponent(U.BULLET_ENEMY));
		UnitComponent unitComp = new UnitComponent(level);
		unitComp.setBlocked(true);
		unitComp.setTargetX(targetX);
		unitComp.setTargetY(targetY);
		bullet.addComponent(unitComp);
		bullet.addComponent(new PositionComponent(atlas.bulletElectricBossIron[0].getRegionWidth(), atlas.bulletElectricBossIron[0].getRegionHeight()));
		bullet.addComponent(new ScoreComponent(81));
		bullet.addToWorld();
		return bullet;
	}

	/**
	 * The sprite offset is half the width across only, so the y offset keeps its default. 800
	 * along angle at layer value 81, with no kind.
	 */
	public Entity createBulletFireBossKirov(int level, float startX, float startY, float angle) {
		Entity bulletFireBossKirov = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletFireBossKirov[0]);
		sprComp.createAnimator(atlas.bulletFireBossKirov, 0).addSequence(0,/* index */new int[] { 0, 1 }).playPingPong(0.05f);
		sprComp.setOffsetX(atlas.bulletFireBossKirov[0].getRegionWidth() / 2);// for centralizie
		bulletFireBossKirov.addComponent(sprComp);
		bulletFireBossKirov.addComponent(new TransformComponent(startX, startY, angle));
		bulletFireBossKirov.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletFireBossKirov), (float) (Math.cos(angle) * speedBulletFireBossKirov)));
		bulletFireBossKirov.addComponent(new TeamComponent(U.BULLET_ENEMY));
		UnitComponent unitComp = new UnitComponent(level);
		bulletFireBossKirov.addComponent(unitComp);
		bulletFireBossKirov.addComponent(new PositionComponent(atlas.bulletFireBossKirov[0].getRegionWidth(), atlas.bulletFireBossKirov[0].getRegionHeight()));
		bulletFireBossKirov.addComponent(new ScoreComponent(81));
		bulletFireBossKirov.addToWorld();
		return bulletFireBossKirov;
	}

	/**
	 * Player-team bullet flying at 800 along angle. Like the other player bullet, its draw layer
	 * is 50, where enemy bullets use 81 or 82.
	 */
	public Entity createBulletFlakDroid(int level, float startX, float startY, float angle) {
		Entity bulletFlakDroid = world.createEntity();
		bulletFlakDroid.addComponent(new TransformComponent(startX, startY, angle));
		bulletFlakDroid.addComponent(new SpriteComponent(atlas.bulletFlakDroid[0]));
		bulletFlakDroid.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletFlakPlayer), (float) (Math.cos(angle) * speedBulletFlakPlayer)));
		bulletFlakDroid.addComponent(new TeamComponent(U.BULLET_PLAYER));
		bulletFlakDroid.addComponent(new UnitComponent(level));
		PositionComponent pc = new PositionComponent(atlas.bulletFlakDroid[0].getRegionWidth(), atlas.bulletFlakDroid[0].getRegionHeight());
		pc.setStopped(true);
		bulletFlakDroid.addComponent(pc);
		bulletFlakDroid.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
		bulletFlakDroid.addToWorld();
		return bulletFlakDroid;
	}

    public Entity createBulletFlashBombBossSteathBomber(int level, float x, float y, float angle) {
        Entity e = world.createEntity();

        SpriteComponent s = new SpriteComponent(atlas.bulletFlashBombBossSteathBomber[0]);
        s.createAnimator(atlas.bulletFlashBombBossSteathBomber, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);

        TransformComponent transComp = new TransformComponent(x, y, angle);
        transComp.setWideMargin(true);
        e.addComponent(transComp);

        // 800 along angle with scale 400. Angle pi gives about (0, -800), since sin(-pi) is about
        // 0 and cos(pi) is -1.
        float angleOrigin = -angle;
        float distance = speedBulletFlashBombBossSteathBomber;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));

        e.addComponent(new KindComponent(UnitKind.BULLET_TO_EXPLOSION));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        // Blocked with a time of 0.2 and no target, unlike the missiles that set targetX and
        // targetY.
        un.setTime(0.2f);
        ActionComponent action = new ActionComponent();

        // keeps the bomb's transform on the wide margin while it flies
        action.addAction(new ActionComponent.Action() {
            @Override
            public void toDo() {
                // This runs on each toDo call, so the wide margin is set again every time,
                // not only by the setWideMargin(true) at creation.
                transComp.setWideMargin(true);
            }
        });
        // The action lives inside the UnitComponent, so it only runs because that component is
        // added to the entity. The anonymous Action captures transComp, which must therefore stay
        // effectively final.
        un.addComponent(action);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletFlashBombBossSteathBomber[0].getRegionWidth(),
                                                 atlas.bulletFlashBombBossSteathBomber[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    /**
     * 600 along angle at layer value 81. It has no kind, and its PositionComponent is not set
     * stopped.
     */
    public Entity createBulletGaltingBossFinal(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent(x, y, angle));
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 600), (float) (Math.cos(angle) * 600)));
        e.addComponent(new SpriteComponent(atlas.bulletGaltingBossFinal));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        e.addComponent(new PositionComponent(atlas.bulletGaltingBossFinal.getRegionWidth(),
                                                 atlas.bulletGaltingBossFinal.getRegionHeight()));
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    /**
     * 800 along angle, stopped PositionComponent, no kind.
     */
    public Entity createBulletGaltingBossSteathBomber(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent(x, y, angle));
        e.addComponent(new SpriteComponent(atlas.bulletGaltingBossSteathBomber));
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletGaltingBossSteathBomber), (float) (Math.cos(angle) * speedBulletGaltingBossSteathBomber)));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletGaltingBossSteathBomber.getRegionWidth(),
                                                 atlas.bulletGaltingBossSteathBomber.getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletJetFireBossFinal(Entity entityOwner, int level, float x, float y) {
        Entity e = world.createEntity();

        e.addComponent(new TransformComponent(x, y));
        SpriteComponent s = new SpriteComponent(atlas.bulletJetFireBossFinal[0]);
        s.createAnimator(atlas.bulletJetFireBossFinal, 0).addSequence(0, 0, 1, 0, 1).playPingPong(0.1f);
        e.addComponent(s);
        e.addComponent(new KindComponent(UnitKind.BULLET_JET_FIRE_BOSS_FINAL));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        // UnitComponent gets false and the owner; the laser droid bullet passes true in the same
        // position.
        UnitComponent un = new UnitComponent(level, false, entityOwner);
        un.setMaxCooldown(0.1f);
        un.setTime(5f);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletJetFireBossFinal[0].getRegionWidth(),
                                                 atlas.bulletJetFireBossFinal[0].getRegionHeight());
        // The PositionComponent is disabled rather than stopped; no other bullet here is set this
        // way.
        position.setEnabled(false);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletLaserBossEye(int level, float x, float y, Entity entityOwner, float angle) {
        Entity e = world.createEntity();
        // x is shifted left by half the frame width. Like the jet fire, its UnitComponent has
        // false, the owner, a 0.1 max cooldown and a time of 5. No PositionComponent is added.
        e.addComponent(new TransformComponent(x - atlas.bulletLaserBossEye[0].getRegionWidth() / 2, y));
        SpriteComponent s = new SpriteComponent(atlas.bulletLaserBossEye[0]);
        s.createAnimator(atlas.bulletLaserBossEye, 0).addSequence(0, 0, 1, 2).playPingPong(0.1f);
        e.addComponent(s);
        e.addComponent(new KindComponent(UnitKind.BULLET_LASER_BOSS_EYE));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level, false, entityOwner);
        un.setMaxCooldown(0.1f);
        un.setTime(5f);
        e.addComponent(un);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletLaserBossHeader(int level, float x, float y, float angle) {
        // Laser bullet at 500 along angle, the slowest of the header's bullets, at layer value 81.
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.bulletLaserBossHeader));
        e.addComponent(new TransformComponent(x, y, angle));
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * speedBulletLaserBossHeader), (float) (Math.cos(angle) * speedBulletLaserBossHeader)));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        e.addComponent(new PositionComponent(atlas.bulletLaserBossHeader.getRegionWidth(),
                                                 atlas.bulletLaserBossHeader.getRegionHeight()));
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletLaserDroid(int level, float x, float y, Entity entityOwner, float angle) {
        int len = 500;

        Entity e = world.createEntity();
        // The transform is 500 to the right of x at the same y, with rotation set to 0 after
        // construction.
        TransformComponent trans = new TransformComponent(len + x, y);
        trans.setRotation(0);
        e.addComponent(trans);

        // frame adds the laser count from levelShare to the frame for the current laser level,
        // capped at 2; for example 1 + 2 = 3 becomes 2. The cap applies only above 2, and the
        // sprite height always comes from frame 0.
        int frame = Helper.levelToFrame(G.config.getLevelLaser()) + levelShare.getNumberLaser();
        if (frame > 2) frame = 2;
        e.addComponent(new SpriteComponent(atlas.bulletLaserDroid[frame], 0, 0, 1000, atlas.bulletLaserDroid[0].getRegionHeight()));
        e.addComponent(new KindComponent(UnitKind.BULLET_LASER_DROID));
        e.addComponent(new TeamComponent(U.BULLET_PLAYER));
        // true and the owner, with a 0.1 max cooldown set on the same component before it is
        // added.
        e.addComponent(new UnitComponent(level, true, entityOwner).setMaxCooldown(0.1f));
        e.addComponent(new ScoreComponent(102));
        e.addToWorld();

        // start laser glare
        levelShare.getLaserGlare().enable();
        return e;
    }

    /**
     * targetX and targetY are passed straight to setTargetX and setTargetY on the UnitComponent
     * without any checks; createBulletMissleAirJetMob2 takes them the same way.
     */
    public Entity createBulletMissleAirBigMob1(int level, float x, float y, float angle, float targetX, float targetY) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirBigMob1[0]);
        s.createAnimator(atlas.bulletMissleAirBigMob1, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        float angleOrigin = -angle;
        float distance = speedBulletMissleAirBigMob1;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        un.setTargetX(targetX);
        un.setTargetY(targetY);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirBigMob1[0].getRegionWidth(),
                                                 atlas.bulletMissleAirBigMob1[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleAirBigMob2(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        // Draws the helicopter mob 3 missile frames but uses speedBulletMissleAirBigMob2 and kind
        // BULLET_MISSLE_ENEMY, with no target.
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleHelicopterMob3[0]);
        s.createAnimator(atlas.bulletMissleHelicopterMob3, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        float angleOrigin = -angle;
        float distance = speedBulletMissleAirBigMob2;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleHelicopterMob3[0].getRegionWidth(),
                                                 atlas.bulletMissleHelicopterMob3[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleAirJetMob1(int level, float x, float y, float angle, boolean roleBullet) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirJetMob1[0]);
        s.setFlipY(roleBullet);
        s.createAnimator(atlas.bulletMissleAirJetMob1, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        // roleBullet true gives velocity (-s sin a, s cos a). False adds pi inside both terms,
        // which reverses it. At a = 0, true gives (0, 800) and false (0, -800). The transform
        // keeps angle either way, and the sprite is flipped on Y when true.
        float angleOrign = roleBullet ? -angle : -angle + ((float) Math.PI);
        float distance = speedBulletMissleAirJetMob1;
        float bulletRotation = !roleBullet ? angle + (float) Math.PI : angle;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrign) * distance),
                                                   (float) (Math.cos(bulletRotation) * distance)).setScale(400));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirJetMob1[0].getRegionWidth(),
                                                 atlas.bulletMissleAirJetMob1[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleAirJetMob2(int level, float x, float y, float angle, boolean roleBullet, float targetX, float targetY) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirJetMob2[0]);
        s.createAnimator(atlas.bulletMissleAirJetMob2, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        // Same roleBullet rule as createBulletMissleAirJetMob1, plus blocked and a target. This
        // sprite is not flipped.
        float angleOrigin = roleBullet ? -angle : -angle + ((float) Math.PI);
        float distance = speedBulletMissleAirJetMob2;
        float bulletRotation = !roleBullet ? angle + (float) Math.PI : angle;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(bulletRotation) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        un.setTargetX(targetX);
        un.setTargetY(targetY);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirJetMob2[0].getRegionWidth(),
                                                 atlas.bulletMissleAirJetMob2[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossBigHelicopter(int level, float x, float y, float angle) {
        // Boss missile: wide-margin transform at angle, 800 along it with scale 400, and kind
        // BULLET_MISSLE_ENEMY. The iron, header, final, boat, kirov and stealth missiles follow
        // the same form.
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossBigHelicopter[0]);
        s.createAnimator(atlas.bulletMissleBossBigHelicopter, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossBigHelicopter;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossBigHelicopter[0].getRegionWidth(),
                                                 atlas.bulletMissleBossBigHelicopter[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossBoat(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossBoat[0]);
        s.createAnimator(atlas.bulletMissleBossBoat, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossBoat;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossBoat[0].getRegionWidth(),
                                                 atlas.bulletMissleBossBoat[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        // 83 is used by this missile alone; the other boss missiles use 81 or the low layer.
        e.addComponent(new ScoreComponent(83));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossEye(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossEye[0]);
        s.createAnimator(atlas.bulletMissleBossEye, 0).addSequence(0, 0, 1, 2).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossEye;
        // 1000 along angle with scale 300, the only boss missile with a scale other than 400. It
        // is blocked with no target.
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(300));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossEye[0].getRegionWidth(),
                                                 atlas.bulletMissleBossEye[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossFinal(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossFinal[0]);
        s.createAnimator(atlas.bulletMissleBossFinal, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossFinal;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossFinal[0].getRegionWidth(),
                                                 atlas.bulletMissleBossFinal[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossHeader(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossHeader[0]);
        s.createAnimator(atlas.bulletMissleBossHeader, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossHeader;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossHeader[0].getRegionWidth(),
                                                 atlas.bulletMissleBossHeader[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossIron(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossIron[0]);
        s.createAnimator(atlas.bulletMissleBossIron, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossIron;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossIron[0].getRegionWidth(),
                                                 atlas.bulletMissleBossIron[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossKirov(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        // Draws the air big mob 1 missile frames, and is blocked with no target at the low layer.
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirBigMob1[0]);
        s.createAnimator(atlas.bulletMissleAirBigMob1, 0).addSequence(0, new int[]{0, 1}).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossKirov;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirBigMob1[0].getRegionWidth(),
                                                 atlas.bulletMissleAirBigMob1[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossSteathBomber(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossSteathBomber[0]);
        s.createAnimator(atlas.bulletMissleBossSteathBomber, 0).addSequence(0, 0, 1, 2).playPingPong(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setWideMargin(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = speedBulletMissleBossSteathBomber;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossSteathBomber[0].getRegionWidth(),
                                                 atlas.bulletMissleBossSteathBomber[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

	/**
	 * Player missile: frame [0][0] with no animator, 800 along an with scale 400, kind
	 * BULLET_MISSLE_DROID and a stopped PositionComponent.
	 */
	public Entity createBulletMissleDroid(int level, float x, float y, float an) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleDroid[0][0]);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			// Only this factory and createBulletRocketBossHeader give the transform the wide margin
			// when it is created.
			c.setWideMargin(true);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * speedBulletMisslePlayer),
					(float) (Math.cos(an) * speedBulletMisslePlayer));
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_DROID);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_PLAYER);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleDroid[0][0].getRegionWidth(),
					atlas.bulletMissleDroid[0][0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletMissleHelicopter1(int level, float x, float y, float an) {
		// Helicopter mob missile at 800 along an with scale 400. Unlike the boss missiles, its
		// transform gets no wide margin.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleHelicopterMob1[0]);
			c.createAnimator(atlas.bulletMissleHelicopterMob1, 0).addSequence(0, 0, 1).playPingPong(0.075f);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * speedBulletMissleHelicopter1),
					(float) (Math.cos(an) * speedBulletMissleHelicopter1));
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleHelicopterMob1[0].getRegionWidth(),
					atlas.bulletMissleHelicopterMob1[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	
	public Entity createBulletMissleHelicopter2(int level, float x, float y, float an) {
		// Same components as createBulletMissleHelicopter1 with four frames at 0.1. The unit and
		// team are added in the other order.
		Entity e = world.createEntity();
		
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleHelicopterMob2[0]);
			c.createAnimator(atlas.bulletMissleHelicopterMob2, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * speedBulletMissleHelicopter2),
					(float) (Math.cos(an) * speedBulletMissleHelicopter2));
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleHelicopterMob2[0].getRegionWidth(),
					atlas.bulletMissleHelicopterMob2[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	public Entity createBulletMissleHelicopter3(int level, float x, float y, float an) {
		// Same build as the first helicopter missile, with three frames at 0.1.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleHelicopterMob3[0]);
			c.createAnimator(atlas.bulletMissleHelicopterMob3, 0).addSequence(0, 0, 1, 2).playPingPong(0.1f);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * speedBulletMissleHelicopter3),
					(float) (Math.cos(an) * speedBulletMissleHelicopter3));
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleHelicopterMob3[0].getRegionWidth(),
					atlas.bulletMissleHelicopterMob3[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletMissleRangeGroundMob1(int level, float x, float y,
			boolean flip, float targetX, float targetY) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleRangeGroundMob1[0]);
			c.createAnimator(atlas.bulletMissleRangeGroundMob1, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			float nx, ny, an;
			
			// The spawn is 30 toward flip's side and 20 or 10 up. Flip true gives (x + 30, y + 20)
			// at pi/3, and false gives (x - 30, y + 10) at -pi/3.
			nx = flip ? x + 30 : x - 30;
			ny = flip ? y + 20 : y + 10;
			an = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			TransformComponent c = new TransformComponent(nx, ny, an);
			e.addComponent(c);
		}
		{
			float x2, y2, angle;
			angle = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			// At pi/3 the velocity is (sin(-pi/3), cos(pi/3)) times 800, about (-693, 400). The
			// unflipped -pi/3 gives about (693, 400).
			x2 = (float) (Math.sin(-angle) * speedBulletMissleRangeGroundMob1);
			y2 = (float) (Math.cos(angle) * speedBulletMissleRangeGroundMob1);
			
			ScaledPositionComponent c = new ScaledPositionComponent(x2, y2);
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			// Blocked, targetX and targetY are set only here and in createBulletRocketBossHeader,
			// the two factories that use BULLET_MISSLE_NO_TARGET_ENEMY. The caller's targetX and
			// targetY are passed through unchanged.
			c.setBlocked(true);
			c.setTargetX(targetX);
			c.setTargetY(targetY);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleRangeGroundMob1[0].getRegionWidth(),
					atlas.bulletMissleRangeGroundMob1[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	public Entity createBulletMissleRangeGroundMob2(int level, float x, float y,
			boolean flip) {
		// Same spawn and angle rule as the mob 1 missile, but the sprite is not flipped, no target
		// or blocked flag is set, and the kind is BULLET_MISSLE_ENEMY.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleRangeGroundMob1[0]);
			c.createAnimator(atlas.bulletMissleRangeGroundMob1, 0).addSequence(0, 0, 1, 2, 3).playPingPong(0.1f);
			e.addComponent(c);
		}
		{
			float nx, ny, an;
			
			nx = flip ? x + 30 : x - 30;
			ny = flip ? y + 20 : y + 10;
			an = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			TransformComponent c = new TransformComponent(nx, ny, an);
			e.addComponent(c);
		}
		{
			float x2, y2, angle;
			angle = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			x2 = (float) (Math.sin(-angle) * speedBulletMissleRangeGroundMob2);
			y2 = (float) (Math.cos(angle) * speedBulletMissleRangeGroundMob2);
			
			ScaledPositionComponent c = new ScaledPositionComponent(x2, y2);
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleRangeGroundMob1[0].getRegionWidth(),
					atlas.bulletMissleRangeGroundMob1[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	
	public Entity createBulletMissleTankGroundMob2(int level, float x, float y,
			boolean flip) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleTankGroundMob2[0]);
			c.createAnimator(atlas.bulletMissleTankGroundMob2, 0).addSequence(0, 0, 1, 2).playPingPong(0.1f);
			e.addComponent(c);
		}
		{
			float nx, ny, an;
			
			// The spawn is 40 toward flip's side and 10 up either way. The angle signs are the
			// reverse of the range mob missile, so flip true gives -pi/3 and about (693, 400).
			nx = flip ? x + 40 : x - 40;
			ny = flip ? y + 10 : y + 10;
			an = flip ? -(float)(Math.PI / 3) : (float)(Math.PI / 3);
			
			TransformComponent c = new TransformComponent(nx, ny, an);
			e.addComponent(c);
		}
		{
			float x2, y2, angle;
			angle = flip ? -(float)(Math.PI / 3) : (float)(Math.PI / 3);
			
			x2 = (float) (Math.sin(-angle) * speedBulletMissleTankGroundMob2);
			y2 = (float) (Math.cos(angle) * speedBulletMissleTankGroundMob2);
			
			ScaledPositionComponent c = new ScaledPositionComponent(x2, y2);
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleTankGroundMob2[0].getRegionWidth(),
					atlas.bulletMissleTankGroundMob2[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirDumbMob1(int level, float x, float y,
			float an, boolean flip) {
		// 800 along an, with no scale set. flip only mirrors the sprite; the velocity depends on
		// an alone.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob1[0]);
			c.createAnimator(atlas.bulletNormalAirDumbMob1, 0).addSequence(0, 0, 1).playPingPong(0.075f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * speedBulletNormalAirDumb1),
					(float) (Math.cos(an) * speedBulletNormalAirDumb1));
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB1);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletNormalAirDumbMob1[0].getRegionWidth(),
					atlas.bulletNormalAirDumbMob1[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirDumbMob2(int level, float x, float y,
			boolean flip) {
		// Horizontal at 800, negated when flip is true, with y 0, so flip sets both the mirror and
		// the direction.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob2);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(flip ? -speedBulletNormalAirDumb2 : speedBulletNormalAirDumb2 , 0);
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB2);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletNormalAirDumbMob2.getRegionWidth(),
					atlas.bulletNormalAirDumbMob2.getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	
	public Entity createBulletNormalAirDumbMob5(int level, float x, float y,
			boolean flip) {
		// Horizontal bullet like mob 2's, with a two-frame ping-pong at 0.075.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob5[0]);
			c.createAnimator(atlas.bulletNormalAirDumbMob5, 0).addSequence(0, 0, 1).playPingPong(0.075f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(flip ? -speedBulletNormalAirDumb5 : speedBulletNormalAirDumb5 , 0);
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB5);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletNormalAirDumbMob5[0].getRegionWidth(),
					atlas.bulletNormalAirDumbMob5[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirDumbMob6(int level, float x, float y,
			boolean flip) {
		// Same as the mob 5 bullet with mob 6 frames and speed.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob6[0]);
			c.createAnimator(atlas.bulletNormalAirDumbMob6, 0).addSequence(0, 0, 1).playPingPong(0.075f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(flip ? -speedBulletNormalAirDumb6 : speedBulletNormalAirDumb6 , 0);
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB6);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletNormalAirDumbMob6[0].getRegionWidth(),
					atlas.bulletNormalAirDumbMob6[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirTransferMob1(int level, float x, float y) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirTransferMob1[0]);
			// Unlike the other animated bullets, no playPingPong call follows addSequence here.
			c.createAnimator(atlas.bulletNormalAirTransferMob1, 0).addSequence(3, 0, 0, 0, 1);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// Created with no values, so the bullet keeps the component's defaults. The unit time
			// is 0.1.
			ScaledPositionComponent c = new ScaledPositionComponent();
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_TRANSFER_MOB1);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			// This factory sets a time on its UnitComponent.
			c.setTime(0.1f);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletNormalAirTransferMob1[0].getRegionWidth(),
					atlas.bulletNormalAirTransferMob1[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	public Entity createBulletNormalPlayer(int level, float x, float y) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalPlayer);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// A fixed velocity of 1200 along positive x, with no angle or flip input. The draw layer
			// 81 differs from the 50 used by every other factory here.
			ScaledPositionComponent c = new ScaledPositionComponent(speedBulletNormalPlayer, 0);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_PLAYER);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletNormalPlayer.getRegionWidth(),
					atlas.bulletNormalPlayer.getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(81);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob3(int level, float x, float y,
			boolean flip, float px, float py) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletPurple);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// dx and dy run from the target (px, py) to the bullet. The negated speed turns the
			// (sin(-an), cos(an)) form into (-s dx/d, -s dy/d), pointing at the target. Example:
			// bullet (100, 300) and target (100, 0) give an = 0 and velocity (0, -500). A target
			// equal to the start gives atan2(0, 0) = 0, so the bullet goes toward -y.
			float dx = x - px;
			float dy = y - py;
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-speedBulletPurpleAirDumb3)), (float) (Math.cos(an) * (-speedBulletPurpleAirDumb3)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			// No setStopped here, as in the other purple bullets.
			PositionComponent c = new PositionComponent(
					atlas.bulletPurple.getRegionWidth(),
					atlas.bulletPurple.getRegionHeight());
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob4(int level, float x, float y,
			boolean flip, float px, float py) {
		// Same aiming as the mob 3 purple bullet, at 800.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletPurple);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			float dx = x - px;
			float dy = y - py;
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-speedBulletPurpleAirDumb4)), (float) (Math.cos(an) * (-speedBulletPurpleAirDumb4)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletPurple.getRegionWidth(),
					atlas.bulletPurple.getRegionHeight());
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob5(int level, float x, float y, float px, float py) {
		// Same aiming at 800, with no flip parameter.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletPurple);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			float dx = x - px;
			float dy = y - py;
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-speedBulletPurpleAirDumb5)), (float) (Math.cos(an) * (-speedBulletPurpleAirDumb5)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletPurple.getRegionWidth(),
					atlas.bulletPurple.getRegionHeight());
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob6(int level, float x, float y, float px, float py) {
		// Same as the mob 5 purple bullet with mob 6 speed.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletPurple);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			float dx = x - px;
			float dy = y - py;
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-speedBulletPurpleAirDumb6)), (float) (Math.cos(an) * (-speedBulletPurpleAirDumb6)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletPurple.getRegionWidth(),
					atlas.bulletPurple.getRegionHeight());
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleTankGroundMob1(int level, float x, float y,
			float an) {
		// Uses the caller's an directly with a positive speed, so an = 0 gives (0, 800), with no
		// target point.
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletPurple);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (speedBulletPurpleTankGroundMob1)), (float) (Math.cos(an) * (speedBulletPurpleTankGroundMob1)));
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletPurple.getRegionWidth(),
					atlas.bulletPurple.getRegionHeight());
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	
	public Entity createBulletRocketBossHeader(int level, float x, float y, 
			float an, float targetX, float targetY) {
		Entity e = world.createEntity();	
		
		// sprite
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletRocketBossHeader[0]);
			c.createAnimator(atlas.bulletRocketBossHeader, 0).addSequence(0, 0, 1).playPingPong(0.075f);
			e.addComponent(c);
		}
		
		// transformation
		{
			TransformComponent c = new TransformComponent(x, y, an);
			c.setWideMargin(true);
			e.addComponent(c);
		}
		
		// position
		{
			// 800 along an with scale 400, the same form as the boss missiles.
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * speedBulletRocketBossHeader),
					(float) (Math.cos(an) * speedBulletRocketBossHeader));
			e.addComponent(c.setScale(400f));
		}
		
		// kind
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY);
			e.addComponent(c);
		}		
		
		// team
		{
			TeamComponent c = new TeamComponent(U.BULLET_ENEMY);
			e.addComponent(c);
		}
		
		// unit
		{
			UnitComponent c = new UnitComponent(level);
			// Same unit setup as createBulletMissleRangeGroundMob1: blocked, with the caller's
			// targetX and targetY.
			c.setBlocked(true);
			c.setTargetX(targetX);
			c.setTargetY(targetY);
			e.addComponent(c);
		}
		
		// position
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletRocketBossHeader[0].getRegionWidth(), 
					atlas.bulletRocketBossHeader[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		
		// draw layer
		{
			ScoreComponent c = new ScoreComponent(ScoreComponent.LAYER_LOW);
			e.addComponent(c);
		}
	
		e.addToWorld();
		return e;
	}
	
	
    public Entity createBulletRocketBossIron(int level, float x, float y) {
        // Moves straight up: velocity (0, 800) with no angle input, on a wide-margin transform.
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.bulletRocketBossIron[0]);
        spriteComp.createAnimator(atlas.bulletRocketBossIron, 0).addSequence(0,0,1).playPingPong(0.075f);
        e.addComponent(spriteComp);
        TransformComponent transComp= new TransformComponent(x, y);
        transComp.setWideMargin(true);
        e.addComponent(transComp);
        e.addComponent(new ScaledPositionComponent(0, speedBulletRocketBossIron));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_ROCKET_BOSS_IRON));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent posComp = new PositionComponent(atlas.bulletRocketBossIron[0].getRegionWidth(), atlas.bulletRocketBossIron[0].getRegionHeight());
        posComp.setStopped(true);
        e.addComponent(posComp);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletRocketBossSteelMan(int level, float x, float y, int direction) {
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.bulletRocketBossSteelMan[0]);
        spriteComp.createAnimator(atlas.bulletRocketBossSteelMan, 0).addSequence(0,0, 1, 2).playPingPong(0.1f);
        // A positive direction sets the half-size offset and the X flip. Zero or a negative value
        // leaves both at their defaults.
        if (direction > 0) {
            spriteComp.setOffsetX(atlas.bulletRocketBossSteelMan[0].getRegionWidth() / 2);
            spriteComp.setOffsetY(atlas.bulletRocketBossSteelMan[0].getRegionHeight() / 2);
            spriteComp.setFlipX(true);
        }
        e.addComponent(spriteComp);
        TransformComponent transComp= new TransformComponent(x, y);
        e.addComponent(transComp);
        // direction is used as the x speed as it is, so 300 moves right at 300 and -300 left at
        // 300.
        e.addComponent(new ScaledPositionComponent(direction, 0));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_TO_EXPLOSION));
        UnitComponent unitComponent = new UnitComponent(level);
        // setActive(true) and a SixWayBurstAction are stored on the unit. The action takes level
        // as its damage and reads transComp when it runs, so the burst starts from the rocket's
        // position at that moment.
        unitComponent.setActive(true);
        ActionComponent actionComp = new ActionComponent();
        actionComp.addAction(new SixWayBurstAction(this, level, transComp));
        unitComponent.addComponent(actionComp);
        e.addComponent(unitComponent);
        e.addComponent(new PositionComponent(atlas.bulletRocketBossSteelMan[0].getRegionWidth(), atlas.bulletRocketBossSteelMan[0].getRegionHeight()));
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletRocketPlayer(int level, float x, float y, float rad) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.bulletRocketPlayer[0]));
        // Rotation is pi/2 + rad while the velocity is 800 along rad, so rad = -pi/2 gives
        // rotation 0 and velocity (800, 0).
        e.addComponent(new TransformComponent(x, y, (float)Math.PI / 2 + rad));
        e.addComponent(new ScaledPositionComponent((float)(speedBulletRocketPlayer*Math.sin(-rad)), (float)(speedBulletRocketPlayer*Math.cos(rad))));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_ROCKET_PLAYER));
        e.addComponent(new TeamComponent(U.BULLET_PLAYER));
        e.addComponent(new UnitComponent(level));
        PositionComponent posComp = new PositionComponent(atlas.bulletRocketPlayer[0].getRegionWidth(), atlas.bulletRocketPlayer[0].getRegionHeight());
        posComp.setStopped(true);
        e.addComponent(posComp);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletSpecial(int level, float x, float y, float rad) {
        // 800 along rad with a half-width sprite offset. It shares kind BULLET_ROCKET_PLAYER with
        // the rocket bullet.
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.bulletSpecial[0]);
        spriteComp.createAnimator(atlas.bulletSpecial, 0).addSequence(0,0, 1, 2).playPingPong(0.1f);
        spriteComp.setOffsetX(atlas.bulletSpecial[0].getRegionWidth() / 2);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent(x, y, rad));
        e.addComponent(new ScaledPositionComponent((float)(800*Math.sin(-rad)), (float)(800*Math.cos(rad))));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_ROCKET_PLAYER));
        e.addComponent(new TeamComponent(U.BULLET_PLAYER));
        e.addComponent(new UnitComponent(level));
        PositionComponent posComp = new PositionComponent(atlas.bulletSpecial[0].getRegionWidth(), atlas.bulletSpecial[0].getRegionHeight());
        posComp.setStopped(true);
        e.addComponent(posComp);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_LOW));
        e.addToWorld();
        return e;
    }

    public Entity createBulletToBezier(TextureRegion tex, int layer, int level, float x, float y, Vector2 control, Vector2 end, float duration) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(tex));
        e.addComponent(new TransformComponent(x, y));
        // The texture and layer come from the caller. BezierPairAction passes bulletPurple, 82 and
        // a duration of 2.
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_TO_RANDOM));
        // The curve starts at (x, y). control and end are copied into new vectors, so later changes
        // to the caller's vectors leave this path alone.
        e.addComponent(new UnitComponent(level, new Vector2(x, y), new Vector2(control), new Vector2(end), duration));
        e.addComponent(new PositionComponent(tex.getRegionWidth(), tex.getRegionHeight()));
        e.addComponent(new ScoreComponent(layer));
        e.addToWorld();
        return e;
    }

    public Entity createBulletToDirection(TextureRegion tex, boolean wideMargin, float speed, int level, float x, float y, float rad) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(tex));
        TransformComponent transComp = new TransformComponent(x, y, rad);
        transComp.setWideMargin(wideMargin);
        e.addComponent(transComp);
        // The reverse of the form the other bullets use: (speed sin rad, -speed cos rad). rad = 0
        // gives (0, -speed), and rad = pi/6 at 500 gives (250, about -433).
        e.addComponent(new ScaledPositionComponent((float)(speed * -Math.sin(-rad)), (float)(speed * -Math.cos(rad))));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        e.addComponent(new PositionComponent(tex.getRegionWidth(), tex.getRegionHeight()));
        e.addComponent(new ScoreComponent(82));
        e.addToWorld();
        return e;
    }

    public void createColumn0(float x, int level) {
        Entity base = createColumn00(x, level);

        TransformComponent baseTrans = base.getComponent(TransformComponent.class);
        // r is nextInt(4) + 1 stored as a float. If nextInt returns 0 to 3, r is 1 to 4; it is the
        // Y scale of the middle piece.
        float r = G.rand.nextInt(4)+1;

        // The middle follows the base at x -6.5, and createColumn01 works out its y from r.
        Entity middle = createColumn01(base, -6.5f, r);
        baseTrans.addChild(middle);

        // The cap sits r*h1 + h0/2 + h2/2 above the base centre. Example: h0 = 40, h1 = 20, h2 =
        // 30 and r = 3 give a middle at 50 and a cap at 95.
        Entity cap = createColumn02(base, -7.5f, r * atlas.column0[1].getRegionHeight() + atlas.column0[0].getRegionHeight()/2 + atlas.column0[2].getRegionHeight()/2);
        baseTrans.addChild(cap);
        // height is 2*(r*h1 + h0/2 + h2), so the same example gives 2*(60 + 20 + 30) = 220. Region
        // sizes are ints, so h0/2 is integer division.
        float height = 2*(r * atlas.column0[1].getRegionHeight() + atlas.column0[0].getRegionHeight()/2 + atlas.column0[2].getRegionHeight());
        PositionComponent posComp = new PositionComponent(100, height);
        posComp.setStopped(true);
        // The PositionComponent is added after the base is already in the world, so changedInWorld
        // follows to make the Artemis world re-check the entity.
        base.addComponent(posComp);
        base.changedInWorld();
    }

    /**
     * The base has its centre at 10 + h/2 and moves at -135. Of the three pieces, only the base
     * carries the kind, team and health, with 0 as the second HealthComponent value.
     */
    public Entity createColumn00(float x, int level) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column0[0]));
        e.addComponent(new TransformComponent(x, 10 + atlas.column0[0].getRegionHeight() / 2));
        e.addComponent(new ScaledPositionComponent(-135, 0));
        e.addComponent(new KindComponent(KindComponent.UnitKind.COLUMN0));
        e.addComponent(new TeamComponent(U.ENEMY));
        e.addComponent(new HealthComponent(levelValues.i(U.KI_COLUMN_HP[level]), 0));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    /**
     * The middle piece's sprite is scaled by r on Y. Its y offset, h0/2 + r*h1/2, is computed
     * here; createColumn0 passes only x and r.
     */
    public Entity createColumn01(Entity parent, float x, float r) {
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.column0[1]);
        spriteComp.setScaleY(r);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, atlas.column0[0].getRegionHeight()/2 + r * atlas.column0[1].getRegionHeight() / 2));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        
        e.addToWorld();
        return e;
    }

    /**
     * The cap follows the base at the caller's x and y with no scaling.
     */
    public Entity createColumn02(Entity parent, float x, float y) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column0[2]));
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, y));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    /**
     * Same build as createColumn0 with the column1 frames and x offsets -1.5 and -2.0.
     */
    public void createColumn1(float x, int level) {
        Entity base = createColumn10(x, level);
        TransformComponent baseTrans = base.getComponent(TransformComponent.class);
        float r = G.rand.nextInt(4)+1;
        Entity middle = createColumn11(base, -1.5f, r);
        baseTrans.addChild(middle);
        Entity cap = createColumn12(base, -2.0f, atlas.column1[0].getRegionHeight() / 2 + r * atlas.column1[1].getRegionHeight() + atlas.column1[2].getRegionHeight()/2);
        baseTrans.addChild(cap);
        float height = 2*(r * atlas.column1[1].getRegionHeight() + atlas.column1[0].getRegionHeight()/2 + atlas.column1[2].getRegionHeight());
        PositionComponent posComp = new PositionComponent(100, height);
        posComp.setStopped(true);
        base.addComponent(posComp);
        base.changedInWorld();
    }

    public Entity createColumn10(float x, int level) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column1[0]));
        e.addComponent(new TransformComponent(x, 10 + atlas.column1[0].getRegionHeight() / 2));
        e.addComponent(new ScaledPositionComponent(-135, 0));
        e.addComponent(new KindComponent(KindComponent.UnitKind.COLUMN1));
        e.addComponent(new TeamComponent(U.ENEMY));
        e.addComponent(new HealthComponent(levelValues.i(U.KI_COLUMN_HP[level]), 0));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    public Entity createColumn11(Entity parent, float x, float r) {
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.column1[1]);
        spriteComp.setScaleY(r);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, atlas.column1[0].getRegionHeight() / 2 + r * atlas.column1[1].getRegionHeight() / 2));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    public Entity createColumn12(Entity parent, float x, float y) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column1[2]));
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, y));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    public void createColumn2(float x, int level) {
        // r runs 1 to 8 here if nextInt(8) returns 0 to 7, and it scales the base itself rather
        // than a middle piece.
        float r = G.rand.nextInt(8)+1;
        Entity base = createColumn20(x, r, level);
        TransformComponent baseTrans = base.getComponent(TransformComponent.class);
        // The end piece hangs below the base centre by r*h0/2 + h1/2.
        Entity end = createColumn21(base, -0.5f, -(r * atlas.column2[0].getRegionHeight()/2.0f + atlas.column2[1].getRegionHeight() / 2));
        baseTrans.addChild(end);
        float height = 2*(r * atlas.column2[0].getRegionHeight()/2.0f + atlas.column2[1].getRegionHeight());
        PositionComponent posComp = new PositionComponent(100, height);
        posComp.setStopped(true);
        base.addComponent(posComp);
        base.changedInWorld();
    }

    public Entity createColumn20(float x, float r, int level) {
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.column2[0]);
        spriteComp.setScaleY(r);
        e.addComponent(spriteComp);
        // The base centre is 640 - r*h0/2, half the scaled height below 640. Example: h0 = 20 and
        // r = 4 give 600. With h1 = 30 the end piece is 55 below, and height is 2*(40 + 30) = 140.
        e.addComponent(new TransformComponent(x, 640 - r * atlas.column2[0].getRegionHeight() / 2.0f));
        e.addComponent(new ScaledPositionComponent(-135, 0));
        e.addComponent(new KindComponent(KindComponent.UnitKind.COLUMN2));
        e.addComponent(new TeamComponent(U.ENEMY));
        e.addComponent(new HealthComponent(levelValues.i(U.KI_COLUMN_HP[level]), 0));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    public Entity createColumn21(Entity parent, float x, float y) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column2[1]));
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, y));
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_MEDIUM));
        e.addToWorld();
        return e;
    }

    public Entity createEffectItem(Entity parent) {
        // Follows the item at (0, 0) at layer value 79, with a two-frame ping-pong at 0.2.
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.effectItem[0]);
        spriteComp.createAnimator(atlas.effectItem, 0).addSequence(0, 0, 1).playPingPong(0.2f);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, 0, 0));
        e.addComponent(new ScoreComponent(79));
        e.addToWorld();
        return e;
    }

    public Entity createEffectShield(Entity parent) {
        // The sprite offset is half the width and the full height, and it follows the shield half
        // its own height below. It has a kind and a default ProjectileComponent.
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.effectShield);
        spriteComp.setOffsetX(atlas.effectShield.getRegionWidth()/2);
        spriteComp.setOffsetY(atlas.effectShield.getRegionHeight());
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, 0, -atlas.effectShield.getRegionHeight()/2));
        e.addComponent(new KindComponent(KindComponent.UnitKind.EFFECT_SHIELD));
        e.addComponent(new ProjectileComponent());
        e.addComponent(new ScoreComponent(105));
        e.addToWorld();
        return e;
    }

    public Entity createFlameBehindBossBigHelicopter(Entity parent) {
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent());
        SpriteComponent spriteComp = new SpriteComponent(atlas.flameBossBigHelicopter[0]);
        spriteComp.createAnimator(atlas.flameBossBigHelicopter, 0).addSequence(0,0, 1).playPingPong(0.075f);
        e.addComponent(spriteComp);
        e.addComponent(new ScoreComponent(79));
        // The offsets evaluate to (-120, -115) here and (116, -115) for the right flame.
        e.addComponent(new FollowComponent(parent, -123+3, -61+-54));
        e.addToWorld();
        return e;
    }

    public Entity createFlameRightBossBigHelicopter(Entity parent) {
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent());
        SpriteComponent spriteComp = new SpriteComponent(atlas.flameBossBigHelicopter[0]);
        spriteComp.createAnimator(atlas.flameBossBigHelicopter, 0).addSequence(0,0, 1).playPingPong(0.075f);
        e.addComponent(spriteComp);
        e.addComponent(new ScoreComponent(79));
        e.addComponent(new FollowComponent(parent, 119+-3, -61+-54));
        e.addToWorld();
        return e;
    }

    public Entity createFogAirDumbMob3(boolean isLeftFog, Entity parent) {
        Entity e = world.createEntity();
        // The SpriteComponent starts with no region; only the animator is given the fog frames.
        // isLeftFog true gives an x offset of 80 (81 - 1) and false -80 (-75 - 5).
        SpriteComponent spriteComp = new SpriteComponent();
        spriteComp.setFlipX(isLeftFog);
        spriteComp.createAnimator(atlas.fog, 0).addSequence(0, 0, 1).playPingPong(0.05f);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, isLeftFog?81-1:-75-5, 0));
        e.addComponent(new ScoreComponent(79));
        e.addToWorld();
        return e;
    }

    public void createItem(float x, float y, int amount, int index) {
        // Creates the item, then the effect that follows it, and registers the effect as the
        // item's child.
        Entity item = aliveItem(x, y, amount, index);
        Entity effect = createEffectItem(item);
        item.getComponent(TransformComponent.class).addChild(effect);
    }

    public Entity createLaserGlare() {
        Entity e = world.createEntity();
        // Created at (-500, -500). createBulletLaserDroid later calls enable on it through
        // levelShare.
        e.addComponent(new TransformComponent(-500, -500));
        SpriteComponent spriteComp = new SpriteComponent(atlas.laserGlare[0][0]);
        // Each branch builds the same five-frame sequence from the row for frameId. For a frameId
        // other than 0, 1 or 2 no animator is created and the sprite stays on laserGlare[0][0].
        int frameId = Helper.levelToFrame(G.config.getLevelLaser());
        if (frameId == 0) {
            spriteComp.createAnimator(atlas.laserGlare[frameId], 0).addSequence(0,0, 1, 2, 3, 4).playPingPong(0.1f);
        } else if (frameId == 1) {
            spriteComp.createAnimator(atlas.laserGlare[frameId], 0).addSequence(0,0, 1, 2, 3, 4).playPingPong(0.1f);
        } else if (frameId == 2) {
            spriteComp.createAnimator(atlas.laserGlare[frameId], 0).addSequence(0,0, 1, 2, 3, 4).playPingPong(0.1f);
        }
        e.addComponent(spriteComp);
        e.addComponent(new ScoreComponent(ScoreComponent.LAYER_HIGH));
        e.addToWorld();
        levelShare.setLaserGlare(e);
        return e;
    }

    public void createPlayer(boolean unlock) {
        if (unlock) {
            Entity player = alivePlayer();
            // The HealthComponent arrives after addToWorld, so changedInWorld must follow for the
            // world to see it.
            player.addComponent(new HealthComponent(1000000, 0));
            player.changedInWorld();

            TransformComponent playerTrans = player.getComponent(TransformComponent.class);

            // Part order: propeller, normal gun, rocket, boom, droid, the droid guns, then the
            // shield. Each part is a child of the player, even those that follow the droid.
            Entity propeller = createPropellerPlayer(player);
            playerTrans.addChild(propeller);
            Entity normalGun = aliveNormalGunPlayer(player);
            playerTrans.addChild(normalGun);
            Entity rocketGun = aliveRocketGunPlayer(player);
            playerTrans.addChild(rocketGun);
            Entity boomGun = aliveBoomGunPlayer(player);
            playerTrans.addChild(boomGun);
            Entity droid = aliveDroid(player, playerTrans.getX(), playerTrans.getY()+distanceYWithPlayer);
            playerTrans.addChild(droid);
            Entity missleGun = aliveMissleGunDroid(droid);
            playerTrans.addChild(missleGun);
            Entity laserGun = aliveLaserGunDroid(droid);
            playerTrans.addChild(laserGun);
            // The glare is made beside the laser gun because createBulletLaserDroid calls
            // levelShare.getLaserGlare().enable().
            createLaserGlare();
            
            Entity flakGun = aliveFlakGunDroid(droid);
            playerTrans.addChild(flakGun);
            createShield(player);
        } else {
            Entity player = alivePlayer();
            // HP comes from weaponValues at getLevelPlayer().
            player.addComponent(new HealthComponent(weaponValues.i(U.KI_PLAYER_HP[G.config.getLevelPlayer()]), 0));
            player.changedInWorld();

            TransformComponent playerTrans = player.getComponent(TransformComponent.class);

            Entity propeller = createPropellerPlayer(player);
            playerTrans.addChild(propeller);
            Entity normalGun = aliveNormalGunPlayer(player);
            playerTrans.addChild(normalGun);
            // The gates read getLevel(): boom from 1, rocket from 2, droid and missile from 3,
            // laser and glare from 4, flak from 5. At level 0 the player gets only the propeller,
            // the normal gun and the shield.
            if (G.config.getLevel() >= 2) {
                Entity rocketGun = aliveRocketGunPlayer(player);
                playerTrans.addChild(rocketGun);
            }
            if (G.config.getLevel() >= 1) {
                Entity boomGun = aliveBoomGunPlayer(player);
                playerTrans.addChild(boomGun);
            }
            // droid stays null below level 3, and the laser and flak guns below take droid as
            // their parent. The level gates must keep the droid at 3 or lower, under the laser
            // gun's 4 and the flak gun's 5, so those guns are only built once the droid exists.
            Entity droid = null;
            if (G.config.getLevel() >= 3) {
                droid = aliveDroid(player, playerTrans.getX(), playerTrans.getY()+distanceYWithPlayer);
                playerTrans.addChild(droid);
                Entity missleGun = aliveMissleGunDroid(droid);
                playerTrans.addChild(missleGun);
            }
            Entity laserGun = null;
            if (G.config.getLevel() >= 4) {
                laserGun = aliveLaserGunDroid(droid);
                playerTrans.addChild(laserGun);
                createLaserGlare();
            }
            Entity flakGun = null;
            if (G.config.getLevel() >= 5) {
                flakGun = aliveFlakGunDroid(droid);
                playerTrans.addChild(flakGun);
            }
            createShield(player);
        }
    }

    public Entity createPropellerPlayer(Entity parent) {
        // Follows the player at (24, 40) at layer value 101, with a three-frame ping-pong at
        // 0.075.
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.propellerPlayer[0]);
        spriteComp.createAnimator(atlas.propellerPlayer, 0).addSequence(0,0, 1, 2).playPingPong(0.075f);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, 24, 40));
        e.addComponent(new ScoreComponent(101));
        e.addToWorld();
        return e;
    }

    public void createShield(Entity owner) {
        // Builds the shield, then its effect, and adds the effect as the shield's child.
        Entity shield = aliveShield(owner);
        Entity effect = createEffectShield(shield);
        shield.getComponent(TransformComponent.class).addChild(effect);
    }

    public void createTankGroundMob1(boolean isLeftTank, int level) {
        // isLeftTank goes to the body as faceRight and to the gun as left, so the body and gun
        // flip together.
        Entity tank = aliveTankGroundMob1(isLeftTank, level);
        Entity gun = aliveNormalGunTankGroundMob1(tank, isLeftTank, level);
        tank.getComponent(TransformComponent.class).addChild(gun);
    }

    public void createTankGroundMob2(boolean isLeftTank, int level) {
        Entity tank = aliveTankGroundMob2(isLeftTank, level);
        Entity gun = aliveNormalGunTankGroundMob2(tank, isLeftTank, level);
        tank.getComponent(TransformComponent.class).addChild(gun);
    }

	/**
	 * Fires ten bulletPurple shots from the stored transform's current position through
	 * createBulletToDirection, with the wide margin off.
	 */
	static class TenWayBurstAction extends ActionComponent.Action {
		final EntityFactory entityFactory;
		private final int damage;
		private final TransformComponent transform;

		TenWayBurstAction(EntityFactory entityfactory, int damage,
				TransformComponent transform) {
			super();
			entityFactory = entityfactory;
			this.damage = damage;
			this.transform = transform;
		}

		public void toDo() {
			// The angles are pi/10 + n*pi/5 for n = 0 to 9, 36 degrees apart starting at 18
			// degrees. damage goes in the level position of createBulletToDirection.
			for (int n = 0; n < 10; n++) {
				entityFactory.createBulletToDirection(entityFactory.atlas.bulletPurple,
						false, speedBulletToDirection, damage, transform
						.getX(), transform.getY(), (float) Math.PI / 10
						+ n * (float) Math.PI / 5);
			}
		}
	}

	/**
	 * Fires two curved bulletPurple shots from the stored transform through createBulletToBezier,
	 * at layer value 82 with a duration of 2.
	 */
	static class BezierPairAction extends ActionComponent.Action {
		final EntityFactory entityFactory;
		private final TransformComponent transform;
		private final int damage;

		BezierPairAction(EntityFactory entityfactory,
				TransformComponent transform, int damage) {
			super();
			entityFactory = entityfactory;
			this.transform = transform;
			this.damage = damage;
		}

		public void toDo() {
			// n = 0 puts the control point 200 to 299 left of the transform and 300 to 549 above
			// it, and the end a further 200 to 299 left at y 50. n = 1 mirrors x to the right.
			// These ranges hold if nextInt(n) returns 0 to n - 1.
			for (int n = 0; n < 2; n++) {
				float x, y, x0;
				if (n == 0) {
					x = transform.getX()
							- (G.rand.nextInt(100) + 200);
					y = transform.getY()
							+ G.rand.nextInt(250) + 300;
					x0 = x - (G.rand.nextInt(100) + 200);
				} else {
					x = transform.getX()
							+ (G.rand.nextInt(100) + 200);
					y = transform.getY()
							+ G.rand.nextInt(250) + 300;
					x0 = x + (G.rand.nextInt(100) + 200);
				}

				entityFactory.createBulletToBezier(entityFactory.atlas.bulletPurple,
						82, damage, transform.getX(),
						transform.getY(), new Vector2(x, y),
						new Vector2(x0, 50), 2);
			}
		}
	}

	/**
	 * Fires six bulletPurple shots from the stored transform; createBulletRocketBossSteelMan
	 * attaches it to its rocket.
	 */
	static class SixWayBurstAction extends ActionComponent.Action {
		final EntityFactory entityFactory;
		private final int damage;
		private final TransformComponent transform;

		SixWayBurstAction(EntityFactory entityfactory, int damage,
				TransformComponent transform) {
			super();
			entityFactory = entityfactory;
			this.damage = damage;
			this.transform = transform;
		}

		public void toDo() {
			// The angles are pi/6 + n*pi/3 for n = 0 to 5, 60 degrees apart starting at 30
			// degrees. With createBulletToDirection, n = 1 at pi/2 gives (500, 0).
			for (int n = 0; n < 6; n++) {
				entityFactory.createBulletToDirection(entityFactory.atlas.bulletPurple,
						false, speedBulletToDirection, damage, transform.getX(),
						transform.getY(), (float) Math.PI / 6
						+ n * (float) Math.PI / 3);
			}
		}
	}
}
