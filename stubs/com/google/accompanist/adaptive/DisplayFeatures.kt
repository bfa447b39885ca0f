package com.google.accompanist.adaptive

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.window.layout.DisplayFeature

/* Stand-in (accompanist-adaptive, see README): the display features (folds, hinges) of the activity's window.
   The host has no foldable display, so the window reports none. */
@Composable
fun calculateDisplayFeatures(activity: Activity): List<DisplayFeature> = emptyList()
