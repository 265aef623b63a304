/*
 * Loading screen shown over a dimmed background. It has two counter-rotating spinners at the
 * screen centre, an orange percentage label between them and a random tip near the bottom. update
 * advances the stage, refreshes the percentage from getProgress, turns the spinners and counts
 * remainingTime down. isFinished reports completion from that timer alone. setup registers no
 * input processor, so the stage here only draws.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseLoadingScene;

public class LoadingScene extends BaseLoadingScene {

  private Stage stage;

  private Label progressLabel;

  private Image spinnerOuter;

  private Image spinnerInner;

  private R.ButtonAtlas atlas = null;

  /**
   * Minimum display time in seconds. update subtracts each frame's delta, and isFinished turns
   * true at zero or below.
   */
  private float remainingTime = 1.0f;

  @Override
  public ResourceRequest getRequiredResources() {
    return G.resourceManager.request(G.r.bgUI, G.r.font20NoStroke,
        G.r.buttonAtlas);
  }

  @Override
  public void update(float delta) {
    stage.act(delta);
    // Progress fraction shown as a whole percent, so 0.456 becomes 46.
    progressLabel.setText("" + Math.round(getProgress() * 100));
    // Rotation changes by a fixed number of degrees per update rather than by delta, so spin speed
    // follows the frame rate.
    spinnerOuter.setRotation(spinnerOuter.getRotation() - 4);
    spinnerInner.setRotation(spinnerInner.getRotation() + 2);
    remainingTime -= delta;
  }

  @Override
  public void setup() {
    atlas = assets.get(G.r.buttonAtlas);

    stage = new Stage(Helper.createViewport());

    Image bg = new Image(assets.get(G.r.bgUI, Texture.class));
    stage.addActor(bg);

    Image blackImage = new Image(atlas.black);
    blackImage.setSize(960, 640);
    blackImage.setColor(1, 1, 1, 0.6f);
    stage.addActor(blackImage);

    Label.LabelStyle progressStyle = new Label.LabelStyle(assets.get(
        G.r.font20NoStroke, BitmapFont.class), Color.ORANGE);
    progressLabel = new Label(null, progressStyle);
    progressLabel.setWrap(true);
    progressLabel.setAlignment(Align.center);
    progressLabel.setWidth(960);
    progressLabel.setPosition(0, 265);
    stage.addActor(progressLabel);

    spinnerOuter = new Image(atlas.loading);
    spinnerOuter.setPosition(480 - spinnerOuter.getWidth() / 2, 320
        - spinnerOuter.getHeight() / 2);
    // Origin at the image centre, so rotation spins it in place at (480, 320).
    spinnerOuter.setOrigin(spinnerOuter.getWidth() / 2, spinnerOuter.getHeight() / 2);
    stage.addActor(spinnerOuter);

    spinnerInner = new Image(atlas.loading2);
    spinnerInner.setPosition(480 - spinnerInner.getWidth() / 2, 320 - spinnerInner.getHeight() / 2);
    spinnerInner.setOrigin(spinnerInner.getWidth() / 2, spinnerInner.getHeight() / 2);
    stage.addActor(spinnerInner);

    // Re-centres the label on y 320, the spinners' centre, replacing the 265 set earlier; its
    // height is measured before any progress text has been set.
    progressLabel.setPosition(0, 320 - progressLabel.getPrefHeight() / 2);

    Label.LabelStyle tipStyle = new Label.LabelStyle(assets.get(G.r.font20NoStroke,
        BitmapFont.class), Color.WHITE);
    Label tipLabel = new Label(G.t.tips[G.rand
        .nextInt(G.t.tips.length)], tipStyle);
    tipLabel.setWidth(940);
    tipLabel.setWrap(true);
    // With width 940 this gives x = 10, leaving 10 units on each side of the tip.
    tipLabel.setPosition(480 - tipLabel.getWidth() / 2, 100);
    tipLabel.setAlignment(Align.center, Align.center);
    stage.addActor(tipLabel);

  }

  @Override
  public void render() {
    stage.draw();
  }

  @Override
  public void dispose() {
    stage.dispose();
  }

  @Override
  public boolean isFinished() {
    return remainingTime <= 0;
  }
}
