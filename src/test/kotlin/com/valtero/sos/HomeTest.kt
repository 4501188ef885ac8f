/*
 * Robolectric tests of the home screen against BackendStandIn. Each test writes a login into
 * SharedPreferencesHelper, starts the app through AppDriver and waits for the slider. The tests
 * check that a swipe raises an alarm for a checked-in user, refuses one who is not checked in,
 * and, when offline, shows a toast and leaves the thumb where it was. They also check that the
 * drawer greets the stored name and that logout and back each ask for confirmation first.
 */
package com.valtero.sos

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = BackendStandIn()

    private val context get() = RuntimeEnvironment.getApplication()

    /** Stores the login of a user of stubs/backend/users.csv, as LoginViewModel does. */
    private fun loggedInAs(id: String, name: String): AppDriver {
        SharedPreferencesHelper.setGroup(context, "G1")
        SharedPreferencesHelper.setId(context, id)
        SharedPreferencesHelper.setBusinessId(context, "B1")
        SharedPreferencesHelper.setName(context, name)
        SharedPreferencesHelper.setLoggedIn(context, true)
        // The preferences must be written before AppDriver starts MainActivity, because NavGraph
        // reads the flag only once, when it first composes.
        return AppDriver().apply { waitFor("Slide to raise SOS") }
    }

    @Test
    fun swipeRaisesTheAlarmForACheckedInUser() {
        val app = loggedInAs("U100", "Asha Rao")
        app.swipe("SOS slider")
        app.waitFor("SOS Alarm has been raised")
        // The backend log shows that the request for U100 reached the server.
        assertTrue("SOS from U100: raised" in backend.log)
        // On success the thumb is replaced by SwipeIndicator, so the slider's description
        // disappears.
        assertFalse(app.shows("SOS slider"))
    }

    @Test
    fun swipeTellsOfNoCheckInAndOfNoConnection() {
        loggedInAs("U200", "Ravi Kumar").apply {
            swipe("SOS slider")
            waitFor("Alarm was not raised since you've not checked in.")
        }

        val app = loggedInAs("U100", "Asha Rao")
        // Going offline after the screen is up makes the connectivity check at swipe time fail.
        app.online(false)
        val start = app.find("SOS slider")!!.boundsInRoot.left
        app.swipe("SOS slider")
        app.idle(500)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // An equal left edge before and after the swipe shows the thumb ended where it started.
        assertEquals(start, app.find("SOS slider")!!.boundsInRoot.left)
        assertFalse("SOS from U100" in backend.log)
    }

    @Test
    fun menuOpensTheDrawerThatGreetsTheStoredName() {
        val app = loggedInAs("U100", "Asha Rao")
        // While closed, the drawer lies to the left of the window, so the greeting's left bound is
        // negative until Menu opens it.
        assertTrue(app.find("Hello, Asha Rao")!!.boundsInRoot.left < 0)
        app.tap("Menu")
        app.idle(500)
        assertTrue(app.find("Hello, Asha Rao")!!.boundsInRoot.left >= 0)
    }

    @Test
    fun logoutAsksThenClearsTheLoginAndOpensLogin() {
        val app = loggedInAs("U100", "Asha Rao")
        app.tap("Menu")
        app.tap("Logout")
        app.waitFor("Logout Confirmation")
        app.tap("Cancel")
        assertFalse(app.shows("Logout Confirmation"))

        // The first tap opens the confirmation. locate searches the newest window first, so the
        // second tap hits the dialog's Logout button rather than the drawer item.
        app.tap("Logout")
        app.tap("Logout")
        app.waitFor("Mobile number")
        assertFalse(SharedPreferencesHelper.isLoggedIn(context))
        // Back on the login screen raises its exit dialog instead of returning to home.
        app.back()
        app.waitFor("Confirm Exit")
        assertFalse(app.shows("Slide to raise SOS"))
    }

    @Test
    fun backAsksThenExitClosesTheApp() {
        val app = loggedInAs("U100", "Asha Rao")
        app.back()
        app.waitFor("Are you sure you want to exit?")
        app.tap("Cancel")
        assertFalse(app.shows("Are you sure you want to exit?"))
        // Cancel closes the dialog without finishing the activity.
        assertFalse(app.activity.isFinishing)

        app.back()
        app.tap("Exit")
        assertTrue(app.activity.isFinishing)
    }
}
