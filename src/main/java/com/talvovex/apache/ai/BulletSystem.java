/*
 * Moves, aims and removes every entity that has a UnitComponent, each frame, choosing the
 * behaviour from the entity's KindComponent. process first handles a pending nuclear request from
 * levelShare. It then runs one switch branch for the bullet's kind: Bézier arcs, homing through
 * aimAt or placeBullet and stepMovement, lasers tied to an owner that hit-test and deal damage,
 * and timed component swaps. Last comes the out-of-bounds removal. Homing passes data through the
 * TransformComponent's target, position and velocity vectors, which are filled from the bullet's
 * ScaledPositionComponent and copied back after each step. The lockedTarget and targetPoint fields
 * are scratch state shared by the droid laser's nearest-enemy search.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.Component;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.KindComponent.UnitKind;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.WeaponValues;
import com.talvovex.common.G;
import com.talvovex.common.R;

import java.util.LinkedList;

/**
 * Artemis calls process once per matching entity each frame, and all behaviour that depends on the
 * kind lives in that one method. The private helpers are used only by the homing kinds.
 */
public class BulletSystem extends EntityProcessingSystem {
    @Mapper
    private ComponentMapper<UnitComponent>                  bulletMapper;
    @Mapper
    private ComponentMapper<TransformComponent>             transformMapper;
    @Mapper
    private ComponentMapper<KindComponent>                  kindMapper;
    /**
     * Acts as the bullet's velocity during homing. getX and getY seed the transform's velocity,
     * setXY takes the steered result back, and getScale is the minimum speed that stepMovement
     * enforces.
     */
    @Mapper
    private ComponentMapper<ScaledPositionComponent>        velocityMapper;
    /**
     * Supplies width and height for the arrival box tests, the droid laser's hit geometry and the
     * helicopter and missile kinds.
     */
    @Mapper
    private ComponentMapper<PositionComponent>              sizeMapper;
    @Mapper
    private ComponentMapper<SpriteComponent>                spriteMapper;
    @Mapper
    private ComponentMapper<HealthComponent>                lifeMapper;
    @Mapper
    private ComponentMapper<TeamComponent>                  groupMapper;

    /**
     * Set by the constructor. The factory and atlas create the helicopter boss's split bullets,
     * levelShare provides the entity lists, the player, the laser glare and the nuclear flag, and
     * weaponValues supplies the nuclear damage.
     */
    private EntityFactory entityFactory = null;
    private R.GameAtlas   atlas         = null;
    private LevelShare    levelShare    = null;
    private WeaponValues  weaponValues  = null;

    /**
     * Scratch target for the droid laser search. It is null outside that search, because the laser
     * branch sets it back to null after using a lock.
     */
    private Entity        lockedTarget  = null;
    /**
     * Hit point on the locked enemy's left edge at laser height. The same instance is reused on
     * every pass.
     */
    private Vector2       targetPoint   = new Vector2();

    public BulletSystem(EntityFactory entityFactory, R.GameAtlas atlas, LevelShare levelShare, WeaponValues weaponValues) {
        // Only UnitComponent is required for membership. Every other component is looked up inside
        // the branch that needs it.
        super(Aspect.getAspectForAll(UnitComponent.class));
        this.entityFactory = entityFactory;
        this.atlas = atlas;
        this.levelShare = levelShare;
        this.weaponValues = weaponValues;
    }

    /**
     * Steering is a desired velocity of length 400 towards the target minus the current velocity.
     * If the goal equals the position, nor() leaves a zero vector and the result is
     * just the negated velocity.
     */
    private Vector2 homingVelocity(TransformComponent entityTransform) {
        Vector2 directionTowardsCentre = entityTransform.getTarget()
                .sub(entityTransform.getPosition());
        directionTowardsCentre.nor();
        // Example: the goal is 100 units to the right and the velocity is (100, 0). The desired
        // velocity is (400, 0), so the steering returned is (300, 0).
        directionTowardsCentre.scl(400);
        return directionTowardsCentre.sub(entityTransform.getVelocity());
    }

    /**
     * Homes the bullet one step towards (x, y). Rotation then holds the heading as -atan2(x, y) of
     * the velocity: (0, 1) gives 0 and (1, 0) gives -π/2.
     */
    private void placeBullet(Entity bullet, float x, float y) {
        ScaledPositionComponent v = velocityMapper.getSafe(bullet);
        TransformComponent bulletPosition = transformMapper.get(bullet);

        // Home towards the given point
        bulletPosition.getTarget().set(x, y);
        // Copies the scalar coordinates into the position vector, so the homing step starts from
        // where the bullet is now.
        bulletPosition.getPosition().set(bulletPosition.getX(),
                bulletPosition.getY());
        bulletPosition.getVelocity().set(v.getX(), v.getY());

        // stepMovement reads target, position and velocity, so all three must be set first. The
        // steered velocity is copied back into v afterwards.
        stepMovement(bullet, v);

        // Apply the steered velocity
        v.setXY(bulletPosition.getVelocity().x, bulletPosition.getVelocity().y);

        // Setting rotation of bullet
        bulletPosition.setRotation((float) -Math.atan2(bulletPosition.getVelocity().x,
                bulletPosition.getVelocity().y));
    }

    /**
     * Same homing step as placeBullet, but the goal comes from the target entity's transform.
     * Called every frame, it makes the bullet follow a moving target.
     */
    private void aimAt(Entity bullet, Entity target) {
        // Steer the bullet towards the target
        ScaledPositionComponent v = velocityMapper.getSafe(bullet);

        TransformComponent enemyPosition = transformMapper.get(target);
        TransformComponent bulletPosition = transformMapper.get(bullet);
        // The goal is the target's current centre, read again on each call.
        bulletPosition.getTarget()
                .set(enemyPosition.getX(), enemyPosition.getY());
        bulletPosition.getPosition().set(bulletPosition.getX(),
                bulletPosition.getY());
        bulletPosition.getVelocity().set(v.getX(), v.getY());

        stepMovement(bullet, v);

        // Apply the steered velocity
        v.setXY(bulletPosition.getVelocity().x, bulletPosition.getVelocity().y);

        // Setting rotation of bullet
        bulletPosition.setRotation((float) -Math.atan2(bulletPosition.getVelocity().x,
                bulletPosition.getVelocity().y));
    }

    /** Scales a vector so that its length is not below the given amount. */
    private void clampLength(Vector2 vec, float length) {
        // Example: with length 40, a vector of length 10 gives scale 4 and is stretched to 40. A
        // vector of length 80 gives scale 0.5, which the ternary below turns into 1, so the vector
        // is left unchanged.
        float scale = (length / vec.len());
        vec.scl((!(scale < 1) ? scale : 1));
    }

    /**
     * Axis-aligned box test. The bullet's targetX and targetY are the x and y of a target point,
     * boxed with p1's size; the other box is entityPosition with entitySize. Strict comparisons
     * mean boxes that only touch do not overlap. Example: point x 100 with p1 width 40 spans 80 to
     * 120, and an entity at x 130 with width 20 spans 120 to 140, so it just misses.
     */
    private boolean overlaps(UnitComponent bullet, TransformComponent entityPosition,
            PositionComponent p1, PositionComponent entitySize) {
        return bullet.getTargetX() - p1.getWidth() / 2 < entityPosition.getX()
                + entitySize.getWidth() / 2
                && bullet.getTargetX() + p1.getWidth() / 2 > entityPosition
                        .getX() - entitySize.getWidth() / 2
                && bullet.getTargetY() - p1.getHeight() / 2 < entityPosition.getY()
                        + entitySize.getHeight() / 2
                && bullet.getTargetY() + p1.getHeight() / 2 > entityPosition.getY()
                        - entitySize.getHeight() / 2;
    }

    /**
     * One homing step on the transform: target is the goal, position the current point and
     * velocity the current one. Steering is raised to at least 40 and then scaled by 0.05, so each step
     * changes the velocity by at least 2 units. The velocity is then kept no shorter than v's
     * scale and added to position whole, without delta, so the step is per frame.
     */
    public void stepMovement(Entity entity, ScaledPositionComponent v) {
        TransformComponent movementComponent = transformMapper.get(entity);

        // Example: goal at (100, 0), position at the origin, velocity zero. The steering is (400,
        // 0), which is already at least 40, and 0.05 makes it (20, 0). With a scale of 300 the
        // velocity is then raised to (300, 0), and the position becomes (300, 0).
        Vector2 turn = homingVelocity(movementComponent);
        clampLength(turn, 40);

        turn.scl(0.05f);
        movementComponent.setVelocity(movementComponent.getVelocity().add(turn));
        clampLength(movementComponent.getVelocity(), v.getScale());

        movementComponent.setPosition(
                movementComponent.getPosition().add(movementComponent.getVelocity()));
    }

    @Override
    protected void process(Entity e) {
        // Delta drives the timers, the Bézier time and the rotation rate. The homing steps do not
        // use it.
        float delta = world.getDelta();
        UnitComponent bullet = bulletMapper.get(e);
        TransformComponent position = transformMapper.get(e);

        // Entities without a KindComponent stay NONE, fall into the default branch and get only
        // the bounds check at the end.
        UnitKind type = UnitKind.NONE;
        KindComponent kind = kindMapper.getSafe(e);
        if (kind != null)
            type = kind.getKind();

        // Handle nuclear
        if (levelShare.getUseNuclear() == 1) {
            // Clearing the flag first makes the blast run once per request, on the first bullet
            // entity processed after the flag is set. While no UnitComponent entity exists, the
            // flag stays set.
            levelShare.setUseNuclear(0);
            G.effManager.playEffect("effNuclear", 480, 440);
            levelShare.getUiGame().createImageWhite(1);

            // Each active enemy that has health takes a negative hit, credited to the player: the
            // current gun level's power value times 250.
            LinkedList<Entity> entities = levelShare.getLinkedListEntity(U.ENEMY);
            for (int i = 0; i < entities.size(); i++) {
                Entity entity = entities.get(i);
                if (entity != null && entity.isActive()) {
                    HealthComponent health = lifeMapper.getSafe(entity);
                    if (health != null)
                        health.addHit(levelShare.getEntityPlayer(), U.PLAYER,
                                -weaponValues.i(U.KI_GUN_POWER[G.config
                                        .getLevelGun()]) * 250);
                }
            }

            entities = levelShare.getLinkedListEntity(U.BULLET_ENEMY);
            // Walking from the last index means that if a deletion removes an entry from this
            // list, no index still to be visited moves.
            for (int i = entities.size() - 1; i >= 0; i--) {
                Entity entity = entities.get(i);
                if (entity != null && entity.isActive()) {
                    levelShare.deleteEntity(U.BULLET_ENEMY, entity);
                }
            }
        }

        // Check bullet type and do action accordingly
        switch (type) {
        // Quadratic Bézier with t = time / duration: the start is getStart, the control point
        // getControl and the end getEnd. Time grows by delta each frame, so duration is the
        // flight time in seconds. Example: t = 0.5 gives 0.25*start + 0.5*control + 0.25*end. t is
        // not capped at 1, so the path runs on past the end until a removal check fires. A zero
        // duration yields NaN or infinite positions.
        case BULLET_BOOM_PLAYER:
            // Parabolic path to strafe
            float pos_x = (1 - (bullet.getTime() / bullet.getDuration()))
                    * (1 - (bullet.getTime() / bullet.getDuration()))
                    * bullet.getStart().x
                    + 2 * (1 - (bullet.getTime() / bullet.getDuration()))
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getControl().x
                    + bullet.getTime() / bullet.getDuration()
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getEnd().x;
            float pos_y = (1 - (bullet.getTime() / bullet.getDuration()))
                    * (1 - (bullet.getTime() / bullet.getDuration()))
                    * bullet.getStart().y
                    + 2 * (1 - (bullet.getTime() / bullet.getDuration()))
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getControl().y
                    + bullet.getTime() / bullet.getDuration()
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getEnd().y;
            // The arc sets the position outright. Time is advanced afterwards, so on the first
            // frame the bullet sits exactly at the start point (t = 0).
            position.setXY(pos_x, pos_y);
            // Turns at π/2 per second until the rotation reaches π/2. From 0 this takes about one
            // second, and the last frame can overshoot slightly.
            if (position.getRotation() < MathUtils.PI / 2) {
                position.setRotation(position.getRotation() + MathUtils.PI / 2 * delta);
            }
            bullet.setTime(bullet.getTime() + delta);
            // Removed through levelShare as a player bullet once it falls below y 50, usually near
            // the end of the arc.
            if (position.getY() < 50) {
                levelShare.deleteEntity(U.BULLET_PLAYER, e);
            }
            break;
        case BULLET_MISSLE_DROID:
            // With no target, a random enemy is picked and the branch ends. The bullet is
            // therefore not steered in the frame it acquires a target.
            Entity target = bullet.getTargetEntity();
            if (target == null) {
                // Pick a random enemy as target
                LinkedList<Entity> entities = levelShare
                        .getLinkedListEntity(U.ENEMY);
                if (entities.size() > 0) {
                    Entity en = entities.get(
                            G.rand
                                    .nextInt(entities.size()));
                    // A null or inactive pick leaves the target null, so the pick is tried again
                    // next frame.
                    if (en != null) {
                        if (en.isActive())
                            bullet.setTargetEntity(en);
                    }
                }
                break;
            }
            // An inactive target is dropped here, so the next frame takes the pick branch above
            // and chooses again.
            if (target == null || !target.isActive()) {
                bullet.setTargetEntity(null);
                break;
            }

            aimAt(e, target);
            break;
        case BULLET_LASER_DROID:
            // The laser is tied to its owner. If the owner is missing or disabled, the branch ends
            // before the width, position and remaining time are updated.
            SpriteComponent bulletD = spriteMapper.get(e);
            Entity owner = bullet.getOwner();
            if (owner == null || !owner.isEnabled())
                break;

            TransformComponent ownerT = transformMapper.get(owner);
            float localX = ownerT.getX();
            float localY = ownerT.getY();

            // The far point has the owner's y, so the slope is 0 and yIntercept equals the owner's
            // y. The laser is a horizontal line, and newYLeft below is always the owner's y.
            float laserX = ownerT.getX() + 1000;
            float laserY = ownerT.getY();
            float slope = (laserY - localY) / (laserX - localX);
            // y = mx+c, c = y - mx
            float yIntercept = laserY - laserX * slope;

            // Find enemy in defined area
            LinkedList<Entity> entities = levelShare
                    .getLinkedListEntity(U.ENEMY);
            if (entities.size() > 0) {
                for (int i = 0; i < entities.size(); i++) {
                    Entity en = entities.get(i);
                    if (en != null && en.isActive()) {
                        TransformComponent enT = transformMapper.get(en);
                        // Only enemies to the right of the owner can be hit.
                        if (enT.getX() > ownerT.getX()) {
                            PositionComponent enSize = sizeMapper.get(en);
                            if (en != null && en.isActive()) {
                                // Top left
                                float corner1x = (enT.getX() - enSize.getWidth() / 2f);
                                float corner1y = (enT.getY() + enSize.getHeight() / 2f);
                                // Bottom edge
                                float corner2y = (enT.getY() - enSize.getHeight() / 2f);
                                // Value of y-intercept at x corner
                                float newYLeft = slope * corner1x + yIntercept;
                                // The hit needs the owner's y to lie strictly inside the enemy's
                                // vertical extent. Example: owner at y 300 and an enemy at y 320
                                // with height 60, which spans 290 to 350, is a hit.
                                if (newYLeft < corner1y && newYLeft > corner2y) {
                                    // As long as enemy at the top is below line
                                    // And enemy at the bottom is above line,
                                    // a line will pass through enemy.
                                    if (lockedTarget == null) {
                                        lockedTarget = en;
                                        targetPoint.set(corner1x, newYLeft);
                                    } else {
                                        TransformComponent currTarget = transformMapper
                                                .get(lockedTarget);
                                        // Among all the enemies crossed, the one with the smallest
                                        // x wins, so the laser stops at the nearest one.
                                        if (enT.getX() < currTarget.getX()) {
                                            // Only target first enemy
                                            lockedTarget = null;
                                            lockedTarget = en;
                                            targetPoint.set(corner1x, newYLeft);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (lockedTarget != null) {
                    // If target detected
                    float laserLength = (float) Math.sqrt(
                            (targetPoint.x - localX) * (targetPoint.x - localX)
                                    + (targetPoint.y - localY) * (targetPoint.y - localY));
                    // Example: owner at x 100, enemy at x 400 with width 80. The left edge is 360,
                    // the length is 260 and the sprite width becomes 292.
                    bulletD.setWidth(laserLength + 32);

                    // The laser's reach updates every frame, but damage is dealt only on frames
                    // where the bullet is ready. The hit is credited to the laser entity and
                    // equals its level.
                    if (bullet.isReady()) {
                        bullet.resetIfReady();
                        HealthComponent health = lifeMapper.get(lockedTarget);
                        if (health != null) {
                            if (lockedTarget.isActive())
                                health.addHit(e, U.PLAYER, -bullet.getLevel());
                        }
                    }

                    // Reset lockedTarget cos only hit one enemy
                    lockedTarget = null;
                } else {
                    // If target not detected
                    bulletD.setWidth(1000);
                }

            } else {
                // No enemies at all: the laser shows its full reach of 1000.
                bulletD.setWidth(1000);
            }

            // Update laser glare position
            Entity glare = levelShare.getLaserGlare();
            TransformComponent glareT = transformMapper.get(glare);
            glareT.setXY(ownerT.getX() + bulletD.getWidth(), ownerT.getY());
            // Update laser position
            position.setXY(ownerT.getX() + bulletD.getWidth() / 2, ownerT.getY());

            // Counts down only while the owner is alive, because the early break skips this line.
            bullet.tickRemaining(delta);

            break;
        case BULLET_MISSLE_ENEMY:
            // Homes on the player's current position every frame while the player is enabled.
            Entity player = levelShare.getEntityPlayer();
            if (player == null || !player.isEnabled())
                break;

            aimAt(e, player);
            break;
        case BULLET_MISSLE_NO_TARGET_ENEMY:
            Entity player2 = levelShare.getEntityPlayer();
            if (player2 == null || !player2.isEnabled())
                break;

            // The bullet homes towards its stored target point, not towards the player. The player
            // only lends its size to the arrival box.
            PositionComponent oSize2 = sizeMapper.get(e);
            PositionComponent eSize2 = sizeMapper.get(player2);

            // The target point is boxed with the player's size and compared with the bullet's own
            // box. Example: player width 40 and bullet width 20 overlap in x when the bullet is
            // less than 30 from the target x. Once blocked is cleared, steering stops and the last
            // velocity is kept.
            if (overlaps(bullet, position, eSize2, oSize2)
                    && bullet.isBlocked()) {
                // Reached the target point: stop homing
                bullet.setBlocked(false);
            } else {
                // Blocked serves as the "still homing" flag. When it is false, nothing in this
                // branch changes the bullet.
                if (bullet.isBlocked()) {
                    // Keep homing towards the target point
                    placeBullet(e, bullet.getTargetX(), bullet.getTargetY());
                }
            }
            break;
        case BULLET_NORMAL_AIR_TRANSFER_MOB1:
            if (!bullet.isLocked()) {
                // Time serves as a countdown. The bullet climbs 500 units per second until
                // time drops below 0. It then locks once, heads left at 600 and slows its
                // animation to 0.5 s per frame.
                float maxDelay = bullet.getTime();
                if (maxDelay < 0) {
                    // If reached delay
                    bullet.setLocked(true);

                    // After the climb, the bullet flies left at 600 units along x.
                    velocityMapper.get(e).setXY(-600, 0);
                    SpriteComponent spriteC = spriteMapper.get(e);
                    spriteC.getAnimator().playOnce(0.5f);
                } else {
                    // The climb moves y directly by 500 units per second, and no velocity is
                    // involved.
                    position.setY(position.getY() + 500 * delta);
                }
                // Counts down every frame until the lock is set. After that, the whole branch is
                // skipped.
                bullet.reduceTime(delta);
            }
            break;
        case BULLET_BOSS_BIG_HELICOPTER:
            // Homes to a target point like the missile kind above. On arrival it is removed and
            // replaced by four purple bullets.
            Entity player3 = levelShare.getEntityPlayer();
            if (player3 == null || !player3.isEnabled())
                break;

            PositionComponent oSize3 = sizeMapper.get(e);
            PositionComponent eSize3 = sizeMapper.get(player3);

            if (overlaps(bullet, position, eSize3, oSize3)
                    && bullet.isBlocked()) {
                // Reached the target point: explode
                bullet.setBlocked(false);
                levelShare.deleteEntity(U.BULLET_ENEMY, e);

                // Shoot bullets in 4 directions
                for (int i = 0; i < 4; i++) {
                    // Angles π/4, 3π/4, 5π/4 and 7π/4 send the four bullets along the diagonals
                    // from the point where the parent was removed.
                    entityFactory.createBulletToDirection(atlas.bulletPurple,
                            false, EntityFactory.speedBulletToDirection, bullet.getLevel(), position.getX(),
                            position.getY(),
                            MathUtils.PI / 4 + i * MathUtils.PI / 2);
                }
            } else {
                if (bullet.isBlocked()) {
                    // Keep homing towards the target point
                    placeBullet(e, bullet.getTargetX(), bullet.getTargetY());
                }
            }
            break;
        case BULLET_AIR_MINE_BOSS_KIROV:
            // Same Bézier arc as BULLET_BOOM_PLAYER, without rotation. It is removed as an enemy
            // bullet below y 50.
            float pos_xx = (1 - (bullet.getTime() / bullet.getDuration()))
                    * (1 - (bullet.getTime() / bullet.getDuration()))
                    * bullet.getStart().x
                    + 2 * (1 - (bullet.getTime() / bullet.getDuration()))
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getControl().x
                    + bullet.getTime() / bullet.getDuration()
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getEnd().x;
            float pos_yy = (1 - (bullet.getTime() / bullet.getDuration()))
                    * (1 - (bullet.getTime() / bullet.getDuration()))
                    * bullet.getStart().y
                    + 2 * (1 - (bullet.getTime() / bullet.getDuration()))
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getControl().y
                    + bullet.getTime() / bullet.getDuration()
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getEnd().y;
            position.setXY(pos_xx, pos_yy);
            bullet.setTime(bullet.getTime() + delta);
            if (position.getY() < 50) {
                levelShare.deleteEntity(U.BULLET_ENEMY, e);
            }

            break;
        case BULLET_LASER_BOSS_EYE:
            // Damage is checked only on ready frames. On all other frames the else branch only
            // keeps the laser attached to its owner.
            if (bullet.isReady()) {
                bullet.resetIfReady();

                Entity p = bullet.getOwner();
                if (p != null && p.isActive()) {
                    SpriteComponent bulletSpriteComponent = spriteMapper.get(e);
                    TransformComponent parentTranform = transformMapper.get(p);
                    float parentY = parentTranform.getY();

                    Entity play = levelShare.getEntityPlayer();
                    if (play != null && play.isEnabled()) {
                        TransformComponent playT = transformMapper.get(play);
                        SpriteComponent playSpriteC = spriteMapper.get(play);

                        float x1s = playT.getX() + playSpriteC.getWidth() / 2;
                        float ys1 = playT.getY() - playSpriteC.getHeight() / 2 - bulletSpriteComponent.getHeight() / 2;
                        float ys2 = playT.getY() + playSpriteC.getHeight() / 2 + bulletSpriteComponent.getHeight() / 2;
                        float newM = (ys2 - ys1) / 0.0001f;
                        float y0 = ys2 - newM * x1s - parentY;
                        // Because of the factor 0, yEnemy comes out as parentY for finite values.
                        // The test below therefore ignores the player's x and only asks whether
                        // the owner's y is inside the player's band.
                        float yEnemy = y0 / (0 - newM) * 0 + parentY;
                        // The band is the player's height widened by half the laser's height on
                        // each side. Example: player at y 300 with height 40 and laser height 20
                        // gives 270 to 330, so an owner at y 320 hits.
                        if (yEnemy > ys1 && yEnemy < ys2) {
                            HealthComponent health = lifeMapper.get(play);
                            if (health != null) {
                                if (play.isEnabled())
                                    health.addHit(e, U.ENEMY, -bullet.getLevel());
                            }
                        }
                    }
                    // Puts the laser's centre half the current frame's width to the left of the
                    // owner, at the owner's y.
                    position.setXY(
                            parentTranform.getX() - bulletSpriteComponent.getAnimator()
                                    .getCurrentRegion().getRegionWidth() / 2,
                            parentTranform.getY());
                }
            } else {

                // Follows the owner without a damage check. If the owner is gone, the laser stays
                // where it was.
                Entity p = bullet.getOwner();
                if (p != null && p.isActive()) {
                    SpriteComponent bulletSpriteComponent = spriteMapper.get(e);
                    TransformComponent parentTranform = transformMapper.get(p);
                    position.setXY(
                            parentTranform.getX() - bulletSpriteComponent.getAnimator()
                                    .getCurrentRegion().getRegionWidth() / 2,
                            parentTranform.getY());
                }
            }

            // The check runs before the decrement, so removal comes one frame after time goes
            // negative.
            if (bullet.getTime() < 0) {
                e.deleteFromWorld();
            }
            // Both timers advance every frame, whether or not the bullet is ready.
            bullet.reduceTime(delta);
            bullet.tickRemaining(delta);
            break;
        case BULLET_ROCKET_BOSS_IRON:
            // Once the rocket rises above y 665, it flips, is placed at a random x and is given a
            // downward speed of 800.
            if (position.getY() > 665) {
                ScaledPositionComponent velocity = velocityMapper.get(e);
                SpriteComponent rSprite = spriteMapper.get(e);
                rSprite.setFlipY(true);

                // x0 falls in [0, 960 - w/2), so x ends up in [w/2, 960). Example: width 40 gives
                // x from 20 up to just under 960.
                float x0 = G.rand.nextInt(
                        (int) (960 - rSprite.getWidth() / 2));
                position.setX(rSprite.getWidth() / 2 + x0);
                velocity.setY(-800);
            }

            break;
        case BULLET_JET_FIRE_BOSS_FINAL:
            // Same hit test as the eye laser, but the jet sits exactly on the owner's position and
            // is removed through levelShare as an enemy bullet.
            if (bullet.isReady()) {
                bullet.resetIfReady();

                Entity p = bullet.getOwner();
                if (p != null && p.isActive()) {
                    SpriteComponent bulletSpriteComponent = spriteMapper.get(e);
                    TransformComponent parentTranform = transformMapper.get(p);
                    float parentY = parentTranform.getY();

                    Entity play = levelShare.getEntityPlayer();
                    if (play != null && play.isEnabled()) {
                        TransformComponent playT = transformMapper.get(play);
                        SpriteComponent playSpriteC = spriteMapper.get(play);

                        float x1s = playT.getX() + playSpriteC.getWidth() / 2;
                        float ys1 = playT.getY() - playSpriteC.getHeight() / 2 - bulletSpriteComponent.getHeight() / 2;
                        float ys2 = playT.getY() + playSpriteC.getHeight() / 2 + bulletSpriteComponent.getHeight() / 2;
                        float newM = (ys2 - ys1) / 0.0001f;
                        float y0 = ys2 - newM * x1s - parentY;
                        float yEnemy = y0 / (0 - newM) * 0 + parentY;
                        if (yEnemy > ys1 && yEnemy < ys2) {
                            HealthComponent health = lifeMapper.get(play);
                            if (health != null) {
                                if (play.isEnabled())
                                    health.addHit(e, U.ENEMY, -bullet.getLevel());
                            }
                        }
                    }
                    // Tracks the owner's exact centre, with no offset.
                    position.setXY(parentTranform.getX(), parentTranform.getY());
                }
            } else {
                Entity p = bullet.getOwner();
                if (p != null && p.isActive()) {
                    SpriteComponent bulletSpriteComponent = spriteMapper.get(e);
                    TransformComponent parentTranform = transformMapper.get(p);
                    position.setXY(parentTranform.getX(), parentTranform.getY());
                }
            }

            // As with the eye laser, the check runs before the decrement, so removal comes one
            // frame after time goes negative.
            if (bullet.getTime() < 0) {
                levelShare.deleteEntity(U.BULLET_ENEMY, e);
            }
            bullet.reduceTime(delta);
            bullet.tickRemaining(delta);
            break;
        case BULLET_TO_EXPLOSION:
            // While inactive, time counts down. Once it is below 0, the stored components are
            // attached a single time, guarded by the lock.
            if (!bullet.isActive()) {
                if (bullet.getTime() < 0) {
                    if (!bullet.isLocked()) {
                        bullet.setLocked(true);

                        for (Component component : bullet.getComponents()) {
                            e.addComponent(component);
                        }
                        // Artemis needs changedInWorld after components are added so that systems
                        // re-check whether this entity matches their aspects.
                        e.changedInWorld();
                    }
                }
                bullet.reduceTime(delta);
            } else {
                // While active, the stored components are attached once the bullet crosses the
                // player's x in its direction of travel. This branch has no lock, so they are
                // added again on every frame the condition holds. A zero x velocity never triggers
                // it.
                Entity parent2 = levelShare.getEntityPlayer();
                if (parent2 != null && parent2.isEnabled()) {
                    TransformComponent parentT2 = transformMapper.get(parent2);
                    ScaledPositionComponent vel2 = velocityMapper.get(e);

                    // Moving left: the bullet triggers after passing to the left of the player's
                    // x.
                    if (vel2.getX() < 0) {
                        if (position.getX() < parentT2.getX()) {
                            for (Component component : bullet.getComponents()) {
                                e.addComponent(component);
                            }
                            e.changedInWorld();
                        }
                    } else if (vel2.getX() > 0) {
                        // Moving right: the bullet triggers after passing to the right of the
                        // player's x.
                        if (position.getX() > parentT2.getX()) {
                            for (Component component : bullet.getComponents()) {
                                e.addComponent(component);
                            }
                            e.changedInWorld();
                        }
                    }

                }
            }
            break;
        case BULLET_TO_RANDOM:
            // Parabolic path to strafe
            float pos_x3 = (1 - (bullet.getTime() / bullet.getDuration()))
                    * (1 - (bullet.getTime() / bullet.getDuration()))
                    * bullet.getStart().x
                    + 2 * (1 - (bullet.getTime() / bullet.getDuration()))
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getControl().x
                    + bullet.getTime() / bullet.getDuration()
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getEnd().x;
            float pos_y3 = (1 - (bullet.getTime() / bullet.getDuration()))
                    * (1 - (bullet.getTime() / bullet.getDuration()))
                    * bullet.getStart().y
                    + 2 * (1 - (bullet.getTime() / bullet.getDuration()))
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getControl().y
                    + bullet.getTime() / bullet.getDuration()
                            * (bullet.getTime() / bullet.getDuration())
                            * bullet.getEnd().y;
            // Same arc as BULLET_BOOM_PLAYER, with no rotation and no removal by height. Only the
            // bounds check below ends it.
            position.setXY(pos_x3, pos_y3);
            bullet.setTime(bullet.getTime() + delta);
            break;
        default:
            break;
        }

        // Runs for every kind after its branch. A bullet that ends the frame outside x -480 to
        // 1440 or y -320 to 960 is removed.
        if (position.getX() < -480 || position.getX() > 1440 // On the left/right edges
                || position.getY() < -320 || position.getY() > 960) { // On the top/bottom edge

            // With a team, removal goes through levelShare under that team's list. Without one,
            // the entity is deleted from the world directly.
            TeamComponent team = groupMapper.get(e);
            if (team != null) {
                levelShare.deleteEntity(team.getTeam(), e);
            } else {
                e.deleteFromWorld();
            }
        }
    }
}
