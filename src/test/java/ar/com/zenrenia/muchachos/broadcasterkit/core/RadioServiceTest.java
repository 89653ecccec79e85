/*
 * Drives RadioService directly, with Robolectric's shadow MediaPlayer in place of the device
 * player. setUp registers two known addresses. send() builds a start intent, calls onStartCommand
 * and drains the main looper so the prepared callback has started playback. The assertions read
 * the shadow's state machine, where END means released.
 */
package ar.com.zenrenia.muchachos.broadcasterkit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {

    private static final String FIRST = "http://localhost:8000/first.mp3";
    private static final String SECOND = "http://localhost:8000/second.mp3";

    private RadioService service;

    @Before
    public void setUp() {
        // setDataSource fails for an address the shadow has no MediaInfo for; each one here lasts
        // an hour (3600000 ms) with zero preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIRST), new MediaInfo(3600000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SECOND), new MediaInfo(3600000, 0));
        service = Robolectric.buildService(RadioService.class).create().get();
    }

    private void send(String playStop, String streamURL) {
        Intent intent = new Intent(service, RadioService.class);
        intent.putExtra("playStop", playStop);
        intent.putExtra("streamURL", streamURL);
        // onStartCommand is called on the one created instance, so every send reuses the same
        // service and its mediaPlayer field.
        service.onStartCommand(intent, 0, 1);
        // This runs the posted onPrepared callback; without it the player would still be
        // preparing, not STARTED.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPlaying(MediaPlayer player, String streamURL) {
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(streamURL), shadowOf(player).getDataSource());
    }

    @Test
    public void playPlaysTheAddress() {
        send("play", FIRST);

        assertPlaying(service.mediaPlayer, FIRST);
    }

    @Test
    public void stopStopsAndReleases() {
        send("play", FIRST);
        // The player is kept here because stop nulls the field, and the END check needs the
        // released object.
        MediaPlayer player = service.mediaPlayer;

        send("stop", null);

        assertEquals(State.END, shadowOf(player).getState());
        assertNull(service.mediaPlayer);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void playOverPlayReplacesThePlayer() {
        send("play", FIRST);
        MediaPlayer first = service.mediaPlayer;

        send("play", SECOND);

        // The first player is released before the second is created, not left running alongside
        // it.
        assertEquals(State.END, shadowOf(first).getState());
        assertPlaying(service.mediaPlayer, SECOND);
    }

    @Test
    public void destroyReleasesThePlayer() {
        send("play", FIRST);
        MediaPlayer player = service.mediaPlayer;

        service.onDestroy();

        assertEquals(State.END, shadowOf(player).getState());
    }
}
