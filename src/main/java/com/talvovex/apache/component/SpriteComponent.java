/*
 * Holds how one entity is drawn: either a fixed texture region with its own offset, size, scale
 * and rotation, or the current frame of an embedded Animator, which takes precedence once created.
 * draw hands off to a DrawHook when one is set, and otherwise to drawRegion, which calls
 * Helper.drawR. Callers advance animation through updateAnimation each frame, but an Animator
 * changes frame only after addSequence and then startSequence or a play method. Sprites can be
 * linked into a next chain and a sibling chain; both are extended by walking to the tail and
 * pruned by removeChild.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.talvovex.common.Helper;

import java.util.HashMap;

public class SpriteComponent extends Component {
	/**
	 * Stays null with the no-argument constructor, and drawRegion then draws nothing unless an
	 * animator exists.
	 */
	private TextureRegion region = null;
	private float scaleX = 1;
	private float scaleY = 1;
	private boolean flipX = false;
	private boolean flipY = false;
	private DrawHook drawHandler = null;
	private boolean visible = true;

	// chained sprites, walked by appendNext / appendSibling / removeChild
	private SpriteComponent next = null;
	private SpriteComponent sibling = null;

	/**
	 * Created at most once by createAnimator; while set, drawRegion ignores region, offsets and
	 * size.
	 */
	private Animator animator = null;

	private float width = 0;
	private float height = 0;
	float offsetX = 0;
	float offsetY = 0;

	public SpriteComponent() {
	}

	/**
	 * Centres the offset on the region using integer halves, so a 65x32 region gets offset 32,16
	 * and size 65x32; the region must not be null.
	 */
	public SpriteComponent(TextureRegion region) {
		setRegionWithBounds(region, region.getRegionWidth() / 2,
				region.getRegionHeight() / 2, region.getRegionWidth(),
				region.getRegionHeight());
	}

	public SpriteComponent(TextureRegion region, float offsetX, float offsetY) {
		setRegionWithBounds(region, offsetX, offsetY, region.getRegionWidth(),
				region.getRegionHeight());
	}

	public SpriteComponent(TextureRegion region, float offsetX, float offsetY,
			float w, float h) {
		setRegionWithBounds(region, offsetX, offsetY, w, h);
	}

	public TextureRegion getRegion() {
		return region;
	}

	public Animator createAnimator(TextureRegion[] frames, int startFrame) {
		// A second call throws Error, so a sprite keeps one Animator for its lifetime.
		if (this.animator != null)
			throw new Error("Already use animator");
		this.animator = new Animator(frames, startFrame);
		return this.animator;
	}

	public SpriteComponent setDrawHandler(DrawHook h) {
		this.drawHandler = h;
		return this;
	}

	public void updateAnimation(float delta) {
		if (this.animator != null) {
			animator.advance(delta);
		}
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/**
	 * A hook replaces the default drawing entirely and receives no rotation; it can still call
	 * drawRegion on the sprite it is given.
	 */
	public void draw(SpriteBatch batch, float x, float y, float rotation) {
		if (this.drawHandler != null) {
			this.drawHandler.onDraw(this, batch, x, y);
		} else {
			drawRegion(batch, x, y, rotation);
		}
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	public void setRegionWithBounds(TextureRegion region, float offsetX,
			float offsetY, float w, float h) {
		this.region = region;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.width = w;
		this.height = h;
	}

	/**
	 * Walks to the tail of the next chain and attaches other there, so repeated calls keep
	 * insertion order; the cost grows with chain length.
	 */
	public void appendNext(SpriteComponent other) {
		SpriteComponent prev = this;
		while (prev.next != null)
			prev = prev.next;
		prev.next = other;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setUniformScale(float scale) {
		this.scaleX = scale;
		this.scaleY = scale;
	}

	public void drawRegion(SpriteBatch batch, float x, float y, float rotation) {
		// The animator branch uses the current frame's own size and its integer centre as the
		// offset, so setOffsetX, setWidth and similar setters have no effect while an animator
		// exists; a 48x48 frame is drawn with offset 24,24 and size 48x48.
		if (animator != null) {
			Helper.drawR(batch, animator.getCurrentRegion(), x, y,
					animator.getCurrentRegion().getRegionWidth() / 2,
					animator.getCurrentRegion().getRegionHeight() / 2,
					animator.getCurrentRegion().getRegionWidth(),
					animator.getCurrentRegion().getRegionHeight(), scaleX,
					scaleY, rotation);
		} else if (region != null) {
			Helper.drawR(batch, region, x, y, offsetX, offsetY, width, height,
					scaleX, scaleY, rotation);
		}
	}

	public void appendSibling(SpriteComponent sibling) {
		SpriteComponent prev = this;
		while (prev.sibling != null)
			prev = prev.sibling;
		prev.sibling = sibling;
	}

	public void setFlipX(boolean b) {
		// Overwrites scaleX with exactly -1 or 1, losing any earlier scale: after
		// setUniformScale(2), setFlipX(true) leaves scaleX at -1.
		this.flipX = b;
		this.setScaleX(this.flipX ? -1 : 1);
	}

	public float getScaleX() {
		return scaleX;
	}

	/**
	 * Same as setFlipX for the vertical axis, replacing scaleY.
	 */
	public void setFlipY(boolean b) {
		this.flipY = b;
		this.setScaleY(this.flipY ? -1 : 1);
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	/**
	 * Searches this sprite's next chain first, then its sibling chain, and unlinks only the first
	 * match by bridging over it; returns false when sprite is in neither. The removed sprite keeps
	 * its own links, and this sprite itself is never matched.
	 */
	public boolean removeChild(SpriteComponent sprite) {
		SpriteComponent curr = this;
		// child
		while (curr.next != null) {
			if (curr.next == sprite) {
				curr.next = sprite.next;
				return true;
			}
			curr = curr.next;
		}

		// siblings
		curr = this;
		while (curr.sibling != null) {
			if (curr.sibling == sprite) {
				curr.sibling = sprite.sibling;
				return true;
			}
			curr = curr.sibling;
		}

		return false;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public SpriteComponent getNext() {
		return next;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public SpriteComponent getSibling() {
		return sibling;
	}

	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}

	public DrawHook getDrawHandler() {
		return drawHandler;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public Animator getAnimator() {
		return this.animator;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public boolean isFlipX() {
		return flipX;
	}

	public boolean isFlipY() {
		return flipY;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public static interface Modifier {
		SpriteComponent apply(SpriteComponent sprite);
	}

	public static interface DrawHook {
		void onDraw(SpriteComponent sprite, SpriteBatch batch, float x, float y);
	}

	/**
	 * Maps elapsed time onto indices into the frames array. Each sequence is a list of indices;
	 * startSequence selects one by key and advance turns time into a position in it, with the time
	 * argument acting as the length of the whole sequence rather than of one frame.
	 */
	public static class Animator {

		/**
		 * Lower bound on the duration so the division in advance never uses zero or a near-zero
		 * divisor.
		 */
		private final static float MIN_FRAME_TIME = 0.01F;

		public final static int MODE_ONCE = 0;
		public final static int MODE_LOOP = 1;
		public final static int MODE_PING_PONG = 2;

		private TextureRegion[] frames = null;
		private float originX = 0;
		private float originY = 0;

		private HashMap<Integer, FrameSequence> sequences = new HashMap<Integer, FrameSequence>();

		/**
		 * -1 means no sequence has started; advance returns early and currentFrame stays at the
		 * start frame given to the constructor.
		 */
		private int currentKey = -1;
		private FrameSequence currentSequence = null;
		private float frameDuration = -1;
		private int mode = -1;
		private float elapsed = 0;
		private int currentFrame = -1;
		private boolean finished = false;

		public Animator(TextureRegion[] frames, int startFrame) {
			this.frames = frames;
			this.currentFrame = startFrame;
		}

		public float getOriginX() {
			return originX;
		}

		public Animator setOrigin(float originX, float originY) {
			this.originX = originX;
			this.originY = originY;
			return this;
		}

		/**
		 * Replaces any sequence already stored under key; the ints are indices into frames.
		 */
		public Animator addSequence(int key, int... frames) {
			this.sequences.put(key, new FrameSequence(frames));
			return this;
		}

		/**
		 * The play methods bind fixed keys: 0 ping-pong, 1 and 2 loop, 3, 4 and 5 once; the
		 * matching key must have been added with addSequence first.
		 */
		public void playPingPong(float time) {
			this.startSequence(0, time, MODE_PING_PONG);
		}

		public void setFrames(TextureRegion[] frames) {
			this.frames = frames;
		}

		public float getOriginY() {
			return originY;
		}

		public void playLoop(float time) {
			this.startSequence(1, time, Animator.MODE_LOOP);
		}

		public int getCurrentKey() {
			return currentKey;
		}

		public void playLoopAlt(float time) {
			this.startSequence(2, time, Animator.MODE_LOOP);
		}

		public boolean isFinished() {
			return this.finished;
		}

		public void playOnce(float time) {
			this.startSequence(3, time, Animator.MODE_ONCE);
		}

		/**
		 * Indexes frames directly, so the start frame and every sequence entry must lie within the
		 * frames array.
		 */
		public TextureRegion getCurrentRegion() {
			return frames[currentFrame];
		}

		public void playOnceAlt(float time) {
			this.startSequence(4, time, Animator.MODE_ONCE);
		}

		public int getCurrentFrame() {
			return currentFrame;
		}

		public void playOnceAltTwo(float time) {
			this.startSequence(5, time, Animator.MODE_ONCE);
		}

		/**
		 * Throws NullPointerException when nothing was added under key. Resets elapsed and
		 * finished and shows the sequence's first index at once.
		 */
		public void startSequence(int key, float time, int mode) {
			this.currentKey = key;
			this.currentSequence = this.sequences.get(key);
			this.frameDuration = time;
			this.mode = mode;
			this.elapsed = 0;
			this.currentFrame = this.currentSequence.frames[0];
			this.finished = false;

			if (frameDuration <= MIN_FRAME_TIME) {
				frameDuration = MIN_FRAME_TIME;
			}
		}

		/**
		 * Example with sequence {0,1,2,3,4} and time 1: loop mode at elapsed 0.5 gives
		 * round(0.5*4)=2; ping-pong has a 2-second cycle, so elapsed 1.5 gives 1.5, mirrored to
		 * 0.5, again index 2 on the way back.
		 */
		public void advance(float delta) {
			if (currentKey == -1)
				return;

			elapsed += delta;
			float realFrameDuration = frameDuration;

			// ping-pong plays forward and back, so one cycle lasts twice as long
			if (mode == MODE_PING_PONG)
				realFrameDuration *= 2;

			// Looping modes wrap elapsed back into the cycle; once mode lets it run past the end
			// and is clamped below.
			if (mode != MODE_ONCE) {
				while (elapsed > realFrameDuration) {
					elapsed -= realFrameDuration;
				}
			}
			// In once mode this pins the last frame and sets finished; in looping modes the wrap
			// leaves elapsed at or below the cycle length, so this fires only when elapsed lands
			// exactly on it.
			if (elapsed >= realFrameDuration) {
				elapsed = realFrameDuration;
				this.finished = true;
			}

			if (mode == MODE_PING_PONG) {
				float lastTime = elapsed / frameDuration;
				if (lastTime > 1)
					lastTime = 2 - lastTime;
				this.currentFrame = currentSequence.frames[Math.round(lastTime
						* (currentSequence.frames.length - 1))];
			} else {
				this.currentFrame = currentSequence.frames[Math.round(elapsed
						/ frameDuration
						* (currentSequence.frames.length - 1))];
			}
		}

		private static class FrameSequence {
			private int[] frames = null;

			public FrameSequence(int[] frames) {
				super();
				this.frames = frames;
			}
		}
	}
}
