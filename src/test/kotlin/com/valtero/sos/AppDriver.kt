package com.valtero.sos

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts MainActivity in Robolectric and works its screens as a user would, through the semantics
 * tree that Compose UI keeps for each window (the activity's and each dialog's).
 */
class AppDriver {
    /**
     * Every Compose window ever created, dialogs included; the list never shrinks, so detached
     * ones are filtered out where it is read.
     */
    private val roots = mutableListOf<ViewRootForTest>()

    init {
        // Set in init, which runs before the activity property below, so the activity's first
        // window is recorded.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // The device is online before the app starts unless a test turns it off.
        online(true)
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs the main looper through millis of the app's clock a frame at a time, laying out each
     * window as a drawn frame would, and lets other threads answer between frames.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 100) = repeat((millis / 16).toInt().coerceAtLeast(1)) {
        // millis / 16 frames, at least one: the default 100 gives 6 frames, 96 ms of app time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Lays out each attached window so semantics and bounds match this frame.
        roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        // A real pause lets the backend and network threads answer between frames.
        Thread.sleep(2)
    }

    /**
     * realMillis is wall-clock time; each try advances the app's clock 16 ms.
     */
    fun waitFor(text: String, realMillis: Long = 10_000): SemanticsNode {
        val end = System.currentTimeMillis() + realMillis
        while (System.currentTimeMillis() < end) {
            find(text)?.let { return it }
            idle(16)
        }
        throw AssertionError("\"$text\" not shown; the screen shows:\n${screen()}")
    }

    /** The windows on screen, the newest first, each with its nodes. */
    private fun windows(): List<Pair<ViewRootForTest, List<SemanticsNode>>> =
        roots.filter { it.view.isAttachedToWindow }.reversed().map { root ->
            root to generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { level ->
                level.flatMap { it.children }.ifEmpty { null }
            }.flatten().toList()
        }

    /**
     * Content description, text and editable text in brackets, joined by spaces; empty for nodes
     * with none.
     */
    private fun SemanticsNode.label(): String = listOfNotNull(
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" }
    ).joinToString(" ")

    /** The node, among those that pass where, whose label is text, else the first that holds it. */
    private fun locate(text: String, where: (SemanticsNode) -> Boolean = { true }): Pair<ViewRootForTest, SemanticsNode>? =
        windows().flatMap { (root, nodes) -> nodes.filter(where).map { root to it } }
            .let { found -> found.firstOrNull { it.second.label() == text } ?: found.firstOrNull { text in it.second.label() } }

    /**
     * Windows come newest first, so a dialog's node wins over one on the screen beneath it.
     */
    fun find(text: String, where: (SemanticsNode) -> Boolean = { true }) = locate(text, where)?.second

    fun shows(text: String) = find(text) != null

    /** What each window shows, a line a node; clickable nodes in angle brackets. */
    fun screen(): String = windows().flatMap { (root, nodes) ->
        nodes.filter { it.label().isNotEmpty() && it.boundsInRoot.right > 0 && it.boundsInRoot.left < root.view.width }
    }.joinToString("\n") {
        // Nodes wholly left or right of their window, such as those of a closed drawer, were left
        // out above.
        if (SemanticsActions.OnClick in it.config) "<${it.label()}>" else it.label()
    }

    fun tap(text: String) {
        val node = find(text) { SemanticsActions.OnClick in it.config } ?: throw NoSuchElementException(text)
        // Runs the click action directly, with no touch events.
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types value into the text field whose label holds label. */
    fun type(label: String, value: String) {
        val node = find(label) { SemanticsActions.SetText in it.config } ?: throw NoSuchElementException(label)
        // SetText replaces what the field holds.
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Drags the node shown as text to the right edge of its window and lets it go. */
    fun swipe(text: String) {
        val (root, node) = locate(text) ?: throw NoSuchElementException(text)
        val view = root.view
        val start = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int, x: Float) {
            // Every event shares the down time; event times step 10 ms, matching the 10 ms the
            // looper is advanced, so drag velocity is worked out from consistent times.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10L, action, x, start.y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        send(MotionEvent.ACTION_DOWN, 0, start.x)
        // Ten equal moves from the centre to the right edge: start.x 100 in a 1000 px window gives
        // 190, 280, up to 1000.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step, start.x + (view.width - start.x) * step / 10)
        // Up comes at the very edge, 110 ms after down.
        send(MotionEvent.ACTION_UP, 11, view.width.toFloat())
        idle()
    }

    /** Gives the device a network that reaches the internet, or no network. */
    fun online(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        if (online) {
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The capabilities attach to the current active network, which is what
            // isInternetAvailable asks about.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        } else {
            // Leaves no active network, which isInternetAvailable treats as offline.
            shadowOf(connectivity).setActiveNetworkInfo(null)
        }
    }

    fun back() {
        // Goes through the dispatcher, so the screens' BackHandlers see it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }
}
