// Stand-in for androidx.wear.compose:compose-material, which the registry here doesn't serve: the
// one Icon form that slide/SwipeIndicator calls, handed on to Material 3's Icon.
package androidx.wear.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * tint has no default here, unlike Wear's Icon.
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color,
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}
