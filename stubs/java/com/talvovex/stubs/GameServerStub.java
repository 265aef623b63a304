// STAND-IN: takes the place of the game's server (api/apache/apache.php: func=update,
// func=saveconfig, func=getfriends) on localhost, keeping everything in memory.
package com.talvovex.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The game's server on 127.0.0.1. Requests are form-encoded POSTs to {@link #PATH} with the
 * func in the query string: {@code update} (fbid, levelindex, points) stores a player's completed
 * level, {@code getfriends} (friendlist: fbids, comma separated) answers the stored entries of
 * those players as a JSON array of {fbid, levelindex, points}, {@code saveconfig} (uid, fbid,
 * config) stores the config string by uid. The game finds it through
 * {@code -Dapache.server=http://127.0.0.1:PORT/api/apache/apache.php}.
 */
public class GameServerStub {

	public static final String PATH = "/api/apache/apache.php";

	private final HttpServer server;
	private final Map<String, JSONObject> entries = new ConcurrentHashMap<String, JSONObject>();
	private final Map<String, String> configs = new ConcurrentHashMap<String, String>();

	/** Starts on this port of 127.0.0.1; 0 takes a free one. */
	public GameServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		GameServerStub stub = new GameServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("game server stub: start the game with -Dapache.server=" + stub.url());
	}

	/** The address to give the game in apache.server. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	/** A player's stored entry (fbid, levelindex, points), or null. */
	public JSONObject entry(String fbid) {
		return entries.get(fbid);
	}

	/** Stores a player's completed level and points, as func=update does. */
	public void update(String fbid, int levelIndex, int points) {
		entries.put(fbid, new JSONObject().put("fbid", fbid).put("levelindex", levelIndex).put("points", points));
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String func = decode(exchange.getRequestURI().getRawQuery()).get("func");
		String answer;
		int status = 200;
		try {
			if ("update".equals(func)) {
				update(params.get("fbid"), Integer.parseInt(params.get("levelindex")), Integer.parseInt(params.get("points")));
				answer = "ok";
			} else if ("getfriends".equals(func)) {
				JSONArray friends = new JSONArray();
				for (String fbid : params.getOrDefault("friendlist", "").split(",")) {
					if (entries.containsKey(fbid)) friends.put(entries.get(fbid));
				}
				answer = friends.toString();
			} else if ("saveconfig".equals(func)) {
				configs.put(params.get("uid"), params.get("config"));
				answer = "ok";
			} else {
				status = 404;
				answer = "unknown func " + func;
			}
		} catch (RuntimeException e) {
			status = 400;
			answer = e.toString();
		}
		System.out.println("game server stub: " + func + " " + params + " -> " + status + " " + answer);
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> decode(String form) {
		Map<String, String> params = new HashMap<String, String>();
		if (form == null || form.isEmpty()) return params;
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return params;
	}
}
