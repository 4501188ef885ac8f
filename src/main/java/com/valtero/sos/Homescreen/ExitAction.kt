/*
 * Hides the exit dialog first, then finishes the hosting Activity.
 */
package com.valtero.sos.Homescreen

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * context must be an Activity, or the cast throws.
 */
fun exitAction(context: Context, showExitDialog: MutableState<Boolean>) {
    showExitDialog.value = false
    (context as Activity).finish()
}
