/*
 * One object acts as both an input processor and an entity system. The touch callbacks store state
 * in fields, and process reads that state for each entity with a PassiveComponent. touchDown
 * records the offset from the LevelShare player, touchDragged sets the drag point and the touching
 * flag, and touchUp clears the flag. While touching, process passes the drag point plus offset to
 * moveAndClamp. moveAndClamp sets the target, updates velocity through moveTowardTarget and
 * computeSteering, then moves the entity and keeps it inside 960x640.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.talvovex.apache.component.PassiveComponent;
import com.talvovex.apache.component.PositionComponent;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.UIGame;
import com.talvovex.common.R;

/**
 * While a drag is in progress, steers the player toward the finger, keeping the finger-to-player
 * offset from touch down. The player's velocity is stored in the transform velocity.
 */
public class PlayerInputSystem extends EntityProcessingSystem implements
		InputProcessor {
	@Mapper
	private ComponentMapper<TransformComponent> transformMapper;

	@Mapper
	private ComponentMapper<ScaledPositionComponent> velocityMapper;

	@Mapper
	private ComponentMapper<PositionComponent> controllableMapper;

	/**
	 * The offset is player minus finger at the last touchDown, and it stays fixed for the whole
	 * drag.
	 */
	private float touchOffsetX = 0f;
	private float touchOffsetY = 0f;
	private Vector3 touchWorld = new Vector3();
	/**
	 * Starts at the centre of the 960x640 area.
	 */
	private Vector3 dragWorld = new Vector3(480,
			320, 0);
	/**
	 * Set only by touchDragged, so a touch without a drag never moves the player.
	 */
	private boolean touching = false;
	private LevelShare levelShare = null;

	/**
	 * Both vectors are reused to avoid allocation. computeSteering returns targetVector itself, so
	 * its result is overwritten by the next call.
	 */
	private final Vector2 targetVector = new Vector2();
	private final Vector2 clampVector = new Vector2();
	private OrthographicCamera camera;
	private R.GameAtlas gameAtlas;

	@SuppressWarnings("unchecked")
	public PlayerInputSystem(LevelShare levelShare,
			OrthographicCamera camera,
			R.GameAtlas gameAtlas) {
		super(Aspect.getAspectForAll(PassiveComponent.class));
		this.levelShare = levelShare;
		this.camera = camera;
		this.gameAtlas = gameAtlas;
	}

	/**
	 * Desired velocity points at the target with speed 13 times the distance, capped at distance
	 * 500. The current velocity is subtracted from it. A distance of 100 wants 1300. Any distance
	 * of 500 or more wants 6500.
	 */
	private Vector2 computeSteering(TransformComponent castingTransform) {

		Vector2 target = targetVector.set(castingTransform.getTarget()).sub(
				castingTransform.getPosition());

		clampVector.set(target).clamp(0, 500);
		// libGDX's nor leaves a zero vector unchanged. When the player sits on the target, the
		// desired velocity is therefore zero and the steering is just the negated velocity.
		target.nor().scl(clampVector.len() * 13).sub(castingTransform.getVelocity());
		return target;

	}

	private void moveAndClamp(Entity e, float touchX, float touchY, float delta) {
		TransformComponent transform = transformMapper.get(e);

		// computeSteering reads the target point from target and the current point from position, so
		// both must be set first.
		transform.getTarget().set(touchX, touchY);
		transform.getPosition().set(transform.getX(), transform.getY());

		moveTowardTarget(e, touchX, touchY);

		float newX = transform.getX() + transform.getVelocity().x * delta;
		float newY = transform.getY() + transform.getVelocity().y * delta;

		// getRegionWidth returns an int, so the half-width uses integer division: a width of 65
		// gives 32. The clamp keeps the sprite inside 0..960.
		if (newX < gameAtlas.player.getRegionWidth() / 2) {
			newX = gameAtlas.player.getRegionWidth() / 2;
		} else if (newX > 960 - gameAtlas.player.getRegionWidth() / 2) {
			newX = 960 - gameAtlas.player.getRegionWidth() / 2;
		}

		if (newY < gameAtlas.player.getRegionHeight() / 2) {
			newY = gameAtlas.player.getRegionHeight() / 2;
		} else if (newY > 640 - gameAtlas.player.getRegionHeight() / 2) {
			newY = 640 - gameAtlas.player.getRegionHeight() / 2;
		}

		transform.setXY(newX, newY);
	}

	public void moveTowardTarget(Entity casting, float touchX, float touchY) {

		TransformComponent castingTransform = transformMapper.get(casting);

		Vector2 steering = computeSteering(castingTransform);

		// add changes the stored velocity in place. Since the steering is desired minus current,
		// the sum equals the desired velocity, which is then capped at 2000. Any distance above
		// about 153.8 (2000 / 13) therefore moves at full speed.
		castingTransform.setVelocity(castingTransform
				.getVelocity()
				.add(steering)
				.clamp(0, 2 * 1000));
	}

	/**
	 * Returning false leaves key, mouse-move and scroll events unhandled, so other processors can
	 * still receive them.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	protected void process(Entity e) {
		if (touching) {
			float delta = world.getDelta();
			moveAndClamp(e, dragWorld.x + touchOffsetX, dragWorld.y
					+ touchOffsetY, delta);
		}
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// unproject turns window pixels into world coordinates through the camera, so the offset
		// is in the same units as the transform.
		camera.unproject(touchWorld.set(screenX, screenY, 0));

		TransformComponent t = transformMapper.get(levelShare
				.getEntityPlayer());
		// Example: player at 400,200 and touch at 420,260 gives an offset of -20,-60. Dragging to
		// 500,300 then targets 480,240.
		touchOffsetX = t.getX() - touchWorld.x;
		touchOffsetY = t.getY() - touchWorld.y;

		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		touching = true;
		UIGame.isTouch = true;
		camera.unproject(dragWorld.set(screenX, screenY, 0));
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Only the flag is cleared. The velocity stays in the transform, but process no longer
		// integrates it.
		touching = false;
		UIGame.isTouch = false;
		return true;
	}

}
