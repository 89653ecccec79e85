/*
 * Checks MainActivity's screen and intents under Robolectric. Each test starts a fresh server on a
 * free port, points RadioFetcher at it, and holds AsyncTask work in fetches, so the test decides
 * when a fetch runs. fetch() runs that held work and drains the main looper so results reach the
 * activity. Started services and activities are read from ShadowActivity's queues, which return
 * each intent once, in order.
 */
package ar.com.zenrenia.muchachos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ar.com.zenrenia.muchachos.broadcasterkit.RadioFetcher;
import ar.com.zenrenia.muchachos.broadcasterkit.core.RadioService;

import com.sun.net.httpserver.HttpServer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.BroadcasterServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The address the test server is expected to return for the activity's radio; every "play"
     * intent must carry it.
     */
    private static final String STREAM_URL = "http://localhost:8000/muchachos.mp3";

    private HttpServer server;
    private String serverAddress;
    /**
     * The background parts of AsyncTasks in submission order, filled by the executor set in setUp.
     */
    private final List<Runnable> fetches = new ArrayList<>();
    private MainActivity activity;
    private ShadowActivity shadowActivity;

    @Before
    public void setUp() throws Exception {
        server = BroadcasterServer.start(0);
        serverAddress = "http://localhost:" + server.getAddress().getPort();
        RadioFetcher.server = serverAddress;
        // Holds each fetch's background work until fetch() runs it, so that tests see the loading state.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowActivity = shadowOf(activity);
    }

    @After
    public void tearDown() {
        // RadioFetcher.server keeps this stopped address until the next setUp overwrites it.
        server.stop(0);
    }

    private void fetch() {
        // The held work runs in submission order on the test thread, so each doInBackground makes
        // a real request to the server. The results are only posted, and idle() then delivers
        // them.
        while (!fetches.isEmpty()) {
            fetches.remove(0).run();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    private int playIcon() {
        // The button's background is identified by the drawable resource it was inflated from.
        return shadowOf(activity.findViewById(R.id.buttonPlay).getBackground()).getCreatedFromResId();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertServiceSent(String playStop, String streamURL) {
        // This takes the next queued service start, so each start is asserted once. With none
        // queued, intent is null and the next line throws.
        Intent intent = shadowActivity.getNextStartedService();
        assertEquals(RadioService.class.getName(), intent.getComponent().getClassName());
        assertEquals(playStop, intent.getStringExtra("playStop"));
        assertEquals(streamURL, intent.getStringExtra("streamURL"));
    }

    @Test
    public void launchShowsLoadingAndStartsAFetch() {
        assertEquals("Cargando", status());
        assertEquals(R.drawable.icon_pause, playIcon());
        // Launch queues exactly one fetch, and no service is started before an address arrives.
        assertEquals(1, fetches.size());
        assertNull(shadowActivity.getNextStartedService());
    }

    @Test
    public void fetchedAddressStartsPlayback() {
        fetch();

        assertServiceSent("play", STREAM_URL);
        assertEquals("Reproduciendo", status());
    }

    @Test
    public void failedFetchStaysLoadingAndPlayFetchesAgain() {
        // The request becomes /unknown/ followed by the identifier, which the server has no entry
        // for, so it answers 404 and the fetch yields "".
        RadioFetcher.server = serverAddress + "/unknown";
        fetch();
        assertEquals("Cargando", status());
        assertNull(shadowActivity.getNextStartedService());

        RadioFetcher.server = serverAddress;
        // With no address yet, pressing play queues a new fetch instead of starting the service.
        click(R.id.buttonPlay);
        fetch();
        assertServiceSent("play", STREAM_URL);
        assertEquals("Reproduciendo", status());
    }

    @Test
    public void playPressedWhileLoadingStillPlays() {
        click(R.id.buttonPlay);
        // The launch fetch plus one queued by the press; both finish, yet only one play intent is
        // sent.
        assertEquals(2, fetches.size());
        fetch();

        assertServiceSent("play", STREAM_URL);
        assertNull(shadowActivity.getNextStartedService());
        assertEquals("Reproduciendo", status());
    }

    @Test
    public void playPauseTogglesBothWays() {
        fetch();
        assertServiceSent("play", STREAM_URL);

        click(R.id.buttonPlay);
        // A stop intent carries no streamURL, so the extra reads null.
        assertServiceSent("stop", null);
        assertEquals("Detenido", status());
        assertEquals("Radio Ejemplo", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        CircleImageView artwork = activity.findViewById(R.id.artwork);
        assertEquals(R.drawable.icon_logo, shadowOf(artwork.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_play, playIcon());

        click(R.id.buttonPlay);
        assertServiceSent("play", STREAM_URL);
        assertEquals("Reproduciendo", status());
        assertEquals(R.drawable.icon_pause, playIcon());
    }

    @Test
    public void linksOpenTheirPages() {
        // buttons[i] must open pages[i], so the two arrays keep the same order.
        int[] buttons = {R.id.buttonWeb, R.id.buttonFacebook, R.id.buttonInstagram};
        String[] pages = {"https://www.radioejemplo.example", "https://www.facebook.com/RadioEjemplo/",
                "https://www.instagram.com/radioejemplo/"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            Intent intent = shadowActivity.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }
    }

    @Test
    public void shareSendsTheDownloadMessage() {
        click(R.id.buttonShare);

        Intent intent = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("Descarga Radio Ejemplo Online: https://play.google.com/store/apps/details?id=com.example.radio",
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void offFinishesAndExits() {
        final List<Integer> exits = new ArrayList<>();
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into an exception, so that the test run goes on and sees the call.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            click(R.id.buttonOff);
            fail("System.exit was not called");
        } catch (SecurityException expected) {
        } finally {
            // The manager is restored in finally so later tests and the runner can exit normally.
            System.setSecurityManager(previous);
        }
        // isFinishing is true even though the exception stopped the click handler at exit, so
        // finish() ran before exit.
        assertTrue(activity.isFinishing());
        assertEquals(List.of(0), exits);
    }
}
