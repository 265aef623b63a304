/*
 * Settings screen with checkboxes for music, sound and vibration plus a back button. setup builds
 * a dimmed backdrop and a board group that starts above the screen; animateIn slides it down and
 * animateOut slides it back up. The three toggle actions reach into the package-level button and
 * drawable fields, flipping a config flag and swapping the button images, so setup must create
 * those fields before any button is pressed. Both the back button and the back key go through
 * onBackPressed, which returns to the main menu.
 */
package com.talvovex.apache.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class SettingsScene extends BaseScene {

    private Stage stage = null;
    private R.ButtonAtlas buttonAtlas = null;

    private Group root = null;

    private UIFactory uiFactory = null;

    /**
     * Read and restyled by MusicToggleAction, SoundToggleAction and VibrateToggleAction
     * respectively.
     */
    Button musicButton = null;
    Button soundButton = null;
    Button vibrateButton = null;

    /**
     * Shared by all three checkboxes; index 0 of the atlas pair is the checked image and index 1
     * the unchecked one.
     */
    TextureRegionDrawable checkedDrawable = null;
    TextureRegionDrawable uncheckedDrawable = null;

    public SettingsScene() {

    }

    @Override
    public ResourceRequest getRequiredResources() {
        // Every asset fetched in setup must appear in this request.
        ResourceRequest res = new ResourceRequest();
        res.add(G.r.buttonAtlas);
        res.add(G.r.settingBoard);
        res.add(G.r.soundClick);
        res.add(G.r.bgUI);
        return G.resourceManager.load(res);
    }

    @Override
    public void update(float dt) {
        stage.act(dt);
    }

    @Override
    public float animateIn() {
        // root is placed at y 640 in setup, one screen height up, so this drops it to 0 over 0.4
        // seconds with an ease that moves fast and then settles.
        root.addAction(moveTo(root.getX(), 0, .4f, Interpolation.exp10Out));
        return .4f;
    }

    @Override
    public void setup() {
        buttonAtlas = assets.get(G.r.buttonAtlas);
        uiFactory = new UIFactory(assets.get(G.r.soundClick,
                Sound.class));

        Viewport viewport = Helper.createViewport();
        stage = new Stage(viewport);
        addInputProcessor(stage);

        // bgUI fills the back, then the atlas's black image at 70% opacity dims it beneath the
        // board.
        Image bg = new Image(assets.get(G.r.bgUI, Texture.class));
        stage.addActor(bg);

        Image blackBg = new Image(buttonAtlas.black);
        blackBg.getColor().a = .7f;
        stage.addActor(blackBg);

        root = new Group();
        root.setSize(960, 640);
        // Starts off-screen above the viewport; animateIn brings it into view.
        root.setPosition(0, 640);
        stage.addActor(root);

        Image board = new Image(assets.get(G.r.settingBoard,
                Texture.class));
        // Centres the board in the 960x640 screen; e.g. a 600x400 board lands at (180, 120).
        board.setPosition((960 - board.getWidth()) / 2,
                (640 - board.getHeight()) / 2);
        root.addActor(board);

        checkedDrawable = new TextureRegionDrawable(buttonAtlas.buttonCheckBox[0]);
        uncheckedDrawable = new TextureRegionDrawable(buttonAtlas.buttonCheckBox[1]);

        // Music
        musicButton = uiFactory.createButton(
                checkedDrawable,
                uncheckedDrawable,
                new MusicToggleAction(this));
        musicButton.setPosition(532, 350);
        // The up image shows the stored state and the down image its opposite, matching what the
        // toggle action sets after each tap.
        if (G.config.isMusicEnable()) {
            musicButton.getStyle().up = checkedDrawable;
            musicButton.getStyle().down = uncheckedDrawable;
        } else {
            musicButton.getStyle().up = uncheckedDrawable;
            musicButton.getStyle().down = checkedDrawable;
        }
        root.addActor(musicButton);

        // Sound
        soundButton = uiFactory.createButton(
                buttonAtlas.buttonCheckBox[0],
                buttonAtlas.buttonCheckBox[1],
                new SoundToggleAction(this));
        soundButton.setPosition(532, 267);
        // Created from raw atlas regions, but the style is then overwritten with the shared
        // drawables, so this and the vibrate checkbox end up with the same images as the music
        // one.
        if (G.config.isSoundEnable()) {
            soundButton.getStyle().up = checkedDrawable;
            soundButton.getStyle().down = uncheckedDrawable;
        } else {
            soundButton.getStyle().up = uncheckedDrawable;
            soundButton.getStyle().down = checkedDrawable;
        }
        root.addActor(soundButton);

        // Vibrate
        vibrateButton = uiFactory.createButton(
                buttonAtlas.buttonCheckBox[0],
                buttonAtlas.buttonCheckBox[1],
                new VibrateToggleAction(this));
        vibrateButton.setPosition(532, 173);
        if (G.config.isVibrateEnable()) {
            vibrateButton.getStyle().up = checkedDrawable;
            vibrateButton.getStyle().down = uncheckedDrawable;
        } else {
            vibrateButton.getStyle().up = uncheckedDrawable;
            vibrateButton.getStyle().down = checkedDrawable;
        }
        root.addActor(vibrateButton);

        Button button;

        button = uiFactory.createButton(
                buttonAtlas.buttonBack[0],
                buttonAtlas.buttonBack[1],
                new SettingsBackAction(this));
        // Bottom-left corner of the sliding root, so the back button moves with the board.
        button.setPosition(0, 0);
        root.addActor(button);

    }

    @Override
    public boolean onBackPressed() {
        // Replaces this scene with a fresh MainMenuScene; both the back key and SettingsBackAction
        // end here.
        G.sceneManager.setScene(new MainMenuScene());
        return true;
    }

    @Override
    public void render() {
        stage.draw();
    }

    @Override
    public float animateOut() {
        // Reverses animateIn, lifting root back to y 640 over 0.4 seconds with an ease that starts
        // slow and accelerates.
        root.addAction(moveTo(root.getX(), 640, .4f, Interpolation.exp5In));
        return .4f;
    }

    @Override
    public void dispose() {
        // Frees the stage created in setup.
        stage.dispose();
    }
}
