package app.ads.presenter;

import android.content.DialogInterface;

/** A screen with ads whose error dialog has a retry button. */
public interface AdsView extends core.ErrorView {
    void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener retryClickListener);
}
