/*
 * Modal revive dialog shown during a level: it loads its assets, builds a framed panel with the
 * price and two buttons, and hands the choice to SaveMeConfirmAction or SaveMeCancelAction. Those
 * actions read levelShare, levelIndex, entityFactory and levelValues directly, so the constructor
 * must set these package fields before any button is pressed. The root group is scaled about the
 * screen centre so animateIn and animateOut can pop it in and out; update advances those actions
 * and render draws the stage.
 */
package com.talvovex.apache.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.talvovex.apache.specific.EntityFactory;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.apache.specific.LevelValues;
import com.talvovex.apache.specific.U;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.R;
import com.talvovex.common.UIFactory;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

public class SaveMeScene extends BaseScene {

    /**
     * Created in setup, so update, render, animateIn, animateOut and dispose all depend on setup
     * having run first.
     */
    private Stage stage = null;
    private Group root = null;

    private UIFactory uiFactory = null;

    private R.ButtonAtlas buttonAtlas = null;

    /**
     * Read by SaveMeConfirmAction to reach the player entity and to clear the level's save-me
     * flag.
     */
    LevelShare levelShare = null;

    /**
     * Passed on to the DeathScene when the player cancels.
     */
    int levelIndex = 0;
    EntityFactory entityFactory = null;
    LevelValues levelValues = null;

    public SaveMeScene(EntityFactory entityFactory, LevelShare levelShare,
            LevelValues levelValues, int levelIndex) {
        this.entityFactory = entityFactory;
        this.levelShare = levelShare;
        this.levelValues = levelValues;
        this.levelIndex = levelIndex;
    }

    @Override
    public ResourceRequest getRequiredResources() {
        // Every asset that setup fetches from assets must be listed in this request.
        ResourceRequest res = new ResourceRequest();
        res.add(G.r.buttonAtlas);
        res.add(G.r.bgUI);
        res.add(G.r.saveMeFrame);
        res.add(G.r.font20Stroke);
        res.add(G.r.soundClick);
        return G.resourceManager.load(res);
    }

    @Override
    public void update(float dt) {
        stage.act(dt);
    }

    @Override
    public float animateIn() {
        // root starts at scale 1.2 from setup, so this shrinks it to normal size over 0.2 seconds;
        // the returned value matches that duration.
        root.addAction(sequence(scaleTo(1, 1, .20f)));
        return .2f;
    }

    @Override
    public void setup() {
        // Load asset after done getRequiredResources
        buttonAtlas = assets.get(G.r.buttonAtlas);

        Sound soundClick = assets.get(G.r.soundClick, Sound.class);

        // Initialize UI factory
        uiFactory = new UIFactory(soundClick);

        Viewport viewport = Helper.createViewport();
        stage = new Stage(viewport);
        addInputProcessor(stage);

        root = new Group();
        // 960x640 with its origin at the centre (480, 320), so scaling grows and shrinks the panel
        // about the screen middle rather than its corner.
        root.setSize(960, 640);
        root.setOrigin(480, 320);
        root.setScale(1.2f);
        stage.addActor(root);

        Texture saveMeFrame = assets.get(G.r.saveMeFrame,
                Texture.class);
        Image image;

        image = new Image(saveMeFrame);
        root.addActor(image);

        BitmapFont font = assets.get(G.r.font20Stroke,
                BitmapFont.class);
        Label.LabelStyle labelStyle = uiFactory.createLabelStype(font, Color.WHITE);
        // Same cost lookup the confirm action charges, so the shown price and the paid price agree
        // while the save-me count is unchanged.
        String text = String.format("Spend %d gold to revive?",
                levelValues.i(U.KI_SAVE_ME[G.config
                        .getSaveMe()]));
        Label label = new Label(text, labelStyle);
        // Centres the label horizontally on the frame; e.g. a 600-wide frame and a 200-wide label
        // give x = 200.
        label.setPosition((image.getWidth() - label.getWidth()) / 2, 400);
        root.addActor(label);

        Button button;
        // Index 0 and 1 of each atlas pair are passed as the button's two images.
        button = uiFactory.createButton(buttonAtlas.buttonSaveMe[0],
                buttonAtlas.buttonSaveMe[1], new SaveMeConfirmAction(this));
        // Both buttons are centred the same way as the label, stacked at y 290 and 200 below the
        // text at y 400.
        button.setPosition((image.getWidth() - button.getWidth()) / 2, 290);
        root.addActor(button);

        button = uiFactory.createButton(buttonAtlas.buttonCancel[0],
                buttonAtlas.buttonCancel[1], new SaveMeCancelAction(this));
        button.setPosition((image.getWidth() - button.getWidth()) / 2, 200);
        root.addActor(button);

    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void render() {
        stage.draw();
    }

    @Override
    public float animateOut() {
        // Grows back to 1.2 over 0.18 seconds, the reverse of animateIn, and reports that
        // duration.
        root.addAction(scaleTo(1.2f, 1.2f, .18f));
        return .18f;
    }

    @Override
    public void dispose() {
        // Frees the stage built in setup.
        stage.dispose();
    }
}
