package com.talvovex.apache.scene;

/**
 * Callback for the locked laser button, which also has touch disabled.
 */
class EmptyLaserClick implements Runnable{
	final UpgradeScene scene;

	EmptyLaserClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// Locked weapon: the button does nothing
	}

}
