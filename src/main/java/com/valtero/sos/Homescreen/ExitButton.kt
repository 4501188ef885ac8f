/*
 * Draws a fixed 120 by 50 dp black Exit button. A click hides the exit dialog and then finishes
 * the Activity, the same steps as exitAction.
 */
package com.valtero.sos.Homescreen

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ExitButton(context: Context, showExitDialog: MutableState<Boolean>) {
    // The cast throws ClassCastException when context is not an Activity, so the hosting Activity
    // must be passed in.
    Button(
        onClick = {
            showExitDialog.value = false
            (context as Activity).finish()
        },
        modifier = Modifier.size(width = 120.dp, height = 50.dp),
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black
        )
    ) {
        Text(text = "Exit", color = Color.White)
    }
}
