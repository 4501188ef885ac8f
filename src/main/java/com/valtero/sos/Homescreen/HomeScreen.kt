/*
 * Builds the home screen: a modal navigation drawer wrapping a scaffold, whose top bar, drawer
 * sheet and body come from helper functions, all driven by flows collected from a Hilt-provided
 * HomeScreenViewModel. Dialog flags, banner flags and the last-click timestamp live in remembered
 * MutableState objects that are handed down, so the drawer and content can change them and trigger
 * recomposition here. A launched effect turns each SOS response into a banner flag that stays up
 * for ten seconds. The system back button opens the exit-confirmation dialog instead of leaving
 * the screen.
 */
package com.valtero.sos.Homescreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.valtero.sos.ui.theme.poppinsFontFamily

import kotlinx.coroutines.delay

/**
 * Shared slot lambdas for button labels, the title, the menu icon and dialog text; the RowScope
 * receivers let them fill button content slots, and the text ones use the theme's
 * poppinsFontFamily.
 */
val logoutButtonText: @Composable RowScope.() -> Unit = { Text("Logout", color = Color.White, fontFamily = poppinsFontFamily) }
val homeTitle: @Composable () -> Unit = { Text("Home", color = Color.Black, fontFamily = poppinsFontFamily) }
/**
 * A null contentDescription makes accessibility services skip the icon.
 */
val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.Menu, contentDescription = null, tint = Color.Black) }
val yesButtonText: @Composable RowScope.() -> Unit = { Text("Yes", color = Color.Black, fontFamily = poppinsFontFamily) }
val noButtonText: @Composable RowScope.() -> Unit = { Text("No", color = Color.Black, fontFamily = poppinsFontFamily) }
val logoutText: @Composable () -> Unit = { Text("Logout", fontFamily = poppinsFontFamily) }
val logoutConfirmText: @Composable () -> Unit = { Text("Are you sure you want to logout?", fontSize = 17.sp, fontFamily = poppinsFontFamily) }
val closeAppConfirmText: @Composable () -> Unit = { Text("Are you sure you want to close the app?", fontSize = 19.sp, fontFamily = poppinsFontFamily) }
val yesWhiteButtonText: @Composable RowScope.() -> Unit = { Text("Yes", color = Color.White, fontFamily = poppinsFontFamily) }
val noWhiteButtonText: @Composable RowScope.() -> Unit = { Text("No", color = Color.White, fontFamily = poppinsFontFamily) }

@Composable
fun HomeScreen(
    navController: NavController,
    onSOSClicked: () -> Unit,
    model: HomeScreenViewModel = hiltViewModel()
) {
    // Delegated with by, so sosResponse reads as a plain nullable Boolean and can key the effect
    // below.
    val buttonEnabled by model.buttonEnabledState.collectAsState()
    val sosResponse by model.sosResponse.collectAsState()
    // These stay as State objects, not delegated values, because HomeScreenContent takes them as
    // State.
    val swipeResetTrigger = model.swipeResetTrigger.collectAsState()
    val isLoading = model.isLoading.collectAsState()
    val isSuccessful = model.isSuccessful.collectAsState()
    val context = LocalContext.current

    // Set while the failure banner (sosResponse false) is showing.
    val showMessage = remember { mutableStateOf(false) }

    // Set while the success banner (sosResponse true) is showing.
    val showMessageTrue = remember { mutableStateOf(false) }

    // Kept as MutableState objects rather than delegated values so the drawer and content can flip
    // them themselves; HomeScreenContent takes the other states as objects too.
    val showLogoutDialog = remember { mutableStateOf(false) }

    val showExitDialog = remember { mutableStateOf(false) }

    // Starts at 0L; because it is an effect key, a new value restarts the effect even when
    // sosResponse is unchanged, so a repeated result shows its banner again.
    val lastClickedTimestamp = remember { mutableStateOf(0L) }

    // Any key change cancels the running effect and starts a fresh one. For example, if
    // sosResponse is false, showMessage is true for 10000 ms and then false. A null response
    // changes neither flag.
    LaunchedEffect(sosResponse,lastClickedTimestamp.value){
        if(sosResponse == false){
            showMessage.value = true
            delay(10000) // Wait for 10 seconds
            showMessage.value = false
        }
        else if(sosResponse == true){
            showMessageTrue.value = true
            delay(10000)
            showMessageTrue.value = false
        }
    }

    // Starts closed and is passed to the top bar with a coroutine scope, because opening or
    // closing a DrawerState requires a suspend call.
    val drawerState = rememberDrawerState(
        DrawerValue.Closed
    )

    val coroutineScope = rememberCoroutineScope()

    // Always enabled, so while this screen is composed a back press never leaves it and only
    // raises the exit dialog.
    BackHandler(enabled = true) {
        showExitDialog.value = true
    }
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                    modifier=Modifier.width(300.dp).fillMaxHeight()
            ){
                // The helper returns a composable lambda, which the trailing () invokes right away
                // inside the sheet.
                homeScreenModalDrawerContent(context, showLogoutDialog)()
            }
        },
        drawerState = drawerState
    ) {
        // topBarContent returns the top bar as a lambda; the content is given the scaffold padding.
        Scaffold(
          topBar =   topBarContent(coroutineScope, drawerState)
        ) { innerPadding->

                      HomeScreenContent(innerPadding,
                          showLogoutDialog,
                          showExitDialog,
                          showMessage,
                          showMessageTrue,
                          isLoading,
                          isSuccessful,
                          context,
                          model,
                          lastClickedTimestamp,
                          swipeResetTrigger,
                          navController
                      )

        }
    }
}
