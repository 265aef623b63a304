/*
 * Hands a Facebook answer from whichever thread delivers it to codeExecutor, which then passes it
 * to sentOk.
 */
package com.talvovex.jarvis.social.facebook;

import org.json.JSONArray;

import com.talvovex.jarvis.async.CodeExecutor;

/**
 * Gets what the platform's Facebook answers. The platform calls {@link #send}, from any thread;
 * {@link #sentOk} runs on the render thread.
 */
public abstract class FacebookCallback {

	private final CodeExecutor codeExecutor;

	public FacebookCallback(CodeExecutor codeExecutor) {
		this.codeExecutor = codeExecutor;
	}

	/**
	 * Returns once the task is given to codeExecutor; sentOk receives this same JSONArray
	 * instance.
	 */
	public void send(final JSONArray data) {
		codeExecutor.execute(new Runnable() {
			@Override
			public void run() {
				sentOk(data);
			}
		});
	}

	public abstract void sentOk(JSONArray data);
}
