/*
 * Sends form POST requests off the render thread and reports back on it. The public post runs the
 * blocking private post on the given executor and turns any Exception into an error string. It
 * then posts completed to the callback's CodeExecutor, with either the response or the error and
 * the other left null.
 */
package com.talvovex.jarvis.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Form-encoded HTTP POST, sent on a background executor.
 */
public class HttpClient {

	private HttpClient() {
	}

	public static void post(Executor executor, final String url, final Map<String, Object> params,
			final HttpCallback callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				String response = null;
				String error = null;
				try {
					response = post(url, params);
				} catch (Exception e) {
					// For example, a non-200 reply arrives as "java.lang.Exception: HTTP 404". A
					// thrown Error is not caught here, so no callback follows it.
					error = e.toString();
				}
				// Copied into finals because the inner Runnable can capture only final or
				// effectively final locals.
				final String finalResponse = response;
				final String finalError = error;
				callback.codeExecutor.execute(new Runnable() {
					@Override
					public void run() {
						callback.completed(finalResponse, finalError);
					}
				});
			}
		});
	}

	private static String post(String url, Map<String, Object> params) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			// Joins the pairs as key=value&key=value in the map's iteration order. For example,
			// {name: "a b", n: 3} gives name=a+b&n=3, and a null value is sent as the text null.
			if (body.length() > 0) body.append('&');
			body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Ten seconds each for connecting and for waiting on data. Past that, an exception
			// sends the request down the error path.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
			int code = connection.getResponseCode();
			// Any status but 200, even another 2xx, is reported as an error, and its body is not
			// read.
			if (code != HttpURLConnection.HTTP_OK) throw new Exception("HTTP " + code);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[2048];
			int count;
			while ((count = in.read(buffer)) != -1) data.write(buffer, 0, count);
			in.close();
			// Bytes are gathered first and decoded once at the end, so a UTF-8 character split
			// across two reads still decodes correctly.
			return data.toString("UTF-8");
		} finally {
			// Runs on every exit, including the thrown status error.
			connection.disconnect();
		}
	}
}
