// Stand-in for androidx.wear.compose:compose-material, which the registry here doesn't serve: the
// one member of SwipeableDefaults that slide/Track reads.
package androidx.wear.compose.material

import androidx.compose.ui.unit.dp

object SwipeableDefaults {
    /** The fling speed, per second, past which a swipe settles in the fling's direction. */
    val VelocityThreshold = 125.dp
}
