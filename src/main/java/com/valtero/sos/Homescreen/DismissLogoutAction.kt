/*
 * Returns a handler that hides the logout dialog by clearing its flag.
 */
package com.valtero.sos.Homescreen

import androidx.compose.runtime.MutableState

fun dismissLogoutAction(showLogoutDialog: MutableState<Boolean>): () -> Unit = { showLogoutDialog.value = false }
