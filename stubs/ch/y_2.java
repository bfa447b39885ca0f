package ch;

/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef as the recovered code reads it: its element is a. */
public final class y_2 {
    public Object a;
}
