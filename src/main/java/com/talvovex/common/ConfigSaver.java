/*
 * Saves and loads the single Config in G.config as UTF-8 JSON in one file.
 */
package com.talvovex.common;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * Writes {@link G#config} as JSON to a local file and reads it back.
 */
public class ConfigSaver {

	private final FileHandle file;
	private final Json json = new Json(JsonWriter.OutputType.json);

	public ConfigSaver(FileHandle file) {
		this.file = file;
		// Fields in the file that Config no longer has are skipped instead of failing the load.
		json.setIgnoreUnknownFields(true);
	}

	/** @return the saved config, or a new one when none is saved */
	public Config load() {
		// With no file yet, the defaults come from Config's field initialisers.
		if (!file.exists()) return new Config();
		return json.fromJson(Config.class, file.readString("UTF-8"));
	}

	public void save() {
		// Overwrites the file (append false) with the whole current config.
		file.writeString(getDataString(), false, "UTF-8");
	}

	public String getDataString() {
		// Reads G.config, not a stored copy, so save works only once G.config has been set.
		return json.toJson(G.config, Config.class);
	}
}
