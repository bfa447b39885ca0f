package s5;

import androidx.lifecycle.viewmodel.CreationExtras;

/*
 * Stand-in for Hilt's SavedStateHandleHolder (hilt-android, served only as an AAR), as its R8-merged class:
 * b = the creation extras an activity hands over; c() = isInvalid(), true while it holds none.
 */
public final class b_2 {
    public final int a;
    public CreationExtras b;
    public final boolean d;

    public b_2(int kind, boolean nonComponentActivity) {
        this.a = kind;
        this.d = nonComponentActivity;
    }

    public final boolean c() {
        return !d && b == null;
    }
}
