package com.valtero.sos.Data

/**
 * Body of the mobExists call: {"data": {"mob": "..."}}.
 */
data class LoginRequest(val data: LoginData)

/**
 * LoginScreen only enables Login when this would not be blank.
 */
data class LoginData(val mob: String)
