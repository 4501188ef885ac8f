package com.valtero.sos.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's Material 3 theme: the amber of the top bar and drawer as the primary colour.
 */
@Composable
fun SOSTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(0xFFFBB345), onPrimary = Color.Black),
        content = content
    )
}
