/*
 * Collects encoded samples from several encoders into one MPEG-4 file through a MediaMuxer. The
 * constructor opens the muxer, registers itself as the listener of every encoder and records how
 * many encoders there are. Each encoder's format change adds its track once, and the muxer starts
 * only when every encoder has a track. Samples that arrive before that are dropped; later ones get
 * per-track rebased timestamps before they are written. The muxer, the track map and the started
 * flag are shared by all callbacks, and release() stops the muxer only if it was started.
 */
package com.sendbird.calls.internal.pc

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class MediaMixer(
    val filePath: String,
    mediaEncoders: List<MediaEncoder>
) : MediaEncoder.MediaEncoderListener {

    companion object {
        private val TAG: String = MediaMixer::class.java.simpleName
    }

    /**
     * A startedAt of 0 means the track has not yet seen a non-zero presentation time to use as its
     * base.
     */
    data class TrackInfo(var trackId: Int) {
        var startedAt: Long = 0
    }

    private var mediaMuxer: MediaMuxer? = null
    private val trackInfos: MutableMap<MediaEncoder.Type, TrackInfo>
    private val isMuxerStarted = AtomicBoolean(false)
    /**
     * Compared with the track count in onFormatChanged to decide when every encoder has reported
     * its format.
     */
    private var numberOfEncodes = 0

    internal fun release() {
        Logger.v("[$TAG] release()")
        // Stop runs only after the muxer has started.
        if (isMuxerStarted.get()) {
            try {
                mediaMuxer?.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        mediaMuxer?.release()
        mediaMuxer = null
    }

    override fun onFormatChanged(type: MediaEncoder.Type, mediaFormat: MediaFormat) {
        Logger.v("$TAG onFormatChanged(type: $type, mediaFormat: $mediaFormat)")
        val mediaMuxer = mediaMuxer ?: return
        // A repeated format change for the same type adds no second track; if addTrack throws, no
        // entry is stored, so the track count never reaches the encoder count and the muxer is not
        // started.
        if (!trackInfos.containsKey(type)) {
            try {
                val trackId = mediaMuxer.addTrack(mediaFormat)
                val trackInfo = TrackInfo(trackId)
                trackInfos[type] = trackInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Logger.v("$TAG new track has been created. $type : ${trackInfos[type]}")
        }
        // With an audio and a video encoder, the first format change leaves 1 track against 2
        // encoders, and the second makes 2 equal 2 and starts the muxer.
        if (numberOfEncodes == trackInfos.size && !isMuxerStarted.get()) {
            Logger.v("$TAG mediaMuxer started")
            mediaMuxer.start()
            isMuxerStarted.set(true)
        }
    }

    override fun onEncoded(type: MediaEncoder.Type, encodedBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        if (!isMuxerStarted.get()) return
        val mediaMuxer = mediaMuxer ?: return
        val trackInfo = trackInfos[type] ?: return
        // Timestamps are rebased so that each track starts at its first non-zero presentation time
        if (trackInfo.startedAt == 0L && bufferInfo.presentationTimeUs != 0L) {
            trackInfo.startedAt = bufferInfo.presentationTimeUs
        }
        // This changes the caller's BufferInfo in place; with a first non-zero time of 5,000,000
        // µs, that sample becomes 0 and a later 5,033,000 µs sample becomes 33,000.
        bufferInfo.presentationTimeUs -= trackInfo.startedAt
        try {
            mediaMuxer.writeSampleData(trackInfo.trackId, encodedBuffer, bufferInfo)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    init {
        trackInfos = ConcurrentHashMap()
        try {
            mediaMuxer = MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: IOException) {
            e.printStackTrace()
            // The constructor fails here, so a created mixer always starts with an open muxer.
            throw SendBirdException(e.message ?: "", 1800613)
        }
        for (mediaEncoder in mediaEncoders) {
            mediaEncoder.setListener(this)
        }
        numberOfEncodes = mediaEncoders.size
        Logger.v("[$TAG] ${mediaEncoders.map { it.type }} filePath: $filePath")
    }
}
