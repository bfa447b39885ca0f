package events

/** An EventBus event that asks the screens on display to make their view model again. */
open class BaseEvent
