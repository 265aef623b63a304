/*
 * Each update, every entity with team, health and transform has its queued hits folded into its
 * health. The result is clamped to 0..max, and for the boss side it is copied into the shared
 * LevelShare. At zero health one of three paths follows. The player is parked off screen, disabled
 * and given full health. The boss plays a dying sequence until its ReloadComponent expires and is
 * then removed. Any other enemy is removed at once and may drop an item chosen by weights from
 * LevelValues.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.artemis.utils.Bag;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.talvovex.apache.component.HealthComponent;
import com.talvovex.apache.component.ProjectileComponent;
import com.talvovex.apache.component.ReloadComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.component.TypeComponent;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.LevelValues;
import com.talvovex.apache.specific.U;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;

public class EnemyDeathSystem extends EntityProcessingSystem {
	@Mapper
	private ComponentMapper<HealthComponent> healthMapper;

	@Mapper
	private ComponentMapper<TeamComponent> teamMapper;

	@Mapper
	private ComponentMapper<TransformComponent> transformMapper;

	@Mapper 
	private ComponentMapper<TypeComponent> dropMapper;
	
	@Mapper 
	private ComponentMapper<ReloadComponent> bossMapper;
	
	@Mapper 
	private ComponentMapper<ProjectileComponent> projectileMapper;

	private LevelShare levelShare = null;

	private EntityFactory entityFactory;
	private int frameCount = 0;
	private Sound explosionSound = null;
	private LevelValues levelValues;
	

	@SuppressWarnings("unchecked")
	public EnemyDeathSystem(LevelShare levelShare, 
			EntityFactory entityFactory, LevelValues levelValues, int frameCount) {
		super(Aspect.getAspectForAll(TeamComponent.class, HealthComponent.class,
				TransformComponent.class));
		this.levelValues = levelValues;
		this.entityFactory = entityFactory;
		this.levelShare = levelShare;
		// frameCount is fixed here and never changed by this system. The music switch on boss
		// death therefore happens for every boss death or for none, depending on the value passed
		// in.
		this.frameCount = frameCount;
		explosionSound = levelShare.getUiGameScene().getResources().get(
				G.r.soundExplosion, Sound.class);
	}

	@Override
	protected void process(Entity e) {
		int sum = 0;
		float delta = world.getDelta();
		HealthComponent health = healthMapper.get(e);
		TeamComponent team = teamMapper.get(e);
		int health_current = health.getHealth();
		Bag<HealthComponent.Hit> hits = health.getHits();

		// Hits are summed in bag order, and summing stops at the first one that takes health to 0
		// or below. The clear below then discards the rest. Example: health 30 with hits -20, -20,
		// +50 gives 10, then -10, which becomes 0, and the +50 is never applied.
		for (int i = 0; i < hits.size(); i++) {
			health_current += hits.get(i).getAmount();
			if (health_current <= 0) {
				health_current = 0;
				break;
			}
		}
		hits.clear();
		// Positive hit amounts can push health past the maximum, so it is capped. With max 100,
		// health 90 and a hit of +25, health ends at 100.
		if (health_current > health.getMaxHealth()) {
			health_current = health.getMaxHealth();
		}

		health.setHealth(health_current);

		if (team.getSide() == TeamComponent.Side.BOSS) {
			levelShare.setCurrentHealthBoss(health.getHealth());
		}
		if (health_current == 0) {
			TransformComponent t = transformMapper.get(e);
			if (team.getTeam() == U.PLAYER) {

				G.effManager.playEffect("effPlayerDie",
						t.getX(), t.getY());

				// The player entity is kept rather than deleted. It is moved far outside the play
				// area, its children are disabled and its health is refilled before the disable.
				t.setXY(-10000, -10000);
				t.disableChildren();
				health.setHealth(health.getMaxHealth());
				e.disable();
				// The world applies a disable only along with an entity edit, so one is opened
				// here; otherwise the next frame's MovementSystem finds the parked player.
				e.edit();

			} else {
				if (team.getSide() == TeamComponent.Side.BOSS) {
					ReloadComponent re = bossMapper.get(e);
					// getSafe is used because the boss may already have lost its
					// ProjectileComponent on an earlier dying frame. changedInWorld makes systems
					// that require that component drop the boss.
					ProjectileComponent projectile = projectileMapper.getSafe(e);
					if(projectile != null){
						e.removeComponent(ProjectileComponent.class);
						e.changedInWorld();
					}
					if (!levelShare.isStopFireBoss()) {
						levelShare.setStopFireBoss(true);
					}
					// Until the reload timer expires the boss stays on screen in a dying state.
					// Each restart of the timer spawns an explosion offset by -100..99 px on each
					// axis from the boss. Once it expires, the boss flags are cleared and the
					// entity is removed and counted as killed.
					if(re.isExpired()){
						levelShare.setBoss(false);
						levelShare.setCreateBoss(false);
						levelShare.setHaveBoss(false);
						levelShare.setBossDie(true);
						if(frameCount == 60){
							AudioManager.setMusic(levelShare.getUiGameScene().getResources().get(
									G.r.musicPlaying, Music.class));
						}
						G.effManager.playEffect("effBossDie",
								t.getX(), t.getY());
						AudioManager.playSoundQueue(explosionSound);
						t.removeChildren();
						levelShare.deleteEntity(team.getTeam(), e);
						levelShare.increaseKilledEnemy();
					}else{
						if(re.restartTimer()){
							G.effManager.playEffect("effEnemyDie", t.getX() - 100
									+ G.rand.nextInt(200), t.getY()-100
									+ G.rand.nextInt(200));
							AudioManager.playSoundQueue(explosionSound);
						}
						if(re.updateCountdown(delta)){
							if(re.isEnabled()){
								re.setEnabled(false);
								// Each countdown step moves the boss 5 px to one side and flips
								// the enabled flag, so it shakes back and forth around its x.
								t.setX(t.getX() - 5);
							}
							else {
								t.setX(t.getX() + 5);
								re.setEnabled(true);
							}
						}
					}
					// Both timers advance on every dying frame, including the frame on which the
					// boss is removed.
					re.tickTimer(delta);
					re.tickRemaining(delta);
				} else {
					G.effManager.playEffect("effEnemyDie",
							t.getX(), t.getY());
					AudioManager.playSoundQueue(explosionSound);
					t.removeChildren();
					levelShare.deleteEntity(team.getTeam(), e);
					levelShare.increaseKilledEnemy();
					// nextInt(11)*10 is one of 0, 10, ..., 100. With a drop rate of 0.5, the values
					// 0..40 pass, so the chance is 5 in 11.
					if (G.rand.nextInt(11) * 10 < health.getDropRate() * 100.0F) {
						// Weighted pick: num is 1..total, and the running sum over the 11 item
						// weights selects the first index whose cumulative weight reaches num.
						// With weights 5, 3, 2, ... and num 6, the sums are 5 and then 8, so index
						// 1 drops. If num exceeds the sum of all 11 weights, no item is created.
						int num = G.rand
								.nextInt(levelValues
										.i(U.KI_RATE_TOTAL)) + 1;
						for (int i = 0; i < 11; i++) {
							sum = sum
									+ levelValues
											.i(U.KI_RATE_ITEM[i]);
							if (sum >= num) {
								TypeComponent gold = dropMapper.get(e);
								entityFactory.createItem(t.getX(), t.getY(), gold.getGold(), i);
								break;
							}
						}
					}
				}
			}
			
		}
	}
}
