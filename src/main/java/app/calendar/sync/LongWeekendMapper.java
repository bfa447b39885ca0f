package app.calendar.sync;

/** The companion of DataResult: builds its success, error and loading values. */
public final class LongWeekendMapper {

    public static DataResult success(Object data) {
        return new DataResult(LoadState.SUCCESS, data, null);
    }

    public static DataResult error(Exception exception) {
        return new DataResult(LoadState.ERROR, null, exception);
    }

    /** Success with the data, or loading while there is none yet. */
    public static DataResult fromData(Object data) {
        return data == null ? new DataResult(LoadState.LOADING, null, null) : success(data);
    }

    public static DataResult failure(Exception exception) {
        return error(exception);
    }
}
