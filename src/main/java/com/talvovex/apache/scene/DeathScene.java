/*
 * Game-over screen for one level. setup builds a centred panel holding the death frame and three
 * buttons for play again, upgrade and menu. It also clears all particles, turns music off, plays
 * the lose sound, sends a "lose_level" analytic with the level index and calls
 * AdsHelper.calculateToShowAds. The panel starts at scale 1.2, which animateIn and animateOut
 * animate away from and back to. dispose frees the stage and hides all ads.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.talvovex.common.AdsHelper;
import com.talvovex.common.AudioManager;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class DeathScene extends BaseScene {

  private Stage stage = null;
  private Group deathPanel = null;
  private UIFactory uiFactory = null;
  private R.ButtonAtlas atlas = null;
  /**
   * Package-private so DeathPlayAgainAction can restart the same level.
   */
  int levelIndex = 0;

  public DeathScene(int levelIndex) {
    this.levelIndex = levelIndex;
  }

  @Override
  public ResourceRequest getRequiredResources() {
    ResourceRequest builder = new ResourceRequest();
    builder.add(G.r.buttonAtlas);
    builder.add(G.r.bgUI);
    builder.add(G.r.deathFrame);
    builder.add(G.r.font20Stroke);
    builder.add(G.r.soundClick);
    builder.add(G.r.soundLose);

    return G.resourceManager.load(builder);
  }

  @Override
  public void update(float delta) {
    stage.act(delta);
  }

  @Override
  public float animateIn() {
    // Shrinks the panel from the 1.2 set in setup to 1.0 over 0.2 s; the returned value must match
    // that duration.
    deathPanel.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.2f)));

    return 0.2f;
  }

  @Override
  public void setup() {
    atlas = assets.get(G.r.buttonAtlas);
    uiFactory = new UIFactory(assets.get(G.r.soundClick, Sound.class));

    stage = new Stage(Helper.createViewport());
    addInputProcessor(stage);

    deathPanel = new Group();
    deathPanel.setSize(960, 640);
    // Origin at the centre of the 960 by 640 group, so scaling keeps it centred; at 1.2 it spans
    // 1152 by 768.
    deathPanel.setOrigin(480, 320);
    deathPanel.setScale(1.2f);

    stage.addActor(deathPanel);

    Image finishPanel = new Image(assets.get(G.r.deathFrame, Texture.class));
    deathPanel.addActor(finishPanel);

    // Buttons stack 80 units apart at x 620, top to bottom: play again at 340, upgrade at 260,
    // menu at 180.
    Button startAgainButton = uiFactory.createButton(atlas.buttonPlayAgain[0],
        atlas.buttonPlayAgain[1], new DeathPlayAgainAction(this));
    startAgainButton.setPosition(620, 340);
    deathPanel.addActor(startAgainButton);

    Button upgradeButton = uiFactory.createButton(atlas.buttonUpgradeDeathScene[0],
        atlas.buttonUpgradeDeathScene[1], new DeathUpgradeAction(this));
    upgradeButton.setPosition(620, 260);
    deathPanel.addActor(upgradeButton);

    Button buttonMenu = uiFactory.createButton(atlas.buttonMenu[0], atlas.buttonMenu[1],
        new DeathMenuAction(this));
    buttonMenu.setPosition(620, 180);
    deathPanel.addActor(buttonMenu);

    G.effManager.removeParticleAll();

    AudioManager.toogleMusic(false);
    AudioManager.playSound(assets.get(G.r.soundLose, Sound.class));
    
    G.flatformNative.analytic("lose_level",
        "level_index", levelIndex);

    AdsHelper.calculateToShowAds();
  }

  @Override
  public boolean onBackPressed() {
    G.sceneManager.setScene(new MainMenuScene());
    return true;
  }

  @Override
  public void render() {
    stage.draw();
  }

  @Override
  public float animateOut() {
    // Grows back to 1.2 over 0.18 s, and that duration is returned.
    deathPanel.addAction(Actions.scaleTo(1.2f, 1.2f, 0.18f));

    return 0.18f;
  }

  @Override
  public void dispose() {
    stage.dispose();
    AdsHelper.hideAllAds();
  }
}
