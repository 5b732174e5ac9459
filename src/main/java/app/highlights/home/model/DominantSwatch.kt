package app.highlights.home.model

import androidx.palette.graphics.Palette
import app.util.CoroutineUtils

/** The palette's dominant swatch (the colour covering most of the bitmap), null for an empty palette. */
fun CoroutineUtils.dominantSwatch(palette: Palette): Palette.Swatch? = palette.dominantSwatch
