package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.common.G;
import com.talvovex.common.R;

/**
 * Builds Artemis entities for boss guns and player units. Every field is dereferenced without a
 * null check, so world, atlas, levelValues, weaponValues and levelShare must all be set before any
 * factory method runs, or it throws NullPointerException.
 */
public class EntityFactory {
	private World world = null;
 	private LevelValues levelValues = null;
	private WeaponValues weaponValues = null;
	
	R.GameAtlas atlas = null;
	
	private LevelShare levelShare;
	
	/*************************************************/
	/************ BOSS ******************************/
	/*************************************************/
	
	public Entity aliveGunSmallLeftDowmBossBoat(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunSmallBossBoat, 0).addAnimation(3, 0, 1);
		e.addComponent(spriteComponent);
		// Only the two small left-side boat guns are mirrored. The big left gun is not.
		spriteComponent.setFlipX(true);
		// All five boat guns share UnitKind.GUN_BOSS_BOAT, so a kind check can't tell them apart.
		// They differ only in the second WeaponComponent value, the follow offset and the flip.
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		// levelIndex must be a valid index into U.KI_BOSS_DAMAGE, or this throws
		// ArrayIndexOutOfBoundsException. Every boss gun reads its damage from the same per-level
		// key table.
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.4f).setAngle(0.2f));
		// Unlike the later boss guns, the boat guns get no TeamComponent.
		e.addComponent(new FollowComponent(levelActor, -210, -11));
		e.addComponent(new ScoreComponent(81));
		
		// Every component is attached before addToWorld, so systems see the full component set
		// when the entity enters the world. Keep new components above this call.
		e.addToWorld();
		return e;
	}	

	public Entity aliveGunSmallLeftUpBossBoat(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		// This sequence ends back on frame 0, where the other small boat guns end on frame 1.
		spriteComponent.createAnimator(atlas.gunSmallBossBoat, 0).addAnimation(3, 0, 1, 0);
		e.addComponent(spriteComponent);
		spriteComponent.setFlipX(true);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.6f).setAngle(0.2f));
		e.addComponent(new FollowComponent(levelActor, -155, 30));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunSmallRightDownBossBoat(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunSmallBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunSmallBossBoat, 0).addAnimation(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f).setAngle(0.2f));
		e.addComponent(new FollowComponent(levelActor, 77, -2));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunBigLeftBossBoat(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBigBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunBigBossBoat, 0).addAnimation(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 1.8f).setAngle(0.2f));
		e.addComponent(new FollowComponent(levelActor, -55, -35));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}

	public Entity aliveGunBigRightBossBoat(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBigBossBoat[0]);
		spriteComponent.createAnimator(atlas.gunBigBossBoat, 0).addAnimation(3, 0, 1);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BOAT));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 1.6f).setAngle(0.2f));
		e.addComponent(new FollowComponent(levelActor, 117, 37));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunGaltingBossSteathBomber(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunGaltingBossSteathBomber[0]);
		// The animator starts at index 2 and sequence 3 runs 0,2,1,2.
		spriteComponent.createAnimator(atlas.gunGaltingBossSteathBomber, 2).addAnimation(3, 0, 2, 1, 2);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_GALTING_BOSS_STEATH_BOMBER));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 0.5f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -137, 100));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunFlashBombBossSteathBomber(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunFlashBombBossSteathBomber[0]);
		spriteComponent.createAnimator(atlas.gunFlashBombBossSteathBomber, 2).addAnimation(3, 0, 2, 1, 2);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_FLASH_BOMB_BOSS_STEATH_BOMBER));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -76, 6));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		

	public Entity aliveFanLeftBossKirov(Entity levelActor) {
	 	Entity e = world.createEntity();
	 	e.addComponent(new TransformComponent());
 		
 		SpriteComponent spriteComponent = new SpriteComponent(atlas.fanBossKirov[0]);
 		// Fans carry no KindComponent, WeaponComponent or TeamComponent, so they follow the boss
 		// and score but never fire. Animation 0 runs at once with 0.125 passed to updateAnimation.
 		spriteComponent.createAnimator(atlas.fanBossKirov, 0).addAnimation(0, 0, 1, 2, 3).updateAnimation(0.125f);
 		e.addComponent(spriteComponent);
 		
 		e.addComponent(new FollowComponent(levelActor, -178, 115));
 		e.addComponent(new ScoreComponent(81));
 		e.addToWorld();
 		return e;
	}
	
	public Entity aliveFanRightBossKirov(Entity levelActor) {
	 	Entity e = world.createEntity();
	 	e.addComponent(new TransformComponent());
 		
 		SpriteComponent spriteComponent = new SpriteComponent(atlas.fanBossKirov[0]);
 		spriteComponent.createAnimator(atlas.fanBossKirov, 0).addAnimation(0, 0, 1, 2, 3).updateAnimation(0.125f);
 		e.addComponent(spriteComponent);
 		
 		e.addComponent(new FollowComponent(levelActor, 50, 115));
 		e.addComponent(new ScoreComponent(81));
 		e.addToWorld();
 		return e;
	}	

	/**
	 * This gun has no SpriteComponent and no ScoreComponent, unlike the sprite-bearing guns.
	 */
	public Entity aliveGunAirMineBossKirov(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_AIR_MINE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 1.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -10, -19));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunMissleDownBossEye(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		// The lower eye missile gun starts at angle -1.4959966, while the upper one starts
		// unrotated.
		e.addComponent(new TransformComponent(0, 0, -1.4959966F));
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunMissleBossEye[0]);
		spriteComponent.createAnimator(atlas.gunMissleBossEye, 2).addAnimation(3, 0, 1, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_DOWN_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, 117, -99));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunMissleUpBossEye(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunMissleBossEye[0]);
		spriteComponent.createAnimator(atlas.gunMissleBossEye, 2).addAnimation(3, 0, 1, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_UP_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, 122, 93));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunBallBossEye(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBallBossEye[0]);
		// Sequence 3 runs frames 0 to 5 and sequence 4 runs the same frames back from 5 to 0.
		spriteComponent.createAnimator(atlas.gunBallBossEye, 0).addAnimation(3, 0, 1, 2, 3, 4, 5).addAnimation(4, 5, 4, 3, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_BALL_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0F));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, 5, 0));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}
	
	public Entity aliveGunElectricBossBigHelicopter(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunElectricBossBigHelicopter);
		// This gun uses a single region, not a frame array, so no animator is created. The offsets
		// are 20 from the left and 20 below the region's top. A 64 px tall region gives an offset
		// Y of 44.
		spriteComponent.setOffsetX(20);
		spriteComponent.setOffsetY(atlas.gunElectricBossBigHelicopter.getRegionHeight()-20);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_ELECTRIC_BOSS_BIG_HELICOPTER));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 0.1f));
		e.addComponent(new FollowComponent(levelActor, 51, -120));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunRocketLeftBossIron(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunRocketBossIron[0]);
		// The sequence goes back to frame 3 between each of frames 0, 1 and 2.
		spriteComponent.createAnimator(atlas.gunRocketBossIron, 3).addAnimation(3, 0, 3, 1, 3, 2, 3);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_ROCKET_BOSS_IRON));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -133, 82));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	public Entity aliveGunRocketRightBossIron(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunRocketBossIron[0]);
		spriteComponent.createAnimator(atlas.gunRocketBossIron, 3).addAnimation(3, 0, 3, 1, 3, 2, 3);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_ROCKET_BOSS_IRON));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, 168, 82));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		
	
	/**
	 * Like the air mine gun, this gun has no sprite and no ScoreComponent.
	 */
	public Entity aliveGunLaserBossEye(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_LASER_BOSS_EYE));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 1.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -120, 7));
		e.addToWorld();
		return e;
	}		
	
	public Entity aliveGunMissleBossIron(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_BOSS_IRON));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new ScoreComponent(81));
		e.addComponent(new FollowComponent(levelActor, -35, 25));
		e.addToWorld();
		return e;
	}	
	
	/**
	 * Unlike the other missile guns, this one has no ScoreComponent. Its second weapon value is
	 * 0.2f, against 2.0f for the others.
	 */
	public Entity aliveGunMissleBossKirov(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 0.2f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -60, -80));
		e.addToWorld();
		return e;
	}		

	public Entity aliveGunMissleBossSteathBomber(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		e.addComponent(new KindComponent(UnitKind.GUN_MISSLE_BOSS_STEATH_BOMBER));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -120, 25));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}		

	public Entity aliveGunMissleBossBigHelicopter(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunBossBigHelicopter[0]);
		spriteComponent.createAnimator(atlas.gunBossBigHelicopter, 0).addAnimation(3, 0, 1);
		e.addComponent(spriteComponent);
		// This missile gun is tagged GUN_BOSS_BIG_HELICOPTER, not a missile kind, so kind checks
		// treat it as the helicopter's gun.
		e.addComponent(new KindComponent(UnitKind.GUN_BOSS_BIG_HELICOPTER));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new ScoreComponent(81));
		e.addComponent(new FollowComponent(levelActor, 75, 90));
		e.addToWorld();
		return e;
	}		

	public Entity aliveGunFireUpBossKirov(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunFireBossKirov[0]);
		// Frames play in reverse order, 2,1,0.
		spriteComponent.createAnimator(atlas.gunFireBossKirov, 0).addAnimation(3, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_FIRE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -70, 50));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}
	
	public Entity aliveGunFireDownBossKirov(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunFireBossKirov[0]);
		spriteComponent.createAnimator(atlas.gunFireBossKirov, 0).addAnimation(3, 2, 1, 0);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_FIRE_BOSS_KIROV));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 2.0f));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new FollowComponent(levelActor, -70, 25));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}	
	
	
	
	/**
	 * This has no weapon, kind or team. It is a sprite that follows levelActor, and it is the only
	 * part that scores 82.
	 */
	public Entity aliveCircleGunGaltingBossFinal(Entity levelActor) {
		Entity e = world.createEntity();
		e.addComponent(new TransformComponent());
	
		SpriteComponent spriteComponent = new SpriteComponent(atlas.circleGunGaltingBossFinal);
		e.addComponent(spriteComponent);
		
		e.addComponent(new FollowComponent(levelActor, -80, -40));
		e.addComponent(new ScoreComponent(82));
		e.addToWorld();
		return e;
	}
	
	public Entity aliveGunGaltingBossFinal(Entity levelActor, int levelIndex) {
		Entity e = world.createEntity();
		// The start angle is -1.04719755, which equals -π/3. Only this gun and the lower eye
		// missile gun begin rotated.
		e.addComponent(new TransformComponent(0, 0, -1.04719755F));
		SpriteComponent spriteComponent = new SpriteComponent(atlas.gunGaltingBossFinal);
		// Puts the pivot at the horizontal centre and 8 px above the top edge. For a 40x30 region
		// the offsets are 20 and 38.
		spriteComponent.setOffsetX(atlas.gunGaltingBossFinal.getRegionWidth()/2);
		spriteComponent.setOffsetY(atlas.gunGaltingBossFinal.getRegionHeight() + 8);
		e.addComponent(spriteComponent);
		e.addComponent(new KindComponent(UnitKind.GUN_GALTING_BOSS_FINAL));
		e.addComponent(new TeamComponent(U.ENEMY));
		e.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[levelIndex]), 0.1f));
		e.addComponent(new FollowComponent(levelActor, -80, -85));
		e.addComponent(new ScoreComponent(81));
		e.addToWorld();
		return e;
	}
	
	

	/*************************************************/
	/************ UNIT ******************************/
	/*************************************************/

	public Entity aliveFlakGunDroid(Entity levelActor) {
		Entity e = world.createEntity();
		// The sprite is built with extra arguments 19 and 9, while the follow offset below is 18
		// and 9.
		SpriteComponent spriteComponent = new SpriteComponent(atlas.flakGunDroid, 19, 9);
		e.addComponent(spriteComponent);
		
		TransformComponent tc = new TransformComponent();
		// The transform is flagged dirty at creation. The boss guns never do this.
		tc.setDirty(true);
		e.addComponent(tc);
		
		e.addComponent(new FollowComponent(levelActor, 18, 9));
		e.addComponent(new KindComponent(UnitKind.FLAK_GUN_DROID));
		// Power and speed come from weaponValues, indexed by the configured flak level. That level
		// must stay within both U.KI_FLAK_POWER and U.KF_FLAK_SPEED.
		e.addComponent(new WeaponComponent(weaponValues.getIntValue(U.KI_FLAK_POWER[G.config.getLevelFlak()]), weaponValues.getFloatValue(U.KF_FLAK_SPEED[G.config.getLevelFlak()])));
		e.addComponent(new ScoreComponent(106));
		e.addToWorld();
		
		// The flak gun is handed to levelShare only after addToWorld, so the shared reference
		// always points at an entity already in the world.
		levelShare.setFlakPlayer(e);
		return e;
	}
	
	public Entity aliveDroid(Entity levelActor, float x, float y) {
		Entity e = world.createEntity();
		SpriteComponent spriteComponent = new SpriteComponent(atlas.droid[0]);
		spriteComponent.createAnimator(atlas.droid, 0).addAnimation(0, 0, 1).updateAnimation(0.1f);
		e.addComponent(spriteComponent);
		// The droid starts at the given x and y, not at the origin. Its transform is flagged dirty
		// like the flak gun's.
		TransformComponent tc = new TransformComponent(x, y);
		tc.setDirty(true);
		e.addComponent(tc);
		// The scale of 10 is set on the ScaledPositionComponent.
		e.addComponent(new ScaledPositionComponent().setScale(10));
		e.addComponent(new KindComponent(UnitKind.DROID));
		e.addComponent(new ScoreComponent(103));
		e.addComponent(new ProjectileComponent());
		e.addToWorld();
		
		// Like the flak gun, the droid is handed to levelShare only after it is in the world.
		levelShare.setDroid(e);
		return e;
	}	
	
	
	
}
