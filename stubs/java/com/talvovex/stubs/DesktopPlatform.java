// STAND-IN: takes the place of the phone's services (Facebook sign-in and requests, store
// billing, ads, analytics, store links, native dialogs) for the desktop build and the
// tests. Nothing here talks to a real service.
package com.talvovex.stubs;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;

import org.json.JSONArray;
import org.json.JSONObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.talvovex.common.NativeFlatform;
import com.talvovex.common.RunSpecific;
import com.talvovex.jarvis.log.Logger;
import com.talvovex.jarvis.social.facebook.FacebookCallback;

/**
 * The desktop platform. Facebook answers come from a local JSON file of a signed-in user and
 * their friends ({@code me} and {@code friends}, each with {@code uid}, {@code name},
 * {@code pic_square}; a picture given as a plain file name is taken from the file's folder). Its
 * path is the system property {@code stubs.facebook}, by default {@code stubs/facebook.json}.
 * Posts are recorded in {@link #posts}. Billing answers unpaid unless a test called
 * {@link #payNextPurchase()}. Yes/no dialogs are shown with Swing where there is a display. The
 * rest leaves a line in the log.
 */
public class DesktopPlatform extends NativeFlatform {

	/** Every fbPublish, in order: title, caption, description, link, picture. */
	public final List<JSONObject> posts = new ArrayList<JSONObject>();

	private boolean payNextPurchase = false;

	public DesktopPlatform() {
		super(RunSpecific.Platform.Desktop);
	}

	/** For tests only: the next purchase is paid and answers with its product id. */
	public void payNextPurchase() {
		payNextPurchase = true;
	}

	@Override
	public void purchase(final String itemId, final InputResultPurchase inputResult) {
		Logger.log("stub billing: purchase ", itemId, payNextPurchase ? ": paid" : ": unpaid");
		if (!payNextPurchase) return;
		payNextPurchase = false;
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				inputResult.purchase(itemId);
			}
		});
	}

	@Override
	public void fbRequest(String q, FacebookCallback callback) {
		JSONObject user = new JSONObject(facebookFile().readString("UTF-8"));
		JSONArray answer = new JSONArray();
		// Only the words "from friend" and "uid = me()" are matched in the query; any other query,
		// which Facebook would evaluate in full, answers an empty array in this stub.
		if (q.contains("from friend")) {
			JSONArray friends = user.getJSONArray("friends");
			for (int i = 0; i < friends.length(); i++) answer.put(withPicture(friends.getJSONObject(i)));
		} else if (q.contains("uid = me()")) {
			answer.put(withPicture(user.getJSONObject("me")));
		}
		Logger.log("stub facebook: ", q, " -> ", answer);
		callback.send(answer);
	}

	@Override
	public void fbPublish(String title, String caption, String description, String link, String picture,
			FacebookCallback callback) {
		JSONObject post = new JSONObject().put("title", title).put("caption", caption).put("description", description)
				.put("link", link).put("picture", picture);
		posts.add(post);
		Logger.log("stub facebook: publish ", post);
		// Every publish succeeds at once with a counted post_id such as stub_1; nothing reaches
		// Facebook, which assigns its own ids.
		callback.send(new JSONArray().put(new JSONObject().put("post_id", "stub_" + posts.size())));
	}

	private FileHandle facebookFile() {
		return new FileHandle(new File(System.getProperty("stubs.facebook", "stubs/facebook.json")));
	}

	// A picture given as a file name becomes a file: URL of that file beside the JSON file.
	private JSONObject withPicture(JSONObject user) {
		String picture = user.getString("pic_square");
		if (!picture.contains(":")) {
			File file = new File(facebookFile().file().getAbsoluteFile().getParentFile(), picture);
			user.put("pic_square", file.toURI().toString());
		}
		return user;
	}

	@Override
	public void getFacebookPageLink() {
		Logger.log("stub store link: facebook page");
	}

	@Override
	public void moreGame(String url) {
		Logger.log("stub store link: ", url);
	}

	// A Swing yes/no dialog on a thread of its own, so the game keeps drawing; Yes hands the
	// runnable back to the game's thread. With no display it only leaves the log line.
	@Override
	public void showDialogYesNo(final String title, final String message, String yesLabel, String noLabel,
			final Runnable runnable) {
		Logger.log("stub dialog: ", title, ": ", message, " [", yesLabel, "/", noLabel, "]");
		if (GraphicsEnvironment.isHeadless()) return;
		final Object[] labels = { yesLabel, noLabel };
		Thread dialog = new Thread(new Runnable() {
			@Override
			public void run() {
				int answer = JOptionPane.showOptionDialog(null, message, title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, labels, labels[0]);
				if (answer == JOptionPane.YES_OPTION) Gdx.app.postRunnable(runnable);
			}
		}, "dialog");
		dialog.setDaemon(true);
		dialog.start();
	}

	@Override
	public void analytic(String name, HashMap<String, String> data) {
		Logger.log("stub analytics: ", name, " ", data);
	}

	@Override
	public void showOffer() {
		Logger.log("stub offer wall");
	}

	@Override
	public void showFloatingAds() {
		Logger.log("stub ads: show banner");
	}

	@Override
	public void hideFloatingAds() {
		Logger.log("stub ads: hide banner");
	}

	@Override
	public void showPopupAds() {
		Logger.log("stub ads: show popup");
	}

	@Override
	public void hidePopAds() {
		Logger.log("stub ads: hide popup");
	}

	@Override
	public void onExit() {
		Gdx.app.exit();
	}
}
