/*
 * Returns the SOS click handler. With internet available it calls onSosClicked and records the
 * click time in lastClickedTimestamp. Otherwise it shows a short toast and calls resetSwipe,
 * leaving the timestamp unchanged.
 */
package com.valtero.sos.Homescreen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

import com.valtero.sos.isInternetAvailable

fun sosClickAction(
    context: Context,
    viewModel: HomeScreenViewModel,
    lastClickedTimestamp: MutableState<Long>
): () -> Unit = {
    if (isInternetAvailable(context)) {
        viewModel.onSosClicked()
        lastClickedTimestamp.value = System.currentTimeMillis()
    } else {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        viewModel.resetSwipe()
    }
}
