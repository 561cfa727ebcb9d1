/*
 * Sends one blocking HTTP request per call and turns the reply body into a JSONObject. The
 * parameters are encoded as a form body and written to the connection before the reply is read.
 * Every failure along the way is logged and reported as null, so callers must check for null. No
 * state is kept between calls. Because the call blocks on network I/O, Android requires it to run
 * off the main thread.
 */
package com.obbetec.latinamericaempire2027.model;

import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a request to the game server's scripts and reads the JSON answer.
 */
public class JSONParser {

    public JSONParser() {
    }

    /**
     * Sends params form-encoded to url and returns the answer as a JSONObject, or null when there
     * is no answer or it is not JSON. A null value in params is sent as an empty value. When the
     * system property game.server (e.g. http://127.0.0.1:8123) is set, it replaces the scheme and
     * host of url.
     */
    public JSONObject makeHttpRequest(String url, String method, HashMap<String, String> params) {
        String server = System.getProperty("game.server");
        if (server != null) {
            // Keeps everything from the first '/' after "://", that is the path and script, and
            // puts the server's scheme and host in front of it.
            url = server + url.substring(url.indexOf('/', url.indexOf("://") + 3));
        }

        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // '&' goes only between pairs, so an empty map sends an empty body. The pairs
                // follow HashMap iteration order, which is not specified.
                if (body.length() > 0) {
                    body.append('&');
                }
                // URLEncoder escapes reserved characters and turns spaces into '+', so a '&' or
                // '=' inside a key or value cannot split a pair.
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=');
                if (param.getValue() != null) {
                    body.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }

            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();

            // For an HTTP error status, getInputStream throws. That ends in the catch below, and
            // the call gives null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1 and decodes only once all bytes are
            // collected. A multi-byte UTF-8 character split across two chunks therefore still
            // decodes correctly.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                answer.write(buffer, 0, read);
            }
            in.close();

            // A reply that is not a JSON object, such as an empty body or a JSON array, makes this
            // constructor throw JSONException. The catch then turns that into null.
            return new JSONObject(answer.toString("UTF-8"));
        } catch (Exception e) {
            Log.e("JSONParser", "Request to " + url + " failed: " + e.toString());
            return null;
        } finally {
            if (connection != null) {
                // Runs on success and on failure alike, before the value from the return or the
                // catch reaches the caller.
                connection.disconnect();
            }
        }
    }
}
