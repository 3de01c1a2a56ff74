package redact;

import androidx.activity.result.ActivityResultCallback;

/** An activity result's callback under the name TypedDispatcher gives its member. */
public interface Action<O> extends ActivityResultCallback<O> {
    void onResult(O result);

    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
