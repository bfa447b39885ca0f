/*
 * Click action that refreshes one month widget. It converts the framework widget id to its app
 * widget id and asks the worker to update that widget with forceReload set.
 */
package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import actionparams.WidgetActionParams
import android.content.Context
import widgetactions.WidgetActionCallback
import widgetframework.WidgetId
import widgetids.toAppWidgetId

// The action to refresh the content of the widget.
class CalendarMonthWidgetRefreshAction : WidgetActionCallback {
    override fun onAction(
        context: Context,
        glanceId: WidgetId,
        actionParameters: WidgetActionParams
    ) {
        CalendarMonthWidgetWorker.updateWidget(context, glanceId.toAppWidgetId(context), forceReload = true)
    }
}
