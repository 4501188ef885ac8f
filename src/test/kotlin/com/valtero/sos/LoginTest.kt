/*
 * Robolectric tests of the login screen against BackendStandIn, driven through AppDriver. A
 * registered number that logs in by OTP receives an OTP, read from the server's log, which logs
 * the user in and stores the name. An unknown number and wrong OTPs are refused and no login is
 * stored. An unreachable backend shows an error and enables Login again. Back asks before closing
 * the app.
 */
package com.valtero.sos

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = BackendStandIn()

    private fun loggedIn() = SharedPreferencesHelper.isLoggedIn(RuntimeEnvironment.getApplication())

    @Test
    fun numberWithOtpLogsInWithTheOtpSentAndOpensHome() {
        val app = AppDriver()
        app.type("Mobile number", "9876543210")
        app.tap("Login")
        app.waitFor("OTP sent to 9876543210")
        // The six digits are read from what the server printed for this number.
        val otp = Regex("OTP (\\d{6}) for 9876543210").find(backend.log)!!.groupValues[1]
        app.type("OTP", otp)
        app.tap("Verify OTP")
        app.waitFor("Slide to raise SOS")
        assertTrue(loggedIn())
        assertEquals("Asha Rao", SharedPreferencesHelper.getName(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun unknownNumberAndWrongOtpAreRefused() {
        val app = AppDriver()
        app.type("Mobile number", "9000000000")
        app.tap("Login")
        app.waitFor("This mobile number is not registered")

        // No number has a fixed OTP: 123456 is as wrong for 9000000001 as any other guess.
        for ((mobile, wrongOtp) in listOf("9876543210" to "000000", "9000000001" to "123456")) {
            app.type("Mobile number", mobile)
            app.tap("Login")
            app.waitFor("OTP sent to $mobile")
            app.type("OTP", wrongOtp)
            app.tap("Verify OTP")
            app.waitFor("Invalid OTP")
        }
        assertFalse(loggedIn())
        assertFalse(app.shows("Slide to raise SOS"))
    }

    @Test
    fun unreachableBackendShowsAnErrorAndEnablesLoginAgain() {
        // The rule's before has already set the property, so this later value wins for this test.
        // Port 1 on the loopback address makes every request fail to connect.
        System.setProperty("sos.backend.url", "http://127.0.0.1:1/")
        val app = AppDriver()
        app.type("Mobile number", "9876543210")
        app.tap("Login")
        // waitFor also accepts a label that merely contains the text, so any message holding
        // "Error" passes.
        app.waitFor("Error")
        // Only a clickable Login node without the Disabled property matches, which excludes the
        // title text and a still-disabled button.
        assertNotNull(app.find("Login") { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config })
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        val app = AppDriver()
        app.back()
        app.waitFor("Confirm Exit")
        // The login screen's exit dialog offers No and Yes, where home's dialog offers Cancel and
        // Exit.
        app.tap("No")
        assertFalse(app.shows("Confirm Exit"))
        assertFalse(app.activity.isFinishing)

        app.back()
        app.tap("Yes")
        assertTrue(app.activity.isFinishing)
    }
}
