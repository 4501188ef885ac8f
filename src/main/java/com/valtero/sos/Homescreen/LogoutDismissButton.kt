/*
 * Draws a fixed 120 by 50 dp amber Cancel button for the logout dialog. A click only sets the
 * shared flag to false and leaves the login and navigation as they are.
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
fun LogoutDismissButton(showLogoutDialog: MutableState<Boolean>) {
    Button(
        onClick = {
            showLogoutDialog.value = false
        },
        modifier = Modifier.size(width = 120.dp, height = 50.dp),
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFFBB345)
        )
    ) {
        // White text on the amber container, the same colours as the Logout button.
        Text(text = "Cancel", color = Color.White)
    }
}
