/*
 * Connects the game to Facebook through G.flatformNative and to the game server over HTTP, writing
 * results into the shared G.config and persisting them with G.configSaver. Each request hands its
 * reply to a callback built with the caller's CodeExecutor, and the optional Runnable arguments
 * run only after a successful reply. updateFriendsProgress chains the rest: when the cached friend
 * list is older than five days, or when forced, it calls requestFriends first, then posts the
 * friends' ids to the server and copies each friend's returned level and stars into
 * G.config.allFriends. Timestamps in G.config limit friend checks to one per half hour and config
 * uploads to one per hour.
 */
package com.talvovex.common;

import com.talvovex.jarvis.async.BackgroundTask;
import com.talvovex.jarvis.async.CodeExecutor;
import com.talvovex.jarvis.io.FileHelper;
import com.talvovex.jarvis.http.HttpCallback;
import com.talvovex.jarvis.http.HttpClient;
import com.talvovex.jarvis.log.Logger;
import com.talvovex.jarvis.social.facebook.FacebookCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class MyFb {

    /**
     * Private constructor, since everything here is static.
     */
    private MyFb() {

    }

    // The game's server; -Dapache.server=URL points the game at another one (e.g. the stub).
    private static String server() {
        // Every request URL is this base plus a "?func=" query naming the server action.
        return System.getProperty("apache.server", "http://game-server.example/api/apache/apache.php");
    }

    public static void publish(CodeExecutor codeExecutor, final Runnable runnable) {
        G.flatformNative.fbPublish(
                "Apache Attack",
                "Apache",
                "Use upgrades to boost your firepower, blitzing the enemy in a torrent of destruction!",
                "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID",
                "http://game-server.example/wp-content/uploads/2014/06/200.png",
                new FacebookCallback(codeExecutor) {
                    @Override
                    public void sentOk(JSONArray data) {
                        // Called only from sentOk, so the runnable never runs when the post fails.
                        if (runnable != null)
                            runnable.run();
                    }
                });
    }

    public static void requestFriends(CodeExecutor codeExecutor,
                                      final Runnable runnable) {

        Logger.log("fb: request friends");

        G.flatformNative
                .fbRequest(
                        "SELECT uid, name, pic_square FROM user WHERE uid IN (SELECT uid2 from friend WHERE uid1 = me())",
                        new FacebookCallback(
                                codeExecutor) {

                            @Override public void sentOk(JSONArray data) {
                                try {

                                    Logger.log("fb request respone: friends total: ", data.length());

                                    // Cleared before refilling so a fresh reply replaces the
                                    // cached list rather than extending it; if parsing throws
                                    // midway, the list stays partial and neither the timestamp nor
                                    // the runnable is touched.
                                    G.config.allFriends.clear();

                                    for (int i = 0, len = data.length(); i < len; i++) {
                                        JSONObject item = data.getJSONObject(i);
                                        // get throws JSONException when a key is missing, which
                                        // leaves the loop through the catch below.
                                        String uid = item.get("uid").toString();
                                        String name = item.get("name").toString();
                                        String avatarUrl = item.get(
                                                "pic_square").toString();
                                        Logger.log(
                                                "fb friend: ",
                                                uid,
                                                " | ",
                                                name,
                                                " | ",
                                                avatarUrl);

                                        G.config.allFriends.add(new FriendInfo(uid,
                                                name, avatarUrl));
                                    }

                                    // updateFriendsProgress compares this stamp against its
                                    // five-day refresh window.
                                    G.config.lastGetFriends = System
                                            .currentTimeMillis();
                                    G.configSaver.save();

                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                } catch (JSONException e) {
                                    Logger.log("read json error", e);
                                }
                            }
                        });
    }

    public static void requestMe(CodeExecutor codeExecutor,
                                 final Runnable runnable) {

        G.flatformNative
                .fbRequest(
                        "SELECT uid, name, pic_square FROM user WHERE uid = me()",
                        new FacebookCallback(codeExecutor) {

                            @Override public void sentOk(JSONArray data) {
                                // An empty reply makes getJSONObject(0) throw, so the runnable is
                                // skipped and the uid stays unchanged.
                                try {
                                    // Me:
                                    JSONObject me = data.getJSONObject(0);
                                    Logger.log("request user ok: ", me);

                                    // The arguments after the executors are (url, local path)
                                    // pairs; here a single pair saves the avatar to fb/me.jpg.
                                    new DownloadAsyncTask(
                                            G.backgroundExecutorService,
                                            codeExecutor,
                                            me.get("pic_square").toString(),
                                            "fb/me.jpg");

                                    // Set in memory only, because this callback does not call
                                    // configSaver.save(); sendProgress and submitConfigData send
                                    // this uid.
                                    G.config.userFacebookUid = me
                                            .get("uid").toString();
                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                } catch (JSONException e) {
                                    Logger.log("read json error", e);
                                }
                            }
                        });
    }

    public static void sendProgress(CodeExecutor codeExecutor) {
        if (!G.config.loggedInFacebook) {
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("fbid", G.config.userFacebookUid);
        params.put("levelindex", G.config.getLastCompletedLevelIndex());
        // points is the star rating of that same last completed level.
        params.put(
                "points",
                G.config.getStarLevel(G.config.getLastCompletedLevelIndex()));

        String url = server() + "?func=update";

        Logger.log("fb send progress: ", url);

        HttpClient.post(
                G.backgroundExecutorService,
                url,
                params,
                new HttpCallback(codeExecutor) {
                    @Override
                    public void completed(String response, String error) {
                        // The reply is only logged, and a failed upload is not retried here.
                        Logger.log(
                                "fb send progress respone: ",
                                error != null ? error : response);
                    }
                });
    }

    public static void submitConfigData(final CodeExecutor codeExecutor) {
        // Sent only when the player is logged in, has a non-zero divUid, and at least 60*60*1000 =
        // 3,600,000 ms have passed since the last accepted upload.
        long curTime = System.currentTimeMillis();
        // We just submit config data when:
        // -- user has login with Facebook
        // -- the user has a server uid
        // -- and one hour has passed from last submission
        if (G.config.loggedInFacebook
                && G.config.divUid != 0
                && curTime - G.config.lastSubmitConfig >= 60 * 60 * 1000) {
            Logger.log("submit config data");
            String url = server() + "?func=saveconfig";
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("uid", G.config.divUid);
            params.put("fbid", G.config.userFacebookUid);
            params.put("config", G.configSaver.getDataString());
            HttpClient.post(
                    G.backgroundExecutorService,
                    url,
                    params,
                    new HttpCallback(codeExecutor) {
                        @Override
                        public void completed(String response, String error) {
                            // The stamp moves only on success, so a failed upload is tried again
                            // on the next call instead of waiting an hour.
                            if (error == null) {
                                G.config.lastSubmitConfig = System.currentTimeMillis();
                                G.configSaver.save();
                            }
                        }
                    });
        }
    }

    /**
     * @return true if the friend list is requested from Facebook
     */
    public static boolean updateFriendsProgress(final CodeExecutor codeExecutor,
                                                boolean forceUpdate) {
        // 30*60*1000 = 1,800,000 ms: a call within half an hour of the last successful check
        // returns false at once, as does a call while logged out.
        long curTime = System.currentTimeMillis();
        // We just update progress when:
        // -- user has login with Facebook
        // -- and half an hour has passed from last update
        if (!G.config.loggedInFacebook
                || curTime - G.config.lastFriendsCheck < 30 * 60
                * 1000) {
            return false;
        }

        Logger.log("fb: update friends progress");

        // Shared by the two closures below: the HTTP callback fills it, then updateFriendProgress
        // reads it.
        final ArrayList<FriendInfo> friendsFromServer = new ArrayList<FriendInfo>();

        final Runnable updateFriendProgress = new Runnable() {
            @Override public void run() {
                for (FriendInfo fi : G.config.allFriends) {
                    // ArrayList.indexOf calls fi.equals, so uids match ignoring case, and a friend
                    // whose uid is null never matches.
                    int index = friendsFromServer.indexOf(fi);
                    if (index >= 0) {
                        FriendInfo serverInfo = friendsFromServer.get(index);
                        fi.completedLevelIndex = serverInfo.completedLevelIndex;
                        fi.stars = serverInfo.stars;
                    } else {
                        // Friends the server does not return get the same "no progress" values the
                        // three-argument constructor sets.
                        fi.completedLevelIndex = -1;
                        fi.stars = 0;
                    }
                }

                // Stamped only after a parsed server reply, so an HTTP or JSON error leaves the
                // half-hour window open for a retry.
                G.config.lastFriendsCheck = System.currentTimeMillis();
                G.configSaver.save();
            }
        };

        Runnable continueRunnable = new Runnable() {
            @Override public void run() {
                Logger.log("fb: contact server for friends");

                StringBuilder builder = new StringBuilder();
                // Joins uids with commas, e.g. "12,34,56"; an empty friend list sends an empty
                // string.
                for (FriendInfo fi : G.config.allFriends) {
                    builder.append(fi.uid).append(",");
                }
                if (builder.length() > 0) {
                    // Removes the trailing comma the loop leaves.
                    builder.deleteCharAt(builder.length() - 1);
                }

                String url = server() + "?func=getfriends";
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("friendlist", builder.toString());

                Logger.log("contact server for friend: ", url);

                HttpClient.post(
                        G.backgroundExecutorService,
                        url,
                        params,
                        new HttpCallback(
                                codeExecutor) {
                            @Override public void completed(String response,
                                                            String error) {
                                if (error != null) {
                                    Logger.log("fb friends respone: ", error);
                                    return;
                                }
                                try {
                                    JSONArray data = new JSONArray(response);
                                    for (int i = 0, len = data.length(); i < len; i++) {
                                        JSONObject item = data.getJSONObject(i);
                                        // Server entries carry only id, level index and points, so
                                        // name and avatar stay null.
                                        friendsFromServer.add(new FriendInfo(item.getString("fbid"), null, null,
                                                item.getInt("levelindex"), item.getInt("points")));
                                    }
                                    updateFriendProgress.run();
                                } catch (JSONException e) {
                                    Logger.log("read json error", e);
                                }
                            }
                        });

            }
        };

        // 5*24*60*60*1000 = 432,000,000 ms, which still fits in an int before the long comparison.
        if (forceUpdate
                || curTime - G.config.lastGetFriends >= 5 * 24 * 60
                * 60 * 1000) {
            // The server step runs only after requestFriends succeeds, yet true is returned as
            // soon as the request is sent.
            requestFriends(codeExecutor, continueRunnable);
            return true;
        } else {
            // Reuses the cached friend list; the server call is still asynchronous, so false does
            // not mean the update has finished.
            continueRunnable.run();
            return false;
        }
    }

    /**
     * A friend entry: Facebook id, display data, and the level and stars progress merged from the
     * server.
     */
    public static class FriendInfo implements Comparable<FriendInfo> {
        public String uid;
        public String name;
        public String avatar;
        public int completedLevelIndex;
        public int stars;

        public FriendInfo() {

        }

        public FriendInfo(String uid, String name, String avatar) {
            this(uid, name, avatar, -1, 0);
        }

        public FriendInfo(String uid, String name, String avatar,
                          int completedLevelIndex, int stars) {
            this.uid = uid;
            this.name = name;
            this.avatar = avatar;
            this.completedLevelIndex = completedLevelIndex;
            this.stars = stars;
        }

        /**
         * Orders by stars from high to low, treating any value outside 1..3 as 1; e.g. 3 stars
         * against 0 stars gives a=3, b=1 and a result of -2, so the 3-star friend sorts first.
         */
        @Override public int compareTo(FriendInfo o) {
            int a = this.stars;
            int b = o.stars;
            if (a <= 0 || a > 3)
                a = 1;
            if (b <= 0 || b > 3)
                b = 1;
            return b - a;
        }

        public boolean equals(Object other) {
            // Equality compares uid alone, ignoring case, and is false whenever this uid is null.
            return (other instanceof FriendInfo && this.uid != null) ? this.uid
                    .equalsIgnoreCase(((FriendInfo) other).uid) : false;
        }
    }

    // Downloads pairs of (url, local path) given in params
    static class DownloadAsyncTask
            extends BackgroundTask<String, Integer, Integer> {

        /**
         * Copy buffer size in bytes.
         */
        private static final int TEMPORARY_BYTE_ARRAY_SIZE = 2048;

        public DownloadAsyncTask(Executor executor,
                                 CodeExecutor codeExecutor,
                                 String... params) {
            super(executor, codeExecutor, params);
        }

        @Override public Integer background(String... params) {
            java.io.BufferedInputStream in = null;
            java.io.OutputStream out = null;

            int count = params.length;
            int countOk = 0;
            // Steps over (url, path) pairs; an odd count makes params[i + 1] throw, and the catch
            // counts that as a failure.
            for (int i = 0; i < count; i += 2) {
                // Counted up front and taken back in the catch, so the result is the number of
                // pairs copied without an exception.
                countOk++;
                try {
                    in = new java.io.BufferedInputStream(
                            new java.net.URL(
                                    params[i])
                                    .openStream());
                    out = FileHelper.getFile(
                            params[i + 1]).write(
                            false);
                    byte[] data = new byte[TEMPORARY_BYTE_ARRAY_SIZE];

                    int readCount;
                    // Copies up to 2048 bytes at a time until read returns -1 at the end of the
                    // stream.
                    while ((readCount = in.read(data)) != -1) out.write(
                            data, 0, readCount);

                    Logger.log(
                            "dowloaded: ",
                            params[i],
                            " | ",
                            params[i + 1]);
                } catch (Exception e) {
                    Logger.log(
                            "Error while download file from url",
                            e);
                    countOk--;
                } finally {
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (java.io.IOException e) {
                        Logger.log(
                                "Error while closing stream",
                                e);
                    }
                }
            }
            return countOk;
        }

        @Override public void done(Integer countOk) {
            Logger.log("download completed: " + countOk);
        }

        @Override public void updateProgress(Integer percent) {

        }
    }
}
