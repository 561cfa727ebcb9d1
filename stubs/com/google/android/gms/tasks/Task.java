// Stand-in for com.google.android.gms.tasks.Task (Google Play services, not served by the
// registries here): a task of the local stand-ins, complete when it is made, holding its result
// or its failure; only the members that the code calls.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            // A failure of another type throws ClassCastException here, whereas the library wraps
            // it in RuntimeExecutionException.
            throw exceptionType.cast(exception);
        }
        return result;
    }

    /** The task is already complete, so the listener is called at once, on the caller's thread. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
