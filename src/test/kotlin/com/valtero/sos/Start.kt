package com.valtero.sos

import com.valtero.sos.backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

/**
 * The README's start command: runs the app in Robolectric, its host here, as a device would start
 * it (MyApplication from the manifest, then the launcher MainActivity), with the backend stand-in
 * of stubs/backend, and prints what the screen shows after each command read from standard input.
 */
fun main() {
    // JUnitCore runs AppHost under the Robolectric runner, which gives the app its Android
    // environment; failures are only printed.
    JUnitCore().run(AppHost::class.java).failures.forEach { println(it.trace) }
    // The exit code is 0 even when AppHost failed.
    exitProcess(0)
}

private const val HELP =
    "commands: tap <text> | type <field label>=<text> | swipe <text> | back | offline | online | restart | quit"

@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        val backend = Backend(File("stubs/backend/users.csv"))
        backend.start()
        System.setProperty("sos.backend.url", backend.url)
        var app = AppDriver()
        var toast: String? = null
        println(HELP)
        while (!app.activity.isFinishing) {
            // A second of app time lets pending work show before the screen is printed.
            app.idle(1000)
            // A toast is printed only when its text differs from the last one printed, so the same
            // text twice shows once.
            ShadowToast.getTextOfLatestToast()?.takeIf { it != toast }?.let { toast = it; println("toast: $it") }
            println("---\n${app.screen()}\n---")
            print("> ")
            // Adding "" lets a command without an argument destructure: "back" gives argument "".
            // End of input counts as quit.
            val (command, argument) = (readLine() ?: "quit").trim().split(" ", limit = 2) + ""
            try {
                when (command) {
                    "tap" -> app.tap(argument)
                    "type" -> argument.split("=", limit = 2).let { app.type(it[0], it[1]) }
                    "swipe" -> app.swipe(argument)
                    "back" -> app.back()
                    "offline", "online" -> app.online(command == "online")
                    "restart" -> app = AppDriver()
                    "quit" -> break
                    else -> println(HELP)
                }
            } catch (e: NoSuchElementException) {
                println("not on the screen: $argument")
            }
        }
        // The loop also ends on quit, when the app is still open.
        if (app.activity.isFinishing) println("the app has closed")
        backend.stop()
    }
}
