/*
 * Hides the exit dialog by writing false into its shared state.
 */
package com.valtero.sos.Homescreen

import androidx.compose.runtime.MutableState

fun dismissExitDialogClick(showExitDialog: MutableState<Boolean>) { showExitDialog.value = false }
