/*
 * Runs RetryCounterFlow over small flows in modes 0 to 4 and compares the lists collected.
 */
package app.calendar.settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flow wrapper's modes, each collected through a collector that suspends, so that every emit resumes. */
class RetryCounterFlowTest {

    @Suppress("UNCHECKED_CAST")
    private fun collect(upstream: Flow<Any?>, mode: Int): List<Any?> = runBlocking {
        (RetryCounterFlow(upstream, mode) as Flow<Any?>).onEach { delay(1) }.toList()
    }

    @Test
    fun eachModeHandsOnTheValuesItsOperatorKeeps() {
        // Mode 0 drops the null; mode 1 pairs each value with its index from 0.
        assertEquals(listOf("a", "b"), collect(flowOf("a", null, "b"), 0))
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(1, "b")), collect(flowOf("a", "b"), 1))
        val slow = flow { emit(1); delay(1); emit(2) }
        // Mode 2 flattens the inner flows in order: the delay between 1 and 2 would let 3 in
        // earlier if the inner flows were collected concurrently.
        assertEquals(listOf(1, 2, 3), collect(flowOf(slow, flowOf(3)), 2))
        // Mode 3 drops only a value equal to the one just before it; mode 4 passes every value,
        // nulls included.
        assertEquals(listOf(1, 2, 1), collect(flowOf(1, 1, 2, 1), 3))
        assertEquals(listOf(1, 1, null), collect(flowOf(1, 1, null), 4))
    }
}
