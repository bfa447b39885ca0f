package com.velrobex.yunocalendar.eventbus

import text.MessageSource

/** Sticky event: tells the user about the signed-in state (a toast with [message]). */
class ShowLoginStateEvent(@JvmField val message: MessageSource)
