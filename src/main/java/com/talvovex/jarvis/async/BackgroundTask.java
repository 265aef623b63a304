/*
 * Runs one piece of work off the render thread and hands the result back to it. The constructor
 * submits background to the executor at once, and its return value is posted through the
 * CodeExecutor so that done runs on the render thread. Creating the object starts the work, so
 * there is no separate start call.
 */
package com.talvovex.jarvis.async;

import java.util.concurrent.Executor;

/**
 * Work started on construction: {@link #background} runs on the executor, then
 * {@link #done} gets its result on the render thread.
 */
public abstract class BackgroundTask<P, Pr, R> {

	private final CodeExecutor codeExecutor;

	@SafeVarargs
	public BackgroundTask(Executor executor, CodeExecutor codeExecutor, final P... params) {
		// Assigned before submitting, because the submitted task reads this field and may start at
		// once.
		this.codeExecutor = codeExecutor;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// If background throws, the exception stays on the worker thread and done is never
				// called.
				final R result = background(params);
				BackgroundTask.this.codeExecutor.execute(new Runnable() {
					@Override
					public void run() {
						done(result);
					}
				});
			}
		});
	}

	@SuppressWarnings("unchecked")
	public abstract R background(P... params);

	public abstract void done(R result);

	public abstract void updateProgress(Pr progress);
}
