/*
 * Shows a yes/no dialog asking the user to confirm leaving the app, and passes each choice back to
 * the caller through the two callbacks.
 */
package com.valtero.sos.Login

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ExitConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside the dialog or pressing back calls onDismiss, the same as pressing No.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(onClick = onConfirm) { Text("Yes") }
        },
        dismissButton = {
            Button(onClick = onDismiss) { Text("No") }
        },
        title = { Text("Confirm Exit") },
        text = { Text("Are you sure you want to exit the app?") }
    )
}
