package data.files

import android.content.Context

/** Reads the app's other JSON files. */
interface MiscellaneousJsonFileHelper

class MiscellaneousJsonFileHelperImpl(@JvmField val context: Context) : MiscellaneousJsonFileHelper
