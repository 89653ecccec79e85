/*
 * Callback through which RadioFetcher hands the fetched stream address to its caller.
 */
package ar.com.zenrenia.muchachos.broadcasterkit.interfaces;

public interface RadioFetcherDelegate {

    /**
     * Called on the main thread with the radio's stream URL, or "" (never null) when it could not
     * be fetched.
     */
    void onStreamUrlReceived(String streamURL);
}
