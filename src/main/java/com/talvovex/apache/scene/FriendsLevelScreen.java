/*
 * Overlay scene listing, in a scrollable two-column table, every friend in the config whose
 * completed level equals the given index, each with a face image read from fb/<uid>.jpg and the
 * friend's name. getRequiredResources loads the button atlas and font before setup builds the
 * stage, and update and render then drive that stage. Face textures are created here and tracked
 * in a list so that dispose releases them along with the stage.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.talvovex.common.G;
import com.talvovex.common.Helper;
import com.talvovex.common.MyFb;
import com.talvovex.common.R;
import com.talvovex.jarvis.io.FileHelper;
import com.talvovex.jarvis.log.Logger;
import com.talvovex.jarvis.resource.ResourceRequest;
import com.talvovex.jarvis.scene.BaseScene;

import java.util.ArrayList;

public class FriendsLevelScreen extends BaseScene {

	private Stage stage;

	private R.ButtonAtlas buttonAtlas;

	/**
	 * Owns every face texture created by loadTexture; dispose disposes each one and then clears
	 * the list.
	 */
	private ArrayList<Texture> textures = new ArrayList<Texture>();

	private final int levelIndex;

	public FriendsLevelScreen(int levelIndex) {
		super();
		this.levelIndex = levelIndex;
	}

	/**
	 * Returns null instead of throwing when the file is missing or unreadable, after logging; only
	 * textures that loaded are added to the list.
	 */
	private Texture loadTexture(FileHandle file) {
		Texture texture = null;
		try {
			texture = new Texture(file);
			textures.add(texture);
		} catch (Exception e) {
			Logger.error("texture file does not exist or corrupt", e);
		}
		return texture;
	}

	@Override
	public ResourceRequest getRequiredResources() {
		ResourceRequest request = new ResourceRequest();
		request.add(G.r.buttonAtlas);
		request.add(G.r.font20NoStroke);
		return G.resourceManager.load(request);
	}

	@Override
	public void update(float delta) {
		stage.act(delta);
	}

	@Override
	public void setup() {
		buttonAtlas = assets.get(G.r.buttonAtlas);

		Label.LabelStyle lblStyle = new Label.LabelStyle(assets.get(
				G.r.font20NoStroke, BitmapFont.class),
				Color.WHITE);

		stage = new Stage(Helper.createViewport());
		addInputProcessor(stage);

		// Added before the scroll pane so it draws underneath at 60% opacity; its size and
		// position are set once the pane has been measured.
		Image backdrop = new Image(buttonAtlas.black);
		backdrop.setColor(1f, 1f, 1f, 0.6f);
		stage.addActor(backdrop);

		Table friendsTable = new Table();

		// One row per friend who completed this level
		for (MyFb.FriendInfo friend : G.config.allFriends) {
			if (friend.completedLevelIndex == levelIndex) {
				Texture faceTex = loadTexture(FileHelper.resolve("fb/" + friend.uid
						+ ".jpg"));
				if (null != faceTex) {
					// The face aligns right and the name left, so they meet at the column
					// boundary.
					friendsTable.add(new Image(faceTex)).align(Align.right);
				} else {
					// An empty image keeps the two-cell row shape when the face failed to load, so
					// names stay in the second column.
					friendsTable.add(new Image()).align(Align.right);
				}
				friendsTable.add(new Label(friend.name, lblStyle)).align(Align.left);
				friendsTable.row().padTop(30);
			}
		}

		// Packing first gives the table its preferred width, which the scroll pane size below
		// depends on.
		friendsTable.pack();

		ScrollPane scrollPane = new ScrollPane(friendsTable);
		scrollPane.setScrollingDisabled(false, false);
		// The pane is 100 wider than the table and 640 high, centred in a 960-wide view: a
		// 300-wide table gives a 400-wide pane at x 280.
		scrollPane.setSize(friendsTable.getWidth() + 100, 640);
		scrollPane
				.setPosition((960 - scrollPane.getWidth()) / 2f, 0f);

		stage.addActor(scrollPane);

		backdrop.setPosition(scrollPane.getX(), scrollPane.getY());
		backdrop.setSize(scrollPane.getWidth(), scrollPane.getHeight());

		stage.addListener(new ScreenBackListener(this));
	}

	@Override
	public boolean onBackPressed() {
		close();
		return true;
	}

	@Override
	public void render() {
		stage.draw();
	}

	@Override
	public void dispose() {
		stage.dispose();
		for (Texture t : textures) {
			t.dispose();
		}
		textures.clear();
	}

}
