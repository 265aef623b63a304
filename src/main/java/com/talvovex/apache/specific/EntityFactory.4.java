package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.GaugeComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.PassiveComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;

/**
 * Builds each game entity by attaching its components and then adding it to the world. The factory
 * methods dereference world, atlas, levelValues, weaponValues and levelShare, so each one a method
 * uses must be non-null before that method is called.
 */
public class EntityFactory {
	private World world = null;
	
	// members
	private LevelValues levelValues = null; // to get value of the level
	private WeaponValues weaponValues = null; // to get value of the level
	R.GameAtlas atlas = null;
	private LevelShare levelShare;


	public Entity aliveGunSmallRightUpBossBoat(Entity player, int level) {
		Entity entity = world.createEntity();

		entity.addComponent(new TransformComponent());
		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		spriteComp.createAnimator(atlas.gunSmallBossBoat, 0).setFrames(3, new int[]{0, 1});
		entity.addComponent(spriteComp);

		entity.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2.2f).setAngle(0.2f));
		entity.addComponent(new FollowComponent(player, 42f, 115));
		entity.addComponent(new ScoreComponent(81));
		
		entity.addToWorld();
		return entity;
	}

	/**
	 * The level argument indexes every per-level key array read below, so it must be in range for
	 * all of them or an ArrayIndexOutOfBoundsException is thrown. The same rule holds for every
	 * other method here that takes a level.
	 */
	public Entity aliveHelicopter1(boolean isLeft, float y, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.helicopterMob1[0]);
		spriteComp.createAnimator(atlas.helicopterMob1, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);
		
		float x;
		if (isLeft) {
			// getRegionWidth() returns an int, so the half width is truncated before it is widened
			// to float. A width of 101 gives 50, so x is 1010 here or -50 below. Either way the
			// centre sits half a sprite beyond 960 or below 0, and the sprite starts wholly
			// outside that span.
			x = atlas.helicopterMob1[0].getRegionWidth()/2 + 960;
		} else 
			x = -atlas.helicopterMob1[0].getRegionWidth()/2;
		
		TransformComponent trans = new TransformComponent(x, y);
		entity.addComponent(trans);
		
		// These are three path points taken from the spawn point, and the offsets are subtracted
		// whichever side it spawns on. Spawning at (1010, 300) gives (1010, 300), (860, 500) and
		// (660, 200).
		Vector2 v1 = new Vector2(x , y);
		Vector2 v2 = new Vector2(x - 150, y + 200);
		Vector2 v3 = new Vector2(x - 350, y - 100);
		ProjectileComponent projectile = new ProjectileComponent(v1, v2, v3, 3);
		entity.addComponent(projectile);
		
		entity.addComponent(new KindComponent(UnitKind.HELICOPTER_MOB1));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_HELICOPTER_MOB1_DAMAGE[level]), levelValues.getFloat(U.KF_HELICOPTER_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_HELICOPTER_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_HELICOPTER_MOB1_HP[level]), levelValues.getFloat(U.KF_HELICOPTER_MOB1_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.helicopterMob1[0].getRegionWidth(), atlas.helicopterMob1[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * This repeats aliveHelicopter1 step for step apart from the atlas, the unit kind and the
	 * keys. The spawn position and the path are duplicated across all three helicopter methods.
	 */
	public Entity aliveHelicopter2(boolean isLeft, float y, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.helicopterMob2[0]);
		spriteComp.createAnimator(atlas.helicopterMob2, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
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
		Vector2 v2 = new Vector2(x - 150, y + 200);
		Vector2 v3 = new Vector2(x - 350, y - 100);
		ProjectileComponent projectile = new ProjectileComponent(v1, v2, v3, 3);
		entity.addComponent(projectile);
		
		entity.addComponent(new KindComponent(UnitKind.HELICOPTER_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_HELICOPTER_MOB2_DAMAGE[level]), levelValues.getFloat(U.KF_HELICOPTER_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_HELICOPTER_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_HELICOPTER_MOB2_HP[level]), levelValues.getFloat(U.KF_HELICOPTER_MOB2_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.helicopterMob2[0].getRegionWidth(), atlas.helicopterMob2[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}
	
	public Entity aliveHelicopter3(boolean isLeft, float y, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.helicopterMob3[0]);
		spriteComp.createAnimator(atlas.helicopterMob3, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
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
		Vector2 v2 = new Vector2(x - 150, y + 200);
		Vector2 v3 = new Vector2(x - 350, y - 100);
		ProjectileComponent projectile = new ProjectileComponent(v1, v2, v3, 3);
		entity.addComponent(projectile);
		
		entity.addComponent(new KindComponent(UnitKind.HELICOPTER_MOB3));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_HELICOPTER_MOB3_DAMAGE[level]), levelValues.getFloat(U.KF_HELICOPTER_MOB3_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_HELICOPTER_MOB3_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_HELICOPTER_MOB3_HP[level]), levelValues.getFloat(U.KF_HELICOPTER_MOB3_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.helicopterMob3[0].getRegionWidth(), atlas.helicopterMob3[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}
	
	/**
	 * The index picks both the sprite and the unit kind, so it must be a valid index into
	 * atlas.item. Only ITEM1 gets a TypeComponent, so amount is ignored for every other item.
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
		entity.addComponent(new ScoreComponent(80));
		PositionComponent pos = new PositionComponent(atlas.item[index].getRegionWidth(), atlas.item[index].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addToWorld();
		return entity;
	}


	
	/**
	 * Boss Ship's part
	 */
	
	public Entity aliveLaserBossHeader(Entity player, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent(50, 50));
		entity.addComponent(new KindComponent(UnitKind.LASER_GUN_BOSS_HEADER));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2));
		entity.addComponent(new FollowComponent(player, -80, 0));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * Droid's part
	 */
	
	public Entity aliveLaserGunDroid(Entity player) {
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.laserGunDroid));
		TransformComponent trans = new TransformComponent();
		trans.setDirty(true);
		entity.addComponent(trans);
		entity.addComponent(new FollowComponent(player, 39, -6));
		entity.addComponent(new KindComponent(UnitKind.LASER_GUN_DROID));
		// The power is copied into the WeaponComponent here as an int. Changing the configured
		// laser level afterwards does not by itself change this weapon. The missile, rocket and
		// gun methods copy their values the same way.
		int laserPower = weaponValues.getIntValue(U.KI_LASER_POWER[G.config.getLevelLaser()]);
		entity.addComponent(new WeaponComponent(laserPower, 2));
		entity.addComponent(new ScoreComponent(104));
		
		entity.addToWorld();

		// The entity is registered with levelShare only after addToWorld, so the shared reference
		// always names an entity already in the world. The missile, rocket, special gun, shield
		// and player methods keep the same order.
		levelShare.setLaserPlayer(entity);
		return entity;
	}
	


	public Entity aliveMissleGunDroid(Entity player) {
		Entity entity = world.createEntity();
		entity.addComponent(new SpriteComponent(atlas.missleGunDroid));
		TransformComponent trans = new TransformComponent();
		trans.setDirty(true);
		entity.addComponent(trans);
		float intendedX = 7;
		entity.addComponent(new FollowComponent(player, intendedX, -30));
		entity.addComponent(new KindComponent(UnitKind.MISSLE_GUN_DROID));
		// for level
		entity.addComponent(new WeaponComponent(weaponValues.getIntValue(U.KI_MISSLE_POWER[G.config.getLevelMissle()]), weaponValues.getFloatValue(U.KF_MISSLE_SPEED[G.config.getLevelMissle()])));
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
		// Helper.frameToLevel picks for the current gun level.
		spriteComp.createAnimator(atlas.normalGunPlayer[Helper.frameToLevel(G.config.getLevelGun())], 0).setFrames(3, 0, 1, 0, 2, 0, 3, 0, 4, 0);
		entity.addComponent(spriteComp);

		entity.addComponent(new TransformComponent());
		entity.addComponent(new FollowComponent(player, 62, -37));
		
		entity.addComponent(new KindComponent(UnitKind.NORMAL_GUN_PLAYER));
		// for level
		entity.addComponent(new WeaponComponent(weaponValues.getIntValue(U.KI_GUN_POWER[G.config.getLevelGun()]), weaponValues.getFloatValue(U.KF_GUN_SPEED[G.config.getLevelGun()])));
		entity.addComponent(new ScoreComponent(99));
		
		entity.addToWorld();
		return entity;
	}
	
	public Entity aliveSpecialGunPlayer(Entity player) {
		Entity entity = world.createEntity();

		entity.addComponent(new TransformComponent());
		float intendedY = -20;
		entity.addComponent(new FollowComponent(player, 55, intendedY));
		
		entity.addComponent(new KindComponent(UnitKind.SPECIAL_GUN_PLAYER));
		int firepower = weaponValues.getIntValue(U.KI_GUN_POWER[G.config.getLevelGun()]);
		// Damage is four times the normal gun power at the current gun level, so a power of 12
		// gives 48. The 0.25f argument is fixed and does not vary with the level.
		entity.addComponent(new WeaponComponent(firepower * 4, 0.25f));
		
		entity.addToWorld();
		
		levelShare.setSpecialPlayer(entity);
		
		return entity;
	}

	public Entity alivePlayer() {
		Entity player = world.createEntity();
		player.addComponent(new SpriteComponent(atlas.player));
		// starts at the left edge, at a fixed height
		TransformComponent trans = new TransformComponent(atlas.player.getRegionWidth()/2, 426.66666f);
		player.addComponent(trans);
		player.addComponent(new ScaledPositionComponent());
		player.addComponent(new TeamComponent(U.PLAYER));
		player.addComponent(new GaugeComponent(2));
		PositionComponent pos = new PositionComponent(atlas.player.getRegionWidth(), atlas.player.getRegionHeight() - 40);
		pos.setStopped(true);
		player.addComponent(pos);
		player.addComponent(new ScoreComponent(100));
		player.addComponent(new PassiveComponent());
		player.addToWorld();
		
		levelShare.setEntityPlayer(player);
		
		return player;
	}
	
	
	
	/**
	 * Mob's Part
	 */
	public Entity alivePurpleAirDumbMob5(Entity target, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.PURPLE_GUN_AIR_DUMB_MOB5));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB5_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB5_SPEED[level])));
		entity.addComponent(new FollowComponent(target, 0, 0));
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	
	public Entity alivePurpleAirDumbMob6(Entity target, int level) {
		Entity entity = world.createEntity();
		entity.addComponent(new TransformComponent());
		entity.addComponent(new KindComponent(UnitKind.PURPLE_GUN_AIR_DUMB_MOB6));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_DUMB_MOB6_DAMAGE[level]), levelValues.getFloat(U.KF_AIR_DUMB_MOB6_SPEED[level])));
		entity.addComponent(new FollowComponent(target, 0, 0));
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}
	
	public Entity aliveRangeGroundMob1(boolean isLeft, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.rangeGroundMob1[0]);
		spriteComp.createAnimator(atlas.rangeGroundMob1, 0).setFrames(0, 0, 1, 2).updateAnimation(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);

		float x;
		
		if (isLeft) {
			x = atlas.rangeGroundMob1[0].getRegionWidth()/2 + 960;
		} else 
			x = - atlas.rangeGroundMob1[0].getRegionWidth()/2;
		
		// The transform y is half the sprite height plus 10, so a height of 64 gives 42. Integer
		// division drops the half on odd heights: 65 also gives 42.
		entity.addComponent(new TransformComponent(x, atlas.rangeGroundMob1[0].getRegionHeight()/2 + 10));
		// The sign follows the spawn side. A mob spawned past 960 (isLeft) gets a negative x
		// value, and one spawned below 0 gets a positive one. A configured speed of 120 becomes
		// -120 or 120.
		entity.addComponent(new ScaledPositionComponent((isLeft ? -1 : 1) * levelValues.getInt(U.KI_RANGE_GROUND_MOB1_SPEED_MOVE[level]), 0));
		entity.addComponent(new KindComponent(UnitKind.RANGE_GROUND_MOB1));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_RANGE_GROUND_MOB1_DAMAGE[level]), levelValues.getFloat(U.KF_RANGE_GROUND_MOB1_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_RANGE_GROUND_MOB1_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_RANGE_GROUND_MOB1_HP[level]), levelValues.getFloat(U.KF_RANGE_GROUND_MOB1_GOLD_RATE[level])));
		int rangeX = G.rand.nextInt(660 - atlas.tankGroundMob2[0].getRegionWidth()) + 300;
		ProjectileComponent projectile = new ProjectileComponent(rangeX, 0);
		projectile.setExploded(isLeft);
		entity.addComponent(projectile);
		
		PositionComponent pos = new PositionComponent(atlas.rangeGroundMob1[0].getRegionWidth(), atlas.rangeGroundMob1[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}
	
	
	public Entity aliveRangeGroundMob2(boolean isLeft, int level) {
		Entity entity = world.createEntity();

		// sprite
		SpriteComponent spriteComp = new SpriteComponent(atlas.rangeGroundMob2[0]);
		spriteComp.createAnimator(atlas.rangeGroundMob2, 0).setFrames(0, 0, 1, 2).updateAnimation(0.1f);
		spriteComp.setFlipX(isLeft);
		entity.addComponent(spriteComp);

		float x;
		
		if (isLeft) {
			x = atlas.rangeGroundMob2[0].getRegionWidth()/2 + 960;
		} else 
			x = - atlas.rangeGroundMob2[0].getRegionWidth()/2;
		
		entity.addComponent(new TransformComponent(x, atlas.rangeGroundMob2[0].getRegionHeight()/2 + 10));
		// Here the speed is fixed at 200 with its sign taken from the spawn side. Unlike mob1, it
		// does not depend on the level.
		entity.addComponent(new ScaledPositionComponent(isLeft ? -200 : 200, 0));
		entity.addComponent(new KindComponent(UnitKind.RANGE_GROUND_MOB2));
		entity.addComponent(new TeamComponent(U.ENEMY));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_RANGE_GROUND_MOB2_DAMAGE[level]), levelValues.getFloat(U.KF_RANGE_GROUND_MOB2_SPEED[level])));
		entity.addComponent(new TypeComponent(levelValues.getInt(U.KI_RANGE_GROUND_MOB2_GOLD_QUANTITY[level])));
		entity.addComponent(new HealthComponent(levelValues.getInt(U.KI_RANGE_GROUND_MOB2_HP[level]), levelValues.getFloat(U.KF_RANGE_GROUND_MOB2_GOLD_RATE[level])));
		
		PositionComponent pos = new PositionComponent(atlas.rangeGroundMob2[0].getRegionWidth(), atlas.rangeGroundMob2[0].getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(80));
		entity.addToWorld();
		return entity;
	}

	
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

	
	public Entity aliveRocketGunPlayer(Entity player) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.rocketGunPlayer[0]);
		entity.addComponent(spriteComp);


		entity.addComponent(new TransformComponent());
		float intendedY = -32;
		entity.addComponent(new FollowComponent(player, 24, intendedY));
		
		entity.addComponent(new KindComponent(UnitKind.ROCKET_GUN_PLAYER));
		// for level
		entity.addComponent(new WeaponComponent(weaponValues.getIntValue(U.KI_ROCKET_POWER[G.config.getLevelRocket()]), weaponValues.getFloatValue(U.KF_ROCKET_SPEED[G.config.getLevelRocket()])));
		entity.addComponent(new ScoreComponent(102));
		
		entity.addToWorld();
		
		levelShare.setRocketPlayer(entity);
		
		return entity;
	}
	
	
	/**
	 * Effect Tank's Part
	 */
	public Entity aliveNormalGunTankGroundMob1(Entity player, boolean left, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.normalGunTankGroundMob1);
		
		spriteComp.setFlipX(left);
		spriteComp.setOffsetX(21);
		spriteComp.setOffsetY(36);
		entity.addComponent(spriteComp);

		// The gun is turned a quarter turn: +PI/2 when left is true and -PI/2 otherwise.
		entity.addComponent(new TransformComponent(0, 0, left ? MathUtils.PI/2 : -MathUtils.PI/2));
		entity.addComponent(new ProjectileComponent());
		entity.addComponent(new KindComponent(UnitKind.NORMAL_GUN_TANK_GROUND_MOB1));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_TANK_GROUND_MOB1_DAMAGE[level]), levelValues.getFloat(U.KF_TANK_GROUND_MOB1_SPEED[level])));
		// The x offset is not mirrored between sides: it is -18 when left is false and 14 when
		// left is true.
		entity.addComponent(new FollowComponent(player, !left ? -18 : 14, 55));

		PositionComponent pos = new PositionComponent(atlas.normalGunTankGroundMob1.getRegionWidth(), atlas.normalGunTankGroundMob1.getRegionHeight());
		pos.setStopped(true);
		entity.addComponent(pos);
		entity.addComponent(new ScoreComponent(79));
		entity.addToWorld();
		return entity;
	}
	
	
	/**
	 * Unlike the mob1 gun, this one gets no PositionComponent.
	 */
	public Entity aliveNormalGunTankGroundMob2(Entity player, boolean left, int level) {
		Entity entity = world.createEntity();
		SpriteComponent spriteComp = new SpriteComponent(atlas.normalGunTankGroundMob2);
		
		spriteComp.setFlipX(left);
		spriteComp.setOffsetX(13);
		spriteComp.setOffsetY(31);
		entity.addComponent(spriteComp);
		
		entity.addComponent(new TransformComponent(0, 0, left ? MathUtils.PI/2 : -MathUtils.PI/2));
		entity.addComponent(new ProjectileComponent());
		entity.addComponent(new KindComponent(UnitKind.NORMAL_GUN_TANK_GROUND_MOB2));
		entity.addComponent(new WeaponComponent(levelValues.getInt(U.KI_TANK_GROUND_MOB2_DAMAGE[level]), levelValues.getFloat(U.KF_TANK_GROUND_MOB1_SPEED[level])));
		entity.addComponent(new FollowComponent(player, !left ? -15.5f : 18, 38));
		entity.addComponent(new ScoreComponent(79));
		entity.addToWorld();
		return entity;
	}
	
}
