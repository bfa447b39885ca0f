package ch;

/* Alias of a Kotlin library type under the name the recovered code uses; it hands on to the real jar. */
public abstract class n_2 extends intrinsics.LambdaBase {
    public n_2(int arity) {
        super(arity);
    }
}
