package com.velrobex.yunocalendar.eventbus

/** Asks the screen of the given class name to finish (and go on). */
class FinishActivityEvent(val activityName: String)
