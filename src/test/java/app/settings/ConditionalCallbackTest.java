/*
 * Checks the order of ConditionalCallback's two handlers, using two lambdas that append to one
 * list. For non-empty text, invoke first passes an empty string to the text handler and then runs
 * the done handler. For empty text, only the done handler runs.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConditionalCallbackTest {

    private final List<String> calls = new ArrayList<>();

    private ConditionalCallback callback(String text) {
        return new ConditionalCallback(0,
                () -> { calls.add("done"); return Unit.INSTANCE; },
                value -> { calls.add("text=" + value); return Unit.INSTANCE; },
                text);
    }

    @Test
    public void clearsTypedTextBeforeClosing() {
        callback("query").invoke();
        assertEquals(List.of("text=", "done"), calls);
    }

    @Test
    public void closesWithoutClearingEmptyText() {
        callback("").invoke();
        assertEquals(List.of("done"), calls);
    }
}
