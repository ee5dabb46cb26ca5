/*
 * Encodes either WebRTC-recorded PCM audio to AAC or WebRTC video frames to H.264 with an Android
 * MediaCodec, and hands each encoded buffer and each output format change to a listener. Every
 * instance starts its own HandlerThread, and feeding, EGL drawing, output draining and teardown
 * are posted to it, so they run one at a time in posting order. Audio encoders start without a
 * codec and configure it from the first batch of samples. Video encoders configure the codec at
 * construction and post EGL setup before any frame can be posted. release() stops draining, then
 * posts teardown and the completion callback behind work already queued.
 */
package com.sendbird.calls.internal.pc

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.sendbird.calls.internal.util.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.VideoFrame
import org.webrtc.VideoFrameDrawer
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * The primary constructor alone yields an audio encoder whose codec is created later from the
 * first samples.
 */
class MediaEncoder private constructor(
    internal val type: Type
) : JavaAudioDeviceModule.SamplesReadyCallback, VideoSink {

    /**
     * Both callbacks run on the handler thread while listenerLock is held. The buffer returns to
     * the codec as soon as onEncoded returns, and the BufferInfo instance is reused for the next
     * output, so neither may be kept.
     */
    interface MediaEncoderListener {
        fun onEncoded(type: Type, encodedBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
        fun onFormatChanged(type: Type, mediaFormat: MediaFormat)
    }

    enum class Type {
        AUDIO,
        VIDEO
    }

    private var sharedContext: EglBase.Context? = null
    private var width: Int = 0
    private var height: Int = 0
    private var frameDrawer: VideoFrameDrawer? = null
    private var drawer: GlRectDrawer? = null

    private var eglBase: EglBase? = null
    private var encoder: MediaCodec? = null

    /**
     * Codec-owned arrays indexed by the values from dequeueInputBuffer and dequeueOutputBuffer.
     * Input buffers are fetched only for audio, because video input arrives through the Surface.
     */
    private var inputBuffers: Array<ByteBuffer>? = null
    private var outputBuffers: Array<ByteBuffer>? = null

    private val handlerThread: HandlerThread
    private val handler: Handler

    private var listener: MediaEncoderListener? = null
    private val listenerLock = Any()

    /**
     * Presentation time in microseconds for the next audio input buffer. It is advanced only on
     * the handler thread.
     */
    private var presTime: Long = 0

    /**
     * Starts true. It is cleared by release() or by an end-of-stream output, and it is checked by
     * the video drain loop and the audio sample callback.
     */
    private val isRunning = AtomicBoolean(true)
    /**
     * Reused for every dequeueOutputBuffer call, so it describes only the most recent output.
     */
    private val bufferInfo: MediaCodec.BufferInfo

    internal fun setListener(listener: MediaEncoderListener) {
        synchronized(lock = listenerLock) {
            this.listener = listener
        }
    }

    /**
     * this(type) runs first, so the init block has already started the handler thread before
     * initVideoEncoder posts to it.
     */
    private constructor(
        type: Type,
        sharedContext: EglBase.Context,
        width: Int,
        height: Int
    ): this(type) {
        this.sharedContext = sharedContext
        this.width = width
        this.height = height
        this.frameDrawer = VideoFrameDrawer()

        initVideoEncoder()
    }

    private fun initVideoEncoder() {
        val format: MediaFormat = MediaFormat.createVideoFormat(VIDEO_MIME_TYPE, width, height)
        // The Surface color format means frames enter through the input Surface created below
        // rather than through input buffers. The codec targets 3,000,000 bits/s and asks for a key
        // frame every 5 seconds at 24 fps.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, 3_000_000)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL)

        try {
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME_TYPE)
            encoder?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // The EGL context must be current on the thread that later draws frames, so setup,
            // input surface creation and start all run on the handler thread. createInputSurface
            // must come after configure and before start.
            handler.post {
                eglBase = EglBase.create(sharedContext, EglBase.CONFIG_RECORDABLE)
                surface = encoder?.createInputSurface()
                eglBase?.createSurface(surface)
                eglBase?.makeCurrent()
                drawer = GlRectDrawer()
                encoder?.start()
                outputBuffers = encoder?.outputBuffers
            }
        } catch (e: Exception) {
            // On failure encoder is null and nothing is posted, so eglBase stays null and every
            // incoming frame is simply released.
            e.printStackTrace()
            encoder?.release()
            encoder = null
        }
    }

    private fun initAudioEncoder(
        channelCount: Int,
        sampleRate: Int
    ) {
        Logger.v("[$TAG] initAudioEncoder(channelCount: $channelCount, sampleRate: $sampleRate)")
        // Runs on the thread that delivers audio samples, not on the handler thread. Only
        // IOException is caught: if codec creation throws it, encoder stays null and the next
        // batch retries, while other exceptions reach the caller.
        try {
            encoder = MediaCodec.createEncoderByType(AUDIO_MIME_TYPE)

            val mediaFormat = MediaFormat()
            mediaFormat.setString(MediaFormat.KEY_MIME, AUDIO_MIME_TYPE)
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount)
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate)
            // AAC-LC at 65536 bits/s, with channel count and sample rate taken from the first
            // samples.
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 65536)
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);

            encoder?.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder?.start()

            inputBuffers = encoder?.inputBuffers
            outputBuffers = encoder?.outputBuffers
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    internal fun release(completionHandler: () -> Unit) {
        Logger.v("[$TAG] type: $type, release()")
        // Cleared before posting, so the video drain loop stops and later samples are ignored at
        // once, even while teardown waits behind queued messages.
        isRunning.set(false)
        handler.post {
            encoder?.stop()
            encoder?.release()
            surface?.release()
            drawer?.release()
            frameDrawer?.release()
            eglBase?.release()
            eglBase = null
            // quitSafely lets messages that are already due finish. Later posts fail, which
            // onFrame handles by releasing the frame. completionHandler runs on this handler
            // thread.
            handlerThread.quitSafely()
            Logger.v("[$TAG] type: $type, release() finished.")
            completionHandler.invoke()
        }
    }

    private var surface: Surface? = null
    /**
     * Runs on the handler thread and releases the frame in both paths, balancing the retain in
     * onFrame.
     */
    internal fun renderFrameOnRenderThread(frame: VideoFrame) {
        // eglBase is null when codec setup failed and EGL setup was never posted, so the frame is
        // dropped.
        if (eglBase == null) {
            frame.release()
            return
        }
        frameDrawer?.drawFrame(frame, drawer, null, 0, 0, width, height)
        frame.release()

        // Output from earlier frames is drained before swapBuffers submits this drawn frame to the
        // encoder's input surface.
        drainVideo()
        eglBase?.swapBuffers()
    }

    private fun drainVideo() {
        if (encoder == null) return
        while (isRunning.get()) {
            // Waits up to 10000 us (10 ms). Try-again ends the drain, and buffer or format changes
            // update state and loop again. Other negative values are logged and skipped, and a
            // non-negative value is an output buffer index.
            val encoderStatus = encoder!!.dequeueOutputBuffer(bufferInfo, 10000)
            when (encoderStatus) {
                MediaCodec.INFO_TRY_AGAIN_LATER -> {
                    // no output available yet
                    return
                }
                MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                    outputBuffers = encoder!!.outputBuffers
                }
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    val mediaFormat: MediaFormat = encoder!!.getOutputFormat()
                    Logger.v(String.format("[%s] encoder output format changed: %s", TAG, mediaFormat))

                    synchronized(lock = listenerLock) {
                        listener?.onFormatChanged(type, mediaFormat)
                    }
                }
                else -> {
                    if (encoderStatus < 0) {
                        Logger.v(String.format("[%s] unexpected result from encoder.dequeueOutputBuffer: %s", TAG, encoderStatus))
                        continue
                    }
                    try {
                        val encodedData: ByteBuffer? = outputBuffers?.get(encoderStatus)
                        if (encodedData == null) {
                            Logger.v(String.format("[%s] encoderOutputBuffer %s was null", TAG, encoderStatus))
                            return
                        }
                        // Position and limit expose only the reported payload, e.g. offset 0 and
                        // size 1200 expose bytes 0 to 1199.
                        encodedData.position(bufferInfo.offset)
                        encodedData.limit(bufferInfo.offset + bufferInfo.size)

                        synchronized(lock = listenerLock) {
                            listener?.onEncoded(type, encodedData, bufferInfo)
                        }

                        // Parses as (flags and END_OF_STREAM) == 0, so running stays true unless
                        // it was already cleared or this buffer ends the stream.
                        isRunning.set(isRunning.get() && bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0)
                        // The buffer goes back to the codec only after the listener returns, so
                        // the listener must copy whatever it needs to keep.
                        encoder!!.releaseOutputBuffer(encoderStatus, false)

                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return // end of stream
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
        }
    }

    /**
     * Handles status values the same way as drainVideo, but the loop ignores isRunning. It ends
     * only on try-again, a null buffer, end of stream or an exception.
     */
    private fun drainAudio() {
        if (encoder == null) return
        while (true) {
            val encoderStatus = encoder!!.dequeueOutputBuffer(bufferInfo, 10000)
            when (encoderStatus) {
                MediaCodec.INFO_TRY_AGAIN_LATER -> {
                    // no output available yet
                    return
                }
                MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED -> {
                    outputBuffers = encoder?.outputBuffers
                    Logger.v(String.format("[%s] encoder output buffers changed", TAG))
                }
                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    val mediaFormat: MediaFormat = encoder!!.getOutputFormat()
                    Logger.v(String.format("[%s] encoder output format changed: %s", TAG, mediaFormat))

                    synchronized(lock = listenerLock) {
                        listener?.onFormatChanged(type, mediaFormat)
                    }
                }
                else -> {
                    if (encoderStatus < 0) {
                        Logger.v(String.format("[%s] unexpected result from encoder.dequeueOutputBuffer: %s", TAG, encoderStatus))
                        continue
                    }
                    try {
                        val encodedData: ByteBuffer? = outputBuffers?.get(encoderStatus)
                        if (encodedData == null) {
                            Logger.v(String.format("[%s] encoderOutputBuffer %s was null", TAG, encoderStatus))
                            return
                        }
                        encodedData.position(bufferInfo.offset)
                        encodedData.limit(bufferInfo.offset + bufferInfo.size)
                        synchronized(lock = listenerLock) {
                            listener?.onEncoded(type, encodedData, bufferInfo)
                        }

                        isRunning.set(isRunning.get() && bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0)
                        encoder!!.releaseOutputBuffer(encoderStatus, false)

                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return // end of stream
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
        }
    }

    override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples?) {
        if (samples == null) return
        // After release() or an end-of-stream output, samples are dropped before any codec work.
        if (!isRunning.get()) return

        // The first batch that arrives while running fixes the codec's channel count and sample
        // rate.
        if (encoder == null) {
            initAudioEncoder(samples.channelCount, samples.sampleRate)
        }

        if (encoder != null) {
            handler.post {
                try {
                    // A zero timeout means no wait. When no input buffer is free the batch is
                    // dropped, but pending output is still drained below.
                    val index: Int = encoder?.dequeueInputBuffer(0) ?: return@post
                    if (index >= 0) {
                        val inputBuffer = inputBuffers?.get(index)
                        inputBuffer?.clear()

                        val data: ByteArray = samples.data
                        inputBuffer?.put(data)
                        encoder?.queueInputBuffer(index, 0, data.size, presTime, 0)
                        // Timestamps are in microseconds and assume 2 bytes per sample per channel,
                        // e.g. 960 mono bytes at 48000 Hz advance presTime by
                        // 960 * 1000000 / (2 * 1) / 48000 = 10000 us (10 ms).
                        presTime += data.size * 1000 * 1000 / (2 * samples.channelCount) / samples.sampleRate
                    }

                    drainAudio()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * retain keeps the frame alive until the posted runnable releases it. If post fails because
     * the thread has quit, the frame is released at once.
     */
    override fun onFrame(frame: VideoFrame?) {
        frame?.apply {
            retain()
            if (!handler.post(OnFrameRunnable(frame, this@MediaEncoder))) release()
        }
    }

    init {
        // A random UUID in the name keeps each encoder's thread name distinct.
        handlerThread = HandlerThread("$TAG ${UUID.randomUUID()}")
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        bufferInfo = MediaCodec.BufferInfo()
    }

    /**
     * Holds the retained frame until run passes it to renderFrameOnRenderThread on the handler
     * thread.
     */
    private class OnFrameRunnable(val frame: VideoFrame, val mediaEncoder: MediaEncoder): Runnable {
        override fun run() {
            mediaEncoder.renderFrameOnRenderThread(frame)
        }
    }

    companion object {
        private val TAG = MediaEncoder::class.java.simpleName

        private const val VIDEO_MIME_TYPE: String = "video/avc"
        private const val AUDIO_MIME_TYPE: String = "audio/mp4a-latm"
        private const val FRAME_RATE: Int = 24
        private const val IFRAME_INTERVAL: Int = 5

        /**
         * Creates only the instance and its thread. The audio codec is configured from the first
         * samples.
         */
        internal fun createAudioEncoder(type: Type): MediaEncoder {
            return MediaEncoder(type)
        }

        /**
         * Configures the H.264 codec right away. Width and height set both the codec size and the
         * drawing viewport.
         */
        internal fun createVideoEncoder(type: Type, sharedContext: EglBase.Context, width: Int, height: Int): MediaEncoder {
            return MediaEncoder(type, sharedContext, width, height)
        }
    }
}
