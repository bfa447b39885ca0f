package ads

import ads.consent.ConsentManager
import android.content.Context

/** The singleton access of [ConsentManager], as its callers name its companion. */
interface ConsentManagerCompanion {
    fun getInstance(context: Context): ConsentManager
}
