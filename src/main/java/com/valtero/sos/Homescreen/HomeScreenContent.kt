/*
 * Draws the home screen: a black full-screen surface with an optional status message above a slide
 * control that triggers the SOS action, plus logout and exit confirmation dialogs. The caller owns
 * all the state. This composable reads the State values while composing, so any change recomposes
 * it. It hands the MutableState holders to action helpers and button composables so they can act
 * on the same flags and timestamp.
 */
package com.valtero.sos.Homescreen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.valtero.sos.slide.SlideToUnlock
import com.valtero.sos.ui.theme.poppinsFontFamily

/**
 * The padding applies only to the Box. The dialogs are emitted after it, outside that layout, and
 * show whenever their flag is true.
 */
@Composable
fun HomeScreenContent(
    innerPadding: PaddingValues,
    showLogoutDialog: MutableState<Boolean>,
    showExitDialog: MutableState<Boolean>,
    showMessage: MutableState<Boolean>,
    showMessageTrue: MutableState<Boolean>,
    isLoading: State<Boolean>,
    isSuccessful: State<Boolean>,
    context: Context,
    viewModel: HomeScreenViewModel,
    lastClickedTimestamp: MutableState<Long>,
    swipeResetTrigger: State<Long>,
    navController: NavController
) {
    Box(
        modifier = Modifier.padding(innerPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showMessage.value || showMessageTrue.value) {
                    // showMessage takes precedence. If both flags are true, only the
                    // not-checked-in text appears.
                    val message = if (showMessage.value) {
                        "Alarm was not raised since you've not checked in."
                    } else {
                        "SOS Alarm has been raised"
                    }
                    Text(
                        text = message,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFontFamily,
                        textAlign = TextAlign.Center
                    )
                }

                // onUnlock is built by calling sosClickAction again on every recomposition. The
                // helper receives the shared lastClickedTimestamp holder rather than its value, so
                // the action sees updates made elsewhere.
                SlideToUnlock(
                    isLoading = isLoading.value,
                    isSuccessful = isSuccessful.value,
                    onUnlock = sosClickAction(
                        context = context,
                        viewModel = viewModel,
                        lastClickedTimestamp = lastClickedTimestamp
                    ),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    swipeResetTrigger = swipeResetTrigger.value
                )
            }
        }
    }

    if (showLogoutDialog.value) {
        // dismissLogoutAction is called inside remember and its result is used directly as the
        // callback, so it must return a () -> Unit. remember keyed on the state object reuses that
        // callback across recompositions while the same holder is passed.
        AlertDialog(
            onDismissRequest = remember(showLogoutDialog) { dismissLogoutAction(showLogoutDialog) },
            title = { Text("Logout Confirmation") },
            text = { Text("Are you sure you want to log out?") },
            confirmButton = { LogoutButton(context, navController, showLogoutDialog) },
            dismissButton = { LogoutDismissButton(showLogoutDialog) }
        )
    }

    if (showExitDialog.value) {
        // Unlike the logout dialog, the call is wrapped in a lambda. dismissExitDialog therefore
        // runs only when a dismissal happens, not while composing.
        AlertDialog(
            onDismissRequest = remember(showExitDialog) { { dismissExitDialog(showExitDialog) } },
            text = { Text("Are you sure you want to exit?") },
            confirmButton = { ExitButton(context, showExitDialog) },
            dismissButton = { DismissExitButton(showExitDialog) }
        )
    }
}
