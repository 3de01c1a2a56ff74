package dev.redact.app.view.logsdelete;

import redact.DeleteSessionUseCase;
import redact.Event;
import redact.ObservableData;
import kotlin.Unit;
import redact.ViewModel;

/**
 * Holds the delete use case and the result event that the confirmation dialog observes.
 */
public final class DeleteLogViewModel extends ViewModel {

    public final DeleteSessionUseCase deleteSessionUseCase;
    public final ObservableData<Event<Unit>> mutableResult;
    public final ObservableData result;

    public DeleteLogViewModel(DeleteSessionUseCase deleteSessionUseCase) {
        super();

        this.deleteSessionUseCase = deleteSessionUseCase;
        mutableResult = new ObservableData<>();
        // result is the same instance as mutableResult, exposed under a less specific type.
        result = (ObservableData)mutableResult;
    }
}
