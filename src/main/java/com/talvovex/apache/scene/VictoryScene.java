/*
 * Level-complete screen. The constructor may advance the stored level, then saves and clears
 * particles. setup shows the gold and kill counts from the LevelShare and calls showStars.
 * showStars rates the kill percentage and either records the star count or, on a first play,
 * grants the first-play bonus. setup then adds the Menu and Continue buttons, turns music off,
 * plays the win sound, sends a "win_level" analytic and calls AdsHelper.calculateToShowAds.
 * dispose frees the stage and hides all ads.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.common.AdsHelper;
import com.talvovex.common.AudioManager;
import com.talvovex.common.Config;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class VictoryScene extends BaseScene {

  private Stage stage = null;
  private R.ButtonAtlas atlas = null;
  private UIFactory uiFactory = null;
  private LevelShare levelShare = null;
  private int levelIndex = 0;

  public VictoryScene(LevelShare levelShare, int levelIndex) {
    this.levelShare = levelShare;

    // Advances only when the won level is the furthest reached and below 59. Winning level 5 at
    // stored level 5 stores 6, while replaying level 3 changes nothing.
    if (levelIndex == G.config.getLevel() && levelIndex < 59) {
      G.config.increaseLevel(1);
    }
    this.levelIndex = levelIndex;
    G.configSaver.save();
    G.effManager.removeParticleAll();
  }

  private void showStars() {
    int stars = 2;

    int xStar = (960 - atlas.victoryStar.getRegionWidth()) / 2;
    int[] listPos = { xStar - 80, xStar, xStar + 80 };

    // Truncated float percentage: 35 of 40 gives 87.5, cast to 87, for two stars; 30 of 40 gives
    // 75, for one star. A total of zero with none killed gives NaN, which casts to 0.
    int percent = (int) (levelShare.getKilledEnemy() * 1.0f / levelShare.getTotalEnemy() * 100);
    // 3 stars from 98% killed, 1 star below 80%, otherwise 2
    if (percent >= 98) {
      stars = 3;
    } else if (percent < 80) {
      stars = 1;
    }
    if (!G.config.isFirstPlayGame()) {
      // The stored star count is only ever raised. Endless (60) and the tutorial level (61) have
      // no star slot.
      if (levelIndex < Config.LEVEL_COUNT && stars > G.config.getStarLevel(levelIndex)) {
        G.config.setStarLevel(levelIndex, stars);
      }
    } else {
      // A first play records no stars; instead 500 gold is granted and both tutorial flags are
      // cleared.
      G.config.increaseGold(500);
      G.config.setTutorialMenuScene(false);
      G.config.setTutorialGameScene(false);
    }

    G.configSaver.save();

    // Stars fill slots from the left, so a single star sits at xStar - 80. Each one starts at
    // scale 10 about its centre and shrinks to 1 over 0.3 s.
    for (int i = 0; i < stars; i++) {
      Image star = new Image(atlas.victoryStar);
      star.setPosition(listPos[i], 460);
      star.setOrigin(star.getWidth() / 2, star.getHeight() / 2);
      star.setScale(10.0f);
      star.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.3f)));
      stage.addActor(star);
    }
  }

  @Override
  public ResourceRequest getRequiredResources() {
    ResourceRequest builder = new ResourceRequest();
    builder.add(G.r.buttonAtlas);
    builder.add(G.r.victoryFrame);
    builder.add(G.r.font20NoStroke);
    builder.add(G.r.soundClick);
    builder.add(G.r.soundWin);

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

    Label.LabelStyle labelStyle = uiFactory.createLabelStype(assets.get(
        G.r.font20NoStroke, BitmapFont.class), Color.WHITE);

    stage = new Stage(Helper.createViewport());
    addInputProcessor(stage);

    Image finishPanel = new Image((Texture) assets.get(G.r.victoryFrame));
    stage.addActor(finishPanel);

    Label goldLabel = new Label("GOLD: " + levelShare.getGold(), labelStyle);
    goldLabel.setPosition(300, 550);
    stage.addActor(goldLabel);

    Label killedLabel = new Label("KILLED: " + levelShare.getKilledEnemy() + "/"
        + levelShare.getTotalEnemy(), labelStyle);
    killedLabel.setPosition(490, 550);
    stage.addActor(killedLabel);

    // Must run before setFirstGame(false), because showStars reads isFirstPlayGame to choose
    // between recording stars and granting the bonus.
    showStars();
    if (G.config.isFirstPlayGame()) {
      G.config.setFirstGame(false);
    }

    Button menuButton = uiFactory.createButton(atlas.buttonMenu[0], atlas.buttonMenu[1],
        new VictoryMenuAction(this));
    menuButton.setPosition(230, 40);
    stage.addActor(menuButton);

    Button continueButton = uiFactory.createButton(atlas.buttonContinue[0], atlas.buttonContinue[1],
        new VictoryContinueAction(this));
    // Continue sits 240 units right of Menu on the same row, at (470, 40).
    continueButton.setPosition(menuButton.getX() + 240, menuButton.getY());
    stage.addActor(continueButton);

    AudioManager.toogleMusic(false);
    AudioManager.playSound(assets.get(G.r.soundWin, Sound.class));
    
    G.flatformNative.analytic("win_level",
        "level_index", levelIndex);

    AdsHelper.calculateToShowAds();
  }

  @Override
  public boolean onBackPressed() {
    // Back does not change scene here; leaving goes through the Menu and Continue buttons.
    return true;
  }

  @Override
  public void render() {
    stage.draw();
  }

  @Override
  public void dispose() {
    stage.dispose();
    AdsHelper.hideAllAds();
  }
}
