package com.talvovex.apache.scene;

/**
 * Callback for the locked flak button, which also has touch disabled.
 */
class EmptyFlakClick implements Runnable{
	final UpgradeScene scene;

	EmptyFlakClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// Locked weapon: the button does nothing
	}

}
