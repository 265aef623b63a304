/*
 * Tutorial overlay stage drawn over the menu, game or upgrade UI, built entirely in its
 * constructor for one TutorialType. It stacks a dimming backdrop, a tutorialGroup holding the
 * arrow, hidden npc, panel and text, and an animationRoot holding the tappable button. animateIn
 * and animateOut play per-type transitions on animationRoot, and animateOut drops tutorialGroup at
 * once. Each type ends differently: MENU opens a GameScene, NUCLEAR and UPGRADE run their done
 * actions, and GAME ends on the first drag.
 */
package com.talvovex.apache.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.talvovex.apache.specific.LevelShare;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.UIFactory;

public class TutorialScene extends Stage {

    /**
     * Chooses which layout the constructor builds and which transitions animateIn and animateOut
     * play; NONE builds only the backdrop.
     */
    public enum TutorialType {
        NONE,
        MENU,
        GAME,
        NUCLEAR,
        UPGRADE
    };

    private Group animationRoot = null;
    /**
     * Also reset to NONE by touchDragged after a GAME tutorial ends, so later drags do nothing.
     */
    private TutorialType type = TutorialType.NONE;
    private Group tutorialGroup = null;

    /**
     * Read by the done actions and touchDragged to reach the game and upgrade UI scenes.
     */
    LevelShare levelShare = null;

    /**
     * buttonRegions[0] and [1] are the button's two images; arrow and buttonRegions are used by
     * every type except GAME, which needs only black, npc, panel and font.
     */
    public TutorialScene(LevelShare levelShare, TutorialType tutorialType,
            UIFactory uiFactory, TextureRegion black, TextureRegion[] buttonRegions,
            Texture arrow, Texture npc, Texture panel,
            BitmapFont font) {
        // The stage gets its own viewport from Helper, separate from the scene it is drawn over.
        super(Helper.createViewport());
        this.levelShare = levelShare;

        this.type = tutorialType;

        Image bg;

        bg = new Image(black);
        bg.setSize(960, 640);
        // Full-screen black at 60% opacity dims whatever is drawn underneath.
        bg.getColor().a = .6f;
        this.addActor(bg);

        Button button;

        // Added before animationRoot, so the button group is drawn above the arrow and panel and
        // is hit-tested first where they overlap.
        tutorialGroup = new Group();
        tutorialGroup.setSize(960, 640);
        tutorialGroup.setOrigin(480, 320);
        addActor(tutorialGroup);

        animationRoot = new Group();
        animationRoot.setSize(960, 640);
        animationRoot.setOrigin(480, 320);
        // Starts at 1.2 for the MENU pop-in; NUCLEAR and UPGRADE reset it to 1, and GAME puts
        // nothing in it.
        animationRoot.setScale(1.2f);
        addActor(animationRoot);

        if (type == TutorialType.MENU) {
            button = uiFactory.createButton(buttonRegions[0], buttonRegions[1],
                    new OpenMenuAction(this));
            button.setPosition(753, -10);
            animationRoot.addActor(button);

            // These objects are not in animationRoot
            Image image;

            image = new Image(arrow);
            // Vertically centres the arrow on the button; e.g. a button at y -10 that is 100 high
            // and a 40-high arrow put the arrow at y 20.
            image.setPosition(770, button.getY() + (button.getHeight() - image.getHeight()) / 2);
            tutorialGroup.addActor(image);
            Helper.moveTo(image, .5f);

            image = new Image(npc);
            image.setPosition(250, 0);
            tutorialGroup.addActor(image);
            // The npc is added but hidden, here and in every other type.
            image.setVisible(false);

            image = new Image(panel);
            // Centres the panel horizontally at y 400; e.g. a 500-wide panel sits at x 230.
            image.setPosition((960 - image.getWidth()) / 2, 400);
            tutorialGroup.addActor(image);

            Label.LabelStyle labelStyle; Label label;

            labelStyle = uiFactory.createLabelStype(font, Color.WHITE);
            label = new Label(G.t.content_tutorial_menu, labelStyle);
            label.setWidth(410);
            label.setWrap(true);
            // Wrapped to 410 wide and placed over the panel's middle; e.g. a 500-wide panel at x
            // 230 gives the label x 275.
            label.setPosition(
                    image.getX()
                            + (image.getWidth() - label.getWidth()) / 2,
                    image.getY()
                            + (image.getHeight() - label.getHeight()) / 2);
            // centered both ways
            label.setAlignment(Align.center, Align.center);
            tutorialGroup.addActor(label);
        } else if (type == TutorialType.NUCLEAR) {

            // No scale animation for this type, so the button appears at full size immediately and
            // animateIn returns 0.
            animationRoot.setScale(1);

            button = uiFactory.createButton(buttonRegions[0], buttonRegions[1],
                    new NuclearTutorialDoneAction(this));
            button.setPosition(800, 10);
            animationRoot.addActor(button);

            // These objects are not in animationRoot
            Image image;

            image = new Image(arrow);
            image.setPosition(770, button.getY() + (button.getHeight() - image.getHeight()) / 2);
            tutorialGroup.addActor(image);
            Helper.moveTo(image, .5f);

            image = new Image(npc);
            image.setPosition(250, 0);
            tutorialGroup.addActor(image);
            image.setVisible(false);

            image = new Image(panel);
            image.setPosition((960 - image.getWidth()) / 2, 400);
            tutorialGroup.addActor(image);

            Label.LabelStyle labelStyle; Label label;

            labelStyle = uiFactory.createLabelStype(font, Color.WHITE);
            label = new Label(G.t.content_tutorial_nuclear, labelStyle);
            label.setWidth(410);
            label.setWrap(true);
            label.setPosition(
                    image.getX()
                            + (image.getWidth() - label.getWidth()) / 2,
                    image.getY()
                            + (image.getHeight() - label.getHeight()) / 2);
            label.setAlignment(Align.center, Align.center);
            tutorialGroup.addActor(label);

        } else if (type == TutorialType.UPGRADE) {

            // Slid in from y 640 rather than scaled; animateIn moves it down to 0.
            animationRoot.setScale(1);
            animationRoot.setPosition(0, 640);

            Label.LabelStyle labelStyle; Label label;

            labelStyle = uiFactory.createLabelStype(font, Color.WHITE);
            button = uiFactory.createButton(buttonRegions[0], buttonRegions[1],
                    new UpgradeTutorialDoneAction(this));
            button.setPosition(91, 423);
            animationRoot.addActor(button);

            // Drawn over the button; disabling touch lets taps on the text fall through to the
            // button beneath it.
            label = new Label("200", labelStyle);
            label.setPosition(170, 443);
            label.setTouchable(Touchable.disabled);
            animationRoot.addActor(label);

            // These objects are not in animationRoot
            Image image;

            image = new Image(arrow);
            image.setPosition(120, button.getY() + (button.getHeight() - image.getHeight()) / 2);
            tutorialGroup.addActor(image);
            Helper.moveTo(image, .5f);

            image = new Image(npc);
            image.setPosition(250, 0);
            tutorialGroup.addActor(image);
            image.setVisible(false);

            image = new Image(panel);
            // Unlike the other types, the panel sits at a fixed (400, 400) instead of being
            // centred.
            image.setPosition(400, 400);
            tutorialGroup.addActor(image);


            label = new Label(G.t.content_tutorial_upgrade, labelStyle);
            label.setWidth(410);
            label.setWrap(true);
            label.setPosition(
                    image.getX()
                            + (image.getWidth() - label.getWidth()) / 2,
                    image.getY()
                            + (image.getHeight() - label.getHeight()) / 2);
            label.setAlignment(Align.center, Align.center);
            tutorialGroup.addActor(label);
        } else if (type == TutorialType.GAME) {
            // These objects are not in animationRoot
            Image image;

            // No button or arrow here; this tutorial is dismissed by dragging, which touchDragged
            // handles.
            image = new Image(npc);
            image.setPosition(250, 0);
            tutorialGroup.addActor(image);
            image.setVisible(false);

            image = new Image(panel);
            image.setPosition((960 - image.getWidth()) / 2, 400);
            tutorialGroup.addActor(image);

            Label.LabelStyle labelStyle; Label label;

            labelStyle = uiFactory.createLabelStype(font, Color.WHITE);
            label = new Label(G.t.content_tutorial_ingame, labelStyle);
            label.setWidth(410);
            label.setWrap(true);
            label.setPosition(
                    image.getX()
                            + (image.getWidth() - label.getWidth()) / 2,
                    image.getY()
                            + (image.getHeight() - label.getHeight()) / 2);
            label.setAlignment(Align.center, Align.center);
            tutorialGroup.addActor(label);
        }
    }

    /**
     * Detaches the arrow, panel and text so they vanish at once while animationRoot plays its
     * exit.
     */
    private void removeTutorialGroup() {
        tutorialGroup.remove();
    }

    /**
     * Thin wrapper over Stage.draw; updateScene below likewise wraps act, which runs the
     * transitions queued by animateIn and animateOut.
     */
    public void drawScene() {
        draw();
    }

    public void updateScene(float delta) {
        act(delta);
    }

    /**
     * Returns how long the entry transition lasts: 0.2 s for MENU's 1.2-to-1 shrink, 1 s for
     * UPGRADE's slide down, and 0 for NUCLEAR, GAME and NONE, which have nothing to animate.
     */
    public float animateIn() {
        float delay = .2f;

        if (type == TutorialType.MENU) {
            animationRoot.addAction(sequence(scaleTo(1, 1, .20f)));
            delay = .2f;
        } else if (type == TutorialType.UPGRADE) {
            // exp10Out moves fast at first and eases into y 0.
            animationRoot.addAction(moveTo(0, 0, 1, Interpolation.exp10Out));
            delay = 1;
        } else {
            delay = 0;
        }

        return delay;
    }

    public float animateOut() {
        // Runs for every type, so even when the returned delay is 0 the text and arrow are gone.
        removeTutorialGroup();
        float delay = 0;

        if (type == TutorialType.MENU) {
            delay = .18f;
            // Scales the button group up to three times its size as it leaves, over 0.18 s.
            animationRoot.addAction(scaleTo(3, 3, .18f));
        } else if (type == TutorialType.UPGRADE) {
            delay = .5f;
            // Slides back up off the screen over 0.5 s, the reverse of animateIn.
            animationRoot.addAction(moveTo(0, 640, .5f, Interpolation.exp10Out));
        }
        return delay;
    }

    /**
     * Only the stage's own resources are released; the textures and font passed to the constructor
     * are not disposed here.
     */
    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Only a GAME tutorial reacts, ending on the first drag; true is returned for every type
     * without calling super, so drags never reach this stage's actors.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (type == TutorialType.GAME) {
            // Set to NONE before disposing so any later drag skips this block instead of disposing
            // again.
            type = TutorialType.NONE;
            dispose();
            levelShare.getUiGameScene().clearTutorial();
        }
        return true;
    }

}
