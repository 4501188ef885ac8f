/*
 * Body for the sendOTP endpoint; Gson writes each property under its short JSON key, so varList
 * goes out as var.
 */
package com.valtero.sos.Network

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("mob") val mob: List<String>,
    @SerializedName("var") val varList: List<String>,
    @SerializedName("key") val key: String,
    @SerializedName("biz") val biz: String,
    @SerializedName("grp") val grp: String
)
