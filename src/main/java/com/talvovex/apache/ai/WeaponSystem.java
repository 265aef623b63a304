/*
 * Runs once per step for each entity that has a WeaponComponent, and spawns that entity's bullets
 * through EntityFactory when its weapon is ready. The KindComponent unit kind picks the behaviour.
 * Player guns fire from the first switch unless LevelShare reports full energy, in which case only
 * the special gun fires, and enemy and boss weapons fire from a second switch that runs either
 * way. Burst weapons keep their state in the component's shot counter and set a cooldown before
 * tryFire() closes the ready branch. While not ready, the flak droid and two boss turrets turn
 * their barrels, and every path ends by ticking the weapon with the frame delta.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.WeaponValues;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;

public class WeaponSystem extends EntityProcessingSystem
{
	/**
	 * Injected by Artemis when the world initializes. process only null-checks the kind component,
	 * so each case that reads the sprite, transform or projectile assumes the entity carries it.
	 */
	@Mapper private ComponentMapper<WeaponComponent> shooterMapper;
	@Mapper private ComponentMapper<TransformComponent> transformMapper;
	@Mapper private ComponentMapper<KindComponent> kindMapper;
	@Mapper private ComponentMapper<SpriteComponent> spriteMapper;
	@Mapper private ComponentMapper<ProjectileComponent> projectileMapper;
	
	/**
	 * Set once in the constructor and only read in process. They supply bullet creation, level
	 * state such as energy, the player and the boss stop flag, atlas region sizes and the
	 * per-level quantity tables.
	 */
	private EntityFactory entityFactory = null;
	private LevelShare levelShare = null;
	private R.GameAtlas gameAtlas = null;
	private WeaponValues weaponValues = null;
	
	/**
	 * Looked up once from the game scene's resources at construction and later played through
	 * AudioManager's sound queue, so only the player gun, flak, laser and special gun cases make a
	 * sound here.
	 */
	private Sound gunSound = null;
	private Sound flakSound = null;
	private Sound laserSound = null;
	private Sound specialGunSound = null;
	
	/**
	 * Aspect.getAspectForAll takes a generic varargs of component classes, which otherwise raises
	 * an unchecked warning at this call.
	 */
	@SuppressWarnings("unchecked")
	public WeaponSystem(EntityFactory entityFactory, WeaponValues weaponValues, LevelShare levelShare, R.GameAtlas gameAtlas)
	{
		// Only WeaponComponent is required, so entities without a kind, sprite or projectile
		// component are still processed; the kind then defaults to NONE below.
		super(Aspect.getAspectForAll(WeaponComponent.class));	
		this.entityFactory = entityFactory;
		this.weaponValues = weaponValues;
		this.levelShare = levelShare;
		// Dereferences levelShare and its UI game scene right away, so both must exist and the
		// sound assets must already be loaded when the system is built.
		gunSound = this.levelShare.getUiGameScene().getResources().get(G.r.soundGun, Sound.class);
        flakSound = this.levelShare.getUiGameScene().getResources().get(G.r.soundFlak, Sound.class);
        laserSound = this.levelShare.getUiGameScene().getResources().get(G.r.soundLaser, Sound.class);
        specialGunSound = this.levelShare.getUiGameScene().getResources().get(G.r.soundSpecialGun, Sound.class);
        this.gameAtlas = gameAtlas;
	}

	@Override
	protected void process(Entity e)
	{
		// Read once and used at the end for both the flak barrel turn and the weapon tick.
		float delta = world.getDelta();
		WeaponComponent shooter = shooterMapper.get(e);
		SpriteComponent sprite = spriteMapper.get(e);
		TransformComponent transfrom = transformMapper.get(e);
		KindComponent kind = kindMapper.get(e);
		// NONE matches no case in either switch, so an entity without a kind fires nothing but
		// still goes through tryFire() and tick().
		KindComponent.UnitKind unitKind = KindComponent.UnitKind.NONE;
		if (kind != null) unitKind = kind.getKind();
		if (shooter.isReady())
		{
			// Full energy skips the whole player switch, so normal, rocket and boom guns stay
			// silent and only the special gun fires; the enemy switch below runs regardless.
			if(!levelShare.isFullEnergy())
			{
				switch (unitKind) 
				{
				case NORMAL_GUN_PLAYER:
				    AudioManager.playSoundQueue(gunSound);
					// Plays the shooting animation once, over 0.25 (presumably seconds) as passed
					// to the animator.
					sprite.getAnimator().playOnce(0.25f);
					// Bullet count is the table value for the configured gun level plus the
					// level's bonus count, capped by the table's entry at index 69. A count of 0
					// or less fires no bullets.
					int bulletGun = weaponValues.i(U.KI_GUN_QUANTITY[G.config.getLevelGun()]) + levelShare.getNumberGun();
					if(bulletGun > weaponValues.i(U.KI_GUN_QUANTITY[69])) bulletGun = weaponValues.i(U.KI_GUN_QUANTITY[69]);
					for(int i = 0; i < bulletGun; i++)
					{
						// Spreads bullets symmetrically about the gun's centre line. For 3
						// bullets, bulletGun/2 is 1 and (3+1)%2 is 0, giving offsets -1, 0, 1. For
						// 4 bullets it gives -1.5, -0.5, 0.5, 1.5. Each unit of offset is 6 in y.
						float offset = i - (bulletGun/2) + ((bulletGun + 1) % 2)/(float)2;
						entityFactory.createBulletNormalPlayer(shooter.getTier(), transfrom.getX(), transfrom.getY() + 6*offset);
					}
					break;
				case ROCKET_GUN_PLAYER:
					// Same count rule as the normal gun, using the rocket table, the rocket level
					// and the rocket bonus.
					int bulletRocket = weaponValues.i(U.KI_ROCKET_QUANTITY[G.config.getLevelRocket()]) + levelShare.getNumberRocket();
					if(bulletRocket > weaponValues.i(U.KI_ROCKET_QUANTITY[69])) bulletRocket = weaponValues.i(U.KI_ROCKET_QUANTITY[69]);
					for(int i = 0; i < bulletRocket; i++)
					{
						float offset = i - (bulletRocket/2) + ((bulletRocket + 1) % 2)/(float)2;
						// Rockets sit 12 apart in y and fan out by pi/36 per unit of offset around
						// -pi/2. Three rockets get offsets -1, 0, 1 and angles -pi/2+pi/36, -pi/2
						// and -pi/2-pi/36.
						entityFactory.createBulletRocketPlayer(shooter.getTier(), transfrom.getX(), transfrom.getY() + 12*offset, (float) -Math.PI/2 - offset * ((float)Math.PI/36));
					}
					break;
				case BOOM_GUN_PLAYER:
					// Same count rule again with the boom table; here the count is the burst
					// length rather than bullets per shot.
					int bulletBoom = weaponValues.i(U.KI_BOOM_QUANTITY[G.config.getLevelBoom()]) + levelShare.getNumberBoom();
					if(bulletBoom > weaponValues.i(U.KI_BOOM_QUANTITY[69])) bulletBoom = weaponValues.i(U.KI_BOOM_QUANTITY[69]);
					// Burst counter. Each shot increments shots; reaching bulletBoom ends the
					// burst with a 2 second pause, otherwise the next shot follows 0.1 s later.
					// Only an exact match ends the burst. Cooldowns are set before
					// shooter.tryFire() at the end of the ready branch.
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == bulletBoom)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.1f);
					// One bomb per shot, created from the shooter's position and two more points
					// offset from it by (-100, -50) and (-75, -320).
					entityFactory.createBulletBoomPlayer(shooter.getTier(), new Vector2(transfrom.getX(), transfrom.getY()), new Vector2(transfrom.getX() - 100, transfrom.getY() - 50), new Vector2(transfrom.getX() - 75, transfrom.getY() - 320), 1f);
					break;
				case MISSLE_GUN_DROID:
					// Fixed direction of -100 degrees converted to radians, about -1.745.
					entityFactory.createBulletMissleDroid(shooter.getTier(), transfrom.getX(), transfrom.getY(), (float)-Math.PI/180*100);
					break;
				case FLAK_GUN_DROID:
				    AudioManager.playSoundQueue(flakSound);
					// Picks a random point with x in [0, 960) and y in [0, 640) and aims at it.
					// -atan2(dx, dy) gives 0 for a point straight above and -pi/2 for a point
					// straight to the right.
					int x = G.rand.nextInt(960);
					int y = G.rand.nextInt(640);
					float rotationFlak = (float) -Math.atan2(x - transfrom.getX(), y -transfrom.getY());
					transfrom.setTargetRotation(rotationFlak);
					
					// The visible flag doubles as the turn direction for the idle branch below. It
					// is true when the new target rotation is above the current rotation, so the
					// rotation rises toward it, and false so it falls toward it.
					if(rotationFlak - transfrom.getRotation() > 0) transfrom.setVisible(true);
					else transfrom.setVisible(false);
					
					// muzzle of the left or right barrel, rotated with the gun
					Vector2 point;
					// Uses the current barrel rotation, not the target just chosen, so the muzzle
					// and bullet follow where the barrel points now.
					if(G.rand.nextBoolean()) point = Helper.rotatePoint(transfrom.getX() - 1, transfrom.getY() - 15.5f, transfrom.getX() - 13.5f, transfrom.getY() + gameAtlas.flakGunDroid.getRegionHeight(), transfrom.getRotation());
					else point = Helper.rotatePoint(transfrom.getX() - 1, transfrom.getY() - 15.5f, transfrom.getX() + 13.5f, transfrom.getY() + gameAtlas.flakGunDroid.getRegionHeight(), transfrom.getRotation());
					// The bullet leaves the chosen muzzle with the barrel's current rotation.
					entityFactory.createBulletFlakDroid(shooter.getTier(), point.x, point.y, transfrom.getRotation());
					break;
				case LASER_GUN_DROID:
				    AudioManager.playSoundQueue(laserSound);
					// Passes the shooter entity itself to the factory along with a fixed -pi/2
					// direction.
					entityFactory.createBulletLaserDroid(shooter.getTier(), transfrom.getX(), transfrom.getY(), e, (float)-Math.PI/2);
					break;
				default:
					break;
				}
				
			}else if(unitKind ==  KindComponent.UnitKind.SPECIAL_GUN_PLAYER){// if full energy
				AudioManager.playSoundQueue(specialGunSound);
				// Three bullets get offsets -1, 0, 1, 12 apart in y, in a fan of pi/14 per unit
				// around -pi/2. That is wider than the rocket fan's pi/36.
				int bulletSpecial = 3;
				
				for(int i = 0; i < 3; i++)
				{
					float offset = i - (bulletSpecial/2) + ((bulletSpecial + 1) % 2)/(float)2;
					entityFactory.createBulletSpecial(shooter.getTier(), transfrom.getX(), transfrom.getY() + 12*offset, (float) -Math.PI/2 - offset * ((float)Math.PI/14));
				}
			}
			
			// Player kinds fall to default here, so each entity fires from at most one of the two
			// switches. Cases that set no cooldown keep whatever tryFire() and tick() apply.
			switch (unitKind) 
			{
			case AIR_DUMB_MOB1:
				// Aiming cases fetch the player from LevelShare on each shot, so they track the
				// player's current position.
				Entity player1 = levelShare.getEntityPlayer();
				// Like the other aiming cases, it holds fire while the player is missing or down.
				if(player1 == null || !player1.isEnabled()) break;
				TransformComponent playerTrans = transformMapper.get(levelShare.getEntityPlayer());
				// Aim angle toward the player with the same convention as the flak turret: 0
				// straight up, -pi/2 to the right.
				float angle = (float) -Math.atan2(playerTrans.getX() - transfrom.getX(), playerTrans.getY() - transfrom.getY());
				entityFactory.createBulletNormalAirDumbMob1(shooter.getTier(), transfrom.getX(), transfrom.getY(),  angle, sprite.isFlipX());
				break;
			case AIR_DUMB_MOB2:
				// Unaimed shot; only the sprite's horizontal flip is passed, as in the other
				// non-aiming mob cases.
				entityFactory.createBulletNormalAirDumbMob2(shooter.getTier(), transfrom.getX(), transfrom.getY(), sprite.isFlipX());
				break;
			case AIR_DUMB_MOB3:
				Entity player3 = levelShare.getEntityPlayer();
				if(player3 != null && player3.isEnabled())
				{
					TransformComponent playerTrans3 = transformMapper.get(player3);
					// Passes the player's position rather than an angle, leaving the aiming to the
					// factory.
					entityFactory.createBulletPurpleAirDumbMob3(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX(), playerTrans3.getX(), playerTrans3.getY());
				}
				break;
			case AIR_DUMB_MOB4:
				Entity player4 = levelShare.getEntityPlayer();
				if(player4 != null && player4.isEnabled())
				{
					TransformComponent playerTrans4 = transformMapper.get(player4);
					entityFactory.createBulletPurpleAirDumbMob4(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX(), playerTrans4.getX(), playerTrans4.getY());
				}
				break;
			case AIR_DUMB_MOB5:
				entityFactory.createBulletNormalAirDumbMob5(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX());
				break;
			case PURPLE_GUN_AIR_DUMB_MOB5:
				Entity player5 = levelShare.getEntityPlayer();
				if(player5 != null && player5.isEnabled())
				{
					TransformComponent playerTrans5 = transformMapper.get(player5);
					entityFactory.createBulletPurpleAirDumbMob5(shooter.getTier(),transfrom.getX(), transfrom.getY() ,playerTrans5.getX(), playerTrans5.getY());
				}
				break;
			case AIR_DUMB_MOB6:
				entityFactory.createBulletNormalAirDumbMob6(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX());
				break;
			case PURPLE_GUN_AIR_DUMB_MOB6:
				Entity player6 = levelShare.getEntityPlayer();
				if(player6 != null && player6.isEnabled())
				{
					TransformComponent playerTrans6 = transformMapper.get(player6);
					entityFactory.createBulletPurpleAirDumbMob6(shooter.getTier(),transfrom.getX(), transfrom.getY(), playerTrans6.getX(), playerTrans6.getY());
				}
				break;
			case AIR_BIG_MOB1:
				Entity player7 = levelShare.getEntityPlayer();
				if(player7 != null && player7.isEnabled())
				{
					TransformComponent playerTrans7 = transformMapper.get(player7);
					// Two missiles from fixed offsets on each side of the body, both starting at
					// pi/2 and given the player's position.
					entityFactory.createBulletMissleAirBigMob1(shooter.getTier(),transfrom.getX() - 50, transfrom.getY() - 35, (float)Math.PI/2, playerTrans7.getX(), playerTrans7.getY());
					entityFactory.createBulletMissleAirBigMob1(shooter.getTier(),transfrom.getX() + 45, transfrom.getY() - 30, (float)Math.PI/2, playerTrans7.getX(), playerTrans7.getY());
				}
				break;
			case AIR_BIG_MOB2:
				// Five-shot burst. Shots 1 to 4 set a 0.1 s cooldown, and the fifth resets the
				// counter and waits 2 s.
				shooter.setShots(shooter.getShots() + 1);
				if(shooter.getShots() == 5)
				{
					shooter.setShots(0);
					shooter.setCooldown(2);
				}
				else shooter.setCooldown(0.1f);
				entityFactory.createBulletMissleAirBigMob2(shooter.getTier(),transfrom.getX(), transfrom.getY() + 30, (float)Math.PI/2);
				break;
			case AIR_JET_MOB1:
				entityFactory.createBulletMissleAirJetMob1(shooter.getTier(),transfrom.getX(), transfrom.getY(), transfrom.getRotation(), sprite.isFlipY());
				break;
			case AIR_JET_MOB2:
				Entity player8 = levelShare.getEntityPlayer();
				if(player8 != null && player8.isEnabled())
				{
					TransformComponent playerTrans8 = transformMapper.get(player8);
					entityFactory.createBulletMissleAirJetMob2(shooter.getTier(),transfrom.getX(), transfrom.getY(), transfrom.getRotation(), sprite.isFlipY(), playerTrans8.getX(), playerTrans8.getY());
				}
				break;
			case AIR_TRANSFER_MOB1:
				entityFactory.createBulletNormalAirTransferMob1(shooter.getTier(),transfrom.getX(), transfrom.getY());
				break;
			case RANGE_GROUND_MOB1:
				Entity player9 = levelShare.getEntityPlayer();
				if(player9 != null && player9.isEnabled())
				{
					TransformComponent playerTrans9 = transformMapper.get(player9);
					entityFactory.createBulletMissleRangeGroundMob1(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX(), playerTrans9.getX(), playerTrans9.getY());
				}
				break;
			case RANGE_GROUND_MOB2:
				shooter.setShots(shooter.getShots() + 1);
				// Three-shot burst with the same 0.1 s spacing and 2 s pause.
				if(shooter.getShots() == 3)
				{
					shooter.setShots(0);
					shooter.setCooldown(2);
				}
				else shooter.setCooldown(0.1f);
				entityFactory.createBulletMissleRangeGroundMob2(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX());
				break;
			case NORMAL_GUN_TANK_GROUND_MOB1:
			case NORMAL_GUN_TANK_GROUND_MOB2:
				// These tanks spawn nothing here. They switch their own ProjectileComponent to
				// tracking, so they need that component.
				ProjectileComponent tracking = projectileMapper.get(e);
				tracking.setTracking(true);
				break;
			case TANK_GROUND_MOB2:
				entityFactory.createBulletMissleTankGroundMob2(shooter.getTier(),transfrom.getX(), transfrom.getY(), sprite.isFlipX());
				break;	
			case HELICOPTER_MOB1:
				// The three helicopter kinds fire one missile each at a fixed pi/4.
				entityFactory.createBulletMissleHelicopter1(shooter.getTier(),transfrom.getX(), transfrom.getY(), (float) Math.PI/4);
				break;
			case HELICOPTER_MOB2:
				entityFactory.createBulletMissleHelicopter2(shooter.getTier(),transfrom.getX(), transfrom.getY(), (float) Math.PI/4);
				break;
			case HELICOPTER_MOB3:
				entityFactory.createBulletMissleHelicopter3(shooter.getTier(),transfrom.getX(), transfrom.getY(), (float) Math.PI/4);
				break;
			case BOSS_BIG_HELICOPTER:
				// Boss weapons in this switch are gated on LevelShare's stop-fire flag.
				// GUN_MISSLE_DOWN_BOSS_EYE and GUN_LASER_BOSS_EYE have no such check.
				if(!levelShare.isStopFireBoss())
				{
					// Three missiles from one point at 2pi/5, pi/2 and pi/3, that is 72, 90 and 60
					// degrees.
					entityFactory.createBulletMissleBossBigHelicopter(shooter.getTier(), transfrom.getX() - 60, transfrom.getY() + 90, (float)Math.PI * 2 / 5);
					entityFactory.createBulletMissleBossBigHelicopter(shooter.getTier(), transfrom.getX() - 60, transfrom.getY() + 90, (float)Math.PI / 2);
					entityFactory.createBulletMissleBossBigHelicopter(shooter.getTier(), transfrom.getX() - 60, transfrom.getY() + 90, (float)Math.PI / 3);
				}
				break;
			case GUN_BOSS_BIG_HELICOPTER:
				if(!levelShare.isStopFireBoss())
				{
					Entity player10 = levelShare.getEntityPlayer();
					if(player10 != null && player10.isEnabled())
					{
						TransformComponent playerTrans10 = transformMapper.get(player10);
						entityFactory.createBulletBossBigHelicopter(shooter.getTier(), transfrom.getX(), transfrom.getY(), (float)Math.PI * 2 / 5, playerTrans10.getX(), playerTrans10.getY());
					}
				}
				break;
			case GUN_ELECTRIC_BOSS_BIG_HELICOPTER:
				if(!levelShare.isStopFireBoss())
				{
					// Five-shot burst, 0.1 s apart, then a 2 s pause, timing the muzzle flashes
					// that the idle branch keeps aimed.
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 5)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.1f);
					// The muzzle is rotated with the current barrel rotation. The bullet direction
					// subtracts the pi that the idle branch added.
					Vector2 electricPoint = Helper.rotatePoint(transfrom.getX(), transfrom.getY() + gameAtlas.gunElectricBossBigHelicopter.getRegionHeight() / 2 - 20, transfrom.getX(), transfrom.getY() - gameAtlas.gunElectricBossBigHelicopter.getRegionHeight() / 2, transfrom.getRotation());
					entityFactory.createBulletElectricBossBigHelicopter(shooter.getTier(), electricPoint.x, electricPoint.y, transfrom.getRotation() - (float)Math.PI);
				}
				break;
			case BOSS_HEADER:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 3)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.1f);
					// Two missiles from two fixed offsets, sharing one fixed angle, on each shot
					// of a three-shot burst.
					entityFactory.createBulletMissleBossHeader(shooter.getTier(),transfrom.getX() + 20, transfrom.getY() + 125, -4.3668137f);
					entityFactory.createBulletMissleBossHeader(shooter.getTier(),transfrom.getX() - 50, transfrom.getY() + 130, -4.3668137f);
				}
				break;
			case LASER_GUN_BOSS_HEADER:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					// Twenty-shot burst with zero cooldown between shots, then 2 s. The counter
					// advances before the player check, so shots taken while the player is missing
					// still count toward the 20.
					if(shooter.getShots() == 20)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0);
					Entity player13 = levelShare.getEntityPlayer();
					if(player13 != null && player13.isEnabled())
					{
						TransformComponent playerTrans13 = transformMapper.get(player13);
						float rotation = (float) -Math.atan2(playerTrans13.getX() - transfrom.getX(), playerTrans13.getY() - transfrom.getY());
						entityFactory.createBulletLaserBossHeader(shooter.getTier(),transfrom.getX(), transfrom.getY(), rotation);
					}
				}
				break;
			case GUN_ROCKET_BOSS_HEADER:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 5)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0);
					Entity player14 = levelShare.getEntityPlayer();
					if(player14 != null && player14.isEnabled())
					{
						TransformComponent playerTrans14 = transformMapper.get(player14);
						boolean random = G.rand.nextBoolean();
						// Angle swings from -pi by half a radian per shot, in a random direction.
						// On shot 2 it is -pi+1.0 or -pi-1.0. The fifth shot sees the counter
						// already reset to 0 and flies at -pi.
						float rotation = !random ? -(float)Math.PI + shooter.getShots() * 0.5f : -(float)Math.PI - shooter.getShots() * 0.5f;  
						entityFactory.createBulletRocketBossHeader(shooter.getTier(),transfrom.getX(), transfrom.getY(), rotation, playerTrans14.getX(), playerTrans14.getY());
					}
				}
				break;
			case GUN_FIRE_BOSS_KIROV:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 10)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.1f);
					sprite.getAnimator().playOnce(0.075f);
					// Random step 0 to 10 in 4-degree (pi/45) increments added to a fixed base
					// angle, giving a spread of up to 40 degrees over a ten-shot burst.
					int distance = G.rand.nextInt(11);
					entityFactory.createBulletFireBossKirov(shooter.getTier(), transfrom.getX(), transfrom.getY(), distance * (float)Math.PI / 45 + 1.1810498f);
				}
				break;
			case GUN_AIR_MINE_BOSS_KIROV:
				if(!levelShare.isStopFireBoss())
				{
					Entity player15 = levelShare.getEntityPlayer();
					if(player15 != null && player15.isEnabled())
					{
						TransformComponent playerTrans15 = transformMapper.get(player15);
						float rotationGun = (float) -Math.atan2(playerTrans15.getX() - transfrom.getX(), playerTrans15.getY() - transfrom.getY());
						// Destination x is halfway between the boss and the player and destination
						// y is 300 above the boss. All three mines share that point and the
						// player's position and start from offsets 0, -60 and +50 in x.
						Vector2 destination = new Vector2(transfrom.getX() - (transfrom.getX() - playerTrans15.getX()) / 2 , transfrom.getY() + 300);
						entityFactory.createBulletAirMineBossKirov(shooter.getTier(), new Vector2(transfrom.getX(), transfrom.getY()), destination, new Vector2(playerTrans15.getX(), playerTrans15.getY()), rotationGun);
						entityFactory.createBulletAirMineBossKirov(shooter.getTier(), new Vector2(transfrom.getX() - 60, transfrom.getY()), destination, new Vector2(playerTrans15.getX(), playerTrans15.getY()), rotationGun);
						entityFactory.createBulletAirMineBossKirov(shooter.getTier(), new Vector2(transfrom.getX() + 50, transfrom.getY()), destination, new Vector2(playerTrans15.getX(), playerTrans15.getY()), rotationGun);
					}
				}
				break;
			case GUN_MISSLE_BOSS_KIROV:
				if(!levelShare.isStopFireBoss())
				{
					// The counter advances before the player check, as in the laser header case.
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 3)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.2f);
					Entity player16 = levelShare.getEntityPlayer();
					if(player16 != null && player16.isEnabled())
					{
						TransformComponent playerTrans16 = transformMapper.get(player16);
						float rotationGunMissle = (float) -Math.atan2(playerTrans16.getX() - transfrom.getX(), playerTrans16.getY() - transfrom.getY());
						// Each missile of the burst starts 13 higher than the last: shots 1 and 2
						// give +13 and +26. The third has its counter reset to 0 and starts at +0.
						// The direction is a fixed 2pi/3.
						entityFactory.createBulletMissleBossKirov(shooter.getTier(),transfrom.getX(), transfrom.getY() + shooter.getShots() * 13, (float)(2*Math.PI)/3);
					}
				}
				break;
			case GUN_MISSLE_UP_BOSS_EYE:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					
					if(shooter.getShots() == 3)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.2f);
					sprite.getAnimator().playOnce(0.2f);
					// Each shot shifts 5 left and steepens slightly. Shot 1 gives -pi/3.6 at x-5,
					// shot 2 gives -pi/3.7 at x-10, and the third has its counter reset and gives
					// -pi/3.5 at x.
					entityFactory.createBulletMissleBossEye(shooter.getTier(), transfrom.getX() - shooter.getShots() * 5, transfrom.getY(), -(float)Math.PI / (3.5f + shooter.getShots() * 0.1f));
				}
				break;
			case GUN_MISSLE_DOWN_BOSS_EYE:
				shooter.setShots(shooter.getShots() + 1);
				if(shooter.getShots() == 3)
				{
					shooter.setShots(0);
					shooter.setCooldown(2);
				}
				else shooter.setCooldown(0.2f);
				sprite.getAnimator().playOnce(0.2f);
				// Same three-shot pattern as the upper gun with a base divisor of 1.4, so angles
				// near -pi/1.5. It fires even while the stop-fire flag is set.
				entityFactory.createBulletMissleBossEye(shooter.getTier(), transfrom.getX() - shooter.getShots() * 5, transfrom.getY(), -(float)Math.PI / (1.4f + shooter.getShots() * 0.1f));
				break;	
			case GUN_LASER_BOSS_EYE:
				// One laser, with the shooter entity passed to the factory, then a 7 s cooldown.
				// It has no burst and no stop-fire check.
				shooter.setCooldown(7);
				entityFactory.createBulletLaserBossEye(shooter.getTier(),transfrom.getX(), transfrom.getY(), e, 0);
				break;
			case GUN_BALL_BOSS_EYE:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					// The first shot of a five-shot burst plays the opening animation and the
					// fifth plays the alternate one. Every shot is aimed at the player's current
					// position.
					if(shooter.getShots() == 5)
					{
						sprite.getAnimator().playOnceAlt(0.5f);
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else if (shooter.getShots() == 1) 
					{
						sprite.getAnimator().playOnce(0.5f);
						shooter.setCooldown(0.2f);
					}
					else shooter.setCooldown(0.2f);
					
					Entity player17 = levelShare.getEntityPlayer();
					if(player17 != null && player17.isEnabled())
					{
						TransformComponent playerTrans17 = transformMapper.get(player17);
						float rotationGunBall = (float) -Math.atan2(playerTrans17.getX() - transfrom.getX(), playerTrans17.getY() - transfrom.getY());
						entityFactory.createBulletBallBossEye(shooter.getTier(), transfrom.getX(), transfrom.getY(), rotationGunBall);
					}
				}
				break;
			case GUN_MISSLE_BOSS_STEATH_BOMBER:
				if(!levelShare.isStopFireBoss())
				{
					// Angles are HALF_PI + i*0.5*(i%3-1). For i = 0 to 5 the term is 0, 0, 1.0,
					// -1.5, 0, 2.5, so three of the six missiles fly at pi/2 and the others at
					// pi/2+1, pi/2-1.5 and pi/2+2.5.
					for(int i = 0; i < 6; i++) entityFactory.createBulletMissleBossSteathBomber(shooter.getTier(), transfrom.getX(), transfrom.getY(), MathUtils.HALF_PI + i * 0.5f * (i % 3 - 1));
				}
				break;
			case GUN_FLASH_BOMB_BOSS_STEATH_BOMBER:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 2)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.2f);
					sprite.getAnimator().playOnce(0.075f);
					// The divisor is 2 plus three uniform values in [0, 1), so it lies in [2, 5)
					// and clusters near 3.5. The angle therefore falls between pi/5 and pi/2.
					entityFactory.createBulletFlashBombBossSteathBomber(shooter.getTier(), transfrom.getX(), transfrom.getY(), (float) Math.PI / (2 + G.rand.nextFloat() + G.rand.nextFloat() + G.rand.nextFloat()));
				}
				break;
			case GUN_GALTING_BOSS_STEATH_BOMBER:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					// Ten-shot burst, 0.1 s apart, with a 3 s pause rather than the usual 2.
					if(shooter.getShots() == 10)
					{
						shooter.setShots(0);
						shooter.setCooldown(3);
					}
					else shooter.setCooldown(0.1f);
					sprite.getAnimator().playOnce(0.075f);
					entityFactory.createBulletGaltingBossSteathBomber(shooter.getTier(), transfrom.getX(), transfrom.getY(), 1.4612058f);
				}
				break;
			case BOSS_BOAT:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 5)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.2f);
					// Five-shot burst of missiles from a fixed offset at 2pi/5.
					entityFactory.createBulletMissleBossBoat(shooter.getTier(),transfrom.getX() - 90, transfrom.getY() + 120, (float)Math.PI * 2 / 5);
				}
				break;
			case GUN_BOSS_BOAT:
				if(!levelShare.isStopFireBoss())
				{
					sprite.getAnimator().playOnce(0.2f);
					// Passes the weapon component's fuse time on to the bullet.
					entityFactory.createBulletBossBoat(shooter.getTier(), transfrom.getX(), transfrom.getY(), (float)Math.PI / 3, shooter.getFuseTime());
				}
				break;
			case WHEEL_BOSS_BOAT:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					// A twelve-step cycle. Step 1 plays the thunder effect and waits 1 s. Steps 2
					// to 11 each drop one meteor 0.1 s apart. Step 12 resets and pauses 2 s
					// without a meteor, so each cycle drops ten meteors.
					if(shooter.getShots() == 12)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else if(shooter.getShots() == 1) 
					{
						G.effManager.playEffect(G.t.effThunder, 627, 700);
						shooter.setCooldown(1);
					}
					else
					{
						shooter.setCooldown(0.1f);
						// Meteor x is random in [480, 1440). It starts half its region height
						// above y 640 and travels at -pi/3.
						entityFactory.createBulletToDirection(gameAtlas.bulletMeteorBossBoat, true, 800, shooter.getTier(), G.rand.nextInt(960) + 480
								, gameAtlas.bulletMeteorBossBoat.getRegionHeight()/2 + 640, -(float)Math.PI / 3);
					}
				}
				break;
			case BOSS_STEEL_MAN:
				if(!levelShare.isStopFireBoss())
				{
					ProjectileComponent projectile = projectileMapper.get(e);
					// Reads the shot counter without changing it. While it is below 3, each ready
					// step clears the projectile's broken flag and replays the shield animation.
					if(shooter.getShots() < 3)
					{
						projectile.setBroken(false);
						SpriteComponent spriteShield = spriteMapper.get(e);
						spriteShield.getAnimator().playOnce(0.6f);
					}
				}
				break;
			case BOSS_IRON:
				if(!levelShare.isStopFireBoss())
				{
					Entity player25 = levelShare.getEntityPlayer();
					if(player25 != null && player25.isEnabled())
					{
						TransformComponent playerTrans25 = transformMapper.get(player25);
						// Unlike most burst cases, the counter only advances when the player is
						// present, so a missing player pauses the burst instead of using it up.
						shooter.setShots(shooter.getShots() + 1);
						if(shooter.getShots() == 5)
						{
							shooter.setShots(0);
							shooter.setCooldown(2);
						}
						else shooter.setCooldown(0.2f);
						entityFactory.createBulletElectricBossIron(shooter.getTier(), transfrom.getX() - 35, transfrom.getY() + 130, (float) Math.PI / 6, playerTrans25.getX(), playerTrans25.getY());
					}
				}
				break;
			case GUN_MISSLE_BOSS_IRON:
				if(!levelShare.isStopFireBoss())
				{
					// Six missiles in two mirrored groups. Three from the shooter at 0, pi/6 and
					// pi/9, and three from 125 to the right at 0, -pi/6 and -pi/9.
					entityFactory.createBulletMissleBossIron(shooter.getTier(), transfrom.getX(), transfrom.getY(), 0);
					entityFactory.createBulletMissleBossIron(shooter.getTier(), transfrom.getX(), transfrom.getY(), (float) Math.PI / 6);
					entityFactory.createBulletMissleBossIron(shooter.getTier(), transfrom.getX(), transfrom.getY(), (float) Math.PI / 9);
					entityFactory.createBulletMissleBossIron(shooter.getTier(), transfrom.getX() + 125, transfrom.getY(), 0);
					entityFactory.createBulletMissleBossIron(shooter.getTier(), transfrom.getX() + 125, transfrom.getY(), -(float) Math.PI / 6);
					entityFactory.createBulletMissleBossIron(shooter.getTier(), transfrom.getX() + 125, transfrom.getY(), -(float) Math.PI / 9);
				}
				break;
			case GUN_ROCKET_BOSS_IRON:
				if(!levelShare.isStopFireBoss())
				{
					sprite.getAnimator().playOnce(0.1f);
					shooter.setShots(shooter.getShots() + 1);
					// Five-shot burst with 0.11 s spacing.
					if(shooter.getShots() == 5)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.11f);
					entityFactory.createBulletRocketBossIron(shooter.getTier(), transfrom.getX(), transfrom.getY());
				}
				break;
			case BOSS_FINAL:
				if(!levelShare.isStopFireBoss())
				{
					// Three missiles 60 apart in x, all 150 below the boss, at -pi.
					entityFactory.createBulletMissleBossFinal(shooter.getTier(), transfrom.getX() - 12, transfrom.getY() - 150, -(float)Math.PI);
					entityFactory.createBulletMissleBossFinal(shooter.getTier(), transfrom.getX() + 48, transfrom.getY() - 150, -(float)Math.PI);
					entityFactory.createBulletMissleBossFinal(shooter.getTier(), transfrom.getX() + 108, transfrom.getY() - 150, -(float)Math.PI);
				}
				break;
			case GUN_ELECTRIC_BOSS_FINAL:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 5)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.1f);
					// The counter advances before the player check; the aim is taken fresh from
					// the player's position on each shot.
					Entity player31 = levelShare.getEntityPlayer();
					if(player31 != null && player31.isEnabled())
					{
						TransformComponent playerTrans31 = transformMapper.get(player31);
						float rotationGunBall = (float) -Math.atan2(playerTrans31.getX() - transfrom.getX(), playerTrans31.getY() - transfrom.getY());
						entityFactory.createBulletElectricBossFinal(shooter.getTier(), transfrom.getX(), transfrom.getY(), rotationGunBall);
					}
				}
				break;
			case GUN_JET_FIRE_BOSS_FINAL:
				if(!levelShare.isStopFireBoss())
				{
					// One jet-fire attack, with the shooter entity passed first, then an 8 s
					// cooldown.
					shooter.setCooldown(8);
					entityFactory.createBulletJetFireBossFinal(e, shooter.getTier(), transfrom.getX(), transfrom.getY());
				}
				break;
			case GUN_GALTING_BOSS_FINAL:
				if(!levelShare.isStopFireBoss())
				{
					shooter.setShots(shooter.getShots() + 1);
					if(shooter.getShots() == 5)
					{
						shooter.setShots(0);
						shooter.setCooldown(2);
					}
					else shooter.setCooldown(0.1f);
					// The muzzle is placed and the direction chosen the same way as for the
					// electric helicopter gun, using this gun's region height with +8 instead of
					// -20.
					Vector2 galtingPoint = Helper.rotatePoint(transfrom.getX(), transfrom.getY() + gameAtlas.gunGaltingBossFinal.getRegionHeight() / 2 + 8, transfrom.getX(), transfrom.getY() - gameAtlas.gunGaltingBossFinal.getRegionHeight() / 2, transfrom.getRotation());
					entityFactory.createBulletGaltingBossFinal(shooter.getTier(), galtingPoint.x, galtingPoint.y, transfrom.getRotation() - (float)Math.PI);
				}
				break;	
			default:
				break;
			}
			// Runs for every ready entity, including those whose case fired nothing because the
			// player was missing, the stop-fire flag was set or the kind was unmatched.
			shooter.tryFire();
		}
		else if(unitKind == KindComponent.UnitKind.FLAK_GUN_DROID) 
		{
			// Idle flak turret turns its barrel rotation toward the target rotation picked at the last
			// shot, at pi radians per second. It only moves when the visible flag agrees with the
			// side the target is on.
			if ((transfrom.getTargetRotation() > transfrom.getRotation() && transfrom.isVisible())) transfrom.setRotation(transfrom.getRotation() + (float) Math.PI * delta);
	    	else if (transfrom.getTargetRotation() < transfrom.getRotation() && !transfrom.isVisible()) transfrom.setRotation(transfrom.getRotation() - (float) Math.PI * delta);
		}
		else if(unitKind == KindComponent.UnitKind.GUN_ELECTRIC_BOSS_BIG_HELICOPTER)
		{
			// While reloading, the turret keeps its barrel on the player each step, so the next
			// burst leaves pointing at the player.
			if(!levelShare.isStopFireBoss())
			{
				Entity player12 = levelShare.getEntityPlayer();
				if(player12 != null && player12.isEnabled())
				{
					TransformComponent playerTrans12 = transformMapper.get(levelShare.getEntityPlayer());
					// Barrel rotation is the aim angle plus pi, so a player straight below gives
					// rotation 0. When firing, the bullet direction is rotation - pi, which is the aim
					// angle again.
					transfrom.setRotation((float) -Math.atan2(playerTrans12.getX() - transfrom.getX(), playerTrans12.getY() - transfrom.getY()) + (float) Math.PI);
				}
			}
		}
		else if(unitKind == KindComponent.UnitKind.GUN_GALTING_BOSS_FINAL)
		{
			// Same tracking as the electric helicopter gun, using the same angle-plus-pi
			// convention that its firing case undoes.
			if(!levelShare.isStopFireBoss())
			{
				Entity player12 = levelShare.getEntityPlayer();
				if(player12 != null && player12.isEnabled())
				{
					TransformComponent playerTrans12 = transformMapper.get(levelShare.getEntityPlayer());
					transfrom.setRotation((float) -Math.atan2(playerTrans12.getX() - transfrom.getX(), playerTrans12.getY() - transfrom.getY()) + (float) Math.PI);
				}
			}
		}
		// Ticks every step, including the step that just called tryFire().
		shooter.tick(delta); 
	}

}
