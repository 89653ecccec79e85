/*
 * Looks up a radio's stream address off the main thread and reports it back. doInBackground
 * requests server + "/" + identifier and returns the "streamURL" field of the JSON answer, and
 * onPostExecute hands that string to delegate on the main thread. server is static, so one
 * assignment redirects every later fetch; delegate and identifier must be set before execute().
 */
package ar.com.zenrenia.muchachos.broadcasterkit;

import android.os.AsyncTask;

import ar.com.zenrenia.muchachos.broadcasterkit.interfaces.RadioFetcherDelegate;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Asks the broadcaster's server for the stream URL of the radio named by identifier
 * (GET server/identifier, answered with JSON that holds "streamURL") and hands it to the delegate.
 */
public class RadioFetcher extends AsyncTask<Void, Void, String> {

    /** The broadcaster's server; by default on this machine. */
    public static String server = "http://localhost:8080";

    public RadioFetcherDelegate delegate;

    public String identifier;

    /** Every failure (server unreachable, identifier unknown, no URL in the answer) gives "". */
    @Override
    protected String doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + identifier).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // Splitting on \A makes next() return the whole body as one token. An empty body
                // throws, and a missing key gives "", so both reach the delegate as "".
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optString("streamURL");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String streamURL) {
        delegate.onStreamUrlReceived(streamURL);
    }
}
