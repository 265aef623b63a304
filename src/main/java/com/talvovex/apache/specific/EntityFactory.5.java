package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.common.G;
import com.talvovex.common.R;

/**
 * Builds game entities in the Artemis world. Every method starts from world.createEntity(), adds
 * its components and calls addToWorld() last. world, levelValues and atlas start as null and must
 * be set before any method is called.
 */
public class EntityFactory {
	private World world = null;
	private LevelValues levelValues = null;
	R.GameAtlas atlas = null;

	// ---MOBS

	public Entity aliveTankGroundMob1(boolean faceRight, int level) {
		// Ground tank with two-frame movement. The sprite flip, spawn side and travel direction
		// all follow faceRight. No weapon is attached, unlike the second tank type.
		Entity unit = world.createEntity();

		// sprite
		SpriteComponent sprComp = new SpriteComponent(atlas.tankGroundMob1[0]);
		// animation
		sprComp.createAnimator(atlas.tankGroundMob1, 0).setFrameRange(0, /* start */0, /* stop */1, /* triggle */2).setInterval(0.1f);
		sprComp.setFlipX(faceRight);
		unit.addComponent(sprComp);

		int distanceToApear = 0;
		// trasform
		if (faceRight) {
			// Facing right, the tank starts beyond x = 960 by half its width. A 200 px wide region
			// gives 100 + 960 = 1060. Facing left, it starts at -100, half its width past zero.
			distanceToApear = atlas.tankGroundMob1[0].getRegionWidth() / 2 + 960;// tank always appear at the far back
		} else {
			distanceToApear = -atlas.tankGroundMob1[0].getRegionWidth() / 2;// tank always before appear
		}
		TransformComponent transComp = new TransformComponent(distanceToApear, atlas.tankGroundMob1[0].getRegionHeight() / 2 + 10);
		unit.addComponent(transComp);
		// velocity
		int speed = levelValues.i(U.KI_TANK_GROUND_MOB1_SPEED_MOVE[level]);
		// The velocity sign is the opposite of the facing: a right-facing tank spawns on the far
		// side and drives toward negative x.
		unit.addComponent(new ScaledPositionComponent(faceRight ? -speed : speed, 0));
		ProjectileComponent proComp = new ProjectileComponent(
				G.rand.nextInt(660 - atlas.tankGroundMob1[0].getRegionWidth()) + 300, 0);
		proComp.setExploded(faceRight);
		unit.addComponent(proComp);

		// define kind, team
		unit.addComponent(new KindComponent(UnitKind.TANK_GROUND_MOB1));
		unit.addComponent(new TeamComponent(U.ENEMY));

		// hp and gold rate
		int hp = levelValues.i(U.KI_TANK_GROUND_MOB1_HP[level]);
		float minGift = levelValues.f(U.KF_TANK_GROUND_MOB1_GOLD_RATE[level]);
		unit.addComponent(new HealthComponent(hp, minGift));

		// gold
		int gold = levelValues.i(U.KI_TANK_GROUND_MOB1_GOLD_QUANTITY[level]);
		unit.addComponent(new TypeComponent(gold));

		// position
		PositionComponent pc = new PositionComponent(atlas.tankGroundMob1[0].getRegionWidth(), atlas.tankGroundMob1[0].getRegionHeight());
		pc.setStopped(true);
		unit.addComponent(pc);
		unit.addComponent(new ScoreComponent(80));
		// addToWorld comes last so that systems see the full component set when the entity enters
		// the world.
		unit.addToWorld();
		return unit;
	}

	/**
	 * Same layout as the first ground tank, plus a WeaponComponent with per-level damage and rate.
	 */
	public Entity aliveTankGroundMob2(boolean faceRight, int level) {
		Entity unit = world.createEntity();
		int distanceToAppear = 0;
		// sprite
		SpriteComponent sprComp = new SpriteComponent(atlas.tankGroundMob2[0]);
		// animation
		sprComp.createAnimator(atlas.tankGroundMob2, 0).setFrameRange(0, /* start */0, /* stop */1, /* triggle */2).setInterval(0.1f);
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
		float minGift = levelValues.f(U.KF_TANK_GROUND_MOB2_GOLD_RATE[level]);
		unit.addComponent(new HealthComponent(hp, minGift));

		// position
		PositionComponent pc = new PositionComponent(atlas.tankGroundMob2[0].getRegionWidth(), atlas.tankGroundMob2[0].getRegionHeight());
		pc.setStopped(true);
		unit.addComponent(pc);
		unit.addComponent(new ScoreComponent(80));
		unit.addToWorld();

		return unit;
	}

	// ---BOSSES
	// execute in world, use alive instead of create
	public Entity aliveWheelBossBoat(Entity parent, int level) {
		Entity wheelBossBoat = world.createEntity();
		wheelBossBoat.addComponent(new TransformComponent());
		SpriteComponent sprComp = new SpriteComponent(atlas.wheelBossBoat[0]);
		sprComp.createAnimator(atlas.wheelBossBoat, 0)
				.setFrames(0, new int[] { 0, 1 }).setFrames(3, new int[] { 0, 1 }).setInterval(0.2f);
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
	 * The create* methods build the parent first, then children that take the parent, and register
	 * each child on the parent's TransformComponent. getComponent returns null when the parent has
	 * no TransformComponent, so addChild would then throw.
	 */
	public void createAirDumbMob3(boolean faceRight, float y, int level) {
		Entity parent = aliveAirDumbMob3(faceRight, y, level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		// The fog is created after the parent because it takes the parent as an argument.
		Entity fog = createFogAirDumbMob3(faceRight, parent);
		parentTrans.addChild(fog);
	}

	public void createAirDumbMob5(boolean faceRight, float y, int level) {
		Entity parent = aliveAirDumbMob5(faceRight, y, level);
		// The purple part takes the parent and level, so the parent must exist first.
		Entity purple = alivePurpleAirDumbMob5(parent, level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(purple);
	}

	public void createAirDumbMob6(boolean faceRight, float y, int level) {
		Entity parent = aliveAirDumbMob6(faceRight, y, level);
		Entity purple = alivePurpleAirDumbMob6(parent, level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(purple);
	}

	public void createAlertBoss(float x, float y) {
		Entity parent = aliveAlertBoss(x, y);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveAlertTriangle(parent));
	}

	/**
	 * Flames and guns all take the parent. Only the guns take level.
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
		// The boat gains this component after addToWorld already ran, so changedInWorld below is
		// needed for systems to re-check its component set. The wheel is built first because this
		// component takes it.
		parent.addComponent(new ProjectileComponent(wheelBossBoat));
		// Dropping this call would leave the new ProjectileComponent unseen by systems that match
		// on components at the time the entity was added.
		parent.changedInWorld();
		parentTrans.addChild(aliveGunBigRightBossBoat(parent, level));
		parentTrans.addChild(aliveGunBigLeftBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallRightDownBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallRightUpBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallLeftDowmBossBoat(parent, level));
		parentTrans.addChild(aliveGunSmallLeftUpBossBoat(parent, level));
	}

	public void createBossEye(int level) {
		Entity parent = aliveBossEye(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveGunMissleUpBossEye(parent, level));
		parentTrans.addChild(aliveGunMissleDownBossEye(parent, level));
		parentTrans.addChild(aliveGunLaserBossEye(parent, level));
		parentTrans.addChild(aliveGunBallBossEye(parent, level));
	}

	/**
	 * The circle gatling part takes only the parent. The other guns take level.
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

	public void createBossHeader(int level) {
		Entity parent = aliveBossHeader(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveLaserBossHeader(parent, level));
		parentTrans.addChild(aliveGunRocketBossHeader(parent, level));
	}

	public void createBossIron(int level) {
		Entity parent = aliveBossIron(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);

		parentTrans.addChild(aliveGunMissleBossIron(parent, level));
		parentTrans.addChild(aliveGunRocketLeftBossIron(parent, level));// rocket left
		parentTrans.addChild(aliveGunRocketRightBossIron(parent, level));// rocket right
	}

	/**
	 * The fans take only the parent. The four guns also take level.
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

	public void createBossSteathBomber(int level) {
		Entity parent = aliveBossSteathBomber(level);
		TransformComponent parentTrans = parent.getComponent(TransformComponent.class);
		parentTrans.addChild(aliveGunMissleBossSteathBomber(parent, level));
		parentTrans.addChild(aliveGunFlashBombBossSteathBomber(parent, level));
		parentTrans.addChild(aliveGunGaltingBossSteathBomber(parent, level));
	}

	/**
	 * Here distance is used as the angle in radians for the velocity. At 0 it gives (0, 800),
	 * straight up in +y. At pi/2 it gives (-800, 0).
	 */
	public Entity createBulletAirMineBossKirov(int level, Vector2 startPoint, Vector2 center, Vector2 endPoint, float distance) {
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.bulletAirMineBossKirov));
		entity.addComponent(new TransformComponent(startPoint.x, startPoint.y));
		// The factor 800 is the speed: the vector length is 800 for any angle, since sin² + cos² =
		// 1.
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-distance) * 800f), (float) (Math.cos(distance) * 800f));
		entity.addComponent(absVelComp);// move only with follow rotation of start point and end point
		entity.addComponent(new KindComponent(UnitKind.BULLET_AIR_MINE_BOSS_KIROV));
		entity.addComponent(new TeamComponent(U.BULLET_ENEMY));
		// This is the larger of the x and y gaps between start and end, over 400. From (0, 0) to
		// (300, 800) it is 800 / 400 = 2.0.
		float speedTimes = Math.max(Math.abs(startPoint.x - endPoint.x), Math.abs(startPoint.y - endPoint.y)) / 400f;
		entity.addComponent(new UnitComponent(level, startPoint, center, endPoint, speedTimes));
		PositionComponent pc = new PositionComponent(atlas.bulletAirMineBossKirov.getRegionWidth(), atlas.bulletAirMineBossKirov.getRegionHeight());
		pc.setStopped(true);
		entity.addComponent(pc);
		entity.addComponent(new ScoreComponent(81));
		entity.addToWorld();
		return entity;
	}

	/**
	 * One angle drives both the transform rotation and the 400-unit velocity, so the sprite stays
	 * aimed along its travel.
	 */
	public Entity createBulletBallBossEye(int level, float x, float y, float rotationRadian) {
		Entity bulletBallBossEye = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletBallBossEye[0]);
		sprComp.createAnimator(atlas.bulletBallBossEye, 0).setFrameRange(0, /* start */0, /* stop */1, /* triggle */2).setInterval(0.1f);
		bulletBallBossEye.addComponent(sprComp);
		bulletBallBossEye.addComponent(new TransformComponent(x, y, rotationRadian));
		// Half the speed of the 800-unit bullets in this class.
		bulletBallBossEye.addComponent(new ScaledPositionComponent((float) (Math.sin(-rotationRadian) * 400f), (float) (Math.cos(rotationRadian) * 400f)));
		bulletBallBossEye.addComponent(new TeamComponent(U.BULLET_ENEMY));
		bulletBallBossEye.addComponent(new UnitComponent(level));
		PositionComponent pc = new PositionComponent(atlas.bulletBallBossEye[0].getRegionWidth(), atlas.bulletBallBossEye[0].getRegionHeight());
		pc.setStopped(true);
		bulletBallBossEye.addComponent(pc);
		bulletBallBossEye.addComponent(new ScoreComponent(82));
		bulletBallBossEye.addToWorld();
		return bulletBallBossEye;
	}

	/**
	 * There is no velocity component here, unlike the straight-line bullets. The start, center and
	 * end points and speedTimes all go to UnitComponent instead.
	 */
	public Entity createBulletBoomPlayer(int level, Vector2 startPoint, Vector2 center, Vector2 endPoint, float speedTimes) {
		Entity bulletBoomPlayer = world.createEntity();
		bulletBoomPlayer.addComponent(new SpriteComponent(atlas.bulletBoomPlayer[0]));
		bulletBoomPlayer.addComponent(new TransformComponent(startPoint.x, startPoint.y));
		bulletBoomPlayer.addComponent(new KindComponent(UnitKind.BULLET_BOOM_PLAYER));
		bulletBoomPlayer.addComponent(new TeamComponent(U.BULLET_PLAYER));
		bulletBoomPlayer.addComponent(new UnitComponent(level, startPoint, center, endPoint, speedTimes));
		PositionComponent pc = new PositionComponent(atlas.bulletBoomPlayer[0].getRegionWidth(), atlas.bulletBoomPlayer[0].getRegionHeight());
		pc.setStopped(true);
		bulletBoomPlayer.addComponent(pc);
		bulletBoomPlayer.addComponent(new ScoreComponent(50));
		bulletBoomPlayer.addToWorld();
		return bulletBoomPlayer;
	}

	/**
	 * The caller's duration becomes the unit cooldown and delay becomes the unit delay. The
	 * velocity is 800 along angle, with scale set to 400.
	 */
	public Entity createBulletBossBigHelicopter(int level, float startX, float startY, float angle, float duration, float delay) {
		Entity bulletMissleBossBigHelicopter = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletBossBigHelicopter);
		// Half-size offsets center the sprite on the transform point in both axes.
		sprComp.setOffsetX(atlas.bulletBossBigHelicopter.getRegionWidth() / 2);
		sprComp.setOffsetY(atlas.bulletBossBigHelicopter.getRegionHeight() / 2);
		bulletMissleBossBigHelicopter.addComponent(sprComp);
		bulletMissleBossBigHelicopter.addComponent(new TransformComponent(startX, startY, angle));
		bulletMissleBossBigHelicopter.addComponent(new KindComponent(UnitKind.BULLET_BOSS_BIG_HELICOPTER));
		bulletMissleBossBigHelicopter.addComponent(new TeamComponent(U.BULLET_ENEMY));
		bulletMissleBossBigHelicopter.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 800f), (float) (Math.cos(angle) * 800f)).setScale(400));
		UnitComponent unitComp = new UnitComponent(level);
		unitComp.setBlocked(true);
		unitComp.setCooldown(duration);
		unitComp.setDelay(delay);
		bulletMissleBossBigHelicopter.addComponent(unitComp);
		bulletMissleBossBigHelicopter.addComponent(new PositionComponent(atlas.bulletBossBigHelicopter.getRegionWidth(), atlas.bulletBossBigHelicopter.getRegionHeight()));
		bulletMissleBossBigHelicopter.addComponent(new ScoreComponent(81));
		bulletMissleBossBigHelicopter.addToWorld();
		return bulletMissleBossBigHelicopter;
	}

	public Entity createBulletBossBoat(final int level, float startX, float startY, float startRotationRad, float distance) {
		Entity bulletBoat = world.createEntity();

		// Declared final so the anonymous action below can reach it.
		final TransformComponent transComp = new TransformComponent(startX, startY, startRotationRad);
		transComp.setDirty(true);
		bulletBoat.addComponent(transComp);

		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-startRotationRad) * 800f), (float) (Math.cos(startRotationRad) * 800f));
		bulletBoat.addComponent(absVelComp);

		SpriteComponent sprComp = new SpriteComponent(atlas.bulletBossBoat[0]);
		sprComp.createAnimator(atlas.bulletBossBoat, 0).setFrames(0, new int[] { 0, 1 }).setInterval(0.075f);
		bulletBoat.addComponent(sprComp);

		bulletBoat.addComponent(new TeamComponent(U.BULLET_ENEMY));

		KindComponent kindComp = new KindComponent(UnitKind.BULLET_TO_EXPLOSION);
		bulletBoat.addComponent(kindComp);

		UnitComponent unitComp = new UnitComponent(level);
		unitComp.setDistance(distance);
		ActionComponent actionComponent = new ActionComponent();
		// hides the bullet once it has travelled its distance
		actionComponent.addAction(new TemporalAction(2) {

			// Runs once
			@Override
			protected void begin() {
				transComp.setVisible(false);
			}

			// Left empty on purpose: the action exists only for its begin() and its 2-second
			// duration.
			@Override
			protected void update(float percentComplete) {
			}

		});
		// The action component is attached through the unit component, not added to the entity
		// directly.
		unitComp.addComponent(actionComponent);
		bulletBoat.addComponent(unitComp);
		bulletBoat.addComponent(new PositionComponent(atlas.bulletBossBoat[0].getRegionWidth(), atlas.bulletBossBoat[0].getRegionHeight()));
		bulletBoat.addComponent(new ScoreComponent(82));
		bulletBoat.addToWorld();
		return bulletBoat;
	}

	/**
	 * Same setup as the final boss electric bullet: 600-unit velocity along angle and four-frame
	 * animation with a centered sprite.
	 */
	public Entity createBulletElectricBossBigHelicopter(int level, float startX, float startY, float angle) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(startX, startY, angle));
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-angle) * 600f), (float) (Math.cos(angle) * 600f));
		entity.addComponent(absVelComp);

		SpriteComponent sprComp = new SpriteComponent(atlas.bulletElectric[0]);
		sprComp.createAnimator(atlas.bulletElectric, 0).setFrameSequence(0, /* frame */0, 1, 2, 3).setInterval(0.25f);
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
	 * Here distance sets both the transform rotation and the velocity angle, with a speed of 600.
	 */
	public Entity createBulletElectricBossFinal(int level, float startX, float startY, float distance) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(startX, startY, distance));
		ScaledPositionComponent absVelComp = new ScaledPositionComponent((float) (Math.sin(-distance) * 600f), (float) (Math.cos(distance) * 600f));
		entity.addComponent(absVelComp);

		SpriteComponent sprComp = new SpriteComponent(atlas.bulletElectric[0]);
		sprComp.createAnimator(atlas.bulletElectric, 0).setFrameSequence(0, /* frame */0, 1, 2, 3).setInterval(0.25f);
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
	 * Same velocity, scale and cooldown/delay setup as the big helicopter bullet, with a
	 * three-frame sequence that returns through frame 1.
	 */
	public Entity createBulletElectricBossIron(int level, float startX, float startY, float angle, float duration, float delay) {
		Entity bullet = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletElectricBossIron[0]);
		sprComp.createAnimator(atlas.bulletElectricBossIron, 0).setFrameSequence(0, /* index */0, 1,/* stop */2, 1).setInterval(0.1f);
		bullet.addComponent(sprComp);
		bullet.addComponent(new TransformComponent(startX, startY, angle));
		bullet.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 800f), (float) (Math.cos(angle) * 800f)).setScale(400));
		bullet.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY));
		bullet.addComponent(new TeamComponent(U.BULLET_ENEMY));
		UnitComponent unitComp = new UnitComponent(level);
		unitComp.setBlocked(true);
		unitComp.setCooldown(duration);
		unitComp.setDelay(delay);
		bullet.addComponent(unitComp);
		bullet.addComponent(new PositionComponent(atlas.bulletMissleAirBigMob1[0].getRegionWidth(), atlas.bulletMissleAirBigMob1[0].getRegionHeight()));
		bullet.addComponent(new ScoreComponent(81));
		bullet.addToWorld();
		return bullet;
	}

	/**
	 * The sprite is centered on x only. The transform point stays at its bottom edge in y.
	 */
	public Entity createBulletFireBossKirov(int level, float startX, float startY, float angle) {
		Entity bulletFireBossKirov = world.createEntity();
		SpriteComponent sprComp = new SpriteComponent(atlas.bulletFireBossKirov[0]);
		sprComp.createAnimator(atlas.bulletFireBossKirov, 0).setFrames(0,/* index */new int[] { 0, 1 }).setInterval(0.05f);
		sprComp.setOffsetX(atlas.bulletFireBossKirov[0].getRegionWidth() / 2);// for centralizie
		bulletFireBossKirov.addComponent(sprComp);
		bulletFireBossKirov.addComponent(new TransformComponent(startX, startY, angle));
		bulletFireBossKirov.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 800f), (float) (Math.cos(angle) * 800f)));
		bulletFireBossKirov.addComponent(new TeamComponent(U.BULLET_ENEMY));
		UnitComponent unitComp = new UnitComponent(level);
		bulletFireBossKirov.addComponent(unitComp);
		bulletFireBossKirov.addComponent(new PositionComponent(atlas.bulletFireBossKirov[0].getRegionWidth(), atlas.bulletFireBossKirov[0].getRegionHeight()));
		bulletFireBossKirov.addComponent(new ScoreComponent(81));
		bulletFireBossKirov.addToWorld();
		return bulletFireBossKirov;
	}

	/**
	 * Player-team bullet flying at 800 along angle. Like the other player bullet, its score value
	 * is 50, where enemy bullets use 81 or 82.
	 */
	public Entity createBulletFlakDroid(int level, float startX, float startY, float angle) {
		Entity bulletFlakDroid = world.createEntity();
		bulletFlakDroid.addComponent(new TransformComponent(startX, startY, angle));
		bulletFlakDroid.addComponent(new SpriteComponent(atlas.bulletFlakDroid[0]));
		bulletFlakDroid.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 800f), (float) (Math.cos(angle) * 800f)));
		bulletFlakDroid.addComponent(new TeamComponent(U.BULLET_PLAYER));
		bulletFlakDroid.addComponent(new UnitComponent(level));
		PositionComponent pc = new PositionComponent(atlas.bulletFlakDroid[0].getRegionWidth(), atlas.bulletFlakDroid[0].getRegionHeight());
		pc.setStopped(true);
		bulletFlakDroid.addComponent(pc);
		bulletFlakDroid.addComponent(new ScoreComponent(50));
		bulletFlakDroid.addToWorld();
		return bulletFlakDroid;
	}

}
