/*
 * Flattens a two-dimensional TextureRegion array into one row-major array.
 */
package com.talvovex.apache.specific;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Utils {

	public static TextureRegion[] join(TextureRegion[][] a) {
		if (a.length == 0) return new TextureRegion[0];
		// Every row is taken to have a[0]'s length; a shorter row throws.
		TextureRegion result[] = new TextureRegion[a.length * a[0].length];
		int pos = 0;
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[0].length; j++, pos++) {
				result[pos] = a[i][j];
			}
		}
		return result;
	}
	
}
