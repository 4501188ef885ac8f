package com.valtero.sos.Homescreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.delay

/**
 * Entry screen showing SOS state from the view model, with a side drawer and dialogs for logout
 * and exit.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    onSOSClicked: () -> Unit,
    model: HomeScreenViewModel = hiltViewModel()
) {
    val buttonEnabled by model.buttonEnabledState.collectAsState()
    val sosResponse by model.sosResponse.collectAsState()
    val swipeResetTrigger by model.swipeResetTrigger.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val isSuccessful by model.isSuccessful.collectAsState()
    val context = LocalContext.current

    var showMessage by remember { mutableStateOf(false) }

    var showMessageTrue by remember { mutableStateOf(false) }

    // Kept as MutableState objects rather than delegated values so the drawer and content can flip
    // them themselves.
    val showLogoutDialog = remember { mutableStateOf(false) }

    val showExitDialog = remember { mutableStateOf(false) }

    // Zero until set; only passed down to the content, so a new value here is what re-runs the
    // banner effect for an unchanged response.
    var lastClickedTimestamp by remember { mutableStateOf(0L) }

    // Restarts whenever the response or the click timestamp changes, cancelling any pending hide
    // delay, so a repeated result with a new timestamp shows the banner again for a full ten
    // seconds. A null response shows neither banner.
    LaunchedEffect(sosResponse,lastClickedTimestamp){
        if(sosResponse == false){
            showMessage = true
            delay(10000) // Wait for 10 seconds
            showMessage= false
        }
        else if(sosResponse == true){
            showMessageTrue = true
            delay(10000)
            showMessageTrue= false
        }
    }

    val drawerState = androidx.compose.material3.rememberDrawerState(
        androidx.compose.material3.DrawerValue.Closed
    )

    val coroutineScope = rememberCoroutineScope()

    // Always enabled, so system back never leaves this screen directly; it only raises the exit
    // dialog, and the dialog decides whether to leave.
    BackHandler(enabled = true) {
        showExitDialog.value = true
    }
    androidx.compose.material3.ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                    modifier=Modifier.width(300.dp).fillMaxHeight()
            ){
                HomeScreenDrawerContent(context, showLogoutDialog)
            }
        },
        drawerState = drawerState
    ) {
        // HomeScreenTopBar and HomeScreenContent return lambdas; the content one is invoked at
        // once with the scaffold padding.
        Scaffold(
          topBar =   HomeScreenTopBar(coroutineScope, drawerState)
        ) { innerPadding->

                      HomeScreenContent(showLogoutDialog,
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
                      ).invoke(innerPadding)

        }
    }
}
