/*
 * Round-trips the player config: a missing file loads as a new player, values changed through
 * G.config are saved, and a fresh ConfigSaver on the same file must give them all back.
 */
package com.talvovex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.badlogic.gdx.files.FileHandle;

public class ConfigSaverTest {

	@Test
	public void configSurvivesSaveAndLoad() throws Exception {
		File file = File.createTempFile("config", ".json");
		// Only the name is kept; with no file, load gives the defaults.
		file.delete();
		ConfigSaver saver = new ConfigSaver(new FileHandle(file));
		G.config = saver.load();
		assertTrue("a new player starts with the tutorials pending", G.config.isTutorialGameScene());

		// 1500 added less 200 taken gives the 1300 checked after loading.
		G.config.increaseGold(1500);
		G.config.decreaseGold(200);
		G.config.increaseLevel(1);
		G.config.setStarLevel(0, 3);
		G.config.increaseLevelGun();
		G.config.increaseLevelFlak();
		G.config.setFirstGame(false);
		G.config.setTutorialGameScene(false);
		G.config.setMusicEnable(false);
		G.config.loggedInFacebook = true;
		G.config.allFriends.add(new MyFb.FriendInfo("42", "Ann", "http://localhost/a.jpg", 3, 2));
		G.config.shareFacebook.increase(1);
		saver.save();

		G.config = new ConfigSaver(new FileHandle(file)).load();
		assertEquals(1300, G.config.getGold());
		assertEquals(1, G.config.getLevel());
		assertEquals(3, G.config.getStarLevel(0));
		assertEquals(1, G.config.getLevelGun());
		assertEquals(1, G.config.getLevelFlak());
		assertFalse(G.config.isFirstPlayGame());
		assertFalse(G.config.isTutorialGameScene());
		assertFalse(G.config.isMusicEnable());
		// Sound was never changed, so it must come back as its default.
		assertTrue(G.config.isSoundEnable());
		assertTrue(G.config.loggedInFacebook);
		assertEquals("Ann", G.config.allFriends.get(0).name);
		assertEquals(3, G.config.allFriends.get(0).completedLevelIndex);
		assertEquals(1, G.config.shareFacebook.get());
		// The file holds exactly what getDataString gives.
		assertEquals(saver.getDataString(), new FileHandle(file).readString());
	}
}
