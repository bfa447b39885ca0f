package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/*
 * Stand-in (Compose renderer, see README): the view that hosts a composition. setContent runs the content
 * (once the view is attached to a window, as Compose creates the composition then) and builds plain Android
 * views for what it emits; when a state that the last pass read changes, the
 * content runs again (on the main looper) and the views are built anew. Remembered values and state are
 * kept across passes by the composer. A new application (a new test) ends the passes of the one before, as the end
 * of its process would.
 */
public class ComposeView extends FrameLayout {
    private static ComposeView composing;
    private static Context application;

    private final runtime.Composer composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private kotlin.jvm.functions.Function2 content;
    private boolean scheduled;

    public ComposeView(Context context) {
        super(context);
        composer = new composition.Composer(context);
        application = context.getApplicationContext();
    }

    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    /** Called by a state when it is read; the pass being run then depends on it. */
    public static void recordRead(Set<ComposeView> readers) {
        if (composing != null) {
            readers.add(composing);
        }
    }

    /** Called by a state when its value changed. */
    public static void notifyChanged(Set<ComposeView> readers) {
        for (ComposeView view : readers.toArray(new ComposeView[0])) {
            view.scheduleCompose();
        }
        readers.clear();
    }

    public static Set<ComposeView> newReaderSet() {
        return Collections.newSetFromMap(new WeakHashMap<>());
    }

    private void scheduleCompose() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::compose);
        }
    }

    private void compose() {
        scheduled = false;
        if (content == null || getContext().getApplicationContext() != application) {
            return;
        }
        removeAllViews();
        ComposeView outer = composing;
        composing = this;
        try {
            composer.composeInto(this, content);
        } finally {
            composing = outer;
        }
    }

    public void disposeComposition() {
        content = null;
        composer.disposeAll();
        removeAllViews();
    }
}
