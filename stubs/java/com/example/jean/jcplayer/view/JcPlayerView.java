// Stand-in for JcPlayer's player view (com.example.jean.jcplayer), which no registry serves. The
// player is a plain stand-in: it shows the first track's title, and a tap plays or pauses that
// track with the platform MediaPlayer.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.List;

public class JcPlayerView extends TextView {

    /** Player events; the app passes none. */
    public interface JcPlayerViewListener {
    }

    private JcAudio track;
    private MediaPlayer player;

    public JcPlayerView(Context context) {
        this(context, null);
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> toggle());
    }

    public void initPlaylist(List<JcAudio> playlist, JcPlayerViewListener listener) {
        release();
        track = playlist.isEmpty() ? null : playlist.get(0);
        setText(track == null ? "" : "\u25B6 " + track.getTitle());
    }

    private void toggle() {
        if (track == null) {
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(track.getPath());
            } catch (IOException e) {
                release();
                return;
            }
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } else if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
