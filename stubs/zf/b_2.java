package zf;

/*
 * Alias of Hilt's GeneratedComponentManager (the real interface of hilt-core) under its obfuscated name:
 * c() = generatedComponent().
 */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
