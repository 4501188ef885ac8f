/*
 * Marks the application class for Hilt; its behaviour comes from Hilt_MyApplication.
 */
package com.valtero.sos.Application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
