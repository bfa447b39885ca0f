package intrinsics;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
