package com.valtero.sos.Homescreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.valtero.sos.SharedPreferencesHelper

/**
 * Closes the dialog and clears the logged-in flag before navigating to "login".
 */
fun logoutAction(context: Context, navController: NavController, showLogoutDialog: MutableState<Boolean>): () -> Unit = {
    showLogoutDialog.value = false
    SharedPreferencesHelper.setLoggedIn(context, false)
    // Clear the back stack so the user cannot navigate back after logging out
    navController.navigate("login") {
        // Pops up to the graph's start destination and removes it too, so Back cannot return to
        // screens from the signed-in session.
        popUpTo(navController.graph.startDestinationId) {
            inclusive = true
        }
    }
}
