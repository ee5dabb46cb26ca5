/*
 * Lists the device's usable cameras once at construction, builds a WebRTC capturer for a chosen
 * camera, and switches that capturer between cameras. updateVideoDevices picks a Camera2 or
 * Camera1 enumerator, sorts each camera by facing, and drops the ones canCauseCrash rejects.
 * createVideoCapturer uses that list and the enumerator, and its event handler keeps cameraState
 * in step with the capturer's callbacks. Both switchCamera overloads need a capturer from
 * createVideoCapturer, and they fail through the handler after invalidateCapturer has cleared it.
 */
package com.sendbird.calls.internal.pc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.text.TextUtils
import android.util.AndroidException
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.internal.util.Logger
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoCapturer

internal class CameraManager(private val context: Context) {
    enum class CameraState {
        IDLE, OPENED, DISCONNECTED, CLOSED
    }

    /**
     * Synchronized because capturer callbacks and callers may touch it; videoDevices hands out a
     * copy made with toList.
     */
    private val _videoDevices = Collections.synchronizedList(mutableListOf<VideoDevice>())
    /**
     * Set just before a switch starts and cleared in both switch callbacks, so only one switch
     * runs at a time.
     */
    private val isSwitchingCamera = AtomicBoolean(false)

    private var cameraDisconnectedListener: (() -> Unit)? = null

    /**
     * Written only by the capturer event handler built in createVideoCapturer.
     */
    var cameraState: CameraState = CameraState.IDLE
        private set

    val videoDevices: List<VideoDevice>
        get() = _videoDevices.toList()

    private lateinit var cameraEnumerator: CameraEnumerator
    /**
     * Null below Lollipop, in which case getCameraCharacteristics returns null for every camera.
     */
    private var camera2Manager: android.hardware.camera2.CameraManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
    } else null
    private var cameraVideoCapturer: CameraVideoCapturer? = null

    var currentVideoDevice: VideoDevice? = null
        private set

    val isFrontCamera: Boolean?
        get() = currentVideoDevice?.position == VideoDevice.Position.FRONT

    /**
     * Also assigns the lateinit cameraEnumerator, which createVideoCapturer depends on.
     */
    init {
        updateVideoDevices()
    }

    fun createVideoCapturer(context: Context, useFrontCamera: Boolean): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer")

        // Runtime permission applies from Marshmallow; without CAMERA granted no capturer is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val grantResult = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                Logger.v("[CameraManager] CAMERA permission not granted.")
                return null
            }
        }

        if (_videoDevices.size == 0) {
            Logger.v("[CameraManager] createVideoCapturer() videoDevices is empty.")
            return null
        }


        val cameraEventHandler = object : CameraVideoCapturer.CameraEventsHandler {
            override fun onCameraError(s: String) {
                Logger.v("[CameraManager] onCameraError(s: $s)")
            }

            override fun onCameraDisconnected() {
                Logger.v("[CameraManager] onCameraDisconnected()")
                cameraState = CameraState.DISCONNECTED
                cameraDisconnectedListener?.invoke()
            }

            override fun onCameraFreezed(s: String) {
                Logger.v("[CameraManager] onCameraFreeze(s: $s)")
            }

            override fun onCameraOpening(s: String) {
                Logger.v("[CameraManager] onCameraOpening(s: $s)")
                cameraState = CameraState.OPENED
            }

            override fun onFirstFrameAvailable() {
                Logger.v("[CameraManager] onFirstFrameAvailable()")
            }

            override fun onCameraClosed() {
                Logger.v("[CameraManager] onCameraClosed()")
                // A close that follows a disconnect leaves DISCONNECTED in place, so the cause is
                // not overwritten.
                if (cameraState != CameraState.DISCONNECTED) {
                    cameraState = CameraState.CLOSED
                }
            }
        }

        // The first camera whose facing matches the request wins; UNSPECIFIED cameras never match
        // here.
        for (videoDevice in _videoDevices) {
            if (useFrontCamera && videoDevice.position == VideoDevice.Position.FRONT) {
                currentVideoDevice = videoDevice

                cameraVideoCapturer = cameraEnumerator.createCapturer(videoDevice.deviceName, cameraEventHandler)
                return cameraVideoCapturer
            } else if (!useFrontCamera && videoDevice.position == VideoDevice.Position.BACK) {
                currentVideoDevice = videoDevice

                cameraVideoCapturer = cameraEnumerator.createCapturer(videoDevice.deviceName, cameraEventHandler)
                return cameraVideoCapturer
            }
        }

        // No camera faces the requested way, so the first listed camera is used instead.
        val videoDevice = _videoDevices.get(0)
        currentVideoDevice = videoDevice
        cameraVideoCapturer = cameraEnumerator.createCapturer(videoDevice.deviceName, cameraEventHandler)
        return cameraVideoCapturer

    }

    fun invalidateCapturer() {
        cameraVideoCapturer = null
    }

    fun switchCamera(handler: ((SendBirdException?) -> Unit)? = null) {
        val videoDevice = if (_videoDevices.size > 0) {
            // indexOf gives -1 for a null or unlisted current device, so the search starts at
            // index 0. With 3 devices and currentIndex 1, the order tried is 2, 0, 1, which ends
            // on the current device.
            val currentIndex = _videoDevices.indexOf(currentVideoDevice)
            var tempVideoDevice: VideoDevice? = null
            var found = false
            for (i in 1.._videoDevices.size) {
                val nextIndex = (currentIndex + i) % _videoDevices.size
                tempVideoDevice = _videoDevices[nextIndex]
                if (!canCauseCrash(tempVideoDevice)) {
                    found = true
                    break
                }
            }
            // If every camera is rejected, null is passed on and the other overload reports an
            // error.
            if (found) tempVideoDevice else null
        } else null
        switchCamera(videoDevice, handler)
    }


    fun switchCamera(device: VideoDevice?, handler: ((SendBirdException?) -> Unit)? = null) {
        Logger.v("[CameraManager] switchCamera. device => $device")

        // Needs an existing capturer, a target device and a non-empty list.
        if (cameraVideoCapturer == null || device == null || _videoDevices.size == 0) {
            handler?.invoke(SendBirdException.getSendBirdException(1800401))
            return
        }

        if (isSwitchingCamera.get()) {
            handler?.invoke(SendBirdException.getSendBirdException(1800400))
            return
        }


        val cameraSwitchHandler = object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // currentVideoDevice changes only after a successful switch, so on error it still
                // names the old camera.
                currentVideoDevice = device
                Logger.v("[CameraManager] onCameraSwitchDone. currentDevice => $currentVideoDevice")
                isSwitchingCamera.set(false)
                handler?.invoke(null)
            }

            override fun onCameraSwitchError(s: String) {
                Logger.e("[CameraManager] onCameraSwitchError() => $s")
                isSwitchingCamera.set(false)
                handler?.invoke(SendBirdException.getSendBirdException(1800401))
            }

        }
        // Raised before the asynchronous call so that a second request made before the callback is
        // refused.
        isSwitchingCamera.set(true)
        cameraVideoCapturer?.switchCamera(cameraSwitchHandler, device.deviceName)
    }

    fun setCameraDisconnectedListener(listener: () -> Unit) {
        cameraDisconnectedListener = listener
    }

    private fun updateVideoDevices() {
        Logger.v("[CameraManager] updateVideoDevices()")
        _videoDevices.clear()

        // Camera2 is preferred when the platform supports it.
        cameraEnumerator = if (Camera2Enumerator.isSupported(context)) {
            Camera2Enumerator(context)
        } else {
            Camera1Enumerator(true)
        }

        for (deviceName in cameraEnumerator.deviceNames) {
            // Back-facing is tested first, so a name reporting both facings counts as BACK.
            val position = when {
                cameraEnumerator.isBackFacing(deviceName) -> {
                    VideoDevice.Position.BACK
                }
                cameraEnumerator.isFrontFacing(deviceName) -> {
                    VideoDevice.Position.FRONT
                }
                else -> {
                    VideoDevice.Position.UNSPECIFIED
                }
            }
            // Null characteristics make canCauseCrash return false, so such a camera is kept.
            val characteristics = getCameraCharacteristics(deviceName)
            val videoDevice = VideoDevice.createVideoDevice(deviceName, position, characteristics)
            if (!canCauseCrash(videoDevice)) {
                _videoDevices.add(videoDevice)
            }
        }
    }

    private fun getCameraCharacteristics(deviceName: String): CameraCharacteristics? {
        // Lookup failures are turned into null instead of being thrown.
        return if (camera2Manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                camera2Manager!!.getCameraCharacteristics(deviceName)
            } catch (e: AndroidException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null
    }

    private fun getVideoDevice(deviceName: String): VideoDevice? {
        for (videoDevice in _videoDevices) {
            if (TextUtils.equals(videoDevice.deviceName, deviceName)) {
                return videoDevice
            }
        }
        return null
    }

        // A device is treated as unsafe when it has no stream map or no SurfaceTexture output sizes.
        private fun canCauseCrash(videoDevice: VideoDevice?): Boolean {
            // A null device or missing characteristics counts as not unsafe.
            val cameraCharacteristics = videoDevice?.cameraCharacteristics ?: return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val streamConfigs =
                    cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        ?: return true
                // Below Lollipop no check is possible, so false is returned.
                return streamConfigs.getOutputSizes(SurfaceTexture::class.java) == null
            }
            return false
        }
}
