/*
 * Builds the home-screen drawer's content as a composable lambda with a ColumnScope receiver, so
 * it can be used as drawer content. It shows an avatar, a greeting built from the stored name, a
 * logout button and a version label pinned to the bottom. The button only sets showLogoutDialog to
 * true. dismissLogoutAction and logoutAction are what set it back to false, so the caller owns
 * that flag as shared state.
 */
package com.valtero.sos.Homescreen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valtero.sos.R
import com.valtero.sos.SharedPreferencesHelper
import com.valtero.sos.ui.theme.poppinsFontFamily

/**
 * The outer Column fills the whole drawer area and uses the same background color as the top bar
 * in topBarContent.
 */
fun homeScreenModalDrawerContent(context: Context, showLogoutDialog: MutableState<Boolean>): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFBB345))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar is a fixed 100dp square with its corners cut by 20dp.
        Image(
            painter = painterResource(id = R.drawable.default_iimage),
            contentDescription = "Default Image",
            modifier = Modifier
                .size(100.dp)
                .clip(CutCornerShape(20.dp))
        )

        // A null name from SharedPreferencesHelper falls back to "user", giving "Hello, user"; the
        // lookup runs again on every recomposition.
        val name = SharedPreferencesHelper.getName(context) ?: "user"
        Text(
            text = "Hello, $name",
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily
        )

        Spacer(modifier = Modifier.height(20.dp))

        // remember is keyed on the state object, so the same click lambda is reused across
        // recompositions until a different MutableState is passed in. Because padding comes after
        // height, the 16dp top gap is taken out of the 70dp, leaving about 54dp for the button
        // itself.
        Button(
            onClick = remember(showLogoutDialog) { { showLogoutDialog.value = true } },
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) lets the label take all the width left after the 20dp icon, which
                // pushes the arrow to the right edge.
                Text(
                    text = "Logout",
                    color = Color.White,
                    modifier = Modifier.weight(1f),
                    fontFamily = poppinsFontFamily
                )
                Image(
                    painter = painterResource(id = R.drawable.direction_right_icon),
                    contentDescription = "Logout Icon",
                    modifier = Modifier.size(20.dp)
                )
            }
        }

        // Pushes the version label to the bottom of the drawer
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "V 0.1",
            modifier = Modifier.padding(bottom = 16.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = poppinsFontFamily
        )
    }
}
