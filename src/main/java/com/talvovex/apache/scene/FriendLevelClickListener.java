/*
 * Handles a tap on a friend's avatar by showing a FriendsLevelScreen for the zero-based level
 * index fixed at construction; it uses showScene, whereas a tap on a level marker uses setScene.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.talvovex.common.G;

class FriendLevelClickListener extends ClickListener {
	
	final WorldMapScreen screen;
	private final int levelIndex;
	
	FriendLevelClickListener(WorldMapScreen screen, int levelIndex) {
		this.screen = screen;
		this.levelIndex = levelIndex;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		G.sceneManager.showScene(new FriendsLevelScreen(levelIndex));
	}
}
