/*
 * Runs the world map's back action, which sets the main menu scene.
 */
package com.talvovex.apache.scene;

class BackRunnable implements Runnable {
	
	final WorldMapScreen screen;
	
	BackRunnable(WorldMapScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void run() {
		screen.onBackPressed();
	}
}
