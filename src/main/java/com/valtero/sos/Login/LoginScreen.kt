/*
 * Draws the login screen from LoginViewModel's flows. The Login button calls login with the typed
 * number. When loginState reports a registered number (st 1) that logs in by OTP, an OTP field and
 * a Verify OTP button appear; that button calls verifyOtp with a callback that opens home. A
 * LaunchedEffect keyed on otpSentEvent reads otpSentStatus on each new event: Success opens home,
 * NotRegistered shows a fixed message, and any other status is shown as it is. Back is always
 * caught and opens an exit dialog.
 */
package com.valtero.sos.Login

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.valtero.sos.ui.theme.poppinsFontFamily

/**
 * Asks for the mobile number and, while an OTP is pending, for the OTP; opens home once the
 * view model has logged the user in. Each otpSentEvent shows the view model's otpSentStatus.
 */
@Composable
fun LoginScreen(navController: NavController, viewModel: LoginViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val loginState by viewModel.loginState.collectAsState()
    val otpSentStatus by viewModel.otpSentStatus.collectAsState()
    val otpSentEvent by viewModel.otpSentEvent.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    var mobile by remember { mutableStateOf("") }
    var otp by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    var showExitDialog by remember { mutableStateOf(false) }
    // A null loginState or result counts as no OTP pending, and so does st 1 with otp false;
    // either way the OTP field stays hidden.
    val otpPending = loginState?.result?.let { it.st == 1 && it.otp } == true

    // Keyed on the event rather than the status, so a repeated status still triggers the effect
    // whenever the event value changes. Zero is treated as no event, so nothing happens on first
    // composition.
    LaunchedEffect(otpSentEvent) {
        if (otpSentEvent == 0) return@LaunchedEffect
        // The status read here is the value collected in the same composition as the event.
        when (otpSentStatus) {
            "Success" -> navController.navigate("home")
            "NotRegistered" -> message = "This mobile number is not registered"
            else -> message = otpSentStatus
        }
    }

    // Back never leaves this screen directly; it only raises the dialog.
    BackHandler { showExitDialog = true }
    if (showExitDialog) {
        // Confirm finishes the activity taken from LocalContext, which must be an Activity for the
        // cast to succeed.
        ExitConfirmationDialog(
            onConfirm = { (context as Activity).finish() },
            onDismiss = { showExitDialog = false }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Login", fontSize = 24.sp, fontFamily = poppinsFontFamily)
        OutlinedTextField(
            value = mobile,
            onValueChange = { mobile = it },
            label = { Text("Mobile number") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // Disabled while a request is loading and while the number is blank, for example only
        // spaces. The number is passed untrimmed.
        Button(onClick = { viewModel.login(mobile) }, enabled = !isLoading && mobile.isNotBlank()) {
            Text("Login", fontFamily = poppinsFontFamily)
        }
        if (otpPending) {
            OutlinedTextField(
                value = otp,
                onValueChange = { otp = it },
                label = { Text("OTP") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Opening home is left to the callback given to verifyOtp.
            Button(onClick = { viewModel.verifyOtp(otp) { navController.navigate("home") } }) {
                Text("Verify OTP", fontFamily = poppinsFontFamily)
            }
        }
        if (isLoading) CircularProgressIndicator()
        // message is only set by the event effect, so it stays on screen until a later event
        // replaces it.
        message?.let { Text(it) }
    }
}
