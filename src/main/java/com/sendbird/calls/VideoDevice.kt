package com.sendbird.calls

import android.hardware.camera2.CameraCharacteristics

/**
 * Describes a camera device that can be used for video.
 *
 * @property deviceName            Returns the device name.
 * @property position              Returns the position of the device.
 * @property cameraCharacteristics Returns the camera characteristics.
 */
class VideoDevice private constructor(
    val deviceName: String,
    val position: Position,
    val cameraCharacteristics: CameraCharacteristics?
) {
    companion object {
        /**
         * The constructor is private, so this internal factory is the only way to create a
         * VideoDevice, and only from within this module.
         */
        internal fun createVideoDevice(
            deviceName: String,
            position: Position,
            cameraCharacteristics: CameraCharacteristics?
        ): VideoDevice {
            // cameraCharacteristics may be null, so readers of that property must handle its
            // absence.
            return VideoDevice(deviceName, position, cameraCharacteristics)
        }
    }

    enum class Position {
        FRONT, BACK, UNSPECIFIED
    }
}
