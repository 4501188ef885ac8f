/*
 * Hides the logout dialog by writing false into its shared state.
 */
package com.valtero.sos.Homescreen

import androidx.compose.runtime.MutableState

fun dismissLogoutDialog(showLogoutDialog: MutableState<Boolean>) { showLogoutDialog.value = false }
