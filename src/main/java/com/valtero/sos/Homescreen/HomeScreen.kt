package com.valtero.sos.Homescreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.valtero.sos.ui.theme.poppinsFontFamily

/**
 * Composable lambdas typed as RowScope.() -> Unit so they fit the content slot of Material 3
 * Button/TextButton, which takes a RowScope receiver. Text labels use white or black to contrast
 * with their button backgrounds.
 */
val logoutButtonText: @Composable RowScope.() -> Unit = { Text("Logout", color = Color.White, fontFamily = poppinsFontFamily) }
val homeTitle: @Composable () -> Unit = { Text("Home", color = Color.Black, fontFamily = poppinsFontFamily) }
/**
 * contentDescription is null, so screen readers treat the icon as decorative; the clickable parent
 * must supply its own label.
 */
val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.Menu, contentDescription = null, tint = Color.Black) }
val yesButtonText: @Composable RowScope.() -> Unit = { Text("Yes", color = Color.Black, fontFamily = poppinsFontFamily) }
val noButtonText: @Composable RowScope.() -> Unit = { Text("No", color = Color.Black, fontFamily = poppinsFontFamily) }
val logoutText: @Composable () -> Unit = { Text("Logout", fontFamily = poppinsFontFamily) }
val logoutConfirmText: @Composable () -> Unit = { Text("Are you sure you want to logout?", fontSize = 17.sp, fontFamily = poppinsFontFamily) }
/**
 * Font size is 19.sp here versus 17.sp for the logout prompt.
 */
val closeAppConfirmText: @Composable () -> Unit = { Text("Are you sure you want to close the app?", fontSize = 19.sp, fontFamily = poppinsFontFamily) }
val yesWhiteButtonText: @Composable RowScope.() -> Unit = { Text("Yes", color = Color.White, fontFamily = poppinsFontFamily) }
val noWhiteButtonText: @Composable RowScope.() -> Unit = { Text("No", color = Color.White, fontFamily = poppinsFontFamily) }
