/*
 * Runs the app once without a device. A local BroadcasterServer answers the fetch, and the main
 * looper is pumped until the title leaves "Cargando". The intent the activity started is then fed
 * to a real RadioService whose MediaPlayer is Robolectric's shadow, and the results are printed
 * and rendered.
 */
package ar.com.zenrenia.muchachos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ar.com.zenrenia.muchachos.broadcasterkit.RadioFetcher;
import ar.com.zenrenia.muchachos.broadcasterkit.core.RadioService;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import stubs.BroadcasterServer;

/**
 * The app's start (README): runs MainActivity under Robolectric as a phone would, against the
 * stubs/ server, prints the screen and the player, and saves the screen to target/screen.png.
 * Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        HttpServer server = BroadcasterServer.start(0);
        // Port 0 picks a free port, so the real one is read back before every RadioFetcher is
        // pointed at it.
        RadioFetcher.server = "http://localhost:" + server.getAddress().getPort();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Lets the fetch's background work finish and its result arrive on the main thread.
        TextView status = activity.findViewById(R.id.title);
        // The loop runs at most 500 rounds of 10 ms, about five seconds. If the fetch fails, the
        // title stays "Cargando" and the run goes on with whatever state exists.
        for (int i = 0; i < 500 && status.getText().toString().equals("Cargando"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);

        // Android's part: hands the started intent to RadioService; the device's player is Robolectric's.
        Intent intent = shadowOf(activity).getNextStartedService();
        MediaPlayer player = null;
        if (intent != null) {
            // The shadow player only prepares a data source it has been told about; this one is
            // one hour long (3600000 ms) and has no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intent.getStringExtra("streamURL")),
                    new MediaInfo(3600000, 0));
            player = Robolectric.buildService(RadioService.class, intent).create().startCommand(0, 1).get().mediaPlayer;
            // This runs the queued prepared callback, so start() has been called before the state
            // is printed.
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Status: " + status.getText());
        System.out.println("Song: " + ((TextView) activity.findViewById(R.id.name)).getText());
        System.out.println("Service: " + (intent == null ? "not started" : intent.getExtras()));
        System.out.println("Player: " + (player == null ? "none"
                : shadowOf(player).getState() + ", playing " + player.isPlaying()));

        View screen = activity.getWindow().getDecorView();
        // setup() must already have laid out the window, since a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }
}
