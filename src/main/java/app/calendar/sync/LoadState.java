package app.calendar.sync;

/** The state of a DataResult (also named Status). */
public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
