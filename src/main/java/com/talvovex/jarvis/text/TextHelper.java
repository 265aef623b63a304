/*
 * Every call clears and returns the same shared builder. A result is therefore valid only until
 * the next build call, and build is not meant for use from several threads at once.
 */
package com.talvovex.jarvis.text;

import com.badlogic.gdx.utils.StringBuilder;

/**
 * Joins parts into one reused builder, so per-frame labels make no garbage.
 */
public class TextHelper {

	private static final StringBuilder builder = new StringBuilder();

	private TextHelper() {
	}

	public static StringBuilder build(Object... parts) {
		builder.setLength(0);
		for (Object part : parts) {
			// Integers go to append(int), which writes the digits itself; every other part goes to
			// append(Object).
			if (part instanceof Integer) builder.append((int) (Integer) part);
			else builder.append(part);
		}
		return builder;
	}
}
