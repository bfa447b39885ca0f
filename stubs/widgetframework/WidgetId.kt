package widgetframework

/* Stand-in for androidx.glance.GlanceId (Glance is served only as an AAR): the id of one placed widget. */
interface WidgetId

/** The GlanceId of an app widget: its AppWidgetManager id. */
data class AppWidgetId(val appWidgetId: Int) : WidgetId
