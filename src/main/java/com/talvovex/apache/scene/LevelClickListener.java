/*
 * Handles a tap on an unlocked level marker by replacing the current scene with a GameScene for
 * the zero-based level index fixed at construction.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.talvovex.common.G;

class LevelClickListener extends ClickListener {
	
	final WorldMapScreen screen;
	private final int levelIndex;
	
	LevelClickListener(WorldMapScreen screen, int levelIndex) {
		this.screen = screen;
		this.levelIndex = levelIndex;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		G.sceneManager.setScene(new GameScene(levelIndex));
	}
}
