/*
 * Builds the home screen's top app bar as a composable lambda. It has a black "Home" title on the
 * same background color as the drawer content, and a menu icon that opens the drawer.
 */
package com.valtero.sos.Homescreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.valtero.sos.ui.theme.poppinsFontFamily

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is required because TopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun topBarContent(coroutineScope: CoroutineScope, drawerState: DrawerState): @Composable () -> Unit = {
    TopAppBar(
        title = {
            Text("Home", color = Color.Black, fontFamily = poppinsFontFamily)
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // DrawerState.open() is a suspend function, so it has to run in a
                        // coroutine; launching it in the caller's scope lets the click handler
                        // return at once.
                        drawerState.open()
                    }
                }
            ) {
                Icon(imageVector = Icons.Default.Menu, contentDescription = "Menu", tint = Color.Black)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFFBB345))
    )
}
