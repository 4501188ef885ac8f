package com.valtero.sos.Homescreen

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
import androidx.navigation.NavController

/**
 * Renders a fixed 120 by 50 dp button with an amber container. A click runs logoutAction: the
 * dialog closes, the login is cleared and the login screen opens.
 */
@Composable
fun LogoutButton(context: Context, navController: NavController, showLogoutDialog: MutableState<Boolean>) {
    // logoutAction is called while composing, at each recomposition; the () -> Unit it returns is
    // what a click runs.
    Button(
        onClick = logoutAction(context, navController, showLogoutDialog),
        modifier = Modifier.size(width = 120.dp, height = 50.dp),
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFFBB345)
        ),) {
        // White text is set explicitly so it stays readable on the amber container.
        Text(text = "Logout", color = Color.White)
    }
}
