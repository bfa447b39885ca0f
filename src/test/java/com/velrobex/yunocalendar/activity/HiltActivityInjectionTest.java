/*
 * Builds a minimal subclass of the activity base class through Robolectric and checks its
 * injection by object identity. After setup, the activity's injected flag is true and field a of
 * what c() returns is the application's own c() result. After recreate() there is a new activity
 * and a new c() result, whose b field is still the same object. Destroying the second activity
 * leaves componentManager.b null.
 */
package com.velrobex.yunocalendar.activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HiltActivityInjectionTest {
    /**
     * A concrete, public static nested subclass gives Robolectric a class it can instantiate by
     * reflection; it adds nothing of its own.
     */
    public static class ReminderScreen extends Hilt_ReminderIntermediateActivity {
    }

    @Test
    public void activityIsInjectedFromTheApplicationComponentAndKeepsItsRetainedComponentAcrossRecreation() {
        ActivityController<ReminderScreen> controller = Robolectric.buildActivity(ReminderScreen.class).setup();
        ReminderScreen first = controller.get();
        assertTrue(first.injected);
        Jc.a_2 firstComponent = (Jc.a_2) first.c();
        assertSame(((zf.b_2) RuntimeEnvironment.getApplication()).c(), firstComponent.a);
        assertTrue(!first.componentManager.c());

        // recreate() destroys the first instance and creates a second one, which is what allows
        // the test to compare what survives and what is replaced.
        controller.recreate();
        ReminderScreen second = controller.get();
        Jc.a_2 secondComponent = (Jc.a_2) second.c();
        assertNotSame(first, second);
        assertNotSame(firstComponent, secondComponent);
        assertSame(firstComponent.b, secondComponent.b);

        controller.pause().stop().destroy();
        assertNull(second.componentManager.b);
    }
}
