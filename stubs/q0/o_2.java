package q0;

/* Stand-in (Compose renderer, see README): FocusRequester under its R8 name: the view it was attached to takes
   the focus on request. */
public final class o_2 {
    public android.view.View view;

    public void b() {
        if (view != null) {
            view.requestFocus();
        }
    }
}
