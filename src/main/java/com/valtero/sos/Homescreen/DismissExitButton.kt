/*
 * Draws a fixed 120 by 50 dp black Cancel button. A click only sets the shared flag to false, so
 * any composable reading the same state recomposes with the dialog hidden.
 */
package com.valtero.sos.Homescreen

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
fun DismissExitButton(showExitDialog: MutableState<Boolean>) {
    Button(
        onClick = { showExitDialog.value = false },
        modifier = Modifier.size(width = 120.dp, height = 50.dp),
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black
        )
    ) {
        Text(text = "Cancel", color = Color.White)
    }
}
