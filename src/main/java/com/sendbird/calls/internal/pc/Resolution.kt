package com.sendbird.calls.internal.pc

/**
 * The constructor is private, so instances come only from the presets or customResolution, and
 * width and height are never validated.
 */
class Resolution private constructor(internal val width: Int, internal val height: Int) {

    companion object {
        val RESOLUTION_720P = Resolution(1280, 720)
        val RESOLUTION_540P = Resolution(960, 540)
        val RESOLUTION_480P = Resolution(848, 480)
        val RESOLUTION_360P = Resolution(640, 360)

        /**
         * Make a custom resolution.
         * @param width Width of custom resolution.
         * @param height Height of custom resolution.
         */
        internal fun customResolution(width: Int, height: Int): Resolution {
            return Resolution(width, height)
        }
    }

    override fun toString(): String {
        return "Resolution(width=$width, height=$height)"
    }
}
