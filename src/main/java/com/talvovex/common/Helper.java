/*
 * Static helpers with no state of their own: lenient string-to-number parsing, a fixed 960x640
 * stretched viewport, centre-anchored sprite drawing that takes rotation in radians, random
 * positions inside that 960-wide field drawn from the shared G.rand, and small actor-motion and
 * point-rotation math.
 */
package com.talvovex.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Helper {
	public static float converFloat(String str) {
		// Null or unparsable text returns -1 (Float.parseFloat throws NullPointerException for
		// null), so a real "-1" cannot be told apart from a failure.
		float result = -1;
		try {
			result = Float.parseFloat(str);
		} catch (NullPointerException e) {
		} catch (NumberFormatException e) {

		}
		return result;
	}

	public static int converInt(String str) {
		// Integer.parseInt throws NumberFormatException for null as well, so null, "" and "abc"
		// all give -1.
		int result = -1;
		try {
			result = Integer.parseInt(str);
		} catch (NumberFormatException e) {

		}
		return result;
	}

	public static Viewport createViewport() {
		// World units are 960x640 and stretch to any screen without keeping aspect ratio;
		// getXRandom and ProcessBar assume this size.
		return new StretchViewport(960f, 640f);
	}

	public static void drawR(SpriteBatch spriteBatch, TextureRegion region, float x, float y,
			float originX, float originY, float width, float height) {
		drawR(spriteBatch, region, x, y, originX, originY, width, height, 1, 1, 0);
	}

	// (x, y) is the centre of the drawn region; rotation is in radians
	public static void drawR(SpriteBatch spriteBatch, TextureRegion region, float x, float y,
			float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
		// SpriteBatch.draw takes the lower-left corner and degrees, so half the size is subtracted
		// and radians are converted; originX/originY stay relative to that lower-left corner.
		spriteBatch.draw(region, x - width / 2, y - height / 2, originX, originY, width, height, scaleX,
				scaleY, rotation * MathUtils.radiansToDegrees);
	}

	public static void drawRCoordinates(SpriteBatch spriteBatch, TextureRegion region, float x, float y,
			float originX, float originY, float scaleX, float scaleY, float rotation) {
		// Size comes from the region's pixels, e.g. a 64x32 region centred at (100,100) is drawn
		// from (68,84).
		float width = region.getRegionWidth();
		float heigth = region.getRegionHeight();
		spriteBatch.draw(
				region,
				x - width / 2,
				y - heigth / 2,
				originX,
				originY,
				width,
				heigth,
				scaleX,
				scaleY,
				rotation * MathUtils.radiansToDegrees);
	}

	public static void drawRWH(SpriteBatch spriteBatch, TextureRegion region, float x, float y, float width,
			float height, float originX, float originY, float scaleX, float scaleY, float rotation) {
		spriteBatch.draw(region, x - width / 2, y - height / 2, originX, originY, width, height, scaleX,
				scaleY, rotation * MathUtils.radiansToDegrees);
	}

	public static int levelToFrame(int level) {
		// Levels 0-9 give frame 0, 10-19 give 1, and 20 and up give 2; e.g. level 15 gives 1.
		return (level >= 20 ? 2 : (level / 10));
	}

	public static int getXRandom() {
		// Range 0..959 inclusive.
		return G.rand.nextInt(960);
	}

	public static int getYRandom() {
		// Range 200..579 inclusive.
		return G.rand.nextInt(380) + 200;
	}

	public static void moveTo(Actor actor, float duration) {
		// Shifts left by one width first, and the targets below read getX() after this shift, so
		// with x=100 and width 20 the actor sits at 80 and swings between 60 and 80 forever.
		actor.setX(actor.getX() - actor.getWidth());
		// Drops earlier swings so repeated calls don't stack actions.
		actor.clearActions();
		actor.addAction(Actions.forever(Actions.sequence(
				Actions.moveTo(actor.getX() - actor.getWidth(), actor.getY(), duration),
				Actions.moveTo(actor.getX(), actor.getY(), duration))));
	}

	public static Vector2 rotatePoint(float centerX, float centerY, float x, float y, float angle) {

		// Angle is in radians and turns counter-clockwise with y up; e.g. centre (0,0), point
		// (1,0) and angle π/2 give about (0,1).
		x = x - centerX;
		y = y - centerY;

		// rotate point
		float xnew = (float) (x * Math.cos(angle) - y * Math.sin(angle));
		float ynew = (float) (y * Math.cos(angle) + x * Math.sin(angle));

		// translate point back:
		x = xnew + centerX;
		y = ynew + centerY;
		return new Vector2(x, y);
	}
}
