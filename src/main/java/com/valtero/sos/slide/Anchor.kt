/*
 * Declares two internal anchor values, Start and End, carrying no data.
 */
package com.valtero.sos.slide

internal enum class Anchor { Start, End }
