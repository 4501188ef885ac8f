/*
 * A singleton that holds app-wide strings. The const vals are fixed at compile time. Any caller
 * can reassign the plain vars at runtime, and every change is seen by the whole process.
 */
package com.valtero.sos

object Global {

    var TOKEN = "token"
    const val USER_UUID = "USER_UUID"
    const val UID = "UID"
    /**
     * These nullable fields start as null, and nothing in this object sets them, so readers must
     * handle null.
     */
    var Mobile:String? = null
    var USER_EMAIL:String? = null
    var SOS_RESPONSE:String? = null
     var BIZ_ID= "BIZ_ID"
    var ID= "ID"
    var USER_ID= "USER_ID"
    var USER_NM= "USER_NAME"
    var OTP_PIN="otp_pin"
    var CUSTOM_TOKEN="custom_token"
    var GROUP="GROUP"

    const val TIME_STAMP = "TIME_STAMP"
    const val USER_KEY = "USER_KEY"

    const val USER_IMG = "USER_IMG"
    const val BIZ_NAME = "biz_nm"
    const val SITE_NM = "site_nm"
    const val BIZ_KEY = "biz_key"
    const val SITE_KEY = "site_key"
    const val SITE_ID = "site_id"

    const val PHONE_NUMBER = "phone_number"
    const val OTP_STATUS = "otp_status"
    const val IS_LOGGED_IN = "is_logged_in"
   const val FCM_TOKEN="fcm_token"

     const val DEVICE_ID="device_id"

    const val LAST_SYNC_DT="last_sync_dt"

    const val KEY="entryPointOTP"
    const val USER_MOB="USER_MOB"





}
