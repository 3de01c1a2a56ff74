/*
 * Holds the delete use case and the result stream that the confirmation dialog observes to report
 * the deletion and close itself.
 */
package dev.redact.app.view.logsdelete;

import redact.DeleteSessionUseCase;
import redact.Event;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

public final class DeleteLogViewModel extends ViewModel {

    public final DeleteSessionUseCase deleteSessionUseCase;
    public final MutableLiveData<Event<Unit>> mutableResult;
    public final MutableLiveData result;

    public DeleteLogViewModel(DeleteSessionUseCase deleteSessionUseCase) {
        super();

        this.deleteSessionUseCase = deleteSessionUseCase;
        mutableResult = new MutableLiveData<>();
        // result is the same object as mutableResult, exposed as a raw type, so any value posted
        // to either one reaches the dialog's observer.
        result = (MutableLiveData)mutableResult;
    }
}
