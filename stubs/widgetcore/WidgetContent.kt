package widgetcore

import android.content.Intent
import widgetactions.WidgetActionCallback

/*
 * Stand-in for Glance's content (Column, Row, Text and click actions; Glance is served only as an AAR): the tree a
 * widget provides, which AppWidgetBase turns into RemoteViews.
 */
sealed class WidgetContent {
    abstract val onClick: WidgetAction?

    class Column(val children: List<WidgetContent>, override val onClick: WidgetAction? = null) : WidgetContent()

    class Row(val children: List<WidgetContent>, override val onClick: WidgetAction? = null) : WidgetContent()

    /** A text; [weighted] texts share the width of their row equally. */
    class Text(val text: String, val weighted: Boolean = false, override val onClick: WidgetAction? = null) : WidgetContent()
}

/** What a click on a widget view does. */
sealed class WidgetAction {
    class RunCallback(val callbackClass: Class<out WidgetActionCallback>) : WidgetAction()

    class StartActivity(val intent: Intent) : WidgetAction()
}

/** Glance's actionRunCallback: the click runs the callback for the clicked widget. */
fun actionRunCallback(callbackClass: Class<out WidgetActionCallback>): WidgetAction = WidgetAction.RunCallback(callbackClass)

/** Glance's actionStartActivity. */
fun actionStartActivity(intent: Intent): WidgetAction = WidgetAction.StartActivity(intent)
