package com.talvovex.apache.specific;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A simple animated sprite class.
 */
public class AnimatedSprite extends Actor {

	/**
	 * Tells the animation to loop continously
	 */
	public static final int LOOP_CONTINIOUS = -1;

	/**
	 * The current frame and the end frame of the current animation
	 */
	protected int currentFrame, endFrame;

	/**
	 * The actual frame textures
	 */
	protected TextureRegion[] frames;

	/**
	 * The tint color of the sprite
	 */
	protected Color color = new Color(1f, 1f, 1f, 1f);

	/**
	 * Bounds variables
	 */
	protected float x, y, width, height;
	protected float originX, originY;
	protected float scaleX, scaleY;
	protected float rotation;

	// animation specific stuff
	/**
	 * An array specifying the time per frame for each frame.
	 */
	protected float[] timePerFrame;

	/**
	 * Whether or not we're animating
	 */
	protected boolean isAnimating = false;

	/**
	 * Whether or not we've just started the animation or not
	 */
	protected boolean isStarted = false;

	/**
	 * The current frame time in seconds
	 */
	protected float currentFrameTime = 0;

	/**
	 * Start frame and loop count
	 */
	protected int startFrame, loopCount = 0;

	/**
	 * Constructs an animated sprite with a left-to-right horizontal scrolling
	 * animation texture, rows, and columns as specified.
	 * 
	 * @param tex
	 *            The left-right scrolling animation texture
	 * @param columns
	 *            The number of columns within the texture
	 * @param rows
	 *            The number of rows within the texture
	 */
	public AnimatedSprite(TextureRegion tex, int columns, int rows) {
		// Integer division drops leftover pixels. A 100 px wide region split into 3 columns gives
		// 33 px frames.
		this(Utils.join(tex.split(tex.getRegionWidth() / columns, tex
				.getRegionHeight()
				/ rows)));
	}

	/**
	 * Constructs an animated sprite with the animation frames specified
	 * 
	 * @param frames
	 *            The frames to use for animation
	 */
	public AnimatedSprite(TextureRegion... frames) {
		setTextureRegions(frames);
	}

	/**
	 * Advances at most one frame per call. Time left over past the frame length is dropped when
	 * the frame time resets to 0.
	 */
	public void act(float delta) {
		super.act(delta);
		// still animating?
		if (isAnimating) {
			// yes, update animation
			if (isStarted)
				onAnimationStarted();
			currentFrameTime += delta;

			// do we need to go to the next frame?
			if (currentFrameTime >= timePerFrame[currentFrame]) {
				// set to next frame
				currentFrame += 1;

				// check for end of loop
				if (currentFrame > endFrame) {
					// decrement loop count
					loopCount--;

					// LOOP_CONTINIOUS (-1) decrements to -2, -3 and so on, never -1, so it loops
					// forever. Loop count 0 plays once, and 2 plays three times.
					if (loopCount != -1) {
						// loops left, re-animate
						currentFrame = startFrame;
					} else {
						// else stop
						currentFrame = endFrame;
						// Stays on the last frame when stopped.
						isAnimating = false;
						onAnimationCompleted();
					}
				}

				// reset current time
				currentFrameTime = 0;
			}
		}
	}

	/**
	 * Starts the infinite animation loop
	 * 
	 * @param frameTime
	 *            The time per frame in seconds
	 */
	public void animate(float frameTime) {
		float[] frameTimes = new float[getTextureRegions().length];
		for (int i = 0; i < getTextureRegions().length; i++)
			frameTimes[i] = frameTime;
		animate(frameTimes, LOOP_CONTINIOUS);
	}

	/**
	 * Starts a looping animation
	 * 
	 * @param frameTime
	 *            The time per frame in seconds
	 * @param loopCount
	 *            The number of times to loop the animation
	 */
	public void animate(float frameTime, int loopCount) {
		float[] frameTimes = new float[getTextureRegions().length];
		for (int i = 0; i < getTextureRegions().length; i++)
			frameTimes[i] = frameTime;
		// frameTimes is sized to the frame count, so every index up to endFrame is valid.
		animate(frameTimes, loopCount, 0, frames.length - 1);
	}

	/**
	 * Sets up an infinite animation
	 * 
	 * @param frameTimes
	 *            Array containing the time per frame in seconds
	 */
	public void animate(float[] frameTimes) {
		animate(frameTimes, LOOP_CONTINIOUS);
	}

	/**
	 * Sets up an animation
	 * 
	 * @param frameTimes
	 *            Array containing the time per frame in seconds
	 * @param loopCount
	 *            The number of loops for the animation
	 */
	public void animate(float[] frameTimes, int loopCount) {
		animate(frameTimes, loopCount, 0, frames.length - 1);
	}

	/**
	 * Sets up animation properties based on input parameters
	 * 
	 * @param frameTimes
	 *            The time per frame as a float[] array. This is passed directly
	 *            to timePerFrame.
	 * @param loopCount
	 *            The number of times to loop the animation
	 * @param startFrame
	 *            The first frame of the animation
	 * @param endFrame
	 *            The last frame of the animation
	 */
	public void animate(float[] frameTimes, int loopCount, int startFrame,
			int endFrame) {
		// set looping variables
		this.startFrame = startFrame;
		// timePerFrame is indexed by absolute frame number, so it must reach endFrame.
		this.endFrame = endFrame;
		this.currentFrame = startFrame;

		// set time per frame
		timePerFrame = frameTimes;

		// reset current time, and frame
		currentFrameTime = 0;

		// set loop count
		this.loopCount = loopCount;

		// animate
		isAnimating = true;
		isStarted = true;
	}

	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// set the actor's color
		batch.setColor(getColor());
		// Drawn from this class's own bounds fields, which the overridden getters and setters use
		// instead of Actor's.
		batch
				.draw(frames[currentFrame], x, y, originX, originY, width,
						height, scaleX, scaleY, rotation);
		// Restores white so later draws on the batch are not tinted.
		batch.setColor(Color.WHITE);
	}

	/**
	 * Flips all texture regions horizontally and/or vertically.
	 * 
	 * @param x -
	 *            If true, the texture regions will be flipped horizontally
	 * @param y -
	 *            If true, the texture regions will be flipped vertically
	 */
	public void flip(boolean x, boolean y) {
		for (int i = 0; i < getTextureRegions().length; i++) {
			// Flips the shared region objects, so every other user of them sees the flip. Flipping
			// twice restores them.
			getTextureRegions()[i].flip(x, y);
		}
	}

	/**
	 * Gets the alpha of the sprite
	 * 
	 * @return Gets the alpha of the sprite as a float
	 */
	public float getAlpha() {
		return color.a;
	}

	public Color getColor() {
		return this.color;
	}

	/**
	 * Gets the current frame
	 * 
	 * @return The current frame
	 */
	public int getCurrentFrame() {
		return currentFrame;
	}

	public float getHeight() {
		return height;
	}

	public float getOriginX() {
		return originX;
	}

	public float getOriginY() {
		return originY;
	}

	public float getRotation() {
		return rotation;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public TextureRegion[] getTextureRegions() {
		return frames;
	}

	public float getWidth() {
		return width;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && getTouchable() != Touchable.enabled)
			return null;
		// Local coordinates are tested against the unscaled, unrotated width and height.
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/**
	 * Gets wether or not were currently animating
	 * 
	 * @return Whether or not we're animating
	 */
	public boolean isAnimating() {
		return isAnimating;
	}

	/**
	 * Runs when the animation completes. Designed to be overriden in derived
	 * classes.
	 */
	public void onAnimationCompleted() {
	}

	/**
	 * Runs just on the first frame update. designed to be overriden in derived
	 * classes.
	 */
	public void onAnimationStarted() {
		isStarted = false;
	}

	/**
	 * Resets the transformation stuff to it's defaults
	 */
	public void reset() {
		// The frames array must hold at least one region.
		this.width = frames[0].getRegionWidth();
		this.height = frames[0].getRegionHeight();
		this.scaleX = 1;
		this.scaleY = 1;
		this.originX = 0;
		this.originY = 0;
		this.rotation = 0;
	}

	public void setAlpha(float value) {
		color.a = value;
	}

	public void setColor(float r, float g, float b) {
		color.r = r;
		color.g = g;
		color.b = b;
	}

	public void setColor(Color color) {
		// Keeps the caller's Color, so setAlpha and setColor(r, g, b) change that object.
		this.color = color;
	}

	/**
	 * Sets the current frame
	 * 
	 * @param value
	 *            The frame to set
	 */
	public void setCurrentFrame(int value) {
		currentFrame = value;
	}

	/**
	 * Sets the current frame, and stops the animation
	 * 
	 * @param value
	 *            The frame to set
	 */
	public void setFrame(int value) {
		stopAnimation(value);
	}

	public void setHeight(float value) {
		height = value;
	}

	public void setOriginX(float value) {
		originX = value;
		super.setOriginX(value);
	}

	public void setOriginY(float value) {
		originY = value;
		super.setOriginY(value);
	}

	public void setPosition(float x, float y) {
		setX(x);
		setY(y);
	}

	public void setRotation(float value) {
		rotation = value;
		super.setRotation(value);
	}

	public void setScale(float value) {
		setScaleX(value);
		setScaleY(value);
	}

	public void setScaleX(float value) {
		scaleX = value;
		super.setScaleX(value);
	}

	public void setScaleY(float value) {
		scaleY = value;
		super.setScaleY(value);
	}

	/**
	 * Sets the frames for the animation. resets() after setting frames.
	 * 
	 * @param frames
	 *            The frames for the animation
	 */
	public void setTextureRegions(TextureRegion[] frames) {
		this.frames = frames;
		reset();
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setX(float x) {
		this.x = x;
		super.setX(x);
	}

	public void setY(float y) {
		this.y = y;
		super.setY(y);
	}

	/**
	 * Stops the animation on the current frame
	 */
	public void stopAnimation() {
		isAnimating = false;
	}

	/**
	 * Stops the animation on the specified frame
	 * 
	 * @param frame
	 *            The frame to stop at
	 */
	public void stopAnimation(int frame) {
		// stop animing
		isAnimating = false;

		// set frame
		currentFrame = frame;
	}
}
