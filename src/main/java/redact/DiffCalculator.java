/*
 * Computes, as a coroutine body, the difference between two placeholder-padded list snapshots
 * using the item callback held by a PagingDataDiffer, and reports whether any old item survives
 * into the new list. create builds a fresh instance bound to the given continuation, carrying the
 * same captured lists and differ. invoke runs that instance's invokeSuspend, which does all the
 * work without suspending. The result is a ListUpdateState holding the DiffResult and the overlap
 * flag.
 */
package redact;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.paging.PlaceholderPaddedList;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;

@DebugMetadata(c = "androidx.paging.AsyncPagingDataDiffer$differBase$1$presentNewList$diffResult$1", f = "AsyncPagingDataDiffer.kt", l = {}, m = "invokeSuspend")
public final class DiffCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    // The differ whose diffCallback field decides item and content equality for the diff.
    public final PagingDataDiffer<Object> $diffCallback;
    public final PlaceholderPaddedList<Object> $newList;
    public final PlaceholderPaddedList<Object> $previousList;

    public DiffCalculator(PlaceholderPaddedList<Object> previousList, PlaceholderPaddedList<Object> newList, PagingDataDiffer<Object> differ, Continuation<? super DiffCalculator> continuation2) {
        super(2, (Continuation) continuation2);
        this.$previousList = previousList;
        this.$newList = newList;
        this.$diffCallback = differ;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        PlaceholderPaddedList<Object> newList = this.$newList;
        PagingDataDiffer<Object> differ = this.$diffCallback;
        return (Continuation) new DiffCalculator(this.$previousList, newList, differ, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiffCalculator) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; nothing below suspends, so
        // COROUTINE_SUSPENDED is never returned.
        ResultKt.throwOnFailure(obj);
        DiffUtil.ItemCallback<Object> diffCallback = this.$diffCallback.diffCallback;
        PlaceholderPaddedList<Object> previousList = this.$previousList;
        Intrinsics.checkParameterNotNull("<this>", previousList);
        PlaceholderPaddedList<Object> newList = this.$newList;
        Intrinsics.checkParameterNotNull("newList", newList);
        Intrinsics.checkParameterNotNull("diffCallback", diffCallback);
        int oldListSize = previousList.getSize();
        int newListSize = newList.getSize();
        // Both sizes are read once up front and handed to ListDiffCallback together with the two
        // lists and the item callback.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(previousList, newList, diffCallback, oldListSize, newListSize));
        // The range is 0 up to the old size, excluding the size itself; for an empty previous list
        // the loop is skipped and hasOverlaps stays false.
        IntProgression range = RangesKt.until(0, previousList.getSize());
        // Whether any old position is still present in the new list
        boolean hasOverlaps = false;
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            IntIterator it = range.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (diffResult.convertOldPositionToNew(it.nextInt()) != -1) {
                    hasOverlaps = true;
                    break;
                }
            }
        }
        return new ListUpdateState(diffResult, hasOverlaps);
    }
}
