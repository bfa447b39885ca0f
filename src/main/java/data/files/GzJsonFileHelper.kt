package data.files

import android.content.Context

/** Reads the app's gzipped JSON data files. */
interface GzJsonFileHelper

class GzJsonFileHelperImpl(@JvmField val context: Context) : GzJsonFileHelper
