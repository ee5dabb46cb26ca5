package com.sysaren.explorer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.sysaren.R;
import com.sysaren.explorer.adapters.PlayerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Media strip that plays the video of the item most in view. mediaObjects must hold the same items
 * in the same order as the adapter, whose rows are PlayerViewHolder (each row view carries its
 * holder as tag). When a scroll settles, the item with the widest visible part is chosen; a video
 * is played in its row's mediaContainer over the cover image, an image stops the playback. A tap
 * on the playing row turns the sound off or on. The player is made on the first video and freed by
 * releasePlayer or when the view leaves the window.
 */
public class ExoPlayerRecyclerView extends RecyclerView {

    private List<LocalMedia> mediaObjects = new ArrayList<>();

    private PlayerView videoSurfaceView;
    private SimpleExoPlayer videoPlayer;

    // views of the row that is playing
    private View viewHolderParent;
    private FrameLayout mediaContainer;
    private ImageView mediaCoverImage;
    private ProgressBar progressBar;
    private ImageView volumeControl;

    private int playPosition = -1;
    private boolean isVideoViewAdded;
    private boolean volumeOn = true;

    public ExoPlayerRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExoPlayerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    playVideo(false);
                }
            }
        });

        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // The playing row scrolled out of the list.
                if (view.equals(viewHolderParent)) {
                    resetVideoView();
                }
            }
        });
    }

    public void setMediaObjects(List<LocalMedia> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    /**
     * Appends to the list given to setMediaObjects, which must therefore be mutable.
     */
    public void addMediaObjects(List<LocalMedia> mediaObjects) {
        for (int i = 0; i < mediaObjects.size(); i++) {
            this.mediaObjects.add(mediaObjects.get(i));
        }
    }

    /**
     * isEndOfList plays the last item; otherwise the visible item with the widest visible part is
     * played. Nothing changes when that item is already the current one.
     */
    public void playVideo(boolean isEndOfList) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null || mediaObjects == null || mediaObjects.isEmpty()) {
            return;
        }

        int targetPosition;
        if (isEndOfList) {
            targetPosition = mediaObjects.size() - 1;
        } else {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            if (first == NO_POSITION || last == NO_POSITION) {
                return;
            }
            targetPosition = first;
            int widest = 0;
            for (int i = first; i <= last; i++) {
                int width = getVisibleWidth(layoutManager.findViewByPosition(i));
                if (width > widest) {
                    widest = width;
                    targetPosition = i;
                }
            }
        }

        if (targetPosition == playPosition || targetPosition >= mediaObjects.size()) {
            return;
        }

        resetVideoView();
        playPosition = targetPosition;

        LocalMedia media = mediaObjects.get(targetPosition);
        if (media.getMimeType() == null || !media.getMimeType().contains("video")) {
            return;
        }

        View child = layoutManager.findViewByPosition(targetPosition);
        if (child == null || !(child.getTag() instanceof PlayerViewHolder)) {
            playPosition = -1;
            return;
        }
        PlayerViewHolder holder = (PlayerViewHolder) child.getTag();
        viewHolderParent = holder.itemView;
        mediaContainer = holder.mediaContainer;
        mediaCoverImage = holder.mediaCoverImage;
        progressBar = holder.progressBar;
        volumeControl = holder.volumeControl;

        if (videoPlayer == null) {
            initPlayer();
        }
        viewHolderParent.setOnClickListener(v -> toggleVolume());

        videoPlayer.setMediaItem(MediaItem.fromUri(media.getPath()));
        videoPlayer.prepare();
        videoPlayer.setPlayWhenReady(true);
    }

    private void initPlayer() {
        videoSurfaceView = new PlayerView(getContext());
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        videoSurfaceView.setUseController(false);

        videoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        videoPlayer.setVolume(volumeOn ? 1f : 0f);
        videoSurfaceView.setPlayer(videoPlayer);

        videoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    if (progressBar != null) {
                        progressBar.setVisibility(VISIBLE);
                    }
                } else if (state == Player.STATE_READY) {
                    if (progressBar != null) {
                        progressBar.setVisibility(GONE);
                    }
                    // The video is shown over the cover only once its first frame is ready.
                    if (!isVideoViewAdded && mediaContainer != null) {
                        addVideoView();
                    }
                }
            }
        });
    }

    private void addVideoView() {
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.setVisibility(VISIBLE);
        mediaCoverImage.setVisibility(GONE);
        showVolume();
    }

    /**
     * Stops the playback and gives the playing row its cover image back.
     */
    private void resetVideoView() {
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
        if (isVideoViewAdded) {
            ViewGroup parent = (ViewGroup) videoSurfaceView.getParent();
            if (parent != null) {
                parent.removeView(videoSurfaceView);
            }
            isVideoViewAdded = false;
        }
        if (mediaCoverImage != null) {
            mediaCoverImage.setVisibility(VISIBLE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        if (viewHolderParent != null) {
            viewHolderParent.setOnClickListener(null);
        }
        viewHolderParent = null;
        mediaContainer = null;
        mediaCoverImage = null;
        progressBar = null;
        volumeControl = null;
        playPosition = -1;
    }

    private void toggleVolume() {
        volumeOn = !volumeOn;
        if (videoPlayer != null) {
            videoPlayer.setVolume(volumeOn ? 1f : 0f);
        }
        showVolume();
    }

    private void showVolume() {
        if (volumeControl != null) {
            volumeControl.setImageResource(volumeOn ? R.drawable.ic_volume_low : R.drawable.ic_volume_slash);
        }
    }

    private int getVisibleWidth(View view) {
        if (view == null) {
            return 0;
        }
        return Math.min(view.getRight(), getWidth()) - Math.max(view.getLeft(), 0);
    }

    public void releasePlayer() {
        resetVideoView();
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        videoSurfaceView = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A feed row that is recycled must not keep playing or hold its player.
        releasePlayer();
        super.onDetachedFromWindow();
    }
}
