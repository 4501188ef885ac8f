/*
 * Checks which screen the app opens on: while logged out it waits for the mobile-number login
 * text, and after the logged-in flag is set, a fresh driver waits for the slide-to-raise-SOS text
 * and asserts Home is shown.
 */
package com.valtero.sos

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun opensLoginWhenLoggedOutAndHomeWhenLoggedIn() {
        AppDriver().waitFor("Mobile number")

        SharedPreferencesHelper.setLoggedIn(RuntimeEnvironment.getApplication(), true)
        val home = AppDriver()
        home.waitFor("Slide to raise SOS")
        assertTrue(home.shows("Home"))
    }
}
