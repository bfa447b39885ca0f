package com.velrobex.yunocalendar.revamp.ui.widget

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.calendar.sync.DataManager
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetWorker

/**
 * The application with the worker factory Hilt generates for the app (HiltWorkerFactory): it hands the data manager
 * to the month widget's worker, as its @Inject field asks.
 */
class WidgetTestApp : YunoCalendarApp(), Configuration.Provider {
    lateinit var dataManager: DataManager

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
            val worker = Class.forName(workerClassName).getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters) as ListenableWorker
            if (worker is CalendarMonthWidgetWorker) worker.dataManager = dataManager
            return worker
        }
    }).build()
}
