// Stand-in for androidx.compose.ui:ui-tooling-preview, which the registry here doesn't serve: the
// @Preview annotation that MainActivity.kt puts on GreetingPreview. Only an IDE reads it.
package androidx.compose.ui.tooling.preview

/**
 * Unlike the library's Preview, this one takes only showBackground and can mark only functions.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Preview(val showBackground: Boolean = false)
