/*
 * Keeps at most one MediaPlayer and drives it from start intents. A "play" intent releases any
 * current player, builds a new one for the "streamURL" extra and starts it once asynchronous
 * preparation ends, while "stop" releases the player and stops the service. Any other or missing
 * "playStop" value does nothing, and onBind returns null, so callers can only start the service.
 */
package ar.com.zenrenia.muchachos.broadcasterkit.core;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

/**
 * Plays the radio. "playStop" is "play", with the address in "streamURL", or "stop".
 */
public class RadioService extends Service {

    public MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String playStop = intent.getStringExtra("playStop");
        if ("play".equals(playStop)) {
            // A play while one is playing replaces it.
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            // start() waits for the prepared callback, because a MediaPlayer may not start before
            // prepareAsync has finished.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
            try {
                mediaPlayer.setDataSource(intent.getStringExtra("streamURL"));
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                releasePlayer();
            }
        } else if ("stop".equals(playStop)) {
            releasePlayer();
            stopSelf();
        }
        // After killing the process the system does not recreate the service, so onStartCommand is
        // never called again with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // A player that never started, such as one still preparing, skips stop() and is only
            // released.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
