package sj;

/* Stand-in for Hilt's EntryPoints (hilt-core's dagger.hilt.EntryPoints, under its obfuscated name): O() = get(component, entryPoint). */
public final class d_2 {
    private d_2() {
    }

    public static Object O(Object component, Class entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
