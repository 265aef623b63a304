/*
 * Holds the language code in one static field for the whole process; it is "en" until setupLang
 * replaces it.
 */
package com.talvovex.jarvis.text;

/**
 * Base of the game's texts; the language is set before they are made.
 */
public class LocalizedTexts {

	public static String lang = "en";

	public static void setupLang(String lang) {
		LocalizedTexts.lang = lang;
	}
}
