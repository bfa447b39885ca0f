package core;

/** A screen that shows errors and hears the retry button of its error dialog. */
public interface ErrorView {
    void showError(Throwable throwable);

    void onRetryClicked();
}
