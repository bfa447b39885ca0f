/*
 * Runs two combine lambdas inside real kotlinx flows from Java and checks the value each builds
 * from the latest inputs. The first builds a three-field value from two lists and a flag, and it
 * must keep both lists as the same instances. The second pairs the latest year with the month.
 */
package app.calendar.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The combine lambdas of the data manager run inside kotlinx flows through the alias names. */
@RunWith(RobolectricTestRunner.class)
public class CombinedFlowLambdasTest {

    /**
     * Bridges into the suspend world: runBlocking on an empty context passes its continuation to
     * FlowKt.last, which returns the final emitted value and throws if the flow emits nothing.
     */
    private static Object last(Flow flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.last(flow, continuation));
    }

    @Test
    public void combinesEventsTasksAndFlagIntoMonthCriteria() throws Exception {
        List events = List.of("New Year");
        List tasks = List.of("note");
        Flow combined = FlowKt.combine(FlowKt.flowOf(events), FlowKt.flowOf(tasks), FlowKt.flowOf(Boolean.TRUE),
                new ListTripleCoroutine(4, null));

        Re.m_2 criteria = (Re.m_2) last(combined);

        assertSame(events, criteria.a);
        assertSame(tasks, criteria.b);
        assertEquals(Boolean.TRUE, criteria.c);
    }

    @Test
    public void combinesLatestYearAndMonthIntoPair() throws Exception {
        // Combine emits on each new latest value: 2025 with 12, then 2026 with 12, so the last
        // pair is 2026 and 12.
        Flow combined = FlowKt.combine(FlowKt.flowOf(2025, 2026), FlowKt.flowOf(12), new IntPairCoroutine(3, 0, null));

        Re.l_2 pair = (Re.l_2) last(combined);

        assertEquals(2026, pair.a);
        assertEquals(12, pair.b);
    }
}
