package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.common.R;

/**
 * Builds bullet entities in world, using texture regions from atlas. Both fields must be non-null
 * before any create method runs, or the first call throws a NullPointerException. Every method
 * returns an entity that is already added to the world.
 */
public class EntityFactory {

	private World world = null;
	
	R.GameAtlas atlas = null;
	
	public Entity createBulletMissleDroid(int level, float x, float y, float an) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleDroid[0][0]);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			// Only this factory and createBulletRocketBossHeader mark the transform dirty when it
			// is created.
			c.setDirty(true);
			e.addComponent(c);
		}
		{
			// The velocity has length 800 for any an, because sin and cos of the same angle are
			// combined. Example: an = 0 gives (0, 800), and an = PI/2 gives (-800, 0). The
			// transform above receives the same an, so the heading and the motion stay paired.
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * 800f),
					(float) (Math.cos(an) * 800f));
			// Only the missile and rocket factories call setScale(400f). The straight and aimed
			// bullets never call it.
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_DROID);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_PLAYER);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			// The size comes from frame [0][0] alone. The sizes of other frames in the array are
			// not considered.
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleDroid[0][0].getRegionWidth(),
					atlas.bulletMissleDroid[0][0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		// Every component is attached before addToWorld. This way the world's systems see the full
		// component set when the entity is first added. A component attached after this call would
		// need the world to be told the entity changed.
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletMissleHelicopter1(int level, float x, float y, float an) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleHelicopterMob1[0]);
			c.createAnimator(atlas.bulletMissleHelicopterMob1, 0).setFrames(0, 0, 1).updateAnimation(0.075f);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * 800f),
					(float) (Math.cos(an) * 800f));
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			// The size comes from frame 0, the same frame the sprite starts on.
			PositionComponent c = new PositionComponent(
					atlas.bulletMissleHelicopterMob1[0].getRegionWidth(),
					atlas.bulletMissleHelicopterMob1[0].getRegionHeight());
			c.setStopped(true);
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	
	public Entity createBulletMissleHelicopter2(int level, float x, float y, float an) {
		Entity e = world.createEntity();
		
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleHelicopterMob2[0]);
			c.createAnimator(atlas.bulletMissleHelicopterMob2, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * 800f),
					(float) (Math.cos(an) * 800f));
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
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	public Entity createBulletMissleHelicopter3(int level, float x, float y, float an) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleHelicopterMob3[0]);
			c.createAnimator(atlas.bulletMissleHelicopterMob3, 0).setFrames(0, 0, 1, 2).updateAnimation(0.1f);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * 800f),
					(float) (Math.cos(an) * 800f));
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletMissleRangeGroundMob1(int level, float x, float y,
			boolean flip, float cooldown, float delay) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleRangeGroundMob1[0]);
			c.createAnimator(atlas.bulletMissleRangeGroundMob1, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			// The spawn point is offset from (x, y) by (+30, +20) with flip and by (-30, +10)
			// without it.
			float nx, ny, an;
			
			nx = flip ? x + 30 : x - 30;
			ny = flip ? y + 20 : y + 10;
			an = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			TransformComponent c = new TransformComponent(nx, ny, an);
			e.addComponent(c);
		}
		{
			float x2, y2, angle;
			// This angle must match the one given to the TransformComponent above, or the
			// transform angle and the direction of travel disagree. With flip it is PI/3 and the
			// velocity is about (-692.8, 400). Without flip it is -PI/3 and the velocity is about
			// (692.8, 400).
			angle = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			x2 = (float) (Math.sin(-angle) * 800f);
			y2 = (float) (Math.cos(angle) * 800f);
			
			ScaledPositionComponent c = new ScaledPositionComponent(x2, y2);
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			// Blocked, cooldown and delay are set only here and in createBulletRocketBossHeader,
			// the two factories that use BULLET_MISSLE_NO_TARGET_ENEMY. The caller's cooldown and
			// delay are passed through unchanged.
			c.setBlocked(true);
			c.setCooldown(cooldown);
			c.setDelay(delay);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	public Entity createBulletMissleRangeGroundMob2(int level, float x, float y,
			boolean flip) {
		Entity e = world.createEntity();
		{
			// This reuses the bulletMissleRangeGroundMob1 frames. Here flip is not passed to the
			// sprite; it only changes the spawn point and the angle below.
			SpriteComponent c = new SpriteComponent(atlas.bulletMissleRangeGroundMob1[0]);
			c.createAnimator(atlas.bulletMissleRangeGroundMob1, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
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
			// Must match the transform angle above. This gives the same two velocities as
			// createBulletMissleRangeGroundMob1: about (-692.8, 400) with flip and (692.8, 400)
			// without.
			angle = flip ? (float)(Math.PI / 3) : (float)-(Math.PI / 3);
			
			x2 = (float) (Math.sin(-angle) * 800f);
			y2 = (float) (Math.cos(angle) * 800f);
			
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
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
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
			c.createAnimator(atlas.bulletMissleTankGroundMob2, 0).setFrames(0, 0, 1, 2).updateAnimation(0.1f);
			e.addComponent(c);
		}
		{
			float nx, ny, an;
			
			// Both branches of ny add 10, so flip changes only the x offset of 40 and the angle.
			nx = flip ? x + 40 : x - 40;
			ny = flip ? y + 10 : y + 10;
			an = flip ? -(float)(Math.PI / 3) : (float)(Math.PI / 3);
			
			TransformComponent c = new TransformComponent(nx, ny, an);
			e.addComponent(c);
		}
		{
			float x2, y2, angle;
			// The signs are the reverse of the range mob factories. With flip the angle is -PI/3
			// and the velocity is about (692.8, 400). Without flip it is PI/3 and about (-692.8,
			// 400). Keep it in step with the transform angle above.
			angle = flip ? -(float)(Math.PI / 3) : (float)(Math.PI / 3);
			
			x2 = (float) (Math.sin(-angle) * 800f);
			y2 = (float) (Math.cos(angle) * 800f);
			
			ScaledPositionComponent c = new ScaledPositionComponent(x2, y2);
			e.addComponent(c.setScale(400f));
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_ENEMY);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirDumbMob1(int level, float x, float y,
			float an, boolean flip) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob1[0]);
			c.createAnimator(atlas.bulletNormalAirDumbMob1, 0).setFrames(0, 0, 1).updateAnimation(0.075f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * 800f),
					(float) (Math.cos(an) * 800f));
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB1);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirDumbMob2(int level, float x, float y,
			boolean flip) {
		Entity e = world.createEntity();
		{
			// This atlas entry is a single region, not a frame array, so no animator is created.
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob2);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// A horizontal shot at 800. With flip it moves toward negative x, matching the
			// mirrored sprite. It has no y velocity, and the transform has no angle.
			ScaledPositionComponent c = new ScaledPositionComponent(flip ? -800 : 800 , 0);
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB2);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	
	public Entity createBulletNormalAirDumbMob5(int level, float x, float y,
			boolean flip) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob5[0]);
			c.createAnimator(atlas.bulletNormalAirDumbMob5, 0).setFrames(0, 0, 1).updateAnimation(0.075f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// Same horizontal rule as createBulletNormalAirDumbMob2: -800 with flip, 800 without.
			ScaledPositionComponent c = new ScaledPositionComponent(flip ? -800 : 800 , 0);
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB5);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirDumbMob6(int level, float x, float y,
			boolean flip) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirDumbMob6[0]);
			c.createAnimator(atlas.bulletNormalAirDumbMob6, 0).setFrames(0, 0, 1).updateAnimation(0.075f);
			c.setFlipX(flip);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			ScaledPositionComponent c = new ScaledPositionComponent(flip ? -800 : 800 , 0);
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_DUMB_MOB6);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletNormalAirTransferMob1(int level, float x, float y) {
		Entity e = world.createEntity();
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalAirTransferMob1[0]);
			// Unlike the other animated bullets, no updateAnimation call follows setFrames here.
			c.createAnimator(atlas.bulletNormalAirTransferMob1, 0).setFrames(3, 0, 0, 0, 1);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// The ScaledPositionComponent is built with no velocity arguments.
			ScaledPositionComponent c = new ScaledPositionComponent();
			e.addComponent(c);
		}
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_NORMAL_AIR_TRANSFER_MOB1);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			// This is the only factory that sets a distance on its UnitComponent.
			c.setDistance(0.1f);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}

	public Entity createBulletNormalPlayer(int level, float x, float y) {
		Entity e = world.createEntity();
		{
			// The player bullet adds no KindComponent.
			SpriteComponent c = new SpriteComponent(atlas.bulletNormalPlayer);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y);
			e.addComponent(c);
		}
		{
			// A fixed velocity of 1200 along positive x, with no angle or flip input. The score of
			// 81 differs from the 50 used by every other factory here.
			ScaledPositionComponent c = new ScaledPositionComponent(1200, 0);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_PLAYER);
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
			// Purple bullets add no KindComponent, and they never call setStopped(true) on their
			// PositionComponent.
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
			// Aims the shot from (x, y) toward (px, py). With this an, sin(-an) is dx / len and
			// cos(an) is dy / len, so the -500 factor gives a speed of 500 along (px - x, py - y).
			// Example: a bullet at (100, 0) with target (0, 0) gives an = -PI/2 and a velocity of
			// (-500, 0). If the two points are the same, atan2(0, 0) is 0 and the shot moves at
			// (0, -500).
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-500f)), (float) (Math.cos(an) * (-500f)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob4(int level, float x, float y,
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
			float dx = x - px;
			float dy = y - py;
			// Same aiming rule as createBulletPurpleAirDumbMob3, but the -800 factor makes the
			// speed 800 instead of 500.
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-800f)), (float) (Math.cos(an) * (-800f)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob5(int level, float x, float y, float px, float py) {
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
			// Speed 800 toward (px, py). If the two points are the same, the shot moves at (0,
			// -800).
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-800f)), (float) (Math.cos(an) * (-800f)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleAirDumbMob6(int level, float x, float y, float px, float py) {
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
			// Speed 800 toward (px, py). If the two points are the same, the shot moves at (0,
			// -800).
			float an = (float) -Math.atan2(dx, dy);
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (-800f)), (float) (Math.cos(an) * (-800f)));
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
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
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	public Entity createBulletPurpleTankGroundMob1(int level, float x, float y,
			float an) {
		Entity e = world.createEntity();
		{
			// Like the other purple bullets, this one adds no KindComponent and its
			// PositionComponent is not stopped.
			SpriteComponent c = new SpriteComponent(atlas.bulletPurple);
			e.addComponent(c);
		}
		{
			TransformComponent c = new TransformComponent(x, y, an);
			e.addComponent(c);
		}
		{
			// The same angle-to-velocity rule as the missiles, speed 800, but setScale is not
			// called.
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * (800f)), (float) (Math.cos(an) * (800f)));
			e.addComponent(c);
		}
		{
			UnitComponent c = new UnitComponent(level);
			e.addComponent(c);
		}
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
			e.addComponent(c);
		}
		{
			PositionComponent c = new PositionComponent(
					atlas.bulletPurple.getRegionWidth(),
					atlas.bulletPurple.getRegionHeight());
			e.addComponent(c);
		}
		{
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
		
		e.addToWorld();
		return e;
	}
	
	
	public Entity createBulletRocketBossHeader(int level, float x, float y, 
			float an, float cooldown, float delay) {
		Entity e = world.createEntity();	
		
		// sprite
		{
			SpriteComponent c = new SpriteComponent(atlas.bulletRocketBossHeader[0]);
			c.createAnimator(atlas.bulletRocketBossHeader, 0).setFrames(0, 0, 1).updateAnimation(0.075f);
			e.addComponent(c);
		}
		
		// transformation
		{
			TransformComponent c = new TransformComponent(x, y, an);
			c.setDirty(true);
			e.addComponent(c);
		}
		
		// position
		{
			// The same length-800 velocity along an as the other missiles. The transform above
			// holds the same an.
			ScaledPositionComponent c = new ScaledPositionComponent(
					(float) (Math.sin(-an) * 800f),
					(float) (Math.cos(an) * 800f));
			e.addComponent(c.setScale(400f));
		}
		
		// kind
		{
			KindComponent c = new KindComponent(KindComponent.UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY);
			e.addComponent(c);
		}		
		
		// team
		{
			TeamComponent c = new TeamComponent(GameBalance.BULLET_ENEMY);
			e.addComponent(c);
		}
		
		// unit
		{
			UnitComponent c = new UnitComponent(level);
			// Same unit setup as createBulletMissleRangeGroundMob1: blocked, with the caller's
			// cooldown and delay.
			c.setBlocked(true);
			c.setCooldown(cooldown);
			c.setDelay(delay);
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
		
		// score
		{
			ScoreComponent c = new ScoreComponent(50);
			e.addComponent(c);
		}
	
		e.addToWorld();
		return e;
	}
	
	
}
