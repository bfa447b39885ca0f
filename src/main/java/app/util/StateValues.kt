package app.util

/** A value as a state flow keeps it. */
fun <T> toStateValue(value: T): T = value
