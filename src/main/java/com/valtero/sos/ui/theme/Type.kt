/*
 * Defines one font family from four Poppins files, so a Text's weight and style pick the matching
 * file. For example, FontWeight.Bold selects poppins_bold, and Black with Italic selects
 * poppins_blackitalic.
 */
package com.valtero.sos.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.valtero.sos.R

val poppinsFontFamily = FontFamily(
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_bold, FontWeight.Bold),
    Font(R.font.poppins_black, FontWeight.Black),
    Font(R.font.poppins_blackitalic, FontWeight.Black, FontStyle.Italic)
)
