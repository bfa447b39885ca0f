package ch;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public abstract class Lambda extends intrinsics.LambdaBase {
    public Lambda(int arity) {
        super(arity);
    }
}
