package com.valtero.sos.Data

/**
 * Answer of mobExists (result) and of sendOTP (msg).
 */
data class LoginResponse(val result: LoginResult, val msg: String?)

/**
 * st is 1 for a registered mobile, whose user the other fields describe; otp tells whether that
 * user logs in with an OTP.
 */
data class LoginResult(
    val st: Int,
    val id: String,
    val nm: String,
    val email: String,
    val grp: String,
    val biz: String,
    val tkn: String,
    val otp: Boolean
)
