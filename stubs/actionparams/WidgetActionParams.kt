package actionparams

/* Stand-in for androidx.glance.action.ActionParameters (Glance is served only as an AAR): the parameters of a click. */
class WidgetActionParams(val values: Map<String, Any?> = emptyMap())
