package com.sendbird.calls

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/** Shows one video track: a frame layout holding the WebRTC renderer, which receives the frames. */
class SendBirdVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), VideoSink {
    internal val renderer = SurfaceViewRenderer(context)

    init {
        addView(renderer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Frames drawn so far. */
    val frameCount: Int
        get() = renderer.frameCount

    override fun onFrame(frame: VideoFrame) {
        renderer.onFrame(frame)
    }

    fun setMirror(mirror: Boolean) = renderer.setMirror(mirror)

    fun release() = renderer.release()
}
