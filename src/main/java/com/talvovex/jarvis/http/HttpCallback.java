/*
 * Base for HTTP result handlers. The CodeExecutor given here is what HttpClient uses to run
 * completed on the render thread.
 */
package com.talvovex.jarvis.http;

import com.talvovex.jarvis.async.CodeExecutor;

/**
 * Gets the answer of an {@link HttpClient} request on the render thread.
 */
public abstract class HttpCallback {

	/**
	 * Package-private so that HttpClient can read it.
	 */
	final CodeExecutor codeExecutor;

	public HttpCallback(CodeExecutor codeExecutor) {
		this.codeExecutor = codeExecutor;
	}

	/** @param error null on success */
	public abstract void completed(String response, String error);
}
