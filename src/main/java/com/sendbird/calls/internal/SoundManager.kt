/*
 * Plays short call sounds and keeps a per-type record of how each sound is loaded and whether it
 * was asked to play. RECONNECTING and RECONNECTED each get their own MediaPlayer. Every other type
 * is loaded into one shared SoundPool, whose loads finish asynchronously. A playSound call that
 * arrives before its sample is ready is parked in a queue and replayed by the load-complete
 * listener. init and release are reference counted: the pool is built on the first init and torn
 * down by the release that brings the count back to zero, and every init reloads sounds from
 * SendBirdCall.Options.soundResIdMap.
 */
package com.sendbird.calls.internal

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Build
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

internal class SoundManager(private val context: Context) {
    private var soundPool: SoundPool? = null
    /**
     * Counts init calls minus release calls; only the 0→1 step builds the pool and only the 1→0
     * step tears it down.
     */
    private val refCount = AtomicInteger(0)
    private val soundTypeAndMetaDataMap = ConcurrentHashMap<SendBirdCall.SoundType, SoundMetaData>()
    /**
     * Sound types whose playSound came before their SoundPool sample finished loading; one
     * matching entry is drained per load-complete event.
     */
    private val playQueue = ConcurrentLinkedQueue<SendBirdCall.SoundType>()

    init {
        Logger.v("[SoundManager] SoundManager()")
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set true by playSound and false by stopSound whether or not audio actually started (for
     * example when muted by ringer mode), so it records requests rather than real playback.
     */
    private val soundTypeAndIsPlayingMap = ConcurrentHashMap<SendBirdCall.SoundType, Boolean>()

    internal fun init() {
        // getAndIncrement returns the old value, so only the first caller after a full release
        // builds the pool; nested calls just raise the count.
        if (refCount.getAndIncrement() == 0) {
            if (soundPool == null) {
                Logger.v("[SoundManager] init()")
                // Caps the number of SoundPool streams that can sound at the same time at two.
                val maxStreams = 2
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    soundPool = SoundPool.Builder().setMaxStreams(maxStreams).build()
                } else {
                    @Suppress("DEPRECATION")
                    soundPool = SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0)
                }
                // Loads are asynchronous, so this callback matches sampleId against the stored
                // soundIds to mark that sample ready, then plays the first queued type that uses
                // it.
                soundPool?.setOnLoadCompleteListener(object : SoundPool.OnLoadCompleteListener {
                    override fun onLoadComplete(pool: SoundPool, sampleId: Int, status: Int) {
                        Logger.v("[SoundManager] setOnLoadCompleteListener() => sampleId: $sampleId, status: $status")
                        // Update load status
                        for (soundMetaData in soundTypeAndMetaDataMap.values) {
                            if (soundMetaData.soundId == sampleId) {
                                soundMetaData.isLoadedInSoundPool = true
                                break
                            }
                        }

                        // Play sound type in the queue
                        for (soundType in playQueue) {
                            if (soundTypeAndMetaDataMap[soundType]?.soundId == sampleId) {
                                // Removed before playSound so that playSound, now seeing
                                // isLoadedInSoundPool true, plays the sound instead of queuing it
                                // again.
                                playQueue.remove(soundType)
                                playSound(soundType)
                                break
                            }
                        }
                    }
                })
            }
        } else {
            Logger.v("[SoundManager] init() => mRefCount: $refCount")
        }
        // Runs on every init, nested ones included, so changes to soundResIdMap between inits are
        // picked up; loadSound skips types already loaded with the same resId.
        loadDefaultSounds()
    }

    private fun loadDefaultSounds() {
        // Does nothing before the first init has built the pool or after the final release.
        if (soundPool == null) return
        Logger.v("[SoundManager] loadDefaultSounds()")
        for (soundType in SendBirdCall.SoundType.values()) {
            val resId = SendBirdCall.Options.soundResIdMap[soundType]
            if (resId != null) {
                loadSound(soundType, resId)
            } else {
                // A type with no configured resource is unloaded so a previously loaded sound is
                // no longer used.
                unloadSound(soundType)
            }
        }
    }

    private fun loadSound(soundType: SendBirdCall.SoundType, resId: Int) {
        // Same resource already loaded means nothing to do; a different resource frees the old one
        // first so the new one replaces it.
        soundTypeAndMetaDataMap[soundType]?.let {
            if (it.isLoaded(resId)) {
                return
            } else if (it.isLoaded()) {
                unloadSound(soundType)
            }
        }
        // Reconnect sounds use MediaPlayer, which create returns already prepared, so these types
        // never go through the play queue.
        if (soundType == SendBirdCall.SoundType.RECONNECTING || soundType == SendBirdCall.SoundType.RECONNECTED) {
            try {
                val mediaPlayer = MediaPlayer.create(context, resId)
                // MediaPlayer.create returns null on failure; then no metadata is stored and
                // playSound later ignores this type.
                if (mediaPlayer != null) {
                    mediaPlayer.isLooping = false
                    Logger.v("[SoundManager] loadSound(soundType: $soundType, resId: $resId)")
                    soundTypeAndMetaDataMap[soundType] = SoundMetaData(resId, mediaPlayer = mediaPlayer)
                }
            } catch (e: Exception) {
                Logger.w("[SoundManager] loadSound(soundType: $soundType, resId: $resId) => e: ${e.message}")
            }
        } else {
            try {
                // load returns a sample id at once, but the sample can be played only after
                // onLoadComplete reports it; if soundPool is null the id is null and isLoaded()
                // stays false.
                val soundId = soundPool?.load(context, resId, 1)
                Logger.v("[SoundManager] loadSound(soundType: $soundType, soundId: $soundId, resId: $resId)")
                soundTypeAndMetaDataMap[soundType] = SoundMetaData(resId, soundId)
            } catch (e: Exception) {
                Logger.w("[SoundManager] loadSound(soundType: $soundType, resId: $resId) => e: ${e.message}")
            }
        }
    }

    internal fun playSound(soundType: SendBirdCall.SoundType) {
        // Types with no stored metadata are ignored silently.
        soundTypeAndMetaDataMap[soundType]?.let { soundMetaData ->
            if (soundType == SendBirdCall.SoundType.DIALING || soundType == SendBirdCall.SoundType.RINGING) {
                // Dialing and ringing exclude each other: starting either stops both first, so at
                // most one of these looping tones runs.
                stopSound(SendBirdCall.SoundType.DIALING)
                stopSound(SendBirdCall.SoundType.RINGING)
            }
            // Set before the load and ringer-mode checks, so a queued or muted sound still counts
            // as playing for the check methods below.
            soundTypeAndIsPlayingMap[soundType] = true
            if (soundType == SendBirdCall.SoundType.RECONNECTING || soundType == SendBirdCall.SoundType.RECONNECTED) {
                soundMetaData.mediaPlayer?.let { mediaPlayer ->
                    Logger.v("[SoundManager] playSound(soundType: $soundType)")
                    mediaPlayer.start()
                }
            } else {
                soundMetaData.soundId?.let { soundId ->
                    if (soundMetaData.isLoadedInSoundPool) {
                        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                        val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                        // Volume is the music stream level as a fraction of its maximum; e.g.
                        // level 6 of 15 gives 0.4 on both channels.
                        val volume = streamVolume / streamMaxVolume
                        // -1 makes SoundPool loop until stopped, so dialing and ringing repeat
                        // until stopSound; other types play once.
                        val loop = if (soundType == SendBirdCall.SoundType.DIALING || soundType == SendBirdCall.SoundType.RINGING) -1 else 0
                        // Plays only in normal ringer mode, except dialing when the option allows
                        // it in silent or vibrate mode.
                        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL ||
                            (soundType == SendBirdCall.SoundType.DIALING && SendBirdCall.Options.dialingSoundOnWhenSilentOrVibrateMode)) {
                            val streamId = soundPool?.play(soundId, volume, volume, 1, loop, 1.0f)
                            Logger.v("[SoundManager] playSound(soundType: $soundType) => soundId: $soundId, volume: $volume, streamVolume: $streamVolume, streamMaxVolume: $streamMaxVolume")
                            Logger.v("[SoundManager] playSound(soundType: $soundType) => streamId: $streamId")
                            // Kept so stopSound can stop exactly this stream; SoundPool.play
                            // returns 0 when it fails.
                            soundMetaData.streamId = streamId
                        } else {
                            Logger.v("[SoundManager] playSound(soundType: $soundType) => mAudioManager.getRingerMode(): ${audioManager.ringerMode}")
                        }
                    } else {
                        Logger.v("[SoundManager] mPlayQueue.add(soundType: $soundType, soundId: $soundId)")
                        // Replayed from the load-complete listener once this sample finishes
                        // loading.
                        playQueue.add(soundType)
                    }
                }
            }
        }
    }

    internal fun stopSound(soundType: SendBirdCall.SoundType) {
        val soundMetaData = soundTypeAndMetaDataMap[soundType]
        if (soundMetaData == null) {
            Logger.v("[SoundManager] soundMetaData is null")
            return
        }

        // Cleared even when nothing was actually sounding.
        soundTypeAndIsPlayingMap[soundType] = false

        if (soundType == SendBirdCall.SoundType.RECONNECTING || soundType == SendBirdCall.SoundType.RECONNECTED) {
            soundMetaData.mediaPlayer?.let { mediaPlayer ->
                if (mediaPlayer.isPlaying) {
                    Logger.v("[SoundManager] stopSound(soundType: $soundType)")
                    // Pausing and rewinding to 0 leaves the player prepared, so the next start
                    // replays from the beginning.
                    mediaPlayer.pause()
                    mediaPlayer.seekTo(0)
                }
            }
        } else {
            soundMetaData.streamId?.let { streamId ->
                Logger.v("[SoundManager] stopSound(soundType: $soundType, streamId: $streamId)")
                soundPool?.stop(streamId)
                soundMetaData.streamId = null
            }
            // Also drops a pending queued request, so a sound stopped before its sample loads does
            // not start later.
            playQueue.remove(soundType)
        }
    }

    private fun unloadSound(soundType: SendBirdCall.SoundType) {
        soundTypeAndMetaDataMap[soundType]?.let { soundMetaData ->
            stopSound(soundType)
            if (soundType == SendBirdCall.SoundType.RECONNECTING || soundType == SendBirdCall.SoundType.RECONNECTED) {
                soundMetaData.mediaPlayer?.let { mediaPlayer ->
                    Logger.v("[SoundManager] unloadSound(soundType: $soundType)")
                    mediaPlayer.release()
                    // Nulling the handle makes isLoaded() false, so a later loadSound creates the
                    // sound again.
                    soundMetaData.mediaPlayer = null
                }
            } else {
                soundMetaData.soundId?.let { soundId ->
                    Logger.v("[SoundManager] unloadSound(soundType: $soundType, soundId: $soundId)")
                    soundPool?.unload(soundId)
                    soundMetaData.soundId = null
                    soundMetaData.isLoadedInSoundPool = false
                }
            }
        }
    }

    internal fun release() {
        // getAndDecrement returns the previous count; only the call that moves it from 1 to 0 goes
        // on to free resources.
        if (refCount.getAndDecrement() != 1) {
            Logger.v("[SoundManager] release() => mRefCount: $refCount")
            return
        }

        if (soundPool == null) return
        for (soundType in SendBirdCall.SoundType.values()) {
            unloadSound(soundType)
        }
        Logger.v("[SoundManager] release()")
        // Clearing the metadata means a later init reloads every sound into a fresh pool.
        soundTypeAndMetaDataMap.clear()
        playQueue.clear()
        soundPool?.release()
        soundPool = null
    }

    /**
     * Reports real state: MediaPlayer.isPlaying for reconnect sounds, and a stored streamId for
     * pool sounds.
     */
    private fun isPlaying(soundType: SendBirdCall.SoundType): Boolean {
        val soundMetaData = soundTypeAndMetaDataMap[soundType] ?: return false
        return if (soundType == SendBirdCall.SoundType.RECONNECTING || soundType == SendBirdCall.SoundType.RECONNECTED) {
            soundMetaData.mediaPlayer?.let { mediaPlayer ->
                mediaPlayer.isPlaying
            } ?: false
        } else {
            soundMetaData.streamId?.let { true } ?: false
        }
    }

    /**
     * Reads the requested-state flags rather than actual playback.
     */
    private fun isPlayingForTest(soundType: SendBirdCall.SoundType): Boolean {
        return soundTypeAndIsPlayingMap[soundType] ?: false
    }

    /**
     * True only when the given type is flagged as playing and every other type is not.
     */
    internal fun isOnlySoundTypePlaying(soundType: SendBirdCall.SoundType): Boolean {
        for (it in SendBirdCall.SoundType.values()) {
            if (it == soundType) {
                if (!isPlayingForTest(it)) return false
            } else {
                if (isPlayingForTest(it)) return false
            }
        }
        return true
    }

    internal fun isNotPlayingAnySoundType(): Boolean {
        for (it in SendBirdCall.SoundType.values()) {
            if (isPlayingForTest(it)) return false
        }
        return true
    }

    /**
     * Per-type load state: resId is the configured resource, soundId and streamId belong to the
     * SoundPool path, mediaPlayer to the reconnect path.
     */
    private class SoundMetaData(
        var resId: Int,
        var soundId: Int? = null,
        var streamId: Int? = null,
        var mediaPlayer: MediaPlayer? = null
    ) {
        /**
         * Set by the load-complete listener; until then play requests for this type are queued.
         */
        var isLoadedInSoundPool = false

        fun isLoaded(): Boolean {
            return soundId != null || mediaPlayer != null
        }

        /**
         * Lets loadSound skip reloading when the same resource is already in place.
         */
        fun isLoaded(resId: Int): Boolean {
            return isLoaded() && this.resId == resId
        }
    }
}
