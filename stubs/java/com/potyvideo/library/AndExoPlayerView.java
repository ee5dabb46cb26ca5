// Stand-in for AndExoPlayer (com.potyvideo.library), which no registry serves. The player is a
// plain stand-in: the platform VideoView plays the source, with a MediaController when
// controllers are shown.
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.Map;

public class AndExoPlayerView extends FrameLayout {

    private final VideoView video;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String url, Map<String, String> headers) {
        video.setVideoURI(Uri.parse(url), headers);
    }

    public void setShowControllers(boolean show) {
        video.setMediaController(show ? new MediaController(getContext()) : null);
    }

    public void startPlayer() {
        video.start();
    }
}
