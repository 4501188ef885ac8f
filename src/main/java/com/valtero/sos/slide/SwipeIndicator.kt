/*
 * Draws a white circular badge around a check-circle icon tinted with the given color; the badge
 * fills its parent's height and stays square.
 */
package com.valtero.sos.slide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.Icon

@Composable
internal fun SwipeIndicator(
    modifier: Modifier = Modifier,
    backgroundColor: Color
) {
    // Modifier order sets the geometry: padding insets the badge 16dp per side, clip rounds all
    // drawing after it, and aspectRatio matching height first makes width equal the padded height,
    // so a 100dp-tall parent yields a 68dp circle.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .padding(16.dp)
            .clip(CircleShape)
            .aspectRatio(1f, true)
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription gives accessibility services nothing to announce for the icon.
        Icon(
            imageVector = Icons.Rounded.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = backgroundColor
        )
    }
}
