/*
 * Starts the app's Compose UI. The Hilt-enabled activity draws edge to edge, wraps all content in
 * SOSTheme and passes one navigation controller to NavGraph.
 */
package com.valtero.sos

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.valtero.sos.ui.theme.SOSTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SOSTheme {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack is not lost when the UI redraws.
                val navController = rememberNavController()


                NavGraph(navController)


            }
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    // The theme has empty content here, so this preview shows only the themed background and never
    // calls Greeting.
    SOSTheme {

    }
}
