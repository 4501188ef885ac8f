/*
 * Slide control built on AnchoredDraggableState with two anchors: Start at 0, and End at the track
 * width minus the track height, reset each time the track is measured. When the settled value
 * becomes End, the latest onUnlock runs. A change of swipeResetTrigger animates the thumb back to
 * Start. isSuccessful swaps the track colour and replaces the draggable thumb with SwipeIndicator.
 * While isLoading, the thumb shows a spinner and cannot be dragged.
 */
package com.valtero.sos.slide

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

private val TrackPadding = 12.dp
/**
 * The track height is the thumb plus TrackPadding above and below, so the padded thumb box is
 * exactly as tall and as wide as the track is high.
 */
private val TrackHeight = Thumb.Size + TrackPadding * 2

/**
 * A thumb that the user drags along a track; onUnlock runs when it comes to rest at the end. It
 * shows a spinner while isLoading and the swipe indicator while isSuccessful, and goes back to the
 * start whenever swipeResetTrigger changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SlideToUnlock(
    isLoading: Boolean,
    isSuccessful: Boolean,
    onUnlock: () -> Unit,
    modifier: Modifier = Modifier,
    swipeResetTrigger: Long = 0L
) {
    val density = LocalDensity.current
    // Created once, so the density used by the velocity lambda is the one from the first
    // composition. A release settles at the far anchor only past 80% of the anchor distance or
    // above the velocity threshold. For example, with anchors at 0 and 300px the thumb must pass
    // 240px.
    val state = remember {
        AnchoredDraggableState(
            initialValue = Anchor.Start,
            positionalThreshold = { distance -> distance * 0.8f },
            velocityThreshold = { with(density) { Track.VelocityThreshold.toPx() } },
            animationSpec = tween()
        )
    }
    // Lets the effect call the newest onUnlock without restarting when the caller passes a new
    // lambda.
    val currentOnUnlock by rememberUpdatedState(onUnlock)
    // Keyed on the settled value, so onUnlock runs once per arrival at End and not during the
    // drag. It runs again only after the value leaves End and returns.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == Anchor.End) currentOnUnlock()
    }
    // Also runs on first composition. Passing the same trigger value again does not restart the
    // effect, so only a new value resets the thumb.
    LaunchedEffect(swipeResetTrigger) {
        state.animateTo(Anchor.Start)
    }
    val trackColor = if (isSuccessful) Color(0xFF2E7D32) else Color(0xFFD32F2F)
    Box(
        modifier = modifier
            .height(TrackHeight)
            .clip(RoundedCornerShape(percent = 50))
            .background(trackColor)
            .onSizeChanged { size ->
                val end = size.width - with(density) { TrackHeight.toPx() }
                // End is the width minus the padded thumb box. On a track 300px wide and 72px
                // high, End is 228px, where the thumb's padding meets the right edge.
                state.updateAnchors(DraggableAnchors {
                    Anchor.Start at 0f
                    Anchor.End at end
                })
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Text("Slide to raise SOS", Modifier.align(Alignment.Center), color = Color.White)
        // While successful the thumb is not composed, so it cannot be dragged until isSuccessful
        // turns false.
        if (isSuccessful) {
            SwipeIndicator(Modifier.align(Alignment.CenterEnd), backgroundColor = trackColor)
        } else {
            // Offset is applied before padding so that the padding moves with the thumb. A NaN
            // offset, which occurs before anchors are set, is drawn at 0.
            Box(
                modifier = Modifier
                    .offset { IntOffset(state.offset.takeUnless { it.isNaN() }?.roundToInt() ?: 0, 0) }
                    .padding(TrackPadding)
                    .size(Thumb.Size)
                    .clip(CircleShape)
                    .background(Color.White)
                    .anchoredDraggable(state, Orientation.Horizontal, enabled = !isLoading),
                contentAlignment = Alignment.Center
            ) {
                // The spinner takes the thumb's place while loading, and the drag is disabled for
                // that time.
                if (isLoading) {
                    CircularProgressIndicator(Modifier.size(28.dp), color = trackColor)
                } else {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "SOS slider", tint = trackColor)
                }
            }
        }
    }
}
