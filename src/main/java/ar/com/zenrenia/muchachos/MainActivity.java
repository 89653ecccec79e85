/*
 * Shows a radio player screen that gets its stream address from RadioFetcher and drives playback
 * through RadioService. Each start asks for the address with onStreamUrlRequest, which does
 * nothing once one is stored. The fetch result comes back through onStreamUrlReceived, which keeps
 * the first non-empty address and starts playback. onTogglePlayPause sends RadioService a
 * startService intent whose playStop extra is "play" or "stop", then updates the button, the
 * status text and the artwork to match. The other buttons open web pages in a browser, share a
 * text or end the process.
 */
package ar.com.zenrenia.muchachos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ar.com.zenrenia.muchachos.broadcasterkit.RadioFetcher;
import ar.com.zenrenia.muchachos.broadcasterkit.core.RadioService;
import ar.com.zenrenia.muchachos.broadcasterkit.interfaces.RadioFetcherDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.TimerTask;

public class MainActivity extends Activity implements RadioFetcherDelegate {

    private ImageButton buttonPlay;
    private ImageButton buttonWeb;
    private ImageButton buttonFacebook;
    private ImageButton buttonInstagram;
    private ImageButton buttonOff;
    private ImageButton buttonShare;
    private CircleImageView artwork;
    private TextView status;
    private TextView songName;
    private TimerTask timer;

    private String currentSong = "";

    /**
     * Empty means no address is known yet; onStreamUrlRequest, onStreamUrlReceived and
     * onTogglePlayPause all branch on that emptiness.
     */
    private String streamURL = "";

    /**
     * Holds the last command sent to RadioService, not a state the service reports; because it
     * starts false, the first toggle sends play.
     */
    private Boolean isPlaying = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        status = findViewById(R.id.title);
        songName = findViewById(R.id.name);
        artwork = findViewById(R.id.artwork);

        buttonPlay = findViewById(R.id.buttonPlay);
        buttonPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onTogglePlayPause();
            }
        });

        buttonWeb = findViewById(R.id.buttonWeb);
        buttonWeb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            String url = "https://www.radioejemplo.example";
            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            }
        });

        buttonFacebook = findViewById(R.id.buttonFacebook);
        buttonFacebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            String url = "https://www.facebook.com/RadioEjemplo/";
            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            }
        });

        buttonInstagram = findViewById(R.id.buttonInstagram);
        buttonInstagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            String url = "https://www.instagram.com/radioejemplo/";
            Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            }
        });

        buttonOff = findViewById(R.id.buttonOff);
        buttonOff.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            // finish closes this screen, and System.exit(0) then ends the whole process
            // immediately.
            finish();
            System.exit(0);
            }
        });

        buttonShare = findViewById(R.id.buttonShare);
        buttonShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Descarga " +
                "Radio Ejemplo Online: https://play.google.com/store/apps/details?id=com.example.radio");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Until an address arrives the screen shows loading with the pause icon. When playback
        // starts later, onTogglePlayPause keeps that icon and sets the playing text.
        status.setText("Cargando");
        buttonPlay.setBackgroundResource(R.drawable.icon_pause);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, including a return from the background, but a stored address stops
        // another fetch.
        onStreamUrlRequest();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onStreamUrlRequest() {
        // Nothing records a fetch already in progress, so a Play tap during loading starts a
        // second fetch alongside the first.
        if(streamURL.isEmpty()) {
            RadioFetcher radioFetcher =  new RadioFetcher();
            // The delegate is set before execute so the fetcher has a receiver for its result.
            radioFetcher.delegate = this;
            radioFetcher.identifier = "com.adb4nd.muchachos";
            radioFetcher.execute();
        }
    }

    /**
     * Called with the fetched URL. An empty result is ignored, so the screen stays in its loading
     * state, and a null one would throw on isEmpty. The first usable URL starts playback at once,
     * because isPlaying is still false at this point; a later one, from a fetch that Play started
     * while loading, is ignored so that it doesn't toggle playback off again.
     */
    public void onStreamUrlReceived(String streamURL) {
        if(!streamURL.isEmpty() && this.streamURL.isEmpty()) {
            this.streamURL = streamURL;

            onTogglePlayPause();
        }
    }

    public void onTogglePlayPause() {

        // A tap with no address only requests one. Playback then begins from onStreamUrlReceived,
        // not here.
        if(streamURL.isEmpty())  {

            onStreamUrlRequest();
            return;
        }

        if (isPlaying) {

            isPlaying = false;

            // Stopping is also sent through startService, as the playStop value "stop", rather
            // than by stopping the service.
            Intent intent = new Intent(this, RadioService.class);
            intent.putExtra("playStop","stop");
            startService(intent);

            buttonPlay.setBackgroundResource(R.drawable.icon_play);
            status.setText("Detenido");
            songName.setText("Radio Ejemplo");
            // Stopping puts back the station name and logo and clears currentSong.
            artwork.setImageResource(R.drawable.icon_logo);

            currentSong = "";

        } else {

            isPlaying = true;

            Intent intent = new Intent(this, RadioService.class);
            intent.putExtra("playStop","play");
            // Only the play command carries the stream address.
            intent.putExtra("streamURL", streamURL);
            startService(intent);

            buttonPlay.setBackgroundResource(R.drawable.icon_pause);
            status.setText("Reproduciendo");
        }
    }
}
