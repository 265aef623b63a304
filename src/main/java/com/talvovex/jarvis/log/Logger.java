/*
 * Static console logging: log writes to standard output, and error writes to standard error.
 */
package com.talvovex.jarvis.log;

/**
 * Prints a line made of its parts; a Throwable part prints its trace.
 */
public class Logger {

	private Logger() {
	}

	public static void log(Object... parts) {
		StringBuilder line = new StringBuilder();
		Throwable error = null;
		for (Object part : parts) {
			if (part instanceof Throwable) error = (Throwable) part;
			// Every part, Throwables included, is appended by its toString. If several parts are
			// Throwables, only the last one's trace is printed.
			line.append(part);
		}
		System.out.println(line);
		if (error != null) error.printStackTrace(System.out);
	}

	public static void error(String message, Throwable error) {
		System.err.println(message);
		if (error != null) error.printStackTrace();
	}
}
