/*
 * Runs the social sign-in, share and progress-report flows against a GameServerStub and the
 * DesktopPlatform. It then checks gold, the saved config, server entries, recorded posts and the
 * friends the world map shows. Each test gets a fresh server, whose url goes into the
 * apache.server system property before the test builds its driver. @After quits the driver,
 * deletes a copied avatar file, clears the property and stops the server. PLAYER describes a
 * player with levels 0 to 2 won, so the progress the game reports can be known in advance.
 */
package com.talvovex.apache.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.talvovex.apache.GameDriver;
import com.talvovex.common.Config;
import com.talvovex.common.ConfigSaver;
import com.talvovex.common.G;
import com.talvovex.common.MyFb;
import com.talvovex.stubs.DesktopPlatform;
import com.talvovex.stubs.GameServerStub;

/**
 * The Facebook and progress flows against the stand-ins in stubs/: the desktop platform
 * (stubs/facebook.json: user 1000 with friends 1001, 1002, 1003) and the game's server stub.
 */
public class FacebookFlowTest {

	// Tutorials done; levels 0 to 2 won (3, 2 and 1 stars), level 3 open.
	static final String PLAYER = "\"tutorialMenuScene\":false,\"tutorialGameScene\":false,\"tutorialUpgradeScene\":false,\"firstPlayGame\":false,\"level\":3,\"starLevels\":"
			+ Arrays.toString(Arrays.copyOf(new int[] { 3, 2, 1 }, 60)).replace(" ", "");

	// Centre of the menu's world map button.
	static final float[] WORLD_MAP = { 853, 38 };

	/**
	 * Created before each test and stopped after it.
	 */
	GameServerStub server;
	GameDriver driver;

	@Before
	public void startServer() throws Exception {
		server = new GameServerStub(0);
		System.setProperty("apache.server", server.url());
	}

	@After
	public void stopServer() {
		// A test can fail before it builds a driver, hence the null check.
		if (driver != null) driver.quit();
		// Removes the avatar copy the world map test places in fb/, so later tests do not find it
		// there.
		new FileHandle("fb/1001.jpg").delete();
		System.clearProperty("apache.server");
		server.stop();
	}

	DesktopPlatform platform() {
		// The cast throws a ClassCastException if the game runs on any other platform; the tests
		// need it to reach the recorded posts.
		return (DesktopPlatform) G.flatformNative;
	}

	Config saved() {
		// Reads the config file afresh, to check what reached disk rather than memory.
		return new ConfigSaver(new FileHandle(driver.configFile)).load();
	}

	@Test
	public void shareSignsInSendsProgressFetchesFriendsAndPosts() throws Exception {
		// Friend progress is set up before signing in: 1001 has completed level 1 with 2 stars,
		// and 1003 level 2 with 3.
		server.update("1001", 1, 2);
		server.update("1003", 2, 3);
		driver = new GameDriver("{" + PLAYER + ",\"gold\":1000}");
		MainMenuScene menu = driver.until(MainMenuScene.class);
		// The share button stays hidden; run what it carries, twice, as a second tap before
		// the first share is through.
		new FacebookShareClick(menu).run();
		new FacebookShareClick(menu).run();
		// Waits for three effects at once: the friends check stamped, an entry for user 1000 on
		// the server, and two posts, one per share run.
		driver.until(() -> G.config.lastFriendsCheck > 0 && server.entry("1000") != null && platform().posts.size() == 2, "friends checked, progress sent and both posts made");
		driver.frames(2);

		assertTrue(G.config.loggedInFacebook);
		assertEquals("1000", G.config.userFacebookUid);
		// Index 2 and 1 point come from PLAYER: the highest won level is 2, and it has 1 star.
		assertEquals("level 2", 2, server.entry("1000").getInt("levelindex"));
		assertEquals("its 1 star", 1, server.entry("1000").getInt("points"));
		List<String> friends = new ArrayList<String>();
		for (MyFb.FriendInfo friend : G.config.allFriends) friends.add(friend.uid + ":" + friend.name + ":" + friend.completedLevelIndex + ":" + friend.stars);
		// 1002 has no server entry, so it is listed with level -1 and 0 stars; the order follows
		// the friend uids.
		assertEquals("[1001:Ann Rotor:1:2, 1002:Ben Skids:-1:0, 1003:Cid Hover:2:3]", friends.toString());
		// The fetched avatar is stored as a local file URL.
		assertTrue(G.config.allFriends.get(0).avatar.startsWith("file:"));
		assertEquals("Apache Attack", platform().posts.get(0).getString("title"));
		assertEquals("3000 for signing in, 3000 for the first share", 7000, G.config.getGold());
		assertEquals(2, G.config.shareFacebook.get());
		assertNull("the share button is gone", menu.facebookButton.getParent());
		Config saved = saved();
		assertTrue(saved.loggedInFacebook);
		assertEquals(7000, saved.getGold());
		assertEquals(3, saved.allFriends.size());
	}

	@Test
	public void loginPublishesAndGrantsGoldOnce() throws Exception {
		driver = new GameDriver("{" + PLAYER + ",\"gold\":1000}");
		MainMenuScene menu = driver.until(MainMenuScene.class);
		new FacebookLoginClick(menu).run();
		driver.until(() -> G.config.loggedInFacebook, "signed in");
		driver.frames(2);
		// The starting 1000 plus 3000 for signing in.
		assertEquals(4000, G.config.getGold());
		assertEquals(1, platform().posts.size());
		assertNull("the button is gone", menu.facebookButton.getParent());
		// Both the login flag and the new gold must have reached the saved config file.
		assertTrue(saved().loggedInFacebook);
		assertEquals(4000, saved().getGold());
		// Signed in, a second tap publishes nothing.
		new FacebookLoginClick(menu).run();
		driver.frames(5);
		assertEquals(1, platform().posts.size());
		assertEquals(4000, G.config.getGold());
	}

	@Test
	public void worldMapShowsFriendsFromTheServerAndTheirLevelOnTap() throws Exception {
		server.update("1001", 1, 2);
		server.update("1002", 2, 1);
		server.update("1003", 1, 3);
		// Ann's photo is on hand, so level 1 shows it in place of the frame.
		new FileHandle("stubs/pictures/friend.jpg").copyTo(new FileHandle("fb/1001.jpg"));
		driver = new GameDriver("{" + PLAYER + "}");
		// A single share run signs in and fetches the friends before the map is opened.
		new FacebookShareClick(driver.until(MainMenuScene.class)).run();
		driver.until(() -> G.config.lastFriendsCheck > 0, "friends checked");
		driver.tap(WORLD_MAP[0], WORLD_MAP[1]);
		WorldMapScreen map = driver.until(WorldMapScreen.class);

		// One avatar per level that friends completed, counting them.
		List<Actor> avatars = new ArrayList<Actor>();
		// Walks the map stage's whole actor tree for actors carrying a FriendLevelClickListener.
		collectAvatars(GameDriver.<Stage> field(map, "stage").getRoot(), avatars);
		Map<Integer, String> counts = new TreeMap<Integer, String>();
		// Each avatar's listener gives its level index, and its parent group's label gives the
		// count; the TreeMap orders keys so the string below is fixed.
		for (Actor avatar : avatars) counts.put(GameDriver.field(listener(avatar), "levelIndex"), count(avatar.getParent()));
		// 1001 and 1003 completed level 1 and 1002 level 2, giving two avatars with counts of 2
		// and 1.
		assertEquals("{1=2, 2=1}", counts.toString());
		// With exactly two avatars found, whichever one belongs to level 1 is picked.
		Actor levelOne = (int) GameDriver.field(listener(avatars.get(0)), "levelIndex") == 1 ? avatars.get(0) : avatars.get(1);

		// The avatar's centre is converted from its own coordinates to stage coordinates for the
		// tap.
		Vector2 centre = levelOne.localToStageCoordinates(new Vector2(levelOne.getWidth() / 2, levelOne.getHeight() / 2));
		driver.tap(centre.x, centre.y);
		FriendsLevelScreen friends = driver.until(FriendsLevelScreen.class);
		List<String> names = GameDriver.labels(friends);
		assertTrue(names.contains("Ann Rotor"));
		assertTrue(names.contains("Cid Hover"));
		// Level 1 lists only the friends who completed it, 1001 and 1003, and not 1002, whose
		// level is 2.
		assertFalse(names.contains("Ben Skids"));
		driver.back();
		driver.until(WorldMapScreen.class);
	}

	@Test
	public void worldMapReportsProgressToTheServer() throws Exception {
		// The config already marks user 1000 as signed in, so no sign-in flow runs.
		driver = new GameDriver("{" + PLAYER + ",\"loggedInFacebook\":true,\"userFacebookUid\":\"1000\"}");
		driver.until(MainMenuScene.class);
		assertNull(server.entry("1000"));
		driver.tap(WORLD_MAP[0], WORLD_MAP[1]);
		driver.until(WorldMapScreen.class);
		// Opening the world map alone must send the progress to the server.
		driver.until(() -> server.entry("1000") != null, "progress reported");
		JSONObject entry = server.entry("1000");
		assertEquals(2, entry.getInt("levelindex"));
		assertEquals(1, entry.getInt("points"));
	}

	/**
	 * Depth first: an actor with the listener is collected, and a Group is searched further
	 * whether or not it matched.
	 */
	static void collectAvatars(Group group, List<Actor> avatars) {
		for (Actor actor : group.getChildren()) {
			if (listener(actor) != null) avatars.add(actor);
			if (actor instanceof Group) collectAvatars((Group) actor, avatars);
		}
	}

	// The friend count an avatar shows.
	static String count(Group avatarGroup) {
		// Returns the text of the first Label child, or null if the group has none.
		for (Actor actor : avatarGroup.getChildren()) {
			if (actor instanceof Label) return ((Label) actor).getText().toString();
		}
		return null;
	}

	static FriendLevelClickListener listener(Actor actor) {
		// Returns the actor's first FriendLevelClickListener, or null when it has none, which
		// collectAvatars uses as its test.
		for (EventListener l : actor.getListeners()) {
			if (l instanceof FriendLevelClickListener) return (FriendLevelClickListener) l;
		}
		return null;
	}
}
