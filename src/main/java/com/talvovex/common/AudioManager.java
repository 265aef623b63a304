/*
 * Keeps the current music track and a queue of sounds in static fields. The sound and music flags
 * of G.config are read at play time, not when a sound is queued.
 */
package com.talvovex.common;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

/**
 * Plays the game's sounds and its one music track, as the config's sound and music flags allow.
 */
public class AudioManager {

	private static Music music = null;
	private static final Array<Sound> queue = new Array<Sound>();

	private AudioManager() {
	}

	public static void playSound(Sound sound) {
		if (G.config.isSoundEnable()) sound.play();
	}

	/** Queues a sound; {@link #update()} plays each queued sound once. */
	public static void playSoundQueue(Sound sound) {
		// The check is by identity, so the same Sound queued several times before an update plays
		// only once.
		if (!queue.contains(sound, true)) queue.add(sound);
	}

	public static void update() {
		// Queued sounds are played through playSound, so they are dropped silently while sound is
		// off. The queue is emptied either way.
		for (Sound sound : queue) playSound(sound);
		queue.clear();
	}

	/** Loops this track in place of the one playing. */
	public static void setMusic(Music track) {
		// The old track is stopped only when it differs, so passing the playing track again keeps
		// it going.
		if (music != null && music != track) music.stop();
		music = track;
		music.setLooping(true);
		toogleMusic(true);
	}

	public static void toogleMusic(boolean on) {
		if (music == null) return;
		// Pauses rather than stops, so turning music back on resumes where the track left off.
		if (on && G.config.isMusicEnable()) music.play();
		else music.pause();
	}
}
