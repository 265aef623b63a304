/*
 * Drives the big boss helicopter each frame by treating the flags on its TimerComponent as a state
 * machine. In an entry leg it holds x at -300 on the movement component until its x drops below
 * 660. It then locks into a sweep phase in which each timer expiry picks a new x and y pair,
 * swinging it between about x 640 and the right edge while y alternates.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TimerComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.WeaponComponent;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.common.G;
import com.talvovex.common.R;

public class BossHelicopterSystem extends EntityProcessingSystem {

    @Mapper
    private ComponentMapper<KindComponent> kindMapper;

    @Mapper
    private ComponentMapper<ScaledPositionComponent> movementMapper;

    @Mapper
    private ComponentMapper<TransformComponent> transformMapper;

    @Mapper
    private ComponentMapper<TimerComponent> bossStateMapper;

    @Mapper
    private ComponentMapper<SpriteComponent> spriteMapper;

    @Mapper
    private ComponentMapper<WeaponComponent> weaponMapper;

    private R.GameAtlas atlas = null;
    private EntityFactory entityFactory;

    public BossHelicopterSystem(R.GameAtlas atlas, EntityFactory entityFactory) {
        // Only a TimerComponent is required, yet process also reads the kind, transform and
        // movement components of every matched entity.
        super(Aspect.getAspectForAll(TimerComponent.class));
        this.atlas = atlas;
        this.entityFactory = entityFactory;
    }

    @Override
    protected void process(Entity e) {
        float dt = world.getDelta();
        // get components
        TimerComponent bossState = bossStateMapper.get(e);
        KindComponent.UnitKind kind = kindMapper.get(e).getKind();
        TransformComponent transComp = transformMapper.get(e);
        ScaledPositionComponent movComp = movementMapper.get(e);
        // AI Behaviors
        switch (kind) {
            case BOSS_BIG_HELICOPTER: {
                // Ticking here lets the expiry check at the end of this case restart the timer and
                // raise the visible flag, which serves as the signal to pick a new move on the
                // next frame.
                bossState.tick(dt);
                if (bossState.isVisible()) {
                    bossState.setVisible(false);
                    // Before locking, the move is a fixed -300 on x, the entry leg.
                    if (!bossState.isLocked()) {
                        movComp.setX(-300);
                    } else {
                        float y, x;
                        // The paused flag only alternates the vertical value, so successive moves
                        // go -50, 50, -50 on y.
                        if (bossState.isPaused()) {
                            bossState.setPaused(false);
                            y = -50;
                        } else {
                            bossState.setPaused(true);
                            y = 50;
                        }
                        // Hidden means heading right with x from 30 to 49. The flag flips once x
                        // passes the threshold, but this move still uses the old direction, and
                        // the turn takes effect at the next pick. With a 200-pixel region the
                        // threshold is 960 - 100 - 10 = 850.
                        if (bossState.isHidden()) {
                            if (transComp.getX() > 960 - atlas.bossBigHelicopter.getRegionWidth() / 2 - 10)
                                bossState.setHidden(false);
                            x = 30 + G.rand.nextInt(20);
                        } else {
                            // Leftward sweeps end once x drops below 640, just under the 660
                            // locking line.
                            if (transComp.getX() < 640)
                                bossState.setHidden(true);
                            x = -(30 + G.rand.nextInt(20));
                        }
                        movComp.setXY(x, y);
                    }
                }
                
                // Locking once on passing 660 and raising visible makes the next frame switch from
                // the entry move to the sweep pattern.
                if (transComp.getX() < 660
                        && !bossState.isLocked()) {
                    bossState.setLocked(true);
                    bossState.setVisible(true);
                }
                if (bossState.isExpired()) {
                    bossState.restartIfExpired();
                    bossState.setVisible(true);
                }
            }
                break;
            default:
                break;
        }
    }

}
