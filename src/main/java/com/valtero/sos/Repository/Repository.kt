/*
 * Passes calls through to ApiService and returns its replies unchanged, building request bodies
 * from plain arguments; sendSos also logs what it sends and receives.
 */
package com.valtero.sos.Repository

import android.util.Log
import com.valtero.sos.Data.LoginData
import com.valtero.sos.Data.LoginRequest
import com.valtero.sos.Data.LoginResponse
import com.valtero.sos.Network.ApiService
import com.valtero.sos.Network.SendOtpRequest
import javax.inject.Inject

class Repository @Inject constructor(private val apiService: ApiService) {
    suspend fun login(mob: String): LoginResponse {
        // The number is nested as LoginRequest(LoginData(mob)) before posting to mobExists.
        return apiService.login(LoginRequest(LoginData(mob)))
    }

    suspend fun sendOtp(request: SendOtpRequest): LoginResponse {
        return apiService.sendOtp(request)
    }
    suspend fun sendSos(grp: String, id: String, bizid: String): Boolean {
        // Request body for the SOS endpoint
        val sosRequest = mapOf("grp" to grp, "id" to id, "biz" to bizid)

        Log.d("Repository", "Sending SOS request: $sosRequest")

        // Network and HTTP errors from this suspend call propagate to the caller, since nothing
        // here catches them.
        val response = apiService.sendSos(sosRequest)

        Log.d("Repository", "Received SOS response: $response")

        return response
    }



}
