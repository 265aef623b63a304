package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ReloadComponent;
import com.talvovex.apache.component.ContainerComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.common.G;
import com.talvovex.common.R;

/**
 * Builds game entities. Each method creates an entity in world, attaches its components, adds it
 * to the world and returns it. world, levelValues, weaponValues, atlas and levelShare must be
 * non-null before any method is called. The level argument indexes the U key arrays, so it must be
 * a valid index for every array a method reads.
 */
public class EntityFactory {
	private World world = null;
	private LevelValues levelValues = null;
	private WeaponValues weaponValues = null;
	R.GameAtlas atlas = null;
	private LevelShare levelShare;
	public Entity aliveAirJetMob1(boolean isLeft,float positionY,int level){
		Entity airJetMob1 = world.createEntity();
		
		SpriteComponent com = new SpriteComponent(atlas.airJetMob1);
		com.setFlipY(isLeft);
		airJetMob1.addComponent(com);
		// isLeft puts the sprite centre half a width past x = 960, otherwise half a width before
		// 0, so one sprite edge starts on that line. The halving is integer division: a 75-wide
		// region gives 37, so isLeft spawns at x = 997.
		float xPos = isLeft ? atlas.airJetMob1.getRegionWidth()/2+960:-atlas.airJetMob1.getRegionWidth()/2;
		float rotation = 0;
		Entity airPlayer = levelShare.getEntityPlayer();
		// aim at the player while one is active
		if(airPlayer!= null && airPlayer.isEnabled()){
			TransformComponent airPlayerPos = airPlayer.getComponent(TransformComponent.class);
			// atan2 takes dx first, so the angle is measured from the +y axis, and rotation is its
			// negative. Example: jet at (1010, 300) and player at (510, 300) give atan2(500, 0) =
			// π/2, so rotation is -π/2 before the left-side turn.
			rotation = (float)-Math.atan2(xPos - airPlayerPos.getX(),positionY - airPlayerPos.getY());
		}
		// The extra π turns the drawn sprite around for the isLeft case, together with setFlipY
		// above. The movement vector below cancels it, so it never changes the travel direction.
		if(isLeft){
			rotation +=(float)Math.PI;
		}
		TransformComponent tranformComponent = new TransformComponent(xPos,positionY,rotation);
		tranformComponent.setDirty(true);
		airJetMob1.addComponent(tranformComponent);

		// The movement vector points from the spawn point toward the player, with length s =
		// KI_AIR_JET_MOB1_SPEED_MOVE. With θ = atan2(dx, dy), the non-left branch gives (-s·sin θ,
		// -s·cos θ). On the left branch the ±π here removes the π added to rotation, so both
		// branches give the same vector. Example: spawn (1010, 300), player (510, 300), s = 200
		// gives θ = π/2 and vector (-200, 0). With no active player, rotation stays 0 (or π) and
		// the vector is (0, -s), straight down.
		airJetMob1.addComponent(
				new ScaledPositionComponent((float)(Math.sin(isLeft ? (-rotation+(float)Math.PI):-rotation) * -levelValues.getInt(U.KI_AIR_JET_MOB1_SPEED_MOVE[level])),
						(float)(Math.cos(isLeft ? (rotation+(float)Math.PI):rotation) * -levelValues.getInt(U.KI_AIR_JET_MOB1_SPEED_MOVE[level]))));
		airJetMob1.addComponent(new KindComponent(UnitKind.AIR_JET_MOB1));
		airJetMob1.addComponent(new TeamComponent(U.ENEMY));
		airJetMob1.addComponent(new WeaponComponent(
				levelValues.getInt(U.KI_AIR_JET_MOB1_DAMAGE[level]),
				levelValues.getFloat(U.KF_AIR_JET_MOB1_SPEED[level])));
		airJetMob1.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_JET_MOB1_GOLD_QUANTITY[level])));
		airJetMob1.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_JET_MOB1_HP[level]),
				levelValues.getFloat(U.KF_AIR_JET_MOB1_GOLD_RATE[level])));
		PositionComponent pos = new PositionComponent(atlas.airJetMob1.getRegionWidth(),atlas.airJetMob1.getRegionHeight());
		pos.setStopped(true);
		airJetMob1.addComponent(pos);
		airJetMob1.addComponent(new ScoreComponent(80));
		airJetMob1.addToWorld();
		return airJetMob1;
	}
	public Entity aliveAirJetMob2(boolean isLeft,float positionY,int level){
		Entity airJetMob2 = world.createEntity();
		SpriteComponent com = new SpriteComponent(atlas.airJetMob2);
		com.setFlipY(isLeft);
		airJetMob2.addComponent(com);
		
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
		tranformComponent.setDirty(true);
		airJetMob2.addComponent(tranformComponent);
		// This is the same vector as in aliveAirJetMob1. The ±π offsets cancel, so both sides head
		// toward the player, or straight down at speed s when there is no active player.
		airJetMob2.addComponent(new ScaledPositionComponent(
				(float)(Math.sin(isLeft ? (-rotation+(float)Math.PI):-rotation) * -levelValues.getInt(U.KI_AIR_JET_MOB2_SPEED_MOVE[level])),
				(float)(Math.cos(isLeft ? (rotation+(float)Math.PI):rotation) * -levelValues.getInt(U.KI_AIR_JET_MOB2_SPEED_MOVE[level]))));
		airJetMob2.addComponent(new KindComponent(UnitKind.AIR_JET_MOB2));
		airJetMob2.addComponent(new TeamComponent(U.ENEMY));
		airJetMob2.addComponent(new WeaponComponent(
				levelValues.getInt(U.KI_AIR_JET_MOB2_DAMAGE[level]),
				levelValues.getFloat(U.KF_AIR_JET_MOB2_SPEED[level])));
		airJetMob2.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_JET_MOB2_GOLD_QUANTITY[level])));
		airJetMob2.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_JET_MOB2_HP[level]),levelValues.getFloat(U.KF_AIR_JET_MOB2_GOLD_RATE[level])));
    
		PositionComponent pos = new PositionComponent(atlas.airJetMob2.getRegionWidth(),atlas.airJetMob2.getRegionHeight());
		pos.setStopped(true);
		airJetMob2.addComponent(pos);
		airJetMob2.addComponent(new ScoreComponent(80));
		airJetMob2.addToWorld();
		return airJetMob2;
	}
	public Entity aliveAirTransferMob1(boolean isTop,int level){
		Entity airTransferMob1 = world.createEntity();
		
		airTransferMob1.addComponent(new SpriteComponent(atlas.airTransferMob1));
		// x is fixed at 480. isTop puts the centre half a height above y = 640; otherwise it is
		// half a height below 0.
		airTransferMob1.addComponent(new TransformComponent(480,isTop ? (atlas.airTransferMob1.getRegionHeight()/2+640):-atlas.airTransferMob1.getRegionHeight()/2));
		// Both axes use the same speed s, so this unit moves diagonally with a total length of
		// s·√2. From the top the vector is (+s, -s); from the bottom it is (+s, +s). Example: s =
		// 100 gives a length of about 141.
		airTransferMob1.addComponent(new ScaledPositionComponent(levelValues.getInt(U.KI_AIR_TRANSFER_MOB1_SPEED_MOVE[level]),
				isTop?-levelValues.getInt(U.KI_AIR_TRANSFER_MOB1_SPEED_MOVE[level]):levelValues.getInt(U.KI_AIR_TRANSFER_MOB1_SPEED_MOVE[level])));
		airTransferMob1.addComponent(new KindComponent(UnitKind.AIR_TRANSFER_MOB1));
		airTransferMob1.addComponent(new TeamComponent(U.ENEMY));
		airTransferMob1.addComponent(new ProjectileComponent());
		airTransferMob1.addComponent(new WeaponComponent(levelValues.getInt(U.KI_AIR_TRANSFER_MOB1_DAMAGE[level]),
				levelValues.getFloat(U.KF_AIR_TRANSFER_MOB1_SPEED[level])));
		airTransferMob1.addComponent(new TypeComponent(levelValues.getInt(U.KI_AIR_TRANSFER_MOB1_GOLD_QUANTITY[level])));
		airTransferMob1.addComponent(new HealthComponent(levelValues.getInt(U.KI_AIR_TRANSFER_MOB1_HP[level]),
				levelValues.getFloat(U.KF_AIR_TRANSFER_MOB1_GOLD_RATE[level])));
	
		PositionComponent pos = new PositionComponent(atlas.airTransferMob1.getRegionWidth(),atlas.airTransferMob1.getRegionHeight());
		pos.setStopped(true);
		airTransferMob1.addComponent(pos);
		airTransferMob1.addComponent(new ScoreComponent(80));
		airTransferMob1.addToWorld();
		return airTransferMob1;
	}

	public Entity aliveAlertBoss(float x,float y){
		Entity alertBoss = world.createEntity();
		alertBoss.addComponent(new TransformComponent(x,y));

		SpriteComponent sprite = new SpriteComponent(atlas.alertBoss[0]);
		sprite.createAnimator(atlas.alertBoss,0).setFrames(0,0,1,2).updateAnimation(0.5f);
		alertBoss.addComponent(sprite);
		alertBoss.addComponent(new ContainerComponent(5));	
		alertBoss.addComponent(new ScoreComponent(110));
		alertBoss.addToWorld();
		return alertBoss;
	}
	public Entity aliveAlertTriangle(Entity entity){
		Entity triangle = world.createEntity();
		triangle.addComponent(new TransformComponent());
		SpriteComponent sprite = new SpriteComponent(atlas.alertTriangle[0]);
		sprite.createAnimator(atlas.alertTriangle, 0).setFrames(0, 0, 1).updateAnimation(0.25f);
		triangle.addComponent(sprite);

		FollowComponent follow = new FollowComponent(entity,150.0f,0.0f);
		triangle.addComponent(follow);
		triangle.addComponent(new ScoreComponent(110));
		triangle.addToWorld();
		return triangle;

	}
	public Entity aliveBoomGunPlayer(Entity entity){
		Entity boomGun = world.createEntity();
		// The frame index is the boom quantity minus one. The quantity from weaponValues must be
		// at least 1 and no larger than the boomGunPlayer array length; quantity 3 selects element
		// 2. All three lookups here index by G.config.getLevelBoom(), which must be a valid index
		// into each KI/KF array.
		SpriteComponent sprite = new SpriteComponent(atlas.boomGunPlayer[weaponValues.getIntValue(U.KI_BOOM_QUANTITY[G.config.getLevelBoom()])-1]);
		boomGun.addComponent(sprite);
		
		TransformComponent gunSpriteTransform = new TransformComponent();
		boomGun.addComponent(gunSpriteTransform);
		FollowComponent follow = new FollowComponent(entity,-55.0f,-40.0f);
		boomGun.addComponent(follow);
		boomGun.addComponent(new KindComponent(UnitKind.BOOM_GUN_PLAYER));
		boomGun.addComponent(new WeaponComponent(weaponValues.getIntValue(U.KI_BOOM_POWER[G.config.getLevelBoom()]), 
				weaponValues.getFloat(U.KF_BOOM_SPEED[G.config.getLevelBoom()])));
		boomGun.addComponent(new ScoreComponent(98));
		boomGun.addToWorld();
		// The gun is registered with levelShare only after addToWorld, so the shared reference
		// points at an entity already in the world.
		levelShare.setBoomPlayer(boomGun);
		return boomGun;
	}

	public Entity aliveBossBigHelicopter(int level){
		Entity bossHelicopter = world.createEntity();
		
		// The boss spawns half a width past x = 960 at y = 450. bossX also anchors the projectile
		// path below.
		float bossX = atlas.bossBigHelicopter.getRegionWidth()/2+960;
		bossHelicopter.addComponent(new TransformComponent(bossX,450));
		bossHelicopter.addComponent(new SpriteComponent(atlas.bossBigHelicopter));
		bossHelicopter.addComponent(new KindComponent(UnitKind.BOSS_BIG_HELICOPTER));
		bossHelicopter.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossHelicopter.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]),1f));
		// Bosses pass 0 in the slot that mobs fill from their GOLD_RATE key.
		bossHelicopter.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));

		bossHelicopter.addComponent(new ScoreComponent(80));
		PositionComponent pos = new PositionComponent(atlas.bossBigHelicopter.getRegionWidth(),atlas.bossBigHelicopter.getRegionHeight());
		pos.setStopped(true);
		bossHelicopter.addComponent(pos);
		// The three path points are derived from the spawn x, followed by the count 3. With a
		// 300-wide sprite, x = 1110, so the points are (1110, 450), (960, 650) and (760, 350).
		// Changing the spawn x shifts the whole path with it.
		bossHelicopter.addComponent(new ProjectileComponent(
				new Vector2(bossX,450),
				new Vector2(bossX-150,200 + 450),
				new Vector2(bossX-350,450 - 100),3));
		bossHelicopter.addComponent(new ReloadComponent());
		bossHelicopter.addToWorld();
		// The shared boss health is seeded from the same KI_BOSS_HP entry as the HealthComponent
		// above. If one key changes, the other must change too, or the shared values start out of
		// step with the entity.
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));;
		return bossHelicopter;
	}
	public Entity aliveBossBoat(int level){
		Entity bossBoat = world.createEntity();
		// The boat starts half a width past x = 960 at y = 100 + 140 = 240 and moves left via
		// (-400, 0). It gets no ProjectileComponent path.
		bossBoat.addComponent(new TransformComponent(atlas.bossBoat.getRegionWidth()/2+960,100+140));
		bossBoat.addComponent(new ScaledPositionComponent(-400,0));
		bossBoat.addComponent(new SpriteComponent(atlas.bossBoat));
		bossBoat.addComponent(new KindComponent(UnitKind.BOSS_BOAT));
		bossBoat.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossBoat.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2));

		bossBoat.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));

		PositionComponent pos = new PositionComponent(atlas.bossBoat.getRegionWidth(),atlas.bossBoat.getRegionHeight());
		pos.setStopped(true);
		bossBoat.addComponent(pos);
		bossBoat.addComponent(new ScoreComponent(80));
		bossBoat.addComponent(new ReloadComponent());
		bossBoat.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossBoat;
	}
	public Entity aliveBossEye(int level){
		Entity bossEye = world.createEntity();
		float x = atlas.bossEye.getRegionWidth()/2 + 960;
		bossEye.addComponent(new TransformComponent(x,450));
		bossEye.addComponent(new SpriteComponent(atlas.bossEye));
		bossEye.addComponent(new KindComponent(UnitKind.BOSS_EYE));
		bossEye.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossEye.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]),2f));
		bossEye.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossEye.getRegionWidth(),atlas.bossEye.getRegionHeight());
		pos.setStopped(true);
		bossEye.addComponent(pos);
		bossEye.addComponent(new ScoreComponent(80));
		bossEye.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));			bossEye.addComponent(new ReloadComponent());
		bossEye.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossEye;
	}
	public Entity aliveBossFinal(int level){
		Entity bossFinal=world.createEntity();

		// The final boss is placed at a fixed (600, 300) regardless of its sprite size.
		bossFinal.addComponent(new TransformComponent(600,300));
		bossFinal.addComponent(new SpriteComponent(atlas.bossFinal));
		bossFinal.addComponent(new KindComponent(UnitKind.BOSS_FINAL));
		bossFinal.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossFinal.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2));

		bossFinal.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossFinal.getRegionWidth(),atlas.bossFinal.getRegionHeight());
		pos.setStopped(true);
		bossFinal.addComponent(pos);
		bossFinal.addComponent(new ScoreComponent(80));
		bossFinal.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));

		return bossFinal;
	}

	public Entity aliveBossHeader(int level){
		Entity bossHeader = world.createEntity();
		float x = atlas.bossHeader.getRegionWidth()/2 + 960;
		bossHeader.addComponent(new TransformComponent(x,450));
		bossHeader.addComponent(new SpriteComponent(atlas.bossHeader));
		bossHeader.addComponent(new KindComponent(UnitKind.BOSS_HEADER));
		bossHeader.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossHeader.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]),1f));
		bossHeader.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossHeader.getRegionWidth(),atlas.bossHeader.getRegionHeight());
		pos.setStopped(true);
		bossHeader.addComponent(pos);
		bossHeader.addComponent(new ScoreComponent(80));
		bossHeader.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));	
		bossHeader.addComponent(new ReloadComponent());
		bossHeader.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossHeader;
	}
	public Entity aliveBossIron(int level){
		Entity bossIron = world.createEntity();
		// Unlike the other bosses, Iron starts inside the span. Its centre is half a width left of
		// x = 960, so its right edge sits on that line. Its y is 40 + 130 = 170.
		bossIron.addComponent(new TransformComponent(960-atlas.bossIron.getRegionWidth()/2,40+130));
		bossIron.addComponent(new SpriteComponent(atlas.bossIron));
		bossIron.addComponent(new KindComponent(UnitKind.BOSS_IRON));
		bossIron.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossIron.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2));

		bossIron.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));

		// The width slot gets 100 here, where other units pass the sprite region width.
		PositionComponent pos = new PositionComponent(100,atlas.bossIron.getRegionHeight());
		pos.setStopped(true);
		bossIron.addComponent(pos);
		bossIron.addComponent(new ScoreComponent(80));
		bossIron.addComponent(new ReloadComponent());
		bossIron.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossIron;
	}
	public Entity aliveBossKirov(int level){
		Entity bossKirov = world.createEntity();
		float x = atlas.bossKirov.getRegionWidth()/2 + 960;
		bossKirov.addComponent(new TransformComponent(x,450));
		bossKirov.addComponent(new SpriteComponent(atlas.bossKirov));
		bossKirov.addComponent(new KindComponent(UnitKind.BOSS_KIROV));
		bossKirov.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossKirov.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 2));

		bossKirov.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossKirov.getRegionWidth(),atlas.bossKirov.getRegionHeight());
		pos.setStopped(true);
		bossKirov.addComponent(pos);
		bossKirov.addComponent(new ScoreComponent(80));
		bossKirov.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));	
		bossKirov.addComponent(new ReloadComponent());
		bossKirov.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossKirov;
	}
	public Entity aliveBossSteathBomber(int level){
		Entity bossSteathBomber = world.createEntity();
		float x = atlas.bossSteathBomber.getRegionWidth()/2 + 960;
		bossSteathBomber.addComponent(new TransformComponent(x,450));
		bossSteathBomber.addComponent(new SpriteComponent(atlas.bossSteathBomber));
		bossSteathBomber.addComponent(new KindComponent(UnitKind.BOSS_STEATH_BOMBER));
		bossSteathBomber.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossSteathBomber.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]),2f));
		bossSteathBomber.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));
		PositionComponent pos = new PositionComponent(atlas.bossSteathBomber.getRegionWidth(),atlas.bossSteathBomber.getRegionHeight());
		pos.setStopped(true);
		bossSteathBomber.addComponent(pos);
		bossSteathBomber.addComponent(new ScoreComponent(80));
		bossSteathBomber.addComponent(new ProjectileComponent(
				new Vector2(x,450),
				new Vector2(x-150,200 + 450),
				new Vector2(x-350,450 - 100),3));			bossSteathBomber.addComponent(new ReloadComponent());
		bossSteathBomber.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossSteathBomber;
	}
	public Entity aliveBossSteelMan(int level){
		Entity bossSteelMan = world.createEntity();
		// The boss spawns half a width past x = 960 with its bottom edge on y = 0, since its
		// centre sits at half the height of frame 0. It then moves left via (-300, 0).
		TransformComponent bossTransform = new TransformComponent(atlas.bossSteelMan[0].getRegionWidth()/2 + 960,atlas.bossSteelMan[0].getRegionHeight()/2);
		bossTransform.setDirty(true);
		bossSteelMan.addComponent(bossTransform);
		bossSteelMan.addComponent(new ScaledPositionComponent(-300,0));

		SpriteComponent sprite = new SpriteComponent(atlas.bossSteelMan[0]);
		sprite.createAnimator(atlas.bossSteelMan,0)
			  .setFrames(3,9,10,11,12,13,14,15,16,17,9)
			  .setFrames(4,0,1,2,3,4)
              .setFrames(5,5,6,7,1,0);

		bossSteelMan.addComponent(sprite);
		bossSteelMan.addComponent(new KindComponent(UnitKind.BOSS_STEEL_MAN));
		bossSteelMan.addComponent(new TeamComponent(U.ENEMY,TeamComponent.Side.BOSS));
		bossSteelMan.addComponent(new WeaponComponent(levelValues.getInt(U.KI_BOSS_DAMAGE[level]), 1.5f));

		bossSteelMan.addComponent(new HealthComponent(levelValues.getInt(U.KI_BOSS_HP[level]),0));
		// A fixed 200 × 400 is used here rather than a region's size, so it does not follow the
		// animation frames.
		bossSteelMan.addComponent(new PositionComponent(200,400));
		bossSteelMan.addComponent(new ProjectileComponent());
		bossSteelMan.addComponent(new ScoreComponent(80));
		bossSteelMan.addComponent(new ReloadComponent());
		bossSteelMan.addToWorld();
		levelShare.setMaxHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		levelShare.setCurrentHealthBoss(levelValues.getInt(U.KI_BOSS_HP[level]));
		return bossSteelMan;
	}

	
}
