package com.talvovex.apache.scene;

/* default */class ResumeClick implements Runnable {

	final PauseScreen screen;

	/* default */ResumeClick(PauseScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Resuming goes through onBackPressed, which closes the pause screen.
		screen.onBackPressed();
	}
}
