package ch;

/* Stand-in for a kotlin.jvm.internal.Ref holder (Ref.IntRef, a guess) as the recovered code names it: its element is a. */
public final class u_2 {
    public int a;
}
