/*
 * Holds an optional lower and upper bound that only the factories can set: one-sided factories
 * leave the other bound null, and range sets both without checking their order.
 */
package com.sendbird.calls

import kotlin.jvm.JvmStatic

class Range private constructor(internal val lowerBound: Long? = null, internal val upperBound: Long? = null) {
    companion object {
        @JvmStatic
        fun lessThanOrEqualTo(upperBound: Long): Range = Range(upperBound = upperBound)

        @JvmStatic
        fun greaterThanOrEqualTo(lowerBound: Long): Range = Range(lowerBound = lowerBound)

        @JvmStatic
        fun range(lowerBound: Long, upperBound: Long): Range = Range(lowerBound, upperBound)
    }
}
