/*
 * Tracks a weapon's tier, type, shot count, fuse time, owner and firing cooldown. The cooldown
 * timer counts down through tick, and tryFire spends readiness by adding the cooldown back.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.artemis.Entity;

public class WeaponComponent extends Component {
	public static enum WeaponType {
		None(-1), Splash(0), Shoot(1);

		private int code = -1;

		private WeaponType(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		public static int count() {
			return 2;
		}
	}

	private int tier = 0;
	private float cooldown = 0;
	private int shots = 0;
	private WeaponType type = WeaponType.None;
	private float timer = 0;
	private Entity owner = null;
	private float fuseTime = 0;

	public WeaponComponent(int tier, float cooldown) {
		this.initialize(tier, cooldown);
	}

	public int getTier() {
		return tier;
	}

	public WeaponComponent setTier(int tier) {
		this.tier = tier;
		return this;
	}

	public WeaponComponent setType(WeaponType type) {
		this.type = type;
		return this;
	}

	public void setCooldown(float cooldown) {
		this.cooldown = cooldown;
	}

	/**
	 * Starts timer at the full cooldown, so the weapon is not ready until that much delta has been
	 * ticked.
	 */
	public void initialize(int tier, float cooldown) {
		this.tier = tier;
		this.cooldown = cooldown;
		this.timer = cooldown;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public float getCooldown() {
		return cooldown;
	}

	public void tick(float delta) {
		this.timer -= delta;
	}

	public void setShots(int shots) {
		this.shots = shots;
	}

	public WeaponType getType() {
		return type;
	}

	public WeaponComponent setFuseTime(float fuseTime) {
		this.fuseTime = fuseTime;
		return this;
	}

	public boolean isReady() {
		return this.timer <= 0;
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * Adds rather than resets, so overshoot carries over: with cooldown 0.5 and timer -0.1 the
	 * timer becomes 0.4. At -1.2 it becomes -0.7, which is still ready, so the next call fires
	 * again.
	 */
	public boolean tryFire() {
		if (this.timer <= 0) {
			this.timer = this.timer + this.cooldown;
			return true;
		}
		return false;
	}

	public int getShots() {
		return shots;
	}

	public float getFuseTime() {
		return fuseTime;
	}
}
