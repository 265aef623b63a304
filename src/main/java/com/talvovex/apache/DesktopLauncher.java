/*
 * Desktop entry point: opens a fixed-size window and runs ApacheGame in it, with a desktop
 * platform and a config path under the home folder.
 */
package com.talvovex.apache;

import java.io.File;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.talvovex.common.NativeFlatform;
import com.talvovex.stubs.DesktopPlatform;

/**
 * Starts the game in a 960x640 window. The saved config lives in the user's home folder.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Apache");
		config.setWindowedMode(960, 640);
		config.setResizable(false);
		// The path is absolute, under user.home, so the same config is found whatever the working
		// folder is.
		FileHandle configFile = new FileHandle(new File(System.getProperty("user.home"), ".talvovex/apache/config.json"));
		new Lwjgl3Application(new ApacheGame(createPlatform(), configFile), config);
	}

	// The platform the desktop runs on: the stand-in for the phone's services, in stubs/.
	static NativeFlatform createPlatform() {
		return new DesktopPlatform();
	}
}
