package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ReloadComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.common.G;
import com.talvovex.common.R;

/**
 * Builds Artemis entities for enemies and their parts. Per-level stats are read from the
 * levelValues tables in U, indexed by level. The public constants are fixed tuning values.
 */
public class EntityFactory {
	public final static int distanceYWithPlayer = 50;
	public final static int speedAirDumbMob2 = 200;
	public final static int speedAirBigMob2 = 200;
	public final static int speedRangeGroundMob2 = 200;

	public final static int speedBulletFlakPlayer = 800;
	public final static int speedBulletNormalPlayer = 1200;
	public final static int speedBulletRocketPlayer = 800;
	public final static int speedBulletMisslePlayer = 800;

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

	public final static int speedBulletBallBossEye = 400;
	public final static int speedBulletMissleBossEye = 1000;

	public final static int speedBulletMissleBossFinal = 800;

	public final static int speedBulletMissleHelicopter1 = 800;
	public final static int speedBulletMissleHelicopter2 = 800;
	public final static int speedBulletMissleHelicopter3 = 800;

	public final static int speedBulletPurpleAirDumb3 = 500;
	public final static int speedBulletNormalAirDumb1 = 800;
	public final static int speedBulletNormalAirDumb2 = 800;
	public final static int speedBulletNormalAirDumb5 = 800;
	public final static int speedBulletNormalAirDumb6 = 800;
	public final static int speedBulletPurpleAirDumb4 = 800;
	public final static int speedBulletPurpleAirDumb5 = 800;
	public final static int speedBulletPurpleAirDumb6 = 800;

	public final static int speedBulletMissleAirJetMob1 = 800;
	public final static int speedBulletMissleAirJetMob2 = 800;
	public final static int speedBulletMissleAirBigMob1 = 800;
	public final static int speedBulletMissleAirBigMob2 = 800;

	public final static int speedBulletMissleRangeGroundMob1 = 800;
	public final static int speedBulletMissleRangeGroundMob2 = 800;
	public final static int speedBulletPurpleTankGroundMob1 = 800;
	public final static int speedBulletPurpleTankGroundMob2 = 800;
	public final static int speedBulletMissleTankGroundMob2 = 800;

	private World world = null;
	private LevelValues levelValues = null;
	private WeaponValues weaponValues = null;
	R.GameAtlas atlas = null;

	private LevelShare levelShare;

	public final static int speedBulletToDirection = 500;

	/**
	 * References are stored as given, with no null checks. A null world or atlas shows up only
	 * when a factory method first uses it.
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
	 * Each boss part builder makes an enemy entity with no sprite that follows headerBoss at a
	 * fixed offset. Damage comes from KI_BOSS_DAMAGE for the level, with a fixed 2f second weapon
	 * value. Only this electric gun also gets a ReloadComponent.
	 */
	private Entity aliveGunElectricBossFinal(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_ELECTRIC_BOSS_FINAL));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new ScoreComponent(81));
		entity.addComponent(new FollowComponent(headerBoss, 37f, -22f));		
		entity.addComponent(new ReloadComponent());
		// Every factory attaches all components before addToWorld, because Artemis matches the
		// entity to its systems when it is added. A component attached afterwards would need
		// changedInWorld() before systems see it.
		entity.addToWorld();
		return entity;
	}

	/**
	 * The down and up variants share GUN_JET_FIRE_BOSS_FINAL and the same x offset of -455. Only
	 * the y offset differs: -75 here, 55 in the up variant.
	 */
	private Entity aliveGunJetFireDownBossFinal(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_JET_FIRE_BOSS_FINAL));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new ScoreComponent(81));
		entity.addComponent(new FollowComponent(headerBoss, -455f, -75f));
		entity.addToWorld();
		return entity;
	}

	private Entity aliveGunJetFireUpBossFinal(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_JET_FIRE_BOSS_FINAL));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new ScoreComponent(81));
		entity.addComponent(new FollowComponent(headerBoss, -455f, 55f));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Unlike the other boss parts, this one gets no ScoreComponent.
	 */
	private Entity aliveGunRocketBossHeader(Entity headerBoss, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.GUN_ROCKET_BOSS_HEADER));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new FollowComponent(headerBoss, -10f, -155f));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Follows the given gun rather than the boss, at offset (-27, -140). It gets no team, kind,
	 * weapon or health, so it only draws and follows. Two frames at 0.075 s each give a 0.15 s
	 * cycle.
	 */
	private Entity createFlameLeftBossBigHelicopter(Entity gun) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		SpriteComponent spriteC = new SpriteComponent(atlas.flameBossBigHelicopter[0]);
		spriteC.createAnimator(atlas.flameBossBigHelicopter, 0).addAnimation(0, 0,1).setFrameDuration(0.075f);
		entity.addComponent(spriteC);
		entity.addComponent(new ScoreComponent(79));	
		entity.addComponent(new FollowComponent(gun, -27f, -140f));
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirBigMob1(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airBigMob1);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		// spawn just outside the screen edge it enters from
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airBigMob1.getRegionWidth() / 2 + 960) : -atlas.airBigMob1.getRegionWidth() / 2, y));
		// The x speed sign must match the spawn side. The right-hand spawn (isFaceRight) moves
		// toward negative x, the left-hand one toward positive x. The y speed is always 0, so the
		// path is horizontal.
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues. getInt(U.KI_AIR_BIG_MOB1_SPEED_MOVE[level])	: levelValues.getInt(U.KI_AIR_BIG_MOB1_SPEED_MOVE[level]), 0f));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new KindComponent(UnitKind.AIR_BIG_MOB1));
		// level indexes every U table directly. It must be in bounds for each array, or the call
		// throws ArrayIndexOutOfBoundsException before the entity is added to the world.
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_BIG_MOB1_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_BIG_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_BIG_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_BIG_MOB1_HP[level]), levelValues.getFloat(U.KF_AIR_BIG_MOB1_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airBigMob1.getRegionWidth(), atlas.airBigMob1.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirBigMob2(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airBigMob2);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		// A 300 px wide sprite starts at x = 1110 when isFaceRight, or at x = -150 otherwise, so
		// it starts fully off screen. getRegionWidth() is an int, so the halving drops the odd
		// pixel: a width of 301 still gives 150.
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airBigMob2.getRegionWidth() / 2 + 960) : -atlas.airBigMob2.getRegionWidth() / 2, y));
		// Unlike the other air mobs, move speed here is the fixed speedAirBigMob2 (200) and does
		// not change with level. Only damage, weapon speed, gold and HP read the level tables.
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -speedAirBigMob2	: speedAirBigMob2, 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_BIG_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_BIG_MOB2_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_BIG_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_BIG_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_BIG_MOB2_HP[level]), levelValues.getFloat(U.KF_AIR_BIG_MOB2_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airBigMob2.getRegionWidth(), atlas.airBigMob2.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	/**
	 * Parameter order here is (isFaceRight, level, y), while the other air mob factories take
	 * (isFaceRight, y, level). Because an int widens to float, a caller passing two ints in the
	 * wrong order still compiles and gets the wrong table row and height.
	 */
	public Entity aliveAirDumbMob1(boolean isFaceRight, int level, float y) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob1);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob1.getRegionWidth() / 2 + 960) : -atlas.airDumbMob1.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.getInt(U.KI_AIR_DUMB_MOB1_SPEED_MOVE[level]): levelValues.getInt(U.KI_AIR_DUMB_MOB1_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB1));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB1_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB1_HP[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB1_GOLD_RATE[level])));
		// This mob starts armed with a 1 s cooldown. AirDumbMob2 instead gets random grounded and
		// hit flags and is not set armed.
		ProjectileComponent projectileC = new ProjectileComponent();
		projectileC.setCooldown(1f);
		projectileC.setArmed(true);
		entity.addComponent(projectileC);
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob1.getRegionWidth(), atlas.airDumbMob1.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));	
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirDumbMob2(boolean isFaceRight, int level, float y) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob2);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob2.getRegionWidth() / 2 + 960): -atlas.airDumbMob2.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.getInt(U.KI_AIR_DUMB_MOB2_SPEED_MOVE[level])	: levelValues.getInt(U.KI_AIR_DUMB_MOB2_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB2_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB2_HP[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB2_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob2.getRegionWidth(), atlas.airDumbMob2.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		ProjectileComponent projectileC = new ProjectileComponent();
		projectileC.setCooldown(1f);
		// Grounded and hit are drawn independently, so each of the four combinations comes up
		// about a quarter of the time and differs per spawn.
		projectileC.setGrounded(G.rand.nextBoolean());
		projectileC.setHit(G.rand.nextBoolean());
		entity.addComponent(projectileC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirDumbMob3(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob3);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob3.getRegionWidth() / 2 + 960): -atlas.airDumbMob3.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.getInt(U.KI_AIR_DUMB_MOB3_SPEED_MOVE[level]) : levelValues.getInt(U.KI_AIR_DUMB_MOB3_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB3));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB3_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB3_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB3_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB3_HP[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB3_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob3.getRegionWidth(), atlas.airDumbMob3.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirDumbMob4(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob4[0]);
		// The first frame seeds the sprite and also supplies the width and height used for the
		// spawn position and bounds below, so all frames are expected to share that size. At 0.1 s
		// per frame, the four listed frames take 0.4 s per pass.
		spriteC.createAnimator(atlas.airDumbMob4, 0).addAnimation(0, 0, 1, 2, 3).setFrameDuration(0.1f);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob4[0].getRegionWidth() / 2 + 960): -atlas.airDumbMob4[0].getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.getInt(U.KI_AIR_DUMB_MOB4_SPEED_MOVE[level]) : levelValues.getInt(U.KI_AIR_DUMB_MOB4_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB4));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB4_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB4_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB4_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB4_HP[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB4_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob4[0].getRegionWidth(), atlas.airDumbMob4[0].getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirDumbMob5(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob5[0]);
		// Same sizing rule as AirDumbMob4: frame 0 decides the spawn offset and bounds for the
		// whole animation.
		spriteC.createAnimator(atlas.airDumbMob5, 0).addAnimation(0, 0, 1, 2, 3).setFrameDuration(0.1f);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob5[0].getRegionWidth() / 2 + 960): -atlas.airDumbMob5[0].getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.getInt(U.KI_AIR_DUMB_MOB5_SPEED_MOVE[level]) : levelValues.getInt(U.KI_AIR_DUMB_MOB5_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB5));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB5_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB5_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB5_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB5_HP[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB5_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob5[0].getRegionWidth(), atlas.airDumbMob5[0].getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	public Entity aliveAirDumbMob6(boolean isFaceRight, float y, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteC = new SpriteComponent(atlas.airDumbMob6);
		spriteC.setFlipX(isFaceRight);
		entity.addComponent(spriteC);
		entity.addComponent(new TransformComponent(isFaceRight ? (atlas.airDumbMob6.getRegionWidth() / 2 + 960): -atlas.airDumbMob6.getRegionWidth() / 2, y));
		entity.addComponent(new ScaledPositionComponent(isFaceRight ? -levelValues.getInt(U.KI_AIR_DUMB_MOB6_SPEED_MOVE[level]) : levelValues.getInt(U.KI_AIR_DUMB_MOB6_SPEED_MOVE[level]), 0f));
		entity.addComponent(new KindComponent(UnitKind.AIR_DUMB_MOB6));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB6_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB6_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB6_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB6_HP[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB6_GOLD_RATE[level])));
		PositionComponent positionC = new PositionComponent(atlas.airDumbMob6.getRegionWidth(), atlas.airDumbMob6.getRegionHeight());
		positionC.setStopped(true);
		entity.addComponent(positionC);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

}
