package concurrency;

/* Alias of kotlinx.coroutines' launch under the name the recovered code uses; it hands on to the real jar. */
public final class BuildersKt {
    private BuildersKt() {}

    /** launch, with null context and start meaning their defaults */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return Bi.I_2.A(scope, context, start, block, defaults);
    }
}
