/*
 * Sets the track's fling velocity threshold to ten times Wear's default.
 */
package com.valtero.sos.slide

import androidx.wear.compose.material.SwipeableDefaults

internal object Track {
    val VelocityThreshold = SwipeableDefaults.VelocityThreshold * 10
}
