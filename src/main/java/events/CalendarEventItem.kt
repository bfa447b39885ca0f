package events

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent

/** An item of an event list (BranchLambda 21 hands the clicked one on). */
interface EventListItem

/** A device-calendar event as a list item: a click opens [event] in the calendar app (BranchLambda 1). */
class CalendarEventItem(val event: NcCalendarEvent) : EventListItem
