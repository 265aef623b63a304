/*
 * Plain data object for the player's progress, upgrades, settings and social fields. ConfigSaver
 * turns it to and from JSON through its fields, so every field name is part of the saved file, and
 * renaming a field drops its saved value because unknown fields are skipped on load. Counters
 * change by one or by a given amount with no bounds checks, and flags are set directly. G.config
 * holds the live copy, and changes reach the disk only when ConfigSaver.save runs.
 */
package com.talvovex.common;

import java.util.ArrayList;

import com.talvovex.jarvis.crypto.JEncryptedInteger;

/**
 * The player's saved progress and settings; {@link ConfigSaver} writes it as JSON.
 */
public class Config {

	/**
	 * This is also the length of a new starLevels array, so changing it changes how many levels
	 * can hold stars in a fresh config.
	 */
	public static final int LEVEL_COUNT = 60;

	private int gold = 0;
	// The highest level unlocked, 0 to 59.
	private int level = 0;
	/**
	 * Stars per level, by index; a new config starts every level at 0.
	 */
	private int[] starLevels = new int[LEVEL_COUNT];

	// Upgrade levels, 0 to 69.
	private int levelPlayer = 0;
	private int levelGun = 0;
	private int levelBoom = 0;
	private int levelRocket = 0;
	private int levelMissle = 0;
	private int levelLaser = 0;
	private int levelFlak = 0;

	// Nuclear slots bought, and charges carried into a game.
	private int numberNuclearUpgrade = 1;
	private int numberNuclearGame = 0;
	private int maxNuclear = 6;
	private int numberEnergy = 0;
	/**
	 * numberOpenGame is raised once per launch by ApacheGame.create.
	 */
	private int saveMe = 0;
	private int numberOpenGame = 0;

	private boolean firstPlayGame = true;
	private boolean tutorialMenuScene = true;
	private boolean tutorialGameScene = true;
	private boolean tutorialNuclear = true;
	private boolean tutorialUpgradeScene = true;

	private boolean musicEnable = true;
	private boolean soundEnable = true;
	private boolean vibrateEnable = true;
	private boolean enableVote = true;

	/**
	 * These public fields are read and written directly by other code, and they are saved like the
	 * private ones.
	 */
	public boolean loggedInFacebook = false;
	public String userFacebookUid = null;
	public long divUid = 0;
	public long lastSubmitConfig = 0;
	public long lastFriendsCheck = 0;
	public long lastGetFriends = 0;
	public ArrayList<MyFb.FriendInfo> allFriends = new ArrayList<MyFb.FriendInfo>();
	/**
	 * Saved in its masked form, so the file holds the masked int, not the plain count.
	 */
	public JEncryptedInteger shareFacebook = new JEncryptedInteger(0);

	public int adsCounterMap = 0;
	public int adsCounterUpgrade = 0;

	public int getGold() {
		return gold;
	}

	public void increaseGold(int amount) {
		// Nothing here keeps gold within any range; decreaseGold can take it below 0, so callers
		// compare against getGold before spending.
		gold += amount;
	}

	public void decreaseGold(int amount) {
		gold -= amount;
	}

	public int getLevel() {
		return level;
	}

	public void increaseLevel(int amount) {
		level += amount;
	}

	public int getStarLevel(int levelIndex) {
		// Throws ArrayIndexOutOfBoundsException for an index outside the array.
		return starLevels[levelIndex];
	}

	public void setStarLevel(int levelIndex, int stars) {
		starLevels[levelIndex] = stars;
	}

	/** @return the highest level with stars, 0 when none has */
	public int getLastCompletedLevelIndex() {
		// Searches down from the last level and stops before index 0, which is returned whether or
		// not it has stars. For example, stars on levels 0 and 7 give 7, and stars on no level
		// give 0.
		for (int i = LEVEL_COUNT - 1; i > 0; i--) {
			if (starLevels[i] > 0) return i;
		}
		return 0;
	}

	public int getLevelPlayer() {
		return levelPlayer;
	}

	public void increaseLevelPlayer() {
		levelPlayer++;
	}

	public int getLevelGun() {
		return levelGun;
	}

	public void increaseLevelGun() {
		levelGun++;
	}

	public int getLevelBoom() {
		return levelBoom;
	}

	public void increaseLevelBoom() {
		levelBoom++;
	}

	public int getLevelRocket() {
		return levelRocket;
	}

	public void increaseLevelRocket() {
		levelRocket++;
	}

	public int getLevelMissle() {
		return levelMissle;
	}

	public void increaseLevelMissle() {
		levelMissle++;
	}

	public int getLevelLaser() {
		return levelLaser;
	}

	public void increaseLevelLaser() {
		levelLaser++;
	}

	public int getLevelFlak() {
		return levelFlak;
	}

	public void increaseLevelFlak() {
		levelFlak++;
	}

	public int getNumberNuclearUpgrade() {
		return numberNuclearUpgrade;
	}

	public void increaseNumberNuclearUpgrade() {
		numberNuclearUpgrade++;
	}

	/** Each slot costs 1000 gold more than the one before. */
	public int getNumberPriceNuclearUpgrade() {
		// With the starting value of 1, the next slot costs 1000. After two buys the count is 3,
		// so the next costs 3000.
		return numberNuclearUpgrade * 1000;
	}

	/**
	 * No method here changes maxNuclear; only a loaded file can give it another value.
	 */
	public int getMaxNuclear() {
		return maxNuclear;
	}

	public int getNumberNuclearGame() {
		return numberNuclearGame;
	}

	public void increaseNumberNuclearGame() {
		numberNuclearGame++;
	}

	public void decreaseNumberNuclearGame() {
		numberNuclearGame--;
	}

	public int getNumberEnergy() {
		return numberEnergy;
	}

	public void setNumberEnergy(int numberEnergy) {
		this.numberEnergy = numberEnergy;
	}

	public void increaseNumberEnergy() {
		numberEnergy++;
	}

	public int getSaveMe() {
		return saveMe;
	}

	public void increaseSaveMe(int amount) {
		saveMe += amount;
	}

	public int getNumberOpenGame() {
		return numberOpenGame;
	}

	public void increaseNumberOpenGame() {
		numberOpenGame++;
	}

	public boolean isFirstPlayGame() {
		return firstPlayGame;
	}

	public void setFirstGame(boolean firstPlayGame) {
		this.firstPlayGame = firstPlayGame;
	}

	public boolean isTutorialMenuScene() {
		return tutorialMenuScene;
	}

	public void setTutorialMenuScene(boolean tutorialMenuScene) {
		this.tutorialMenuScene = tutorialMenuScene;
	}

	public boolean isTutorialGameScene() {
		return tutorialGameScene;
	}

	public void setTutorialGameScene(boolean tutorialGameScene) {
		this.tutorialGameScene = tutorialGameScene;
	}

	public boolean isTutorialNuclear() {
		return tutorialNuclear;
	}

	public void setTutorialNuclear(boolean tutorialNuclear) {
		this.tutorialNuclear = tutorialNuclear;
	}

	public boolean isTutorialUpgradeScene() {
		return tutorialUpgradeScene;
	}

	public void setTutorialUpgradeScene(boolean tutorialUpgradeScene) {
		this.tutorialUpgradeScene = tutorialUpgradeScene;
	}

	public boolean isMusicEnable() {
		return musicEnable;
	}

	public void setMusicEnable(boolean musicEnable) {
		this.musicEnable = musicEnable;
	}

	public boolean isSoundEnable() {
		return soundEnable;
	}

	public void setSoundEnable(boolean soundEnable) {
		this.soundEnable = soundEnable;
	}

	public boolean isVibrateEnable() {
		return vibrateEnable;
	}

	public void setVibrateEnable(boolean vibrateEnable) {
		this.vibrateEnable = vibrateEnable;
	}

	public boolean isEnableVote() {
		return enableVote;
	}

	public void setEnableVote(boolean enableVote) {
		this.enableVote = enableVote;
	}
}
