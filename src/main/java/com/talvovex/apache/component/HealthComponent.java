/*
 * Holds an entity's current and maximum health, a drop rate, a regen rate, an invulnerable flag
 * and a queue of pending hits. Hits are appended through addHit and read back through getHits,
 * which hands out the live Bag; current health changes only through setHealth. The setters that
 * return this can be chained after construction.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.artemis.Entity;
import com.artemis.utils.Bag;

public class HealthComponent extends Component {
    /**
     * One queued change to health, with its source entity and that source's team.
     */
    public static class Hit {
        private Entity source = null;
        private int team = 0;
        private int amount = 0;
        
        public Hit(Entity source, int team, int amount) {
            this.source = source;
            this.team = team;
            this.amount = amount;
        }
        
        public Entity getSource() {
            return source;
        }
        
        public int getTeam() {
            return team;
        }
        
        public int getAmount() {
            return amount;
        }
    }

	public static final float DEFAULT_HEALTH = 30f;
	
    private int maxHealth = 0;
	private int health = 0;
	/**
	 * Starts at DEFAULT_HEALTH, 30, until setRegenRate changes it.
	 */
	private float regenRate = DEFAULT_HEALTH;
	private boolean invulnerable = false;
	/**
	 * Hits accumulate here; nothing in this class removes them, so whoever reads getHits must
	 * clear the bag.
	 */
	private Bag<Hit> hits = new Bag<Hit>();
    private float dropRate = 0f;
	
	/**
	 * Uses the health argument for both maxHealth and health, so a new unit starts full.
	 */
	public HealthComponent(int health, float dropRate) {
		this.maxHealth = health;
		this.health = this.maxHealth;
        this.dropRate = dropRate;
	}
	
	/**
	 * Leaves health untouched, so lowering the maximum below current health leaves health above
	 * it, and a later setHealth with that old value would throw.
	 */
	public void setMaxHealth(int maxHealth) {
		this.maxHealth = maxHealth;
	}

    public void addHit(Entity source, int team, int amount) {
        hits.add(new Hit(source, team, amount));
    }
	
	public int getHealth() {
		return health;
	}
	
	/**
	 * Accepts 0 through maxHealth inclusive; any other value throws an Error instead of clamping,
	 * so callers must clamp first.
	 */
	public void setHealth(int newHealth) {
		if (newHealth < 0 || newHealth > maxHealth) {
			throw new Error("Wrong value for current health");
		}
		this.health = newHealth;
	}
	
	/**
	 * Multiplying by 1.0f forces float division: 15 of 30 gives 0.5. A maxHealth of 0 yields NaN
	 * or infinity instead of throwing.
	 */
	public float getHealthRatio() {
		return health * 1.0f / maxHealth;
	}
	
	public int getMaxHealth() {
		return maxHealth;
	}
	
	public float getDropRate() {
        return dropRate;
    }
	
	public float getRegenRate() {
		return regenRate;
	}
	
	public boolean isInvulnerable() {
		return invulnerable;
	}
	
    public Bag<Hit> getHits() {
		return hits;
	}
	
	public HealthComponent setRegenRate(float regenRate) {
	    this.regenRate = regenRate;
	    return this;
	}
	
	public HealthComponent setInvulnerable(boolean invulnerable) {
	    this.invulnerable = invulnerable;
	    return this;
	}
}
