package Z;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/*
 * Stand-in (renderer stand-in for Jetpack Compose, see README): the Composer under its obfuscated name.
 * It keeps a tree of groups, each with its slots (remembered values and the inputs compared by changed()),
 * across compositions; the composition always runs the whole content again (never skips), and the views
 * that the composables emit are added to the current parent view. Groups not visited in a pass are dropped
 * and their remembered effects disposed. It implements androidx.compose.runtime.Composer; runtime.Composer
 * extends it, and the instance made is a runtime.Composer.
 */
public class p_2 implements androidx.compose.runtime.Composer {
    public static final Object EMPTY = runtime.MutationPolicy.SLOT_EMPTY;

    static final class Group {
        final List<Object> slots = new ArrayList<>();
        final Map<Object, Group> children = new HashMap<>();
        final Map<Object, Integer> counts = new HashMap<>();
        final Set<Object> visited = new HashSet<>();
        int cursor;
    }

    /** A remembered value that is told when it leaves the composition. */
    public interface Disposable {
        void dispose();
    }

    private final Context context;
    private final Group root = new Group();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<Map<Object, Object>> locals = new ArrayDeque<>();
    private final List<Runnable> applyAfter = new ArrayList<>();
    private final ArrayDeque<Group> nodes = new ArrayDeque<>();
    private static p_2 current;

    protected p_2(Context context) {
        this.context = context;
    }

    /** The composer of the composition being run (the Kotlin-facing API composes through it), else null. */
    public static p_2 current() {
        return current;
    }

    public final Context getContext() {
        return context;
    }

    /** Runs one composition pass of content into parent. */
    public final void composeInto(ViewGroup parent, kotlin.jvm.functions.Function2 content) {
        groups.clear();
        parents.clear();
        locals.clear();
        groups.push(root);
        resetGroup(root);
        parents.push(parent);
        p_2 outer = current;
        current = this;
        try {
            content.invoke(this, 0);
        } finally {
            current = outer;
        }
        pruneGroup(root);
        List<Runnable> effects = new ArrayList<>(applyAfter);
        applyAfter.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Disposes every remembered value (the host leaves). */
    public final void disposeAll() {
        disposeGroup(root);
        root.children.clear();
        root.slots.clear();
    }

    private static void resetGroup(Group group) {
        group.cursor = 0;
        group.counts.clear();
        group.visited.clear();
    }

    private void pruneGroup(Group group) {
        Iterator<Map.Entry<Object, Group>> it = group.children.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Group> entry = it.next();
            if (!group.visited.contains(entry.getKey())) {
                disposeGroup(entry.getValue());
                it.remove();
            }
        }
        while (group.slots.size() > group.cursor) {
            Object value = group.slots.remove(group.slots.size() - 1);
            if (value instanceof Disposable) {
                ((Disposable) value).dispose();
            }
        }
    }

    private static void disposeGroup(Group group) {
        for (Group child : group.children.values()) {
            disposeGroup(child);
        }
        for (Object value : group.slots) {
            if (value instanceof Disposable) {
                ((Disposable) value).dispose();
            }
        }
    }

    // ---- groups ----

    public final void startGroup(Object key) {
        Group parent = groups.peek();
        int n = parent.counts.merge(key, 1, Integer::sum) - 1;
        List<Object> id = java.util.Arrays.asList(key, n);
        Group child = parent.children.get(id);
        if (child == null) {
            child = new Group();
            parent.children.put(id, child);
        }
        parent.visited.add(id);
        resetGroup(child);
        groups.push(child);
    }

    public final void endGroup() {
        pruneGroup(groups.pop());
    }

    /** startRestartGroup */
    public final p_2 g0(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup: the scope that the caller gives its restart block. */
    public i0_2 x() {
        endGroup();
        return new i0_2();
    }

    /** startReplaceGroup / startReplaceableGroup */
    public final void e0(int key) {
        startGroup(key);
    }

    /** endReplaceGroup / endGroup; with the flag, the end of the node started last in this group (endNode) */
    public final void s(boolean node) {
        endGroup(node);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endGroup(boolean node) {
        if (node && !nodes.isEmpty() && nodes.peek() == groups.peek()) {
            nodes.pop();
            popParent();
        }
        endGroup();
    }

    /** startNode: opens the node's group; the view made for it (createNode) holds what is emitted until its end. */
    public final void startNode() {
        startGroup("node");
    }

    /** createNode: emits the factory's view and makes it the parent of what follows, until endGroup(true). */
    public final void createNode(node.NodeFactory factory) {
        ViewGroup view = factory.create(context);
        modifier.Mod.emit(this, view, null);
        pushParent(view);
        nodes.push(groups.peek());
    }

    /** The node made last and not yet ended. */
    public final ViewGroup currentNode() {
        return parents.peek();
    }

    /** startDefaults */
    public final void Z() {
    }

    /** endDefaults */
    public final void t() {
    }

    /** getDefaultsInvalid */
    public final boolean F() {
        return false;
    }

    /** getSkipping: every pass runs the whole content. */
    public final boolean H() {
        return false;
    }

    @Override
    public final boolean getSkipping() {
        return false;
    }

    /** skipToGroupEnd */
    public final void X() {
    }

    @Override
    public final void skipToGroupEnd() {
    }

    // ---- slots ----

    /** rememberedValue */
    public final Object S() {
        Group group = groups.peek();
        if (group.cursor < group.slots.size()) {
            return group.slots.get(group.cursor++);
        }
        group.slots.add(EMPTY);
        group.cursor++;
        return EMPTY;
    }

    public final Object rememberedValue() {
        return S();
    }

    /** updateRememberedValue */
    public final void o0(Object value) {
        Group group = groups.peek();
        Object old = group.slots.set(group.cursor - 1, value);
        if (old != value && old instanceof Disposable) {
            ((Disposable) old).dispose();
        }
    }

    public final void updateRememberedValue(Object value) {
        o0(value);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        Object old = S();
        if (old != EMPTY && Objects.equals(old, value)) {
            return false;
        }
        o0(value);
        return true;
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return f(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        Object old = S();
        if (old == value) {
            return false;
        }
        o0(value);
        return true;
    }

    @Override
    public final boolean changed(Object value) {
        return f(value);
    }

    public final boolean changed(int value) {
        return f(value);
    }

    // ---- composition locals ----

    /** consume */
    public final Object k(runtime.CompositionLocalKey local) {
        for (Map<Object, Object> frame : locals) {
            if (frame.containsKey(local)) {
                return frame.get(local);
            }
        }
        return local.defaultValue(this);
    }

    /** Provides values for the locals while content runs. */
    public final void provide(Map<Object, Object> values, Runnable content) {
        locals.push(values);
        try {
            content.run();
        } finally {
            locals.pop();
        }
    }

    // ---- effects and views ----

    /** Runs the action after the pass, once the views are in place. */
    public final void afterPass(Runnable action) {
        applyAfter.add(action);
    }

    public final void emit(View view) {
        parents.peek().addView(view);
    }

    /** Makes an emitted container the parent of the views emitted next. */
    public final void pushParent(ViewGroup parent) {
        parents.push(parent);
    }

    public final void popParent() {
        parents.pop();
    }

    // settings: the inline node API under its R8 names (SettingsItemsFunction's Column/Box/Row)
    /** applier */
    public final e_2 a = new e_2();
    /** compoundKeyHash: the renderer keeps groups by key and position, so always 0 */
    public final int P = 0;
    /** inserting: every pass builds its views anew */
    public final boolean O = true;

    /** currentCompositionLocalMap */
    public final e0_2 m() {
        return new e0_2();
    }

    /** startReusableNode */
    public final void i0() {
        startNode();
    }

    /** createNode */
    public final void l(node.NodeFactory factory) {
        createNode(factory);
    }

    /** useNode: never reached, as every node is inserted anew */
    public final void r0() {
        throw new IllegalStateException("the renderer inserts every node");
    }

    /** changed(long) */
    public final boolean e(long value) {
        return f(value);
    }

    // day-details area (CalendarUiUtils, birthday screen): startReplaceableGroup (f0)
    public final void f0(int key) {
        startGroup(key);
    }
}
