/*
 * Streams audio from the stream_url string for the service's lifetime: onCreate sets the source
 * and prepares asynchronously, the prepared listener starts playback, a source that throws
 * IOException stops the service, and onDestroy releases the player.
 */
package com.radiotochka.core.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.radiotochka.core.R;

import java.io.IOException;

/** Plays the stream_url stream while it runs. */
public class PlayerService extends Service {

    private final MediaPlayer player = new MediaPlayer();

    @Override
    public void onCreate() {
        super.onCreate();
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(getString(R.string.stream_url));
            player.prepareAsync();
        } catch (IOException e) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
