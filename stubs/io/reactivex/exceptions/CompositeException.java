package io.reactivex.exceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/* Stand-in for RxJava's CompositeException under the member name the recovered code reads (a, the
   exceptions it wraps); the app itself does not use RxJava otherwise. */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> a;

    public CompositeException(Throwable... exceptions) {
        super(exceptions.length + " exceptions occurred.");
        this.a = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(exceptions)));
    }

    public List<Throwable> getExceptions() {
        return a;
    }
}
