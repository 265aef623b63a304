/*
 * Names the platforms the game can run on as a nested enum.
 */
package com.talvovex.common;

/**
 * What the game runs on.
 */
public class RunSpecific {

	public enum Platform {
		Android, iOS, Desktop
	}
}
