/*
 * Keeps one shared MediaPlayer. play releases any current player, builds a new one for the URL and
 * starts it once asynchronous preparation finishes. destory releases it, and isPlaying reports
 * false whenever no player exists.
 */
package com.zensalia.xkkxfz.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/** Plays one music at a time with Android's MediaPlayer. */
public class MusicPlayUtils {
    private static final MusicPlayUtils instance = new MusicPlayUtils();
    private MediaPlayer mediaPlayer;

    public static MusicPlayUtils getInstance() {
        return instance;
    }

    /** Stops what plays, then plays url once it is prepared. */
    public void play(String url, boolean looping) {
        // Releasing first keeps at most one player alive, so a new track replaces the old one
        // instead of overlapping it.
        destory();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Returns at once; playback starts in onPrepared, so isPlaying stays false until
            // preparation ends.
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("music_play", "play " + url, e);
            // A bad URL or an illegal state is logged, and the half-built player is released,
            // leaving none.
            destory();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void destory() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
