/*
 * Gives Compose screens their theme and restarts the app after process death. Colors come from
 * ThemeColors.darkColors() or ThemeColors.lightColors(), chosen by ComposeHelpers.isDarkTheme(),
 * and typography comes from g3_2.a.current. Pause and resume are passed on to the view model.
 * onCreate keeps a tagged ProcessDeathDetectorFragment in the fragment manager; when the activity
 * is recreated from saved state and that fragment reports isProcessDeath, it finishes and
 * relaunches Main2Activity instead of rebuilding this screen.
 */
package com.velrobex.yunocalendar.revamp.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.c0_2
import androidx.compose.material3.f3_2
import androidx.compose.material3.g3_2
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import app.calendar.ComposeHelpers
import logging.AppLogger
import presenter.CalendarStateEffect
import presenter.ProcessDeathDetectorFragment
import app.theme.ThemeColors

abstract class YunoCalendarBaseComposeActivity<V : CalendarStateEffect> : BaseAdsComposeActivity<V>() {

    /**
     * Final and fixed to true, so no subclass can switch it off.
     */
    final override val isEnabled: Boolean = true

    @Composable
    final override fun themeColorScheme(): c0_2 {
        return if (ComposeHelpers.isDarkTheme()) ThemeColors.darkColors() else ThemeColors.lightColors()
    }

    @Composable
    final override fun themeTypography(): f3_2 {
        return g3_2.a.current
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm: FragmentManager = supportFragmentManager

        // Check if it is a process death
        val processDeathDetectorFragment =
            fm.findFragmentByTag("ProcessDeathDetectorFragmentTag") as ProcessDeathDetectorFragment?

        if (savedInstanceState != null && processDeathDetectorFragment != null && processDeathDetectorFragment.isProcessDeath) {
            // Restart app from main activity
            AppLogger.log("Process Death? Restart app.")
            // CLEAR_TASK with NEW_TASK empties the current task before Main2Activity starts, so no
            // screen restored from the dead process remains beneath it.
            val restartIntent = Intent(getActivityContext(), Main2Activity::class.java)
            restartIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            // Zero animations are requested both before and after finish(), so neither closing
            // this screen nor the relaunch shows a transition.
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
            startActivity(restartIntent)
        } else if (processDeathDetectorFragment == null) {
            // Normal activity start
            fm.beginTransaction()
                .add(ProcessDeathDetectorFragment.newInstance(), "ProcessDeathDetectorFragmentTag")
                .commit()
        }
    }

    final override fun onPause() {
        // The view model is told of the pause before the superclass handles it, and of the resume
        // only after super.onResume has run.
        getViewModel().onPause()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        getViewModel().onResume()
    }

}
