/*
 * Turns a relative path into a libGDX file handle, choosing between local and internal storage.
 */
package com.talvovex.jarvis.io;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Finds a file by path: the local copy, which the game writes, or else the one shipped with the
 * program when there is one.
 */
public class FileHelper {

	private FileHelper() {
	}

	public static FileHandle getFile(String path) {
		FileHandle local = Gdx.files.local(path);
		if (local.exists()) return local;
		FileHandle internal = Gdx.files.internal(path);
		// When neither file exists, the local handle is returned, so a caller that writes to it
		// creates the file in local storage.
		return internal.exists() ? internal : local;
	}

	public static FileHandle getFile(String dir, String name) {
		// A null dir means the name is already the full path; otherwise the two are joined with /.
		return getFile(dir == null ? name : dir + "/" + name);
	}

	public static FileHandle resolve(String path) {
		return getFile(path);
	}

	public static FileHandle resolve(String dir, String name) {
		return getFile(dir, name);
	}
}
