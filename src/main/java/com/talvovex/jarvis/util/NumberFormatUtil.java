/*
 * A fixed US locale makes the separator a comma on every device. Negatives keep their sign, e.g.
 * -1500 gives "-1,500".
 */
package com.talvovex.jarvis.util;

/**
 * Formats gold with thousands grouping, e.g. 1234567 gives "1,234,567".
 */
public class NumberFormatUtil {

	private NumberFormatUtil() {
	}

	public static String format(int value) {
		return String.format(java.util.Locale.US, "%,d", value);
	}
}
