package com.talvovex.jarvis.ui.actions;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The scene2d action helpers the scenes use.
 */
public class ActionFactory extends Actions {
}
