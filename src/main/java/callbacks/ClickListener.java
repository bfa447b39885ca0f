package callbacks;

import android.view.View;

/** A view's click listener of a generated binding: hands the click to the binding under its callback id. */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int callbackId;

    public ClickListener(ClickHandler handler, int callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public final void onClick(View view) {
        handler.handleClick(callbackId);
    }
}
