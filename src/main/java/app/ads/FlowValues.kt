package app.ads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of a flow. */
suspend fun <T> Flow<T>.firstValue(): T = first()
