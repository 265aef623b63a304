/*
 * Starts the game with 1234 gold in its config and checks that the main menu is reached, the
 * launch is counted, the gold is shown and the menu's music is playing.
 */
package com.talvovex.apache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.audio.Music;
import com.talvovex.apache.scene.MainMenuScene;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.jarvis.resource.ResourceRequest;

public class StartTest {

	@Test
	public void logoLeadsToTheMainMenuWithGoldAndMusic() throws Exception {
		GameDriver driver = new GameDriver("{\"gold\":1234}");
		MainMenuScene menu = driver.until(MainMenuScene.class);
		assertEquals("the launch is counted", 1, G.config.getNumberOpenGame());
		assertTrue(GameDriver.labels(menu).contains("1234"));
		ResourceRequest assets = GameDriver.field(menu, "assets");
		// AudioManager's static music field must hold the very Music that the menu's
		// ResourceRequest loaded, not merely an equal one.
		assertSame("the menu music plays", assets.get(G.r.musicMenu, Music.class), GameDriver.field(AudioManager.class, "music"));
		driver.quit();
	}
}
