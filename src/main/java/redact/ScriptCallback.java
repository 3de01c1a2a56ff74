package redact;

import android.webkit.ValueCallback;

import kotlin.coroutines.Continuation;

/** Resumes the continuation with the value that a script evaluated to. */
public final class ScriptCallback<T> implements ValueCallback<String> {
    private final Continuation<Object> continuation;

    public ScriptCallback(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(String value) {
        continuation.resumeWith(value);
    }
}
