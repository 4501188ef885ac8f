package com.valtero.sos.Homescreen

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtero.sos.Global
import com.valtero.sos.Repository.Repository
import com.valtero.sos.SharedPreferencesHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the home screen that handles the SOS functionality
 */
@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    
    // StateFlow to track the SOS response and button state
    val sosResponse = MutableStateFlow<Boolean?>(null)
    val buttonEnabledState = MutableStateFlow(true)
    
    // StateFlow to signal when to reset the swipe component
    val swipeResetTrigger = MutableStateFlow(0L)
    
    // State to track loading state
    val isLoading = MutableStateFlow(false)
    
    // State to track when API call successfully completes
    val isSuccessful = MutableStateFlow(false)
    
    /**
     * Handles the SOS button click event.
     * Calls the sendSos API with the necessary parameters.
     */
    fun onSosClicked() {
        // Only proceed if the button is enabled
        if (buttonEnabledState.value) {
            // Set loading state to true
            isLoading.value = true
            isSuccessful.value = false
            
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Using Global object values for grp and id
                    Log.d("HomeScreenViewModel", "Calling SOS API with grp: ${Global.GROUP}, id: ${Global.ID}")
                    
                    // A missing group, id or business id ends the coroutine with no API call, but
                    // the finally block still runs, so the button is locked for the full minute
                    // and isSuccessful stays false.
                    val grp = SharedPreferencesHelper.getGroup(context) ?: return@launch
                    val id = SharedPreferencesHelper.getId(context) ?: return@launch
                    val businessId = SharedPreferencesHelper.getBusinessId(context) ?: return@launch

                    Log.d("HomeScreenViewModel", "Calling SOS API with grp: $grp, id: $id")
                    val response = repository.sendSos(grp, id, businessId)
                    // Stored as text, so other readers see "true" or "false".
                    Global.SOS_RESPONSE = response.toString()
                    sosResponse.value = response
                    
                    // Set successful flag to true after successful API call
                    isSuccessful.value = true
                    
                    Log.d("HomeScreenViewModel", "SOS API Response: $response")
                } catch (e: Exception) {
                    Log.e("HomeScreenViewModel", "Error calling SOS API", e)
                    // Null here means the call failed, including failures while reading the stored
                    // values.
                    sosResponse.value = null
                } finally {
                    // Reset loading state
                    isLoading.value = false
                    // Disable the button for one minute
                    buttonEnabledState.value = false
                    
                    // Reset the button after one minute
                    delay(60000)
                    // If viewModelScope is cancelled during the delay, the delay throws and the
                    // lines below never run.
                    buttonEnabledState.value = true
                    
                    // Force swipe component to reset
                    swipeResetTrigger.value = System.currentTimeMillis()
                    
                    // Reset successful flag
                    isSuccessful.value = false
                }
            }
        }
    }
    
    /**
     * Manually reset the swipe component
     */
    fun resetSwipe() {
        // A fresh timestamp makes each reset a new value that collectors will see. Two calls
        // within the same millisecond give equal values, and StateFlow emits only once for them.
        swipeResetTrigger.value = System.currentTimeMillis()
    }
}
