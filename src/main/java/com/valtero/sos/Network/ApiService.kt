/*
 * Declares the Retrofit POST endpoints: a mobile-number lookup, an OTP send and an SOS alert, the
 * first two sharing LoginResponse.
 */
package com.valtero.sos.Network

import com.valtero.sos.Data.LoginRequest
import com.valtero.sos.Data.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("mobExists")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("sendOTP")
    suspend fun sendOtp(@Body request: SendOtpRequest): LoginResponse

    @POST("sos")
    suspend fun sendSos(@Body request: Map<String, String>): Boolean
}
