/*
 * Builds the navigation graph of the login and home routes and picks the start route from the
 * stored login flag.
 */
package com.valtero.sos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.valtero.sos.Homescreen.HomeScreen
import com.valtero.sos.Login.LoginScreen

/**
 * Opens home when SharedPreferencesHelper says logged in, the login screen otherwise.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    val context = LocalContext.current
    // remember reads the flag only in the first composition, so a later login or logout changes
    // the screen only through navigate, never through this start route.
    val startDestination = remember { if (SharedPreferencesHelper.isLoggedIn(context)) "home" else "login" }
    NavHost(navController = navController, startDestination = startDestination) {
        composable("login") { LoginScreen(navController) }
        composable("home") { HomeScreen(navController, onSOSClicked = {}) }
    }
}
