package com.velrobex.yunocalendar.eventbus

/** Sticky event: the signed-in state changed, so the drawer header shows the account again. */
class UpdateDrawerHeaderEvent
