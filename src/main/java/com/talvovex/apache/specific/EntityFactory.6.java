package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;

/**
 * Builds the bullet and missile entities. Each method creates an entity, attaches its components,
 * adds it to world and returns it. world, atlas and levelShare are not assigned in this class, so
 * they must be set before any create method runs; otherwise the first dereference throws
 * NullPointerException. levelShare is only read by createBulletLaserDroid.
 */
public class EntityFactory {
    private World     world = null;
    R.GameAtlas atlas = null;
    private LevelShare levelShare;

    /**
     * Enemy bomb that animates frames 0 and 1 of bulletFlashBombBossSteathBomber. The angle goes
     * into the transform and also sets the direction of the 800-long vector.
     */
    public Entity createBulletFlashBombBossSteathBomber(int level, float x, float y, float angle) {
        Entity e = world.createEntity();

        SpriteComponent s = new SpriteComponent(atlas.bulletFlashBombBossSteathBomber[0]);
        s.createAnimator(atlas.bulletFlashBombBossSteathBomber, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);

        TransformComponent tanf = new TransformComponent(x, y, angle);
        tanf.setDirty(true);
        e.addComponent(tanf);

        float angleOrigin = -angle;
        float distance = 800;
        // The pair is the vector (0, distance) rotated by angle: x = -distance*sin(angle) and y =
        // distance*cos(angle), because sin(-a) = -sin(a) and cos is even. With distance 800, angle
        // 0 gives (0, 800) and angle PI/2 gives (-800, 0). The other aimed bullets below use the
        // same formula with their own lengths.
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));

        e.addComponent(new KindComponent(UnitKind.BULLET_TO_EXPLOSION));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        un.setDistance(0.2f);
        ActionComponent action = new ActionComponent();

        // keeps the bomb's transform refreshed while it flies
        action.addAction(new ActionComponent.Action(level) {
            @Override
            public void update(float delta) {
                // This runs on each update call, so the transform is re-marked dirty every time,
                // not only by the setDirty(true) at creation.
                tanf.setDirty(true);
            }
        });
        // The action lives inside the UnitComponent, so it only runs because that component is
        // added to the entity. The anonymous Action captures tanf, which must therefore stay
        // effectively final.
        un.addComponent(action);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletFlashBombBossSteathBomber[0].getRegionWidth(),
                                                 atlas.bulletFlashBombBossSteathBomber[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        // Every component is attached before addToWorld, so the world matches the entity against
        // its systems with the full set. A component added after this call would need the entity
        // flagged as changed.
        e.addToWorld();
        return e;
    }

    public Entity createBulletGaltingBossFinal(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent(x, y, angle));
        // This uses the same rotation with length 600 and no setScale call, unlike the missiles.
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

    public Entity createBulletGaltingBossSteathBomber(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent(x, y, angle));
        e.addComponent(new SpriteComponent(atlas.bulletGaltingBossSteathBomber));
        // This uses the same rotation with length 800 but no setScale call; the PositionComponent
        // below is stopped, as it is for the missiles.
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 800), (float) (Math.cos(angle) * 800)));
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

    /**
     * There is no angle parameter: the transform takes only x and y. The owner entity goes to the
     * UnitComponent with false as its second argument, where the player laser droid passes true.
     */
    public Entity createBulletJetFireBossFinal(Entity entityOwner, int level, float x, float y) {
        Entity e = world.createEntity();

        e.addComponent(new TransformComponent(x, y));
        SpriteComponent s = new SpriteComponent(atlas.bulletJetFireBossFinal[0]);
        s.createAnimator(atlas.bulletJetFireBossFinal, 0).setFrames(0, 0, 1, 0, 1).updateAnimation(0.1f);
        e.addComponent(s);
        e.addComponent(new KindComponent(UnitKind.BULLET_JET_FIRE_BOSS_FINAL));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level, false, entityOwner);
        un.setMaxCooldown(0.1f);
        un.setDistance(5f);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletJetFireBossFinal[0].getRegionWidth(),
                                                 atlas.bulletJetFireBossFinal[0].getRegionHeight());
        // The missiles call setStopped(true), but this bullet's PositionComponent is disabled
        // instead, and it has no ScaledPositionComponent.
        position.setEnabled(false);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    /**
     * Unlike the other bullets, this one gets neither a PositionComponent nor a
     * ScaledPositionComponent. It is placed once from x and y, and entityOwner is handed to its
     * UnitComponent.
     */
    public Entity createBulletLaserBossEye(int level, float x, float y, Entity entityOwner, float angle) {
        Entity e = world.createEntity();
        // This shifts x left by half the width of frame 0, so the x passed in is the horizontal
        // middle of the first frame, not its left edge.
        e.addComponent(new TransformComponent(x - atlas.bulletLaserBossEye[0].getRegionWidth() / 2, y));
        SpriteComponent s = new SpriteComponent(atlas.bulletLaserBossEye[0]);
        s.createAnimator(atlas.bulletLaserBossEye, 0).setFrames(0, 0, 1, 2).updateAnimation(0.1f);
        e.addComponent(s);
        e.addComponent(new KindComponent(UnitKind.BULLET_LASER_BOSS_EYE));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level, false, entityOwner);
        un.setMaxCooldown(0.1f);
        un.setDistance(5f);
        e.addComponent(un);
        e.addComponent(new ScoreComponent(81));
        e.addToWorld();
        return e;
    }

    public Entity createBulletLaserBossHeader(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.bulletLaserBossHeader));
        e.addComponent(new TransformComponent(x, y, angle));
        // This uses the same rotation with length 500 and no setScale call.
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(-angle) * 500), (float) (Math.cos(angle) * 500)));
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
        // The transform sits len (500) to the right of the given x, with y unchanged and no angle.
        TransformComponent trans = new TransformComponent(len + x, y);
        trans.setDepth(0);
        e.addComponent(trans);

        // The frame index is the sum of two values and only its upper end is clamped, to 2.
        // bulletLaserDroid therefore needs at least three regions.
        int frame = Helper.frameToLevel(G.config.getLevelLaser()) + levelShare.getNumberLaser();
        if (frame > 2) frame = 2;
        // The width is fixed at 1000 and the height always comes from region 0, whichever frame
        // was picked, so the laser frames are expected to share that height.
        e.addComponent(new SpriteComponent(atlas.bulletLaserDroid[frame], 0, 0, 1000, atlas.bulletLaserDroid[0].getRegionHeight()));
        e.addComponent(new KindComponent(UnitKind.BULLET_LASER_DROID));
        e.addComponent(new TeamComponent(U.BULLET_PLAYER));
        e.addComponent(new UnitComponent(level, true, entityOwner).setMaxCooldown(0.1f));
        e.addComponent(new ScoreComponent(102));
        e.addToWorld();

        // start laser glare
        levelShare.getLaserGlare().enable();
        return e;
    }

    /**
     * cd1 and cd2 are passed straight to setCooldown and setDelay on the UnitComponent without any
     * checks; createBulletMissleAirJetMob2 takes them the same way.
     */
    public Entity createBulletMissleAirBigMob1(int level, float x, float y, float angle, float cd1, float cd2) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirBigMob1[0]);
        s.createAnimator(atlas.bulletMissleAirBigMob1, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        float angleOrigin = -angle;
        float distance = 800;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        un.setCooldown(cd1);
        un.setDelay(cd2);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirBigMob1[0].getRegionWidth(),
                                                 atlas.bulletMissleAirBigMob1[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleAirBigMob2(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        // This missile reuses the bulletMissleHelicopterMob3 frames, so changing that art also
        // changes this missile.
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleHelicopterMob3[0]);
        s.createAnimator(atlas.bulletMissleHelicopterMob3, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        float angleOrigin = -angle;
        float distance = 800;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleHelicopterMob3[0].getRegionWidth(),
                                                 atlas.bulletMissleHelicopterMob3[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleAirJetMob1(int level, float x, float y, float angle, boolean roleBullet) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirJetMob1[0]);
        // The sprite flip uses the same roleBullet flag that reverses the direction below, so the
        // art and the motion must be changed together.
        s.setFlipY(roleBullet);
        s.createAnimator(atlas.bulletMissleAirJetMob1, 0).setFrames(0, 0, 1, 2, 3).updateAnimation(0.1f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        // When roleBullet is false, both angles gain PI, which negates the whole vector: sin(PI -
        // a) = sin(a) and cos(a + PI) = -cos(a). At angle 0 a roleBullet shot gets (0, 800) and
        // any other shot gets (0, -800).
        float angleOrign = roleBullet ? -angle : -angle + ((float) Math.PI);
        float distance = 800;
        float bulletRotation = !roleBullet ? angle + (float) Math.PI : angle;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrign) * distance),
                                                   (float) (Math.cos(bulletRotation) * distance)).setScale(400));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirJetMob1[0].getRegionWidth(),
                                                 atlas.bulletMissleAirJetMob1[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleAirJetMob2(int level, float x, float y, float angle, boolean roleBullet, float cd1, float cd2) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirJetMob2[0]);
        s.createAnimator(atlas.bulletMissleAirJetMob2, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        e.addComponent(new TransformComponent(x, y, angle));
        // This is the same reversal as in createBulletMissleAirJetMob1: a false roleBullet turns
        // the vector by PI. Unlike that method, the sprite is not flipped here.
        float angleOrigin = roleBullet ? -angle : -angle + ((float) Math.PI);
        float distance = 800;
        float bulletRotation = !roleBullet ? angle + (float) Math.PI : angle;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(bulletRotation) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_NO_TARGET_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        UnitComponent un = new UnitComponent(level);
        un.setBlocked(true);
        un.setCooldown(cd1);
        un.setDelay(cd2);
        e.addComponent(un);
        PositionComponent position = new PositionComponent(atlas.bulletMissleAirJetMob2[0].getRegionWidth(),
                                                 atlas.bulletMissleAirJetMob2[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossBigHelicopter(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossBigHelicopter[0]);
        s.createAnimator(atlas.bulletMissleBossBigHelicopter, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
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
        s.createAnimator(atlas.bulletMissleBossBoat, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossBoat[0].getRegionWidth(),
                                                 atlas.bulletMissleBossBoat[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(83));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossEye(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossEye[0]);
        s.createAnimator(atlas.bulletMissleBossEye, 0).setFrames(0, 0, 1, 2).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        // The vector is longer than on the other missiles (1000 instead of 800), and the scale is
        // 300 instead of 400.
        float distance = 1000;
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
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossFinal(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossFinal[0]);
        s.createAnimator(atlas.bulletMissleBossFinal, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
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
        s.createAnimator(atlas.bulletMissleBossHeader, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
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
        s.createAnimator(atlas.bulletMissleBossIron, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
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
        // This reuses the bulletMissleAirBigMob1 frames, which are shared with
        // createBulletMissleAirBigMob1, and that array also sizes the PositionComponent below.
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleAirBigMob1[0]);
        s.createAnimator(atlas.bulletMissleAirBigMob1, 0).setFrames(0, new int[]{0, 1}).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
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
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

    public Entity createBulletMissleBossSteathBomber(int level, float x, float y, float angle) {
        Entity e = world.createEntity();
        SpriteComponent s = new SpriteComponent(atlas.bulletMissleBossSteathBomber[0]);
        s.createAnimator(atlas.bulletMissleBossSteathBomber, 0).setFrames(0, 0, 1, 2).updateAnimation(0.075f);
        e.addComponent(s);
        TransformComponent t = new TransformComponent(x, y, angle);
        t.setDirty(true);
        e.addComponent(t);
        float angleOrigin = -angle;
        float distance = 800;
        e.addComponent(new ScaledPositionComponent((float) (Math.sin(angleOrigin) * distance),
                                                   (float) (Math.cos(angle) * distance)).setScale(400));
        e.addComponent(new KindComponent(UnitKind.BULLET_MISSLE_ENEMY));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent position = new PositionComponent(atlas.bulletMissleBossSteathBomber[0].getRegionWidth(),
                                                 atlas.bulletMissleBossSteathBomber[0].getRegionHeight());
        position.setStopped(true);
        e.addComponent(position);
        e.addComponent(new ScoreComponent(50));
        e.addToWorld();
        return e;
    }

}
