package com.velrobex.yunocalendar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app: the Application named in the manifest is made, then the launcher
 * activity; each activity that a screen starts is followed, and every screen's text is printed from its view
 * tree. At a screen that starts nothing, its Skip (else Later) button is pressed, as a user on a first start would,
 * until none shows; it stops there, or at an activity that is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private static final int MAX_SCREENS = 5;
    private static final int MAX_ANSWERS = 4;

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);

        Intent next = launch;
        for (int screen = 0; next != null && screen < MAX_SCREENS; screen++) {
            String className = next.getComponent().getClassName();
            Class<? extends Activity> activityClass;
            try {
                activityClass = Class.forName(className).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Starts: " + className + " (not in the build yet)");
                return;
            }
            System.out.println("Screen: " + className);
            Activity activity = Robolectric.buildActivity(activityClass, next).setup().get();
            next = awaitNextStarted(activity);
            View root = activity.getWindow().getDecorView();
            for (String text : texts(root)) {
                System.out.println("  " + text);
            }
            // The prompts of the start-up flow are answered as a user in a hurry would: Skip, else Later
            for (int answer = 0; next == null && answer < MAX_ANSWERS; answer++) {
                String label = withText(root, "Skip") != null ? "Skip" : "Later";
                View button = withText(root, label);
                if (button == null) {
                    break;
                }
                System.out.println("Clicks: " + label);
                button.performClick();
                next = awaitNextStarted(activity);
                if (next == null) {
                    System.out.println("Screen: " + className);
                    for (String text : texts(root)) {
                        System.out.println("  " + text);
                    }
                }
            }
        }
    }

    /** Runs the main looper (the screen's own work may hop to other threads) until the screen starts another. */
    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() == null) {
                // a system prompt (the calendar permissions): left unanswered, the screen goes on
                System.out.println("Asks: " + started.getAction());
            } else if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
