/*
 * Scrolls the world map so that its latest level shows near the top of the view. It converts the
 * bottom-up scrollTargetY into a top-down scroll offset on a 4096-pixel-tall map, less 300 pixels;
 * for example, a target of 78 gives 4096 - 78 - 300 = 3718.
 */
package com.talvovex.apache.scene;

class ScrollToCurrentRunnable implements Runnable {
	
	final WorldMapScreen screen;
	
	ScrollToCurrentRunnable(WorldMapScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void run() {
		screen.scrollPane.setScrollY(4096f - screen.scrollTargetY - 300f);
		screen.scrollPane.invalidate();
	}
}
