package com.talvovex.apache.specific;

import com.artemis.Entity;
import com.artemis.World;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.UnitComponent;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;

/*
 * Builds the game's entities (bullets, columns, effects and the player's parts)
 * from their components.
 */
public class EntityFactory {
    
    /**
     * world, atlas and the value tables start null and must be set before any create method runs,
     * since every method uses world and atlas.
     */
    private World world = null;
    
    private LevelValues levelValues = null;
    
    private WeaponValues weaponValues = null;
    
    private LevelShare levelShare;
    
    R.GameAtlas atlas = null;
    
    public Entity createBulletRocketBossIron(int level, float x, float y) {
        int points = 81;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.bulletRocketBossIron[0]);
        spriteComp.createAnimator(atlas.bulletRocketBossIron, 0).setFrames(0,0,1).updateAnimation(0.075f);
        e.addComponent(spriteComp);
        TransformComponent transComp= new TransformComponent(x, y);
        transComp.setDirty(true);
        e.addComponent(transComp);
        e.addComponent(new ScaledPositionComponent(0, 800));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_ROCKET_BOSS_IRON));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        PositionComponent posComp = new PositionComponent(atlas.bulletRocketBossIron[0].getRegionWidth(), atlas.bulletRocketBossIron[0].getRegionHeight());
        posComp.setStopped(true);
        e.addComponent(posComp);
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createBulletRocketBossSteelMan(int level, float x, float y, int direction) {
        int points = 81;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.bulletRocketBossSteelMan[0]);
        spriteComp.createAnimator(atlas.bulletRocketBossSteelMan, 0).setFrames(0,0, 1, 2).updateAnimation(0.1f);
        // Only a positive direction flips the sprite and moves its offset to half the frame's
        // width and height. Zero or a negative direction keeps the default.
        if (direction > 0) {
            spriteComp.setOffsetX(atlas.bulletRocketBossSteelMan[0].getRegionWidth() / 2);
            spriteComp.setOffsetY(atlas.bulletRocketBossSteelMan[0].getRegionHeight() / 2);
            spriteComp.setFlipX(true);
        }
        e.addComponent(spriteComp);
        TransformComponent transComp= new TransformComponent(x, y);
        e.addComponent(transComp);
        // The first value is the direction argument itself, so its size as well as its sign
        // carries through.
        e.addComponent(new ScaledPositionComponent(direction, 0));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_TO_EXPLOSION));
        UnitComponent unitComponent = new UnitComponent(level);
        unitComponent.setActive(true);
        ActionComponent actionComp = new ActionComponent();
        // The action gets this factory, the level and the same transform instance added to the
        // entity above.
        actionComp.addAction(new EntityFactory$3(this, level, transComp));
        unitComponent.addComponent(actionComp);
        e.addComponent(unitComponent);
        e.addComponent(new PositionComponent(atlas.bulletRocketBossSteelMan[0].getRegionWidth(), atlas.bulletRocketBossSteelMan[0].getRegionHeight()));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createBulletRocketPlayer(int level, float x, float y, float rad) {
        int points = 50;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.bulletRocketPlayer[0]));
        // Rotation is offset by a quarter turn from rad. createBulletSpecial passes rad unchanged.
        e.addComponent(new TransformComponent(x, y, (float)Math.PI / 2 + rad));
        // The pair always has length 800 whatever rad is. rad = 0 gives (0, 800), and rad = PI/2
        // gives (-800, 0).
        e.addComponent(new ScaledPositionComponent((float)(800*Math.sin(-rad)), (float)(800*Math.cos(rad))));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_ROCKET_PLAYER));
        e.addComponent(new TeamComponent(U.BULLET_PLAYER));
        e.addComponent(new UnitComponent(level));
        PositionComponent posComp = new PositionComponent(atlas.bulletRocketPlayer[0].getRegionWidth(), atlas.bulletRocketPlayer[0].getRegionHeight());
        posComp.setStopped(true);
        e.addComponent(posComp);
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createBulletSpecial(int level, float x, float y, float rad) {
        int points = 50;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.bulletSpecial[0]);
        spriteComp.createAnimator(atlas.bulletSpecial, 0).setFrames(0,0, 1, 2).updateAnimation(0.1f);
        spriteComp.setOffsetX(atlas.bulletSpecial[0].getRegionWidth() / 2);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent(x, y, rad));
        // Same length-800 pair as the player rocket, and it also reuses the BULLET_ROCKET_PLAYER
        // kind.
        e.addComponent(new ScaledPositionComponent((float)(800*Math.sin(-rad)), (float)(800*Math.cos(rad))));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_ROCKET_PLAYER));
        e.addComponent(new TeamComponent(U.BULLET_PLAYER));
        e.addComponent(new UnitComponent(level));
        PositionComponent posComp = new PositionComponent(atlas.bulletSpecial[0].getRegionWidth(), atlas.bulletSpecial[0].getRegionHeight());
        posComp.setStopped(true);
        e.addComponent(posComp);
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createBulletToBezier(TextureRegion tex, int points, int level, float x, float y, Vector2 c1, Vector2 c2, float rad) {
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(tex));
        e.addComponent(new TransformComponent(x, y));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new KindComponent(KindComponent.UnitKind.BULLET_TO_RANDOM));
        // The curve starts at (x, y). c1 and c2 are copied into new vectors, so later changes to
        // the caller's vectors leave this path alone.
        e.addComponent(new UnitComponent(level, new Vector2(x, y), new Vector2(c1), new Vector2(c2), rad));
        e.addComponent(new PositionComponent(tex.getRegionWidth(), tex.getRegionHeight()));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createBulletToDirection(TextureRegion tex, boolean isFlip, float speed, int level, float x, float y, float rad) {
        int points = 82;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(tex));
        TransformComponent transComp = new TransformComponent(x, y, rad);
        transComp.setDirty(isFlip);
        e.addComponent(transComp);
        // Signs are the reverse of the player rockets': rad = 0 gives (0, -speed), and the pair's
        // length is always speed.
        e.addComponent(new ScaledPositionComponent((float)(speed * -Math.sin(-rad)), (float)(speed * -Math.cos(rad))));
        e.addComponent(new TeamComponent(U.BULLET_ENEMY));
        e.addComponent(new UnitComponent(level));
        e.addComponent(new PositionComponent(tex.getRegionWidth(), tex.getRegionHeight()));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    /**
     * The base moves on its own. The middle and cap follow it as children and are stacked above
     * it.
     */
    public void createColumn0(float x, int level) {
        Entity p1 = createColumn00(x, level);

        TransformComponent p1Comp = p1.getComponent(TransformComponent.class);
        // r is a whole number from 1 to 4. It stretches the middle piece and sets the cap and
        // bounding heights.
        float r = G.rand.nextInt(4)+1;

        Entity p2 = createColumn01(p1, -6.5f, r);
        p1Comp.addChild(p2);

        // The cap sits above the stretched middle: half the base, plus r middle heights, plus half
        // the cap. With the heights above it is 30 + 10 + 15 = 55.
        Entity p3 = createColumn02(p1, -7.5f, r * atlas.column0[1].getRegionHeight() + atlas.column0[0].getRegionHeight()/2 + atlas.column0[2].getRegionHeight()/2);
        p1Comp.addChild(p3);
        // Bounding height of the whole column, taken as twice the stacked heights. With r = 3 and
        // region heights of 20 (base), 10 (middle) and 30 (cap), it is 2 * (3*10 + 20/2 + 30) =
        // 140. The base half uses int division, so an odd height such as 21 counts as 10.
        float height = 2*(r * atlas.column0[1].getRegionHeight() + atlas.column0[0].getRegionHeight()/2 + atlas.column0[2].getRegionHeight());
        PositionComponent posComp = new PositionComponent(100, height);
        posComp.setStopped(true);
        p1.addComponent(posComp);
        // The base is already in the world when its PositionComponent is added, so it must be
        // marked changed for systems to pick up the new component.
        p1.changedInWorld();
    }

    public Entity createColumn00(float x, int level) {
        int points = 80;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column0[0]));
        e.addComponent(new TransformComponent(x, 10 + atlas.column0[0].getRegionHeight() / 2));
        e.addComponent(new ScaledPositionComponent(-135, 0));
        e.addComponent(new KindComponent(KindComponent.UnitKind.COLUMN0));
        e.addComponent(new TeamComponent(U.ENEMY));
        // level must be a valid index into U.KI_COLUMN_HP. Only the base piece carries health,
        // team and kind. The other pieces just follow it.
        e.addComponent(new HealthComponent(levelValues.i(U.KI_COLUMN_HP[level]), 0));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createColumn01(Entity parent, float x, float r) {
        int points = 80;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.column0[1]);
        spriteComp.setScaleY(r);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        // Centres the stretched middle on top of the base: half the base height plus half of r
        // middle heights. With heights 20 and 10 and r = 3 it is 10 + 15 = 25.
        e.addComponent(new FollowComponent(parent, x, atlas.column0[0].getRegionHeight()/2 + r * atlas.column0[1].getRegionHeight() / 2));
        e.addComponent(new ScoreComponent(points));
        
        e.addToWorld();
        return e;
    }

    public Entity createColumn02(Entity parent, float x, float y) {
        int points = 80;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column0[2]));
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, y));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    /**
     * Same layout as createColumn0, built from the column1 regions.
     */
    public void createColumn1(float x, int level) {
        Entity p1 = createColumn10(x, level);
        TransformComponent p1Comp = p1.getComponent(TransformComponent.class);
        float r = G.rand.nextInt(4)+1;
        Entity p2 = createColumn11(p1, -1.5f, r);
        p1Comp.addChild(p2);
        Entity p3 = createColumn12(p1, -2.0f, atlas.column1[0].getRegionHeight() / 2 + r * atlas.column1[1].getRegionHeight() + atlas.column1[2].getRegionHeight()/2);
        p1Comp.addChild(p3);
        float height = 2*(r * atlas.column1[1].getRegionHeight() + atlas.column1[0].getRegionHeight()/2 + atlas.column1[2].getRegionHeight());
        PositionComponent posComp = new PositionComponent(100, height);
        posComp.setStopped(true);
        p1.addComponent(posComp);
        p1.changedInWorld();
    }

    public Entity createColumn10(float x, int level) {
        int points = 80;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column1[0]));
        e.addComponent(new TransformComponent(x, 10 + atlas.column1[0].getRegionHeight() / 2));
        e.addComponent(new ScaledPositionComponent(-135, 0));
        e.addComponent(new KindComponent(KindComponent.UnitKind.COLUMN1));
        e.addComponent(new TeamComponent(U.ENEMY));
        e.addComponent(new HealthComponent(levelValues.i(U.KI_COLUMN_HP[level]), 0));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createColumn11(Entity parent, float x, float r) {
        int points = 80;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.column1[1]);
        spriteComp.setScaleY(r);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, atlas.column1[0].getRegionHeight() / 2 + r * atlas.column1[1].getRegionHeight() / 2));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createColumn12(Entity parent, float x, float y) {
        int points = 80;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column1[2]));
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, y));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    /**
     * Here the base itself is stretched, and a single end piece hangs below it.
     */
    public void createColumn2(float x, int level) {
        // r is a whole number from 1 to 8. It stretches the hanging top piece and moves its end
        // piece.
        float r = G.rand.nextInt(8)+1;
        Entity p1 = createColumn20(x, r, level);
        TransformComponent p1Comp = p1.getComponent(TransformComponent.class);
        // Negative offset: the end piece sits below the stretched piece, half of its scaled height
        // plus half the end piece's height from its centre.
        Entity p2 = createColumn21(p1, -0.5f, -(r * atlas.column2[0].getRegionHeight()/2.0f + atlas.column2[1].getRegionHeight() / 2));
        p1Comp.addChild(p2);
        float height = 2*(r * atlas.column1[1].getRegionHeight() + atlas.column1[0].getRegionHeight()/2 + atlas.column1[2].getRegionHeight());
        PositionComponent posComp = new PositionComponent(100, height);
        posComp.setStopped(true);
        p1.addComponent(posComp);
        p1.changedInWorld();
    }

    public Entity createColumn20(float x, float r, int level) {
        int points = 80;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.column2[0]);
        spriteComp.setScaleY(r);
        e.addComponent(spriteComp);
        // Hangs from y 640. The piece's centre drops by half its scaled height, so a taller piece
        // reaches further down.
        e.addComponent(new TransformComponent(x, 640 - r * atlas.column2[0].getRegionHeight() / 2.0f));
        e.addComponent(new ScaledPositionComponent(-135, 0));
        e.addComponent(new KindComponent(KindComponent.UnitKind.COLUMN2));
        e.addComponent(new TeamComponent(U.ENEMY));
        e.addComponent(new HealthComponent(levelValues.i(U.KI_COLUMN_HP[level]), 0));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createColumn21(Entity parent, float x, float y) {
        int points = 80;
        Entity e = world.createEntity();
        e.addComponent(new SpriteComponent(atlas.column2[1]));
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, x, y));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createEffectItem(Entity parent) {
        int points = 79;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.effectItem[0]);
        spriteComp.createAnimator(atlas.effectItem, 0).setFrames(0, 0, 1).updateAnimation(0.2f);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, 0, 0));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createEffectShield(Entity parent) {
        int points = 105;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.effectShield);
        // Anchors the shield sprite at the middle of its bottom edge.
        spriteComp.setOffsetX(atlas.effectShield.getRegionWidth()/2);
        spriteComp.setOffsetY(atlas.effectShield.getRegionHeight());
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        // Follows half a shield height below its parent.
        e.addComponent(new FollowComponent(parent, 0, -atlas.effectShield.getRegionHeight()/2));
        e.addComponent(new KindComponent(KindComponent.UnitKind.EFFECT_SHIELD));
        e.addComponent(new ProjectileComponent());
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public Entity createFlameBehindBossBigHelicopter(Entity parent) {
        int points = 79;
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent());
        SpriteComponent spriteComp = new SpriteComponent(atlas.flameBossBigHelicopter[0]);
        spriteComp.createAnimator(atlas.flameBossBigHelicopter, 0).setFrames(0,0, 1).updateAnimation(0.075f);
        e.addComponent(spriteComp);
        e.addComponent(new ScoreComponent(points));
        // Offset from the parent works out to (-120, -115). The right flame uses (116, -115).
        e.addComponent(new FollowComponent(parent, -123+3, -61+-54));
        e.addToWorld();
        return e;
    }

    public Entity createFlameRightBossBigHelicopter(Entity parent) {
        int points = 79;
        Entity e = world.createEntity();
        e.addComponent(new TransformComponent());
        SpriteComponent spriteComp = new SpriteComponent(atlas.flameBossBigHelicopter[0]);
        spriteComp.createAnimator(atlas.flameBossBigHelicopter, 0).setFrames(0,0, 1).updateAnimation(0.075f);
        e.addComponent(spriteComp);
        e.addComponent(new ScoreComponent(points));
        e.addComponent(new FollowComponent(parent, 119+-3, -61+-54));
        e.addToWorld();
        return e;
    }

    public Entity createFogAirDumbMob3(boolean isLeftFog, Entity parent) {
        int points = 79;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent();
        spriteComp.setFlipX(isLeftFog);
        spriteComp.createAnimator(atlas.fog, 0).setFrames(0, 0, 1).updateAnimation(0.05f);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        // Works out to 80 for the left fog and -80 for the right, and the left fog is also
        // mirrored.
        e.addComponent(new FollowComponent(parent, isLeftFog?81-1:-75-5, 0));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public void createItem(float x, float y, int specie, int level) {
        Entity p1 = aliveItem(x, y, specie, level);
        // The effect follows the item at zero offset.
        Entity p2 = createEffectItem(p1);
        p1.getComponent(TransformComponent.class).addChild(p2);
    }

    public Entity createLaserGlare() {
        Entity e = world.createEntity();
        // Created at (-500, -500), away from the play area, until something moves it.
        e.addComponent(new TransformComponent(-500, -500));
        SpriteComponent spriteComp = new SpriteComponent(atlas.laserGlare[0][0]);
        int frameId = Helper.frameToLevel(G.config.getLevelLaser());
        // Only frame ids 0, 1 and 2 get an animator. Any other id leaves the first frame of set 0
        // as a still sprite.
        if (frameId == 0) {
            spriteComp.createAnimator(atlas.laserGlare[frameId], 0).setFrames(0,0, 1, 2, 3, 4).updateAnimation(0.1f);
        } else if (frameId == 1) {
            spriteComp.createAnimator(atlas.laserGlare[frameId], 0).setFrames(0,0, 1, 2, 3, 4).updateAnimation(0.1f);
        } else if (frameId == 2) {
            spriteComp.createAnimator(atlas.laserGlare[frameId], 0).setFrames(0,0, 1, 2, 3, 4).updateAnimation(0.1f);
        }
        e.addComponent(spriteComp);
        e.addComponent(new ScoreComponent(100));
        e.addToWorld();
        // The glare is registered with levelShare. That field must be set before this runs.
        levelShare.setLaserGlare(e);
        return e;
    }

    public void createPlayer(boolean unlock) {
        if (unlock) {
            Entity p1 = alivePlayer();
            // Unlocked play gives the player 1000000 HP instead of the per-level value.
            p1.addComponent(new HealthComponent(1000000, 0));
            p1.changedInWorld();

            TransformComponent p1Comp = p1.getComponent(TransformComponent.class);

            Entity p2 = createPropellerPlayer(p1);
            p1Comp.addChild(p2);
            Entity p3 = aliveNormalGunPlayer(p1);
            p1Comp.addChild(p3);
            Entity p4 = aliveRocketGunPlayer(p1);
            p1Comp.addChild(p4);
            Entity p5 = aliveBoomGunPlayer(p1);
            p1Comp.addChild(p5);
            // The droid starts 50 above the player's position at the time it is created.
            Entity p6 = aliveDroid(p1, p1Comp.getX(), p1Comp.getY()+50);
            p1Comp.addChild(p6);
            Entity p7 = aliveMissleGunDroid(p6);
            p1Comp.addChild(p7);
            Entity p8 = aliveLaserGunDroid(p6);
            p1Comp.addChild(p8);
            createLaserGlare();
            
            Entity p9 = aliveFlakGunDroid(p6);
            p1Comp.addChild(p9);
            createShield(p1);
        } else {
            Entity p1 = alivePlayer();
            // HP comes from weaponValues at the player's configured level, which must be a valid
            // index into U.KI_PLAYER_HP.
            p1.addComponent(new HealthComponent(weaponValues.i(U.KI_PLAYER_HP[G.config.getLevelPlayer()]), 0));
            p1.changedInWorld();

            TransformComponent p1Comp = p1.getComponent(TransformComponent.class);

            Entity p2 = createPropellerPlayer(p1);
            p1Comp.addChild(p2);
            Entity p3 = aliveNormalGunPlayer(p1);
            p1Comp.addChild(p3);
            // Without unlock, parts come with the configured level: 1 adds the boom gun, 2 the
            // rocket gun, 3 the droid and its missile gun, 4 the laser gun and its glare, 5 the
            // flak gun. The propeller, the normal gun and the shield are always built.
            if (G.config.getLevel() >= 2) {
                Entity p4 = aliveRocketGunPlayer(p1);
                p1Comp.addChild(p4);
            }
            if (G.config.getLevel() >= 1) {
                Entity p5 = aliveBoomGunPlayer(p1);
                p1Comp.addChild(p5);
            }
            // p6 stays null below level 3, and the laser and flak guns below take p6 as their
            // parent. The level gates must keep the droid at 3 or lower, under the laser gun's 4
            // and the flak gun's 5, so those guns are only built once the droid exists.
            Entity p6 = null;
            if (G.config.getLevel() >= 3) {
                p6 = aliveDroid(p1, p1Comp.getX(), p1Comp.getY()+50);
                p1Comp.addChild(p6);
                Entity p7 = aliveMissleGunDroid(p6);
                p1Comp.addChild(p7);
            }
            Entity p8 = null;
            if (G.config.getLevel() >= 4) {
                p8 = aliveLaserGunDroid(p6);
                p1Comp.addChild(p8);
                createLaserGlare();
            }
            Entity p9 = null;
            if (G.config.getLevel() >= 5) {
                p9 = aliveFlakGunDroid(p6);
                p1Comp.addChild(p9);
            }
            createShield(p1);
        }
    }

    public Entity createPropellerPlayer(Entity parent) {
        int points = 101;
        Entity e = world.createEntity();
        SpriteComponent spriteComp = new SpriteComponent(atlas.propellerPlayer[0]);
        spriteComp.createAnimator(atlas.propellerPlayer, 0).setFrames(0,0, 1, 2).updateAnimation(0.075f);
        e.addComponent(spriteComp);
        e.addComponent(new TransformComponent());
        e.addComponent(new FollowComponent(parent, 24, 40));
        e.addComponent(new ScoreComponent(points));
        e.addToWorld();
        return e;
    }

    public void createShield(Entity owner) {
        // The effect is attached to the shield entity, not to the owner.
        Entity p1 = aliveShield(owner);
        Entity p2 = createEffectShield(p1);
        p1.getComponent(TransformComponent.class).addChild(p2);
    }

    public void createTankGroundMob1(boolean isLeftTank, int level) {
        Entity p1 = aliveTankGroundMob1(isLeftTank, level);
        // The gun is attached as a child of the tank it follows.
        Entity p2 = aliveNormalGunTankGroundMob1(p1, isLeftTank, level);
        p1.getComponent(TransformComponent.class).addChild(p2);
    }

    public void createTankGroundMob2(boolean isLeftTank, int level) {
        Entity p1 = aliveTankGroundMob2(isLeftTank, level);
        Entity p2 = aliveNormalGunTankGroundMob2(p1, isLeftTank, level);
        p1.getComponent(TransformComponent.class).addChild(p2);
    }
}
