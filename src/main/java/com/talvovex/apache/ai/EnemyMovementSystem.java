/*
 * Updates each entity that carries a ProjectileComponent once per world tick, choosing what to do
 * from its KindComponent kind in one switch inside process. Depending on the kind, the code may
 * steer toward the player through moveTowardTarget, applyForces, computeTargetVelocity and
 * clampLength, which pass data through the TransformComponent's target, position and velocity
 * vectors. Other kinds run flag and timer state machines that set the ScaledPositionComponent
 * velocity, turn a gun and spawn bullets through EntityFactory, or write the transform position
 * along a quadratic Bezier curve that restarts from random or edge-driven control points. Ground
 * kinds drop their ProjectileComponent once they pass stopX, which takes them out of this system.
 * The player entity comes from LevelShare, one speed comes from LevelValues, and edge margins come
 * from texture region sizes in the atlas.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.LevelValues;
import com.talvovex.apache.specific.U;
import com.talvovex.apache.specific.UIGame;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;

/**
 * This system moves enemies and fires their weapons each tick, with the behavior chosen by the
 * KindComponent kind. ProjectileComponent fields (cooldown, duration, start, control, end and the
 * boolean flags) are reused as per-kind state, so the same field means something different from
 * one case to the next.
 */
public class EnemyMovementSystem extends EntityProcessingSystem {
    /**
     * Despite the field name, this reads the ProjectileComponent that holds each kind's timers,
     * curve points and flags. The system's aspect requires it, so pathMapper.get in process finds
     * one on every entity it is handed.
     */
    @Mapper private ComponentMapper<ProjectileComponent> pathMapper;
    /**
     * Reads the ScaledPositionComponent, which this system treats as the velocity. Its x and y are
     * set per kind, and in the steering code its scale caps the speed.
     */
    @Mapper private ComponentMapper<ScaledPositionComponent> velocityMapper;
    /**
     * Reads the KindComponent whose kind selects the switch branch. An entity without one is
     * handled as NONE.
     */
    @Mapper private ComponentMapper<KindComponent> kindMapper;
    /**
     * Reads the TransformComponent. It holds position and rotation, and its target, position and
     * velocity vectors serve as scratch space in the steering helpers.
     */
    @Mapper private ComponentMapper<TransformComponent> transformMapper;
    /**
     * Reads the WeaponComponent. Its tier is passed to the bullet factories, and its shot count
     * gates the BOSS_STEEL_MAN attack cycle.
     */
    @Mapper private ComponentMapper<WeaponComponent> shooterMapper;
    /**
     * Reads the SpriteComponent whose animator and flip flag the boss branches drive.
     */
    @Mapper private ComponentMapper<SpriteComponent> spriteMapper;

    /**
     * Supplies the player entity that the DROID and gun-tank branches aim at. Those branches check
     * it for null and for being disabled before they use it.
     */
    private LevelShare levelShare = null;
    /**
     * Supplies the horizontal speed of both AIR_DUMB_MOB kinds through levelValues.i.
     */
    private LevelValues levelValues = null;
    /**
     * Creates the bullets fired by the gun tanks and by BOSS_STEEL_MAN.
     */
    private EntityFactory entityFactory = null;
    /**
     * Supplies the texture region sizes used as edge margins, stop thresholds and muzzle offsets.
     */
    private R.GameAtlas gameAtlas = null;

    /**
     * The constructor only stores the four collaborators. Every branch that needs one dereferences
     * the stored field directly.
     */
    public EnemyMovementSystem(LevelShare levelShare, LevelValues levelValues, EntityFactory entityFactory, R.GameAtlas gameAtlas) {
        // Only entities carrying a ProjectileComponent are passed to process. That is why removing
        // the component and then calling changedInWorld takes an entity out of this system.
        super(Aspect.getAspectForAll(ProjectileComponent.class));
        this.levelShare = levelShare;
        this.levelValues = levelValues;
        this.entityFactory = entityFactory;
        this.gameAtlas = gameAtlas;
    }

    // Note: subtracts in place, so the target vector itself becomes the result.
    private Vector2 computeTargetVelocity(TransformComponent position) {

        // This is desired minus current velocity. Target holds the target, position holds the
        // entity and velocity holds the current velocity, so the result is (target - position)
        // normalized, times 400, minus velocity. Example: entity at (0,0), target at (300,400) and
        // velocity (10,0) give direction (0.6,0.8), desired (240,320) and a result of (230,320).
        Vector2 result = position.getTarget().sub(position.getPosition());
        // libGDX nor leaves a zero-length vector unchanged. So when target and position coincide,
        // the desired velocity is zero and the result is just the negated current velocity.
        result.nor();
        // 400 is the desired speed: after normalizing, every nonzero direction is stretched to
        // length 400.
        result.scl(400f);
        // Subtracting the current velocity turns the desired velocity into a correction. The
        // correction is zero once the entity already moves at 400 straight toward the target.
        return result.sub(position.getVelocity());
    }

    /**
     * The transform's target, position and velocity vectors serve as scratch space for the target,
     * the entity and its velocity while the steering runs.
     */
    private void moveTowardTarget(Entity self, Entity target) {
        // getSafe returns null when the entity has no ScaledPositionComponent. applyForces and the
        // write-back below dereference it, so a steered entity needs one.
        ScaledPositionComponent velocity = velocityMapper.getSafe(self);
        // Only the target entity's X and Y are read from its transform.
        TransformComponent ePos = transformMapper.get(target);
        TransformComponent position = transformMapper.get(self);

        // computeTargetVelocity subtracts into the target vector, so the target position has to be
        // copied back in on every call. Without this the next steering step would start from last
        // tick's result instead of the target entity.
        position.getTarget().set(ePos.getX(), ePos.getY());
        // The entity's own X and Y, and on the next line its current velocity, are loaded into the
        // scratch vectors. This lets computeTargetVelocity work on this tick's state.
        position.getPosition().set(position.getX(), position.getY());
        position.getVelocity().set(velocity.getX(), velocity.getY());

        // applyForces changes the transform's velocity vector in place, and that vector is read
        // back below.
        applyForces(self, velocity);

        // Only the velocity is copied back to the ScaledPositionComponent. The position vector
        // that applyForces advanced stays in the transform's scratch vector.
        velocity.setXY(position.getVelocity().x, position.getVelocity().y);
    }

    /**
     * Runs one steering step. The correction is capped at length 20 and scaled by 0.1, so the
     * velocity changes by at most 2 per call. The velocity is then capped at the entity's scale
     * and added to the position vector. Nothing here is multiplied by delta, so the step size per
     * call does not depend on frame time.
     */
    private void applyForces(Entity entity, ScaledPositionComponent velocity) {
        // This is the same transform component that moveTowardTarget has just filled with the
        // target, position and velocity.
        TransformComponent position = transformMapper.get(entity);

        // The returned vector is the transform's target vector itself, so the scaling and adding
        // below work on that shared object.
        Vector2 targetVelocity = computeTargetVelocity(position);

        // Continuing the example on computeTargetVelocity, the correction (230,320) has length
        // about 394.1. It is therefore scaled by 20/394.1, about 0.0507, to roughly (11.67,16.24).
        clampLength(targetVelocity, 20f);
        // Scaling by 0.1 shrinks it to about (1.17,1.62). The velocity (10,0) then becomes about
        // (11.17,1.62), so the heading turns only slightly per call.
        targetVelocity.scl(0.1f);
        // add works in place on the transform's velocity vector, so setVelocity receives that same
        // vector object.
        position.setVelocity(position.getVelocity().add(targetVelocity));
        // The speed cap is the ScaledPositionComponent's scale. With scale 5, the velocity
        // (11.17,1.62), of length about 11.29, is cut to about (4.95,0.72).
        clampLength(position.getVelocity(), velocity.getScale());
        // The position vector advances by one velocity step. Like the steering correction, this
        // step is not scaled by delta.
        position.setPosition(position.getPosition().add(position.getVelocity()));
    }

    // Scales v by maxLength / length only when that ratio is below 1, so a zero vector stays zero.
    private void clampLength(Vector2 v, float maxLength) {
        // Example: v = (30,40) has length 50. With maxLength 20 the ratio is 0.4 and v becomes
        // (12,16); with maxLength 100 the ratio is 2 and v is left as it is.
        float clamped = maxLength / v.len();
        if (clamped < 1.0f) {
            v.scl(clamped);
        } else {
            // Scaling by 1 leaves v unchanged; this branch covers vectors already within the
            // limit.
            v.scl(1.0f);
        }
    }

    @Override
    protected void process(Entity e) {
        // speed is used only by the BOSS_STEEL_MAN jump, as its horizontal velocity toward higher
        // X.
        int speed = 100;
        // Seconds since the last tick. The timers, rotations and Bezier progress below all advance
        // by it.
        float delta = world.getDelta();
        // The aspect requires this component, so it is present on every entity handed to process.
        ProjectileComponent projectileComponent = pathMapper.get(e);
        TransformComponent position = transformMapper.get(e);
        // Fetched with get, so any kind whose branch writes the velocity must carry a
        // ScaledPositionComponent.
        ScaledPositionComponent velocity = velocityMapper.get(e);
        Entity entityPlayer;
        KindComponent enemy = kindMapper.get(e);
        KindComponent.UnitKind enemyKind = KindComponent.UnitKind.NONE;

        // An entity with no KindComponent keeps NONE and reaches the default branch, which does
        // nothing.
        if (enemy != null) enemyKind = enemy.getKind();

        // No case falls through into another except the paired AIR_DUMB_MOB labels, which share
        // one body.
        switch (enemyKind) {
        case EFFECT_SHIELD:
            // Rotation is an angle in radians here. Adding PI2 * delta turns the
            // shield one full circle per second.
            position.setRotation(position.getRotation() + MathUtils.PI2 * delta);
            break;
        case DROID:
            // The player is looked up again each tick, so a player that is replaced or disabled is
            // noticed at once.
            entityPlayer = levelShare.getEntityPlayer();
            // The droid steers only while the player exists, is enabled, and the static
            // UIGame.isTouch flag is set.
            if (entityPlayer != null && entityPlayer.isEnabled() && UIGame.isTouch) {
                moveTowardTarget(e, entityPlayer);
            } else {
                // Otherwise the droid stops dead rather than coasting on its last velocity.
                velocity.setXY(0f, 0f);
            }
            break;
        // Both AIR_DUMB_MOB kinds share this body, including the speed read through the MOB1 key.
        case AIR_DUMB_MOB1:
        case AIR_DUMB_MOB2:
            // A timer of about one second drives a four-phase loop over armed, grounded and hit.
            // Tracing from armed true and the others false: the mob moves up and clears armed;
            // then it moves left and sets grounded and hit; then it moves down and clears
            // grounded; then it moves left again, sets armed and clears hit, which is the starting
            // state. Any flag mix not listed only resets the timer.
            if (projectileComponent.getCooldown() < 0) {
                // A phase changes on the first tick where the timer has fallen below zero, so each
                // phase lasts a little over one second. A timer that starts at exactly 0 first
                // goes below zero after one decrement, so the first change comes on the next tick.
                projectileComponent.setCooldown(1.0f);
                if (projectileComponent.isArmed() && !projectileComponent.isGrounded() && !projectileComponent.isHit()) {
                    // Positive Y velocity with no horizontal motion: this is the upward phase of
                    // the loop.
                    velocity.setXY(0f, 200f);
                    projectileComponent.setArmed(false);
                } else if (!projectileComponent.isArmed() && !projectileComponent.isGrounded() && !projectileComponent.isHit()) {
                    // The level speed is negated, so the mob moves toward lower X, and its
                    // vertical speed is cleared.
                    velocity.setXY(-levelValues.i(U.KI_AIR_DUMB_MOB1_SPEED_MOVE[0]), 0f);
                    projectileComponent.setGrounded(true);
                    projectileComponent.setHit(true);
                } else if (projectileComponent.isGrounded() && !projectileComponent.isArmed() && projectileComponent.isHit()) {
                    velocity.setXY(0f, -200f);
                    projectileComponent.setGrounded(false);
                } else if (!projectileComponent.isGrounded() && !projectileComponent.isArmed() && projectileComponent.isHit()) {
                    velocity.setXY(-levelValues.i(U.KI_AIR_DUMB_MOB1_SPEED_MOVE[0]), 0f);
                    projectileComponent.setArmed(true);
                    projectileComponent.setHit(false);
                }
            }
            // The timer counts down every tick, including the tick that has just reset it to 1.
            projectileComponent.setCooldown(projectileComponent.getCooldown() - delta);
            break;
        case AIR_TRANSFER_MOB1:
            // On the first tick that X exceeds 960 minus two thirds of the sprite width,
            // horizontal motion stops and vertical motion starts; locked keeps this from happening
            // again. Example: a 120-wide region gives a threshold of 880, because the int width is
            // divided by the float 1.5.
            if (position.getX() > (960 - gameAtlas.airTransferMob1.getRegionWidth() / 1.5f) && !projectileComponent.isLocked()) {
                projectileComponent.setLocked(true);
                // armed picks the vertical direction: down in Y at 100 when set, up at 100
                // otherwise.
                if (projectileComponent.isArmed()) {
                    velocity.setXY(0f, -100f);
                } else {
                    velocity.setXY(0f, 100f);
                }
            }
            // These bounds run every tick, locked or not, and reverse the vertical speed at Y 150
            // and Y 560. X velocity is not touched here, so after locking the mob bounces between
            // the two heights.
            if (position.getY() < 150f) {
                velocity.setY(100f);
            } else if (position.getY() > 560f) {
                velocity.setY(-100f);
            }
            break;
        case RANGE_GROUND_MOB1:
            // stop and drop this component once the stop position is passed
            if (projectileComponent.isExploded()) {
                if (position.getX() < projectileComponent.getStopX()) {
                    projectileComponent.setHit(true);
                    // velocityMapper.get returns the same component as velocity, so only the X
                    // speed is cleared and any Y speed is kept.
                    velocityMapper.get(e).setX(0f);
                    // Removing the component and calling changedInWorld drops the entity from this
                    // system. The hit flag set just above is the last write this system makes to
                    // that component.
                    e.removeComponent(ProjectileComponent.class);
                    e.changedInWorld();
                }
            } else if (position.getX() > projectileComponent.getStopX()) {
                projectileComponent.setHit(true);
                velocityMapper.get(e).setX(0f);
                e.removeComponent(ProjectileComponent.class);
                e.changedInWorld();
            }
            break;
        case RANGE_GROUND_MOB2:
            // Same stop-at-stopX rule as RANGE_GROUND_MOB1, with exploded choosing the side from
            // which stopX is passed.
            if (projectileComponent.isExploded()) {
                if (position.getX() < projectileComponent.getStopX()) {
                    projectileComponent.setHit(true);
                    velocityMapper.get(e).setX(0f);
                    e.removeComponent(ProjectileComponent.class);
                    e.changedInWorld();
                }
            } else if (position.getX() > projectileComponent.getStopX()) {
                projectileComponent.setHit(true);
                velocityMapper.get(e).setX(0f);
                e.removeComponent(ProjectileComponent.class);
                e.changedInWorld();
            }
            break;
        case TANK_GROUND_MOB1:
            // Same stop rule again: the component is dropped on the tick X passes stopX from the
            // side that exploded selects.
            if (projectileComponent.isExploded()) {
                if (position.getX() < projectileComponent.getStopX()) {
                    projectileComponent.setHit(true);
                    velocityMapper.get(e).setX(0f);
                    e.removeComponent(ProjectileComponent.class);
                    e.changedInWorld();
                }
            } else if (position.getX() > projectileComponent.getStopX()) {
                projectileComponent.setHit(true);
                velocityMapper.get(e).setX(0f);
                e.removeComponent(ProjectileComponent.class);
                e.changedInWorld();
            }
            break;
        case NORMAL_GUN_TANK_GROUND_MOB1:
            entityPlayer = levelShare.getEntityPlayer();
            // The gun turns toward the player only while tracking is set. It fires once when its
            // rotation crosses the aim angle, and this branch never turns tracking back on after
            // firing.
            if (entityPlayer != null && entityPlayer.isEnabled() && projectileComponent.isTracking()) {
                TransformComponent playerPos1 = transformMapper.get(entityPlayer);
                // -atan2(dx, dy) measures the aim angle from straight up, positive
                // counterclockwise. A player straight above gives 0; a player straight to the left
                // (dx -100, dy 0) gives PI/2; a player straight to the right gives -PI/2.
                float angle1 = (float) -Math.atan2(playerPos1.getX() - position.getX(), playerPos1.getY() - position.getY());
                // turn the gun toward the player, fire once it has swept past the target angle
                if (position.getRotation() < angle1) {
                    // hit records that the gun was turning upward, so the next branch fires once
                    // the rotation overshoots in that direction.
                    projectileComponent.setHit(true);
                    // HALF_PI is PI/2, so the gun turns a quarter circle per second.
                    position.setRotation(position.getRotation() + MathUtils.HALF_PI * delta);
                } else if (position.getRotation() > angle1 && projectileComponent.isHit()) {
                    projectileComponent.setTracking(false);
                    projectileComponent.setHit(false);
                    WeaponComponent weapon = shooterMapper.get(e);
                    // The muzzle point comes from Helper.rotatePoint, given two points built from
                    // the tank position and the aim angle. One point is 23.5 below the position;
                    // the other is half the gun region height minus 10 above it. The int height is
                    // halved with truncation, so a height of 61 gives 30 and that point sits 20
                    // above.
                    Vector2 muzzle = Helper.rotatePoint(position.getX() + 2f, position.getY() - 23.5f, position.getX() + 2f,
                            position.getY() + gameAtlas.normalGunTankGroundMob1.getRegionHeight() / 2 - 10f, angle1);
                    // The bullet gets the weapon tier, the muzzle coordinates and the aim angle.
                    entityFactory.createBulletPurpleTankGroundMob1(weapon.getTier(), muzzle.x, muzzle.y, angle1);
                } else if (position.getRotation() > angle1) {
                    projectileComponent.setArmed(true);
                    position.setRotation(position.getRotation() - MathUtils.HALF_PI * delta);
                } else if (position.getRotation() < angle1 && projectileComponent.isArmed()) {
                    projectileComponent.setTracking(false);
                    projectileComponent.setArmed(false);
                    WeaponComponent weapon = shooterMapper.get(e);
                    Vector2 muzzle = Helper.rotatePoint(position.getX() + 2f, position.getY() - 23.5f, position.getX() + 2f,
                            position.getY() + gameAtlas.normalGunTankGroundMob1.getRegionHeight() / 2 - 10f, angle1);
                    entityFactory.createBulletPurpleTankGroundMob1(weapon.getTier(), muzzle.x, muzzle.y, angle1);
                }
            }
            break;
        case TANK_GROUND_MOB2:
            if (projectileComponent.isExploded()) {
                if (position.getX() < projectileComponent.getStopX()) {
                    projectileComponent.setHit(true);
                    velocityMapper.get(e).setX(0f);
                    e.removeComponent(ProjectileComponent.class);
                    e.changedInWorld();
                }
            } else if (position.getX() > projectileComponent.getStopX()) {
                projectileComponent.setHit(true);
                velocityMapper.get(e).setX(0f);
                e.removeComponent(ProjectileComponent.class);
                e.changedInWorld();
            }
            break;
        case NORMAL_GUN_TANK_GROUND_MOB2:
            entityPlayer = levelShare.getEntityPlayer();
            // Same aiming and firing as the MOB1 gun, but with different muzzle offsets and the
            // MOB2 gun region height.
            if (entityPlayer != null && entityPlayer.isEnabled() && projectileComponent.isTracking()) {
                TransformComponent playerPos2 = transformMapper.get(entityPlayer);
                // Same aim formula. With the player 100 to the right and 100 above, atan2(100,100)
                // is PI/4, so angle2 is about -0.785.
                float angle2 = (float) -Math.atan2(playerPos2.getX() - position.getX(), playerPos2.getY() - position.getY());
                if (position.getRotation() < angle2) {
                    projectileComponent.setHit(true);
                    position.setRotation(position.getRotation() + MathUtils.HALF_PI * delta);
                } else if (position.getRotation() > angle2 && projectileComponent.isHit()) {
                    projectileComponent.setTracking(false);
                    projectileComponent.setHit(false);
                    WeaponComponent weapon = shooterMapper.get(e);
                    // The offsets differ from MOB1: the first point is 3 left of and 30 below the
                    // position, and the second sits at the unshifted X, half the MOB2 gun height
                    // minus 10 above.
                    Vector2 muzzle = Helper.rotatePoint(position.getX() - 3f, position.getY() - 30f, position.getX(),
                            position.getY() + gameAtlas.normalGunTankGroundMob2.getRegionHeight() / 2 - 10f, angle2);
                    // MOB2 bullets are created by the same factory method as MOB1, with the weapon
                    // tier and the aim angle.
                    entityFactory.createBulletPurpleTankGroundMob1(weapon.getTier(), muzzle.x, muzzle.y, angle2);
                } else if (position.getRotation() > angle2) {
                    projectileComponent.setArmed(true);
                    // Turning down at PI/2 radians per second, a gun at rotation 0 needs about 0.5
                    // seconds to pass -0.785.
                    position.setRotation(position.getRotation() - MathUtils.HALF_PI * delta);
                } else if (position.getRotation() < angle2 && projectileComponent.isArmed()) {
                    projectileComponent.setTracking(false);
                    projectileComponent.setArmed(false);
                    WeaponComponent weapon = shooterMapper.get(e);
                    Vector2 muzzle = Helper.rotatePoint(position.getX() - 3f, position.getY() - 30f, position.getX(),
                            position.getY() + gameAtlas.normalGunTankGroundMob2.getRegionHeight() / 2 - 10f, angle2);
                    entityFactory.createBulletPurpleTankGroundMob1(weapon.getTier(), muzzle.x, muzzle.y, angle2);
                }
            }
            break;
        // With t = cooldown / duration, the position is (1-t)^2 start + 2(1-t)t control + t^2 end.
        // So end is where the curve finishes, duration seconds after a restart. Example: at
        // t = 0.5 the position is 0.25 start + 0.5 control + 0.25 end. duration must be nonzero;
        // in float math a zero gives infinite or NaN coordinates.
        case HELICOPTER_MOB1:
            // quadratic Bezier through start, control and end points
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            // Both coin flips are drawn every tick, whichever branch then runs. The first picks
            // the horizontal side of a new random curve; the second picks its vertical side.
            boolean firstB2 = G.rand.nextBoolean();
            boolean secondB2 = G.rand.nextBoolean();

            // The timed restart is tested first, so the edge rules below act only while a curve is
            // in progress. A restart sets hit, which enables those edge rules.
            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                // The control point's X offset is 100 to 199 in size, toward lower X when firstB2
                // is set.
                if (firstB2) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                // The control point's Y offset is 100 to 199 in size, toward higher Y when
                // secondB2 is set.
                if (secondB2) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                // The end lies a further 0 to 149 past the control offset on the same side, so its
                // X offset ranges from 100 to 348.
                if (firstB2) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                // The end's Y offset, 100 to 199 in size, has the opposite sign to the control's,
                // so the curve bulges one way vertically and finishes on the other side.
                if (secondB2) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                // Worked example with both flips true and random draws 50, 30, 70, 20 from a start
                // of (500,300). The offsets are (-150,130) for the control and (-220,-120) for the
                // end, which puts the control at (350,430) and the end at (280,180).
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.helicopterMob1[0].getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < gameAtlas.helicopterMob1[0].getRegionWidth() / 2 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.helicopterMob1[0].getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB2 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB2 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB2 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB2 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            // Because delta is added after any restart, a new curve starts its next tick at t =
            // delta / duration rather than at 0.
            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;
        case HELICOPTER_MOB2:
            // Same curve flight as HELICOPTER_MOB1, and the edge margins below also use the
            // helicopterMob1 region sizes.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            // Fresh coin flips every tick, used for the random curve and the top and bottom rules
            // just as in HELICOPTER_MOB1.
            boolean firstB3 = G.rand.nextBoolean();
            boolean secondB3 = G.rand.nextBoolean();

            // Timed restart with random control and end offsets, as traced for HELICOPTER_MOB1.
            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB3) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB3) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB3) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB3) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.helicopterMob1[0].getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < gameAtlas.helicopterMob1[0].getRegionWidth() / 2 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.helicopterMob1[0].getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB3 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB3 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB3 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB3 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            // Elapsed time on the curve advances once per tick.
            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;
        case HELICOPTER_MOB3:
            // Another copy of the helicopter flight, with its margins also sized by the
            // helicopterMob1 region.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            boolean firstB4 = G.rand.nextBoolean();
            boolean secondB4 = G.rand.nextBoolean();

            // When elapsed time passes duration, a random curve is built from the current position
            // and hit is set.
            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB4) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB4) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB4) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB4) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.helicopterMob1[0].getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < gameAtlas.helicopterMob1[0].getRegionWidth() / 2 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.helicopterMob1[0].getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB4 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB4 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB4 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB4 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;
        case BOSS_BIG_HELICOPTER:
            // Same Bezier flight, with edge margins taken from the big helicopter region. A larger
            // sprite therefore turns back farther from the 960 and 640 bounds.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            boolean firstB5 = G.rand.nextBoolean();
            boolean secondB5 = G.rand.nextBoolean();

            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB5) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB5) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB5) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB5) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.bossBigHelicopter.getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < gameAtlas.bossBigHelicopter.getRegionWidth() / 2 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.bossBigHelicopter.getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB5 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB5 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB5 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB5 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;
        case BOSS_HEADER:
            // Same flight, except that the left rule below triggers at a fixed X of 480 instead of
            // a width margin.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            boolean firstB6 = G.rand.nextBoolean();
            boolean secondB6 = G.rand.nextBoolean();

            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB6) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB6) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB6) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB6) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.bossHeader.getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < 480 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.bossHeader.getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB6 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB6 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB6 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB6 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;
        case BOSS_KIROV:
            // Same flight and the same fixed 480 left boundary as BOSS_HEADER, with Kirov region
            // sizes for the right and top edges.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            boolean firstB7 = G.rand.nextBoolean();
            boolean secondB7 = G.rand.nextBoolean();

            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB7) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB7) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB7) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB7) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.bossKirov.getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < 480 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.bossKirov.getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB7 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB7 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB7 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB7 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;
        case BOSS_EYE:
            // Same flight and the same 480 left boundary, with the eye region sizes for the other
            // margins.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            boolean firstB8 = G.rand.nextBoolean();
            boolean secondB8 = G.rand.nextBoolean();

            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB8) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB8) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB8) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB8) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.bossEye.getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < 480 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.bossEye.getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB8 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB8 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB8 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB8 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;

        case BOSS_STEATH_BOMBER:
            // Same helicopter flight, with the left margin again half the region width rather than
            // 480.
            position.setXY((1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().x
                    + 2 * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().x
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().x,
                    (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getStart().y + 2
                    * (1 - projectileComponent.getCooldown() / projectileComponent.getDuration())
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getControl().y
                    + projectileComponent.getCooldown() / projectileComponent.getDuration()
                    * (projectileComponent.getCooldown() / projectileComponent.getDuration()) * projectileComponent.getEnd().y);

            boolean firstB9 = G.rand.nextBoolean();
            boolean secondB9 = G.rand.nextBoolean();

            if (projectileComponent.getCooldown() > projectileComponent.getDuration()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setHit(true);

                float x1Start = 0, y1Start = 0;

                if (firstB9) {
                    x1Start = -(G.rand.nextInt(100) + 100);
                } else {
                    x1Start = G.rand.nextInt(100) + 100;
                }
                if (secondB9) {
                    y1Start = G.rand.nextInt(100) + 100;
                } else {
                    y1Start = -(G.rand.nextInt(100) + 100);
                }

                float x2Start = 0, y2Start = 0;

                if (firstB9) {
                    x2Start = -G.rand.nextInt(150) + x1Start;
                } else {
                    x2Start = G.rand.nextInt(150) + x1Start;
                }
                if (secondB9) {
                    y2Start = -(G.rand.nextInt(100) + 100);
                } else {
                    y2Start = G.rand.nextInt(100) + 100;
                }

                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + x1Start, position.getY() + y1Start));
                projectileComponent.setEnd(new Vector2(x2Start + position.getX(), position.getY() + y2Start));
            } else if (position.getX() > (960 - gameAtlas.bossSteathBomber.getRegionWidth() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() - 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() - 350, position.getY() - 100));
            } else if (position.getX() < gameAtlas.bossSteathBomber.getRegionWidth() / 2 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(position.getX() + 150, position.getY() + 200));
                projectileComponent.setEnd(new Vector2(position.getX() + 350, position.getY() - 100));
            } else if (position.getY() > (640 - gameAtlas.bossSteathBomber.getRegionHeight() / 2) && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB9 ? position.getX() - 150 : position.getX() + 150, position.getY() - 250));
                projectileComponent.setEnd(new Vector2(firstB9 ? position.getX() - 350 : position.getX() + 350, position.getY() - 150));
            } else if (position.getY() < 200 && projectileComponent.isHit()) {
                projectileComponent.setCooldown(0);
                projectileComponent.setStart(new Vector2(position.getX(), position.getY()));
                projectileComponent.setControl(new Vector2(firstB9 ? position.getX() - 150 : position.getX() + 150, position.getY() + 250));
                projectileComponent.setEnd(new Vector2(firstB9 ? position.getX() - 350 : position.getX() + 350, position.getY() + 150));
            }

            projectileComponent.setCooldown(projectileComponent.getCooldown() + delta);
            break;

        case BOSS_BOAT:
            // Once the boat's X falls below 960 minus half its width minus 15, it stops and plays
            // the target entity's animation once; hit keeps this from repeating. Example: a
            // 300-wide region stops it below X 795.
            if (position.getX() < 960 - gameAtlas.bossBoat.getRegionWidth() / 2 - 15 && !projectileComponent.isHit()) {
                projectileComponent.setHit(true);
                velocityMapper.get(e).setX(0f);
                // The target is read from the ProjectileComponent and must carry a
                // SpriteComponent, because the result of spriteMapper.get is used directly.
                Entity targetR1 = projectileComponent.getTarget();
                SpriteComponent targetSpriteR1 = spriteMapper.get(targetR1);
                // playOnce runs on the target's animator, not on the boat's own sprite.
                targetSpriteR1.getAnimator().playOnce(0.2f);
            }
            break;
        case BOSS_STEEL_MAN:
            // Once hit is set, the boss runs an attack cycle: rockets on animation frame 15, then
            // a jump up, a fall and a landing, with landings counted in ammo. In the chain below,
            // only the first matching step runs each tick.
            if (projectileComponent.isHit()) {
                SpriteComponent targetSprite = spriteMapper.get(e);
                SpriteComponent.Animator animator = targetSprite.getAnimator();
                WeaponComponent shooterEntity = shooterMapper.get(e);
                // broken is set before firing, so while it stays true this step cannot fire again.
                // shots counts rockets toward the limit of 3.
                if (animator.getCurrentFrame() == 15 && shooterEntity.getShots() < 3 && !projectileComponent.isBroken()) {
                    projectileComponent.setBroken(true);
                    shooterEntity.setShots(shooterEntity.getShots() + 1);

                    int szX = 0;

                    // The side the boss is on decides the rocket direction and exploded. Right of
                    // X 480 it fires toward lower X with exploded false; otherwise it fires toward
                    // higher X with exploded true. Example: X 700 gives szX -400.
                    if (position.getX() > 480) {
                        szX = -400;
                        projectileComponent.setExploded(false);

                    } else {
                        szX = 400;
                        projectileComponent.setExploded(true);
                    }

                    // The rocket spawns 120 above the boss position and carries the weapon tier.
                    entityFactory.createBulletRocketBossSteelMan(shooterEntity.getTier(), position.getX(), position.getY() + 120, szX);
                } else if (shooterEntity.getShots() == 3 && !projectileComponent.isLaunched() && animator.isFinished()) {
                    projectileComponent.setLaunched(true);
                    animator.playOnceAlt(0.25f);
                } else if (!projectileComponent.isArmed() && projectileComponent.isLaunched()) {
                    int dir = 0;
                    if (projectileComponent.isExploded()) {
                        dir = speed;
                    } else {
                        dir = -100;
                    }
                    projectileComponent.setArmed(true);
                    velocity.setXY(dir, 100f);
                } else if (position.getY() > 400 && !projectileComponent.isGrounded() && animator.isFinished()) {
                    projectileComponent.setGrounded(true);
                    animator.playOnceAltTwo(0.7f);
                    velocity.setXY(velocity.getX(), -280f);
                } else if (position.getY() < gameAtlas.bossSteelMan[0].getRegionHeight() / 2 && projectileComponent.isGrounded()) {
                    projectileComponent.setGrounded(false);
                    projectileComponent.setSpent(false);
                    projectileComponent.setCooldown(0.5f);
                    projectileComponent.setAmmo(projectileComponent.getAmmo() + 1);
                    velocity.setXY(0f, 0f);
                }

                // The timer runs down after a landing; a value of exactly 0 matches neither
                // branch.
                if (projectileComponent.getCooldown() > 0) {
                    projectileComponent.reduceCooldown(delta);
                } else if (projectileComponent.getCooldown() < 0 && !projectileComponent.isSpent()) {
                    projectileComponent.setSpent(true);
                    projectileComponent.setLaunched(false);
                    projectileComponent.setArmed(false);
                }

                // Three landings end a round: shots and ammo reset, and launched and armed clear.
                // The sprite is flipped when exploded is false and unflipped when it is true.
                if (projectileComponent.getAmmo() == 3 && !projectileComponent.isExploded()) {
                    shooterEntity.setShots(0);
                    projectileComponent.setAmmo(0);
                    targetSprite.setFlipX(true);
                    projectileComponent.setLaunched(false);
                    projectileComponent.setArmed(false);
                } else if (projectileComponent.getAmmo() == 3 && projectileComponent.isExploded()) {
                    shooterEntity.setShots(0);
                    projectileComponent.setAmmo(0);
                    targetSprite.setFlipX(false);
                    projectileComponent.setLaunched(false);
                    projectileComponent.setArmed(false);
                }
            }

            // Until hit is set, the boss travels until X falls below 960 minus half its first
            // frame's width, then stops. Example: a 256-wide frame stops it below X 832. Setting
            // hit here opens the attack cycle above from the next tick.
            if (position.getX() < 960 - gameAtlas.bossSteelMan[0].getRegionWidth() / 2 && !projectileComponent.isHit()) {
                velocity.setX(0);
                projectileComponent.setHit(true);
            }

            break;
        // NONE, and any kind without a case, is left untouched.
        default:
            break;
        }
    }
}
