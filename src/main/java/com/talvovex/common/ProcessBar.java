/*
 * A health or progress bar built as a scene2d Group: a fill image, the frame image drawn over it,
 * and an optional icon, all placed around the centre (480,320) of the 960x640 stage. The update
 * methods shrink the fill to the given share of maxValue, cutting both the image and the fill
 * TextureRegion itself, so every other user of the region passed in sees the cut. renderHealth
 * draws the group directly with G.spriteBatch.
 */
package com.talvovex.common;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ProcessBar extends Group {

    private TextureRegion frame = null;
    private TextureRegion fillFrame = null;
    private int maxValue = 100;

    private int width = 0;
    private int height = 0;

    private Image frameImage;
    private Image fillFrameImage;

    /*
     * The bar is centred on a 960x640 stage; the optional icon is placed at
     * (xIcon, yIcon) relative to the bar's lower-left corner.
     */
    public ProcessBar(int maxValue, TextureRegion frame, TextureRegion fillFrame, TextureRegion icon, float xIcon,
                      float yIcon) {
        this.maxValue = maxValue;
        this.frame = frame;
        this.fillFrame = fillFrame;

        width = this.frame.getRegionWidth();
        height = this.frame.getRegionHeight();

        // The group takes the frame's size, but its children sit around the stage centre rather
        // than inside these bounds.
        setSize(width, height);
        setPosition(0, 0);

        // Added before the frame so the frame draws on top of the fill.
        fillFrameImage = new Image(this.fillFrame);
        fillFrameImage.setPosition(480 - fillFrameImage.getWidth() / 2, 320 - fillFrameImage.getHeight() / 2);
        addActor(fillFrameImage);

        frameImage = new Image(this.frame);
        frameImage.setPosition(fillFrameImage.getX(), fillFrameImage.getY());
        addActor(frameImage);

        if (icon != null) {
            Image iconImage = new Image(icon);
            iconImage.setPosition(fillFrameImage.getX() + xIcon, fillFrameImage.getY() + yIcon);
            addActor(iconImage);
        }
    }

    public void renderHealth() {
        // Begins and ends the batch itself, so it must be called outside any other begin/end pair
        // on G.spriteBatch, because SpriteBatch throws IllegalStateException on a nested begin.
        G.spriteBatch.begin();
        draw(G.spriteBatch, 1.0f);
        G.spriteBatch.end();
    }

    public void updateHorizontal(float currentHealth) {
        // Worked in float, then truncated: with maxValue 100 and width 200, a health of 50 gives
        // 0.5*100*200/100 = 100 pixels.
        final int newWidth = (int) (currentHealth / maxValue * 100 * width / 100);
        fillFrameImage.setWidth(newWidth);
        fillFrame.setRegionWidth(newWidth);
    }

    public void updateVertical(float curValue) {
        // The percentage is truncated to an int before the integer math: a value of 1 out of 3
        // with height 90 gives 33*90/100 = 29.
        final int newHeight = (int) (curValue / maxValue * 100) * height / 100;
        fillFrameImage.setHeight(newHeight);
        fillFrame.setRegionHeight(newHeight);
    }

}
