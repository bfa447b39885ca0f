package com.velrobex.yunocalendar.revamp.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.calendar.settings.InstallationRecordRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.getInstallationRecordDataStore
import kotlinx.coroutines.launch

/**
 * The launcher. Until a first start has saved the installation record (onboarding performs the installation)
 * it goes to onboarding; after that straight to the main screen. The extras it was started with (a
 * notification's title, body, date key, message) go on to that screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val repository = InstallationRecordRepository(
            applicationContext,
            getInstallationRecordDataStore(applicationContext)
        )
        lifecycleScope.launch {
            val record = repository.getInstallationRecord()
            val next = Intent().setClassName(this@SplashActivity, if (record == null) ONBOARDING else MAIN)
            intent.extras?.let { next.putExtras(it) }
            if (record != null) next.putExtra("isFromSplashScreen", true)
            startActivity(next)
            finish()
        }
    }

    companion object {
        const val ONBOARDING = "com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity"
        const val MAIN = "com.velrobex.yunocalendar.revamp.ui.main.Main2Activity"
    }
}
