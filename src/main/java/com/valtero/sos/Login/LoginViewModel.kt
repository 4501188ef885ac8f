/*
 * Logs a user in by mobile number and runs the one-time-code step that follows. login calls the
 * repository, copies the returned account fields into Global and SharedPreferences, and then
 * either creates and sends a six-digit code or reports the result straight away. verifyOtp later
 * compares the user's entry with the code kept in Global.OTP_PIN. Results reach the UI through
 * otpSentStatus paired with otpSentEvent, while isLoading is true during the login request.
 */
package com.valtero.sos.Login

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtero.sos.Data.LoginResponse
import com.valtero.sos.Global
import com.valtero.sos.Repository.Repository
import com.valtero.sos.SharedPreferencesHelper
import com.valtero.sos.Network.SendOtpRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _loginState = MutableStateFlow<LoginResponse?>(null)
    val loginState: StateFlow<LoginResponse?> = _loginState.asStateFlow()

    private val _otpState = MutableStateFlow<String?>(null)
    private val _otpSentStatus = MutableStateFlow<String?>(null)
    val otpSentStatus: StateFlow<String?> = _otpSentStatus.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Counter increased after each status write. A StateFlow ignores a value equal to its current
     * one, so the increment lets the UI react even when the same status text repeats, such as two
     * "Error" results in a row.
     */
    private val _otpSentEvent = MutableStateFlow(0)
    val otpSentEvent: StateFlow<Int> = _otpSentEvent.asStateFlow()

    fun login(mob: String) {
        viewModelScope.launch {
            _isLoading.value = true
            val response = try {
                repository.login(mob)
            } catch (e: Exception) {
                // A failed request reports "Error" and clears the loading flag itself, because the
                // early return skips the reset at the end of the coroutine.
                _otpSentStatus.value = "Error"
                _otpSentEvent.value++
                _isLoading.value = false
                return@launch
            }
            _loginState.value = response

            // An st of 1 marks a registered user; any other value is reported as "NotRegistered".
            if (response.result.st == 1) {
                Global.BIZ_ID = response.result.biz
                Global.GROUP = response.result.grp
                Global.Mobile = mob
                Global.USER_ID = response.result.id
                Global.USER_NM = response.result.nm
                Global.USER_EMAIL = response.result.email
                Global.CUSTOM_TOKEN = response.result.tkn
                Global.TOKEN = response.result.tkn
                Global.ID = response.result.id

                // Save group and other info to SharedPreferences
                SharedPreferencesHelper.setGroup(context, response.result.grp)
                SharedPreferencesHelper.setId(context, response.result.id)
                SharedPreferencesHelper.setName(context, response.result.nm)
                SharedPreferencesHelper.setBusinessId(context, response.result.biz)

                // The server's otp flag decides whether a code must be checked; when it is false,
                // login is reported as "Success" at once.
                if (response.result.otp) {
                    val otp = generateOtp()
                    _otpState.value = otp
                    // sendOTP starts its own coroutine, so login does not wait for delivery; the
                    // send result arrives later through otpSentStatus.
                    sendOTP(mob, otp)
                    Global.OTP_PIN = otp
                    Toast.makeText(context, "OTP Sent", Toast.LENGTH_SHORT).show()
                    Log.d("OTP", "Generated OTP")
                } else {
                    // When OTP is not enabled
                    _otpSentStatus.value = "Success"
                    _otpSentEvent.value++
                }
            } else {
                // When the user is not registered
                _otpSentStatus.value = "NotRegistered"
                _otpSentEvent.value++
            }
            _isLoading.value = false
        }
    }

    private fun generateOtp(): String {
        // Picks uniformly from 100000 to 999999 inclusive, so the code always has six digits with
        // no leading zero, using SecureRandom as the source.
        return (100000..999999).random(SecureRandom().asKotlinRandom()).toString()
    }

    private fun sendOTP(mob: String, otp: String) {
        viewModelScope.launch {
            try {
                // The code is the first of three template values, and the other two are left
                // empty; biz and grp come from the Global values that login set.
                val sendOtpRequest = SendOtpRequest(
                    mob = listOf(mob),
                    varList = listOf(otp, "", ""),
                    key = Global.KEY,
                    biz = Global.BIZ_ID,
                    grp = Global.GROUP
                )

                val response = repository.sendOtp( sendOtpRequest)
                // The server's msg becomes the status the UI sees.
                _otpSentStatus.value = response.msg
                _otpSentEvent.value++
                Log.d("Testing","sendOTP Response: $response")
            } catch (e: Exception) {
                _otpSentStatus.value = "Error"
                _otpSentEvent.value++
            }
        }
    }

    fun verifyOtp(enteredOtp: String, onOtpVerified: () -> Unit) {
        // Compares the entry with Global.OTP_PIN, which login sets when it sends a code. On a
        // match, the logged-in flag is saved before the callback runs; otherwise the status
        // becomes "Invalid OTP".
        if (enteredOtp == Global.OTP_PIN) {
            SharedPreferencesHelper.setLoggedIn(context, true)
            onOtpVerified()
        } else {
            _otpSentStatus.value = "Invalid OTP"
            _otpSentEvent.value++
        }
    }
}
