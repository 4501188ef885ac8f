/*
 * Holds the thumb's fixed size, 55dp, as one shared constant.
 */
package com.valtero.sos.slide

import androidx.compose.ui.unit.dp

internal object Thumb {
    val Size = 55.dp

}
