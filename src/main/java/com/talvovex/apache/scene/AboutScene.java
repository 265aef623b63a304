/*
 * Shows the about screen: three stacked about textures in a vertical ScrollPane over a dimmed
 * background, with a back button drawn on top. setupBackground must run before setupScrollPane,
 * because it creates scrollGroup and sets viewWidth and viewHeight. Each render, updateScroll
 * queues one delayed AboutScrollAction whose scrollStep moves the pane down by scrollSpeed.
 * AboutTouchListener pauses this while the pane is touched, and reaching contentHeight stops it
 * for the rest of the scene.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class AboutScene extends BaseScene {

  private Stage stage;
  private R.ButtonAtlas atlas;
  private UIFactory uiFactory;

  private Texture aboutTop, aboutMiddle, aboutBottom, background;

  private Group scrollGroup = null;
  private ScrollPane scrollPane = null;

  /**
   * Written by AboutTouchListener: false while a touch is held on the pane, so no new step is
   * queued; a step already queued still runs.
   */
  boolean autoScrolling = true;

  private int contentHeight = 0;
  /**
   * With scrollDelay this gives at most 3 units per 0.03 s, about 100 units a second, slightly
   * less because the next step is queued only on the following render.
   */
  private int scrollSpeed = 3;
  private float scrollDelay = 0.03f;
  private int viewHeight = 0;
  private int viewWidth = 0;

  float offset = 0;

  /**
   * Cleared once scrollStep reaches contentHeight; nothing here sets it back.
   */
  boolean scrollEnabled = true;

  @Override
  public ResourceRequest getRequiredResources() {
    ResourceRequest builder = new ResourceRequest();
    builder.add(G.r.bgUI);
    builder.add(G.r.buttonAtlas);
    builder.add(G.r.about);
    builder.add(G.r.soundClick);

    return G.resourceManager.load(builder);
  }

  @Override
  public void update(float delta) {
    stage.act(delta);
  }

  @Override
  public void setup() {
    atlas = assets.get(G.r.buttonAtlas);
    uiFactory = new UIFactory(assets.get(G.r.soundClick, Sound.class));

    aboutTop = assets.get(G.r.about[0]);
    aboutMiddle = assets.get(G.r.about[1]);
    aboutBottom = assets.get(G.r.about[2]);

    background = assets.get(G.r.bgUI);

    // Full scroll length, the sum of the three stacked image heights; scrollStep stops once the
    // next position would reach it.
    contentHeight = aboutTop.getHeight() + aboutMiddle.getHeight() + aboutBottom.getHeight();

    stage = new Stage(Helper.createViewport());
    addInputProcessor(stage);

    setupBackground();
    setupScrollPane();

    addBackButton();
  }

  protected void updateScroll() {
    // Keeps one step pending at a time: the delay action is removed when it completes, so the
    // count drops back to zero and the next render can queue another.
    if (scrollPane.getActions().size <= 0) {
      if (scrollEnabled && autoScrolling) {
        scrollPane.addAction(Actions.delay(scrollDelay, new AboutScrollAction(this)));
      }
    }
  }

  @Override
  public boolean onBackPressed() {
    G.sceneManager.setScene(new MainMenuScene());
    return true;
  }

  @Override
  public void render() {
    stage.draw();
    updateScroll();
  }

  @Override
  public void dispose() {
    stage.dispose();
  }

  protected void addBackButton() {
    Button backButton = uiFactory.createButton(atlas.buttonBack[0], atlas.buttonBack[1],
        new AboutBackAction(this));
    backButton.setPosition(10, 10);
    stage.addActor(backButton);
  }

  protected void setupBackground() {
    viewWidth = aboutTop.getWidth();
    viewHeight = 640;

    Image bg = new Image(background);
    stage.addActor(bg);

    Image blackImage = new Image(atlas.black);
    blackImage.setSize(960, 640);
    blackImage.setColor(1, 1, 1, 0.6f);
    stage.addActor(blackImage);

    scrollGroup = new Group();
    scrollGroup.setSize(viewWidth, viewHeight);
    // Centres the group in the 960 by 640 layout: with viewHeight 640, y is 320 - 320 = 0, and a
    // 600 wide top image would give x = 180.
    scrollGroup.setPosition((960 - viewWidth) / 2, 320 - viewHeight / 2);
    stage.addActor(scrollGroup);
  }

  protected void setupScrollPane() {
    Table mainTable = new Table();
    {
      mainTable.add(new Image(aboutTop));
      mainTable.row();

      mainTable.add(new Image(aboutMiddle));
      mainTable.row();

      mainTable.add(new Image(aboutBottom));
      mainTable.row();
    }

    scrollPane = new ScrollPane(mainTable);
    scrollPane.setScrollingDisabled(true, false);
    scrollPane.setSize(viewWidth, viewHeight);
    scrollPane.setY(0);
    scrollGroup.addActor(scrollPane);
    scrollPane.addListener(new AboutTouchListener(this));
  }

  protected void scrollStep() {
    float newScrollY = scrollPane.getScrollY() + scrollSpeed;
    if (newScrollY >= contentHeight) {
      // reach end
      scrollEnabled = false;
    } else {
      scrollPane.setScrollY(newScrollY);
      scrollPane.invalidate();
    }
  }
}
