/*
 * Sets the given dialog visibility state to false and nothing else.
 */
package com.valtero.sos.Homescreen

import androidx.compose.runtime.MutableState

fun dismissExitDialog(showExitDialog: MutableState<Boolean>) { showExitDialog.value = false }
