package com.valtero.sos

import com.valtero.sos.backend.Backend
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.rules.ExternalResource

/**
 * Runs the backend stand-in of stubs/backend for a test and points the app's sos.backend.url
 * setting at it; log holds what it printed.
 */
class BackendStandIn : ExternalResource() {
    private val printed = ByteArrayOutputStream()
    private val backend = Backend(File("stubs/backend/users.csv"), log = PrintStream(printed, true))

    /**
     * Read on each access, so it holds everything printed so far.
     */
    val log get() = printed.toString()

    override fun before() {
        backend.start()
        // Set after start so the URL is known; the app reads it only if it starts after this, so
        // AppDriver is built inside each test.
        System.setProperty("sos.backend.url", backend.url)
    }

    override fun after() = backend.stop()
}
