/*
 * Records a call into one MP4 file by routing WebRTC video frames and audio samples to encoders
 * that a MediaMixer writes out. initEncoders must run first: it picks the encoders for the
 * recording type, opens the mixer on a computed path and sets state to RECORDING. The video sinks
 * and audio callbacks forward only the sides that the recording type asks for. Audio goes through
 * AudioSampleQueue, which joins buffers in pairs and mixes local with remote when local audio is
 * recorded. stop sets state to STOPPED, then on its own thread releases the encoders and the mixer
 * and reports the file path to recordingListener.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingOptions.RecordingType
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule

class Recorder(
    val callId: String,
    val recordingOptions: RecordingOptions
) {
    /**
     * Recorder state.
     */
    enum class State {
        UNINITIALIZED, RECORDING, STOPPED
    }

    /**
     * Listener definition for recording callback invocation.
     */
    var recordingListener: ((recordingId: String, recordingOptions: RecordingOptions, path: String?, error: SendBirdException?) -> Unit)? =
        null

    /**
     * Unique recording ID. UUID String value.
     */
    val recordingId = UUID.randomUUID().toString()

    /**
     * Current state of recorder. Default value: UNINITIALIZED.
     */
    var state: State = State.UNINITIALIZED
        private set

    /**
     * Stays null until initEncoders builds it; stop reads its filePath for the listener callback.
     */
    private var mediaMixer: MediaMixer? = null
    /**
     * Each encoder stays null for recording types that do not list it in initEncoders, so each
     * `?.` call on it becomes a no-op.
     */
    private var audioEncoder: MediaEncoder? = null
    private var videoEncoder: MediaEncoder? = null
    private val audioSampleQueue = AudioSampleQueue(recordingOptions.recordingType)

    internal fun initEncoders(sharedContext: EglBase.Context, width: Int, height: Int) {
        Logger.v("[Recorder] initEncoders() width: $width, height: $height")
        // Audio-only types get only an audio encoder. The three video types also get a video
        // encoder, and all video frames share it. Any other type leaves both encoders null.
        when (recordingOptions.recordingType) {
            RecordingType.REMOTE_AUDIO_ONLY, RecordingType.LOCAL_REMOTE_AUDIOS -> {
                audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
            }
            RecordingType.REMOTE_AUDIO_AND_VIDEO, RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO, RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO -> {
                audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
                videoEncoder =
                    MediaEncoder.createVideoEncoder(MediaEncoder.Type.VIDEO, sharedContext, width, height)
            }
            else -> {
            }
        }
        // If the mixer cannot be created, the state becomes STOPPED and never reaches RECORDING.
        // Both encoders are released with empty callbacks, and the exception is rethrown to the
        // caller.
        try {
            mediaMixer = MediaMixer(getFilePath(), listOfNotNull(audioEncoder, videoEncoder))
        } catch (e: SendBirdException) {
            state = State.STOPPED
            audioEncoder?.release {}
            videoEncoder?.release {}
            throw e
        }
        state = State.RECORDING
    }

    @Synchronized
    internal fun stop() {
        Logger.v("[Recorder] stop()")
        // A second call, a call before initEncoders, or a call after a failed initEncoders returns
        // here, so the listener fires at most once per recording.
        if (state != State.RECORDING) {
            Logger.v("[Recorder] Recorder($recordingId) is not recording.")
            return
        }

        state = State.STOPPED
        val stopThread = Thread {
            // The count is 2, one for each encoder slot. A null encoder counts down at once so
            // await cannot hang. For an audio-only recording, the audio release callback gives one
            // count and the null video encoder gives the other.
            val releaseLatch = CountDownLatch(2)
            audioEncoder?.release { releaseLatch.countDown() } ?: releaseLatch.countDown()
            videoEncoder?.release { releaseLatch.countDown() } ?: releaseLatch.countDown()
            releaseLatch.await()
            // The mixer is released only after both encoders have reported release.
            mediaMixer?.release()

            // The error argument is always null on this path. The path is null only if the mixer
            // was never created.
            recordingListener?.invoke(recordingId, recordingOptions, mediaMixer?.filePath, null)
        }
        stopThread.start()
    }

    // One sink per side, so the sink a caller removes is the one it added.
    private val localVideoSink = object : VideoSink {
        override fun onFrame(frame: VideoFrame?) {
            // Local frames are kept only for LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO, and remote frames
            // only for the other two video types. So just one side ever feeds the shared video
            // encoder.
            if (isLocalVideoNeeded()) {
                videoEncoder?.onFrame(frame)
            }
        }
    }

    private val remoteVideoSink = object : VideoSink {
        override fun onFrame(frame: VideoFrame?) {
            if (isRemoteVideoNeeded()) videoEncoder?.onFrame(frame)
        }
    }

    fun getLocalVideoSink(): VideoSink = localVideoSink

    fun getRemoteVideoSink(): VideoSink = remoteVideoSink

    fun getLocalAudioSamplesReadyCallback(): JavaAudioDeviceModule.SamplesReadyCallback {
        return object : JavaAudioDeviceModule.SamplesReadyCallback {
            override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples?) {
                // A null buffer throws a NullPointerException here.
                audioSamples!!
                // The queue returns null until both needed sides hold two buffers, so most calls
                // pass nothing to the encoder.
                audioSampleQueue.enqueueAudioPacket(true, audioSamples)
                    ?.let { audioEncoder?.onWebRtcAudioRecordSamplesReady(it) }
            }
        }
    }

    fun getRemoteAudioSamplesReadyCallback(): JavaAudioDeviceModule.SamplesReadyCallback {
        return object : JavaAudioDeviceModule.SamplesReadyCallback {
            override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples?) {
                audioSamples!!
                audioSampleQueue.enqueueAudioPacket(false, audioSamples)
                    ?.let { audioEncoder?.onWebRtcAudioRecordSamplesReady(it) }
            }
        }
    }

    private fun isLocalAudioNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingType.LOCAL_REMOTE_AUDIOS
                || recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO
                || recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    /**
     * Remote audio is part of every recording type.
     */
    private fun isRemoteAudioNeeded(): Boolean {
        return true
    }

    private fun isLocalVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    private fun isRemoteVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingType.REMOTE_AUDIO_AND_VIDEO
                || recordingOptions.recordingType == RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO
    }

    private fun getFilePath(): String {
        var directoryPath = recordingOptions.directoryPath
        // Adds a trailing slash when it is missing, so an empty directory becomes "/".
        if (directoryPath.isEmpty() || directoryPath.last() != '/') {
            directoryPath += "/"
        }
        Logger.v("[Recorder] getFilePath() directoryPath: $directoryPath")

        if (recordingOptions.fileName.isEmpty()) {
            // With no file name, the name is built from the recording type, the call ID and a
            // timestamp in yyyyMMdd'T'HHmmss form, using the default locale.
            val dateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
                .format(Date())
            return "$directoryPath${recordingOptions.recordingType}_${callId}_${dateFormat}.mp4"
        }
        // The check looks for ".mp4" anywhere in the name: "rec" becomes "rec.mp4", while "a.mp4"
        // is kept as it is.
        val fileName = recordingOptions.fileName.let { if (it.contains(".mp4")) it else "$it.mp4" }
        return "$directoryPath$fileName"
    }

    inner class AudioSampleQueue(val type: RecordingType) {
        private val localAudioQueue: Queue<JavaAudioDeviceModule.AudioSamples> =
            ConcurrentLinkedQueue()
        private val remoteAudioQueue: Queue<JavaAudioDeviceModule.AudioSamples> =
            ConcurrentLinkedQueue()

        /**
         * Local and remote callbacks can arrive on different threads. Locking this queue instance
         * keeps adding, checking readiness and dequeuing as one step.
         */
        @Synchronized
        fun enqueueAudioPacket(
            isLocal: Boolean,
            packet: JavaAudioDeviceModule.AudioSamples
        ): JavaAudioDeviceModule.AudioSamples? {
            // Local buffers are dropped at once when the recording type has no local audio.
            if (isLocal && !isLocalAudioNeeded()) return null
            if (isLocal)
                localAudioQueue.add(packet)
            else
                remoteAudioQueue.add(packet)

            // A side is ready once it holds two buffers. A chunk is returned only then, and
            // null otherwise.
            val isLocalReady = if (isLocalAudioNeeded()) localAudioQueue.size >= 2 else true
            val isRemoteReady = if (isRemoteAudioNeeded()) remoteAudioQueue.size >= 2 else true
            // For example, with local audio needed and queues holding 2 local and 1 remote buffer,
            // this returns null. The next remote buffer makes both sides ready, and two buffers
            // from each side are merged.
            if (isLocalReady && isRemoteReady) {
                // For remote-only audio, the result is the two oldest remote buffers joined end to
                // end.
                if (!isLocalAudioNeeded()) return dequeueAudioSamples(false)
                val local = dequeueAudioSamples(true)
                val remote = dequeueAudioSamples(false)
                return merge(local, remote)
            }
            return null
        }

        private fun merge(
            local: JavaAudioDeviceModule.AudioSamples?,
            remote: JavaAudioDeviceModule.AudioSamples?
        ): JavaAudioDeviceModule.AudioSamples? {
            // The dequeued buffers are not put back, so a mismatch in size, rate, format or
            // channel count drops both pairs.
            if (local == null || remote == null) return null

            if (local.data.size != remote.data.size) return null
            if (local.sampleRate != remote.sampleRate) return null
            if (local.audioFormat != remote.audioFormat) return null
            if (local.channelCount != remote.channelCount) return null

            // The data is read as 16-bit little-endian PCM, so a buffer of N bytes holds N/2
            // samples.
            val shortLocalBuffer = ShortArray(local.data.size / 2)
            val shortRemoteBuffer = ShortArray(remote.data.size / 2)
            ByteBuffer.wrap(local.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                .get(shortLocalBuffer)
            ByteBuffer.wrap(remote.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                .get(shortRemoteBuffer)
            val byteResultBuffer = ByteBuffer.allocate(local.data.size).order(ByteOrder.LITTLE_ENDIAN)
            for (i in shortLocalBuffer.indices) {
                // Each sample is normalised to [-1, 1), the two are summed, and the sum is scaled
                // by 0.7. For example, 16384 + 16384 gives (0.5 + 0.5) × 0.7 = 0.7, which becomes
                // 22937. Two samples of -32768 give -1.4, which is clamped to -1 and becomes
                // -32768.
                var sampleValue = ((shortLocalBuffer[i] / 32768.0f) + (shortRemoteBuffer[i] / 32768.0f)) * 0.7f
                sampleValue = if (sampleValue > 1.0f) 1.0f else if (sampleValue < -1.0f) -1.0f else sampleValue
                // Keep the full-scale sample inside the 16-bit range
                byteResultBuffer.putShort((sampleValue * 32768.0f).toInt().coerceIn(-32768, 32767).toShort())
            }
            // The merged chunk takes its format, channel count and sample rate from the local
            // buffer, which earlier checks showed equal to the remote one.
            return JavaAudioDeviceModule.AudioSamples(
                local.audioFormat, local.channelCount, local.sampleRate, byteResultBuffer.array()
            )
        }

        private fun dequeueAudioSamples(isLocal: Boolean): JavaAudioDeviceModule.AudioSamples? {
            val audioQueue = if (isLocal) localAudioQueue else remoteAudioQueue
            // Needs at least two buffers. With fewer, it returns null and leaves the queue
            // untouched.
            if (audioQueue.isEmpty() || audioQueue.size == 1) return null

            val sample1 = audioQueue.remove()
            val sample2 = audioQueue.remove()
            // Joins the two buffers' bytes, taking the metadata from the first buffer only.
            return JavaAudioDeviceModule.AudioSamples(
                sample1.audioFormat,
                sample1.channelCount,
                sample1.sampleRate,
                sample1.data + sample2.data
            )
        }
    }
}
