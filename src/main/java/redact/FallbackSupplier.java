/*
 * Combines a non-empty, ordered list of suppliers into one async resource that favours the
 * earliest supplier that yields a result. Each get() builds a FallbackProducer, which starts
 * producers in list order and subscribes a ProducerListener for each index. A listener moves
 * currentIndex to its producer when nothing is current, or when its producer has finished and
 * ranks before the current one. It then closes the lower-ranked producers it supersedes and
 * publishes results while its producer is current. getResult and hasResult read through to the
 * current producer. The producer bookkeeping is guarded by the FallbackProducer monitor.
 */
package redact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class FallbackSupplier<T> implements ResourceSupplier {
    public final List<ResourceSupplier<AsyncResource<T>>> suppliers;
    /**
     * Always false as constructed here, so producers start eagerly in the FallbackProducer
     * constructor, not lazily in getResult, hasResult or close.
     */
    public final boolean sequential;

    public FallbackSupplier(ArrayList suppliers) {
        // An empty list is refused. The list itself is stored, not copied.
        CheckUtils.checkArgument("List of suppliers is empty!", !suppliers.isEmpty());
        this.suppliers = suppliers;
        sequential = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FallbackSupplier)) {
            return false;
        }
        FallbackSupplier<T> that = (FallbackSupplier<T>) obj;
        // Equality and hashCode depend only on the supplier list.
        return ObjectHelper.equal(suppliers, that.suppliers);
    }

    @Override
    public final Object get() {
        // Each call gives a fresh producer set; nothing is shared between calls.
        return new FallbackProducer();
    }

    @Override
    public final int hashCode() {
        return suppliers.hashCode();
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringBuilder helper = ObjectHelper.toStringHelper(this);
        helper.addValue("list", suppliers);
        return helper.toString();
    }

    public final class FallbackProducer extends AbstractAsyncResource<T> {
        /**
         * Holds one slot per started supplier, in list order. Slots are nulled rather than
         * removed, so indices stay aligned with ProducerListener.index. close() sets the whole
         * list to null.
         */
        public ArrayList<AsyncResource<T>> producers;

        /**
         * A value equal to the list size means nothing is current, because getProducerAt returns
         * null for out-of-range indices.
         */
        public int currentIndex;
        public int totalCount;
        /**
         * Null until startProducers runs, so it also serves as the started marker.
         */
        public AtomicInteger finishedCount;
        /**
         * Hold the failure cause and extras of the producer at index 0 only.
         */
        public Throwable failure;
        public Map<String, Object> extras;

        public final class ProducerListener implements DispatchListener<T> {
            public final int index;

            public ProducerListener(int index) {
                this.index = index;
            }

            @Override
            public final void onFailure(AbstractAsyncResource producer) {
                onProducerFinished(FallbackProducer.this, index, producer);
            }

            @Override
            public final void onNextResult(AbstractAsyncResource producer) {
                if (producer.hasResult()) {
                    FallbackProducer fallbackProducer = FallbackProducer.this;
                    int procuderIndex = this.index;
                    fallbackProducer.getClass();
                    boolean finished = producer.isFinished();
                    updateIndex: {
                        int oldCurrentIndex;
                        int newCurrentIndex;
                        // The producer is promoted only if it still owns its slot, is not already
                        // current, and either nothing is current or it has finished and ranks
                        // before the current index.
                        synchronized (fallbackProducer) {
                            oldCurrentIndex = fallbackProducer.currentIndex;
                            if (producer != fallbackProducer.getProducerAt(procuderIndex) || procuderIndex == fallbackProducer.currentIndex) {
                                break updateIndex;
                            }
                            if (fallbackProducer.getCurrentProducer() != null && (!finished || procuderIndex >= fallbackProducer.currentIndex)) {
                                newCurrentIndex = oldCurrentIndex;
                            } else {
                                fallbackProducer.currentIndex = procuderIndex;
                                newCurrentIndex = procuderIndex;
                            }
                        }

                        // Close the producers that the new current one supersedes.
                        for (int i = oldCurrentIndex; i > newCurrentIndex; i--) {
                            // Example: with three suppliers, currentIndex starts at 3. If producer
                            // 1 is promoted, i runs 3 then 2. Slot 3 is out of range and yields
                            // null, and producer 2 is taken out and closed.
                            AsyncResource<T> toClose = fallbackProducer.takeProducerAt(i);
                            if (toClose != null) {
                                toClose.close();
                            }
                        }
                    }
                    // isLast holds only when the first-ranked producer has finished, since any
                    // other current producer could still be replaced by an earlier one.
                    if (producer == fallbackProducer.getCurrentProducer()) {
                        fallbackProducer.setResult(null, procuderIndex == 0 && producer.isFinished(), producer.extras);
                    }
                    if (fallbackProducer.finishedCount.incrementAndGet() == fallbackProducer.totalCount) {
                        Throwable failure = fallbackProducer.failure;
                        if (failure != null) {
                            fallbackProducer.setFailure(failure, fallbackProducer.extras);
                        }
                    }
                } else if (producer.isFinished()) {
                    // A producer that finishes without a result is handled like a failure.
                    onProducerFinished(FallbackProducer.this, this.index, producer);
                }
            }

            @Override
            public final void onEmpty() {
            }

            @Override
            public final void onFirstResult(AbstractAsyncResource producer) {
                // Only the first-ranked producer's progress is forwarded.
                if (this.index == 0) {
                    FallbackProducer.this.setProgress(producer.getProgress());
                }
            }
        }

        public FallbackProducer() {
            if (!FallbackSupplier.this.sequential) {
                startProducers();
            }
        }

        public final void startProducers() {
            // Checked without the lock and again inside it, so concurrent callers start the
            // producers once.
            if (finishedCount != null) {
                return;
            }
            synchronized (this) {
                if (finishedCount != null) {
                    return;
                }
                finishedCount = new AtomicInteger(0);
                int size = FallbackSupplier.this.suppliers.size();
                totalCount = size;
                currentIndex = size;
                producers = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    AsyncResource<T> obj = FallbackSupplier.this.suppliers.get(i).get();
                    producers.add(obj);
                    obj.subscribe(new ProducerListener(i), DirectExecutor.INSTANCE);

                    // A producer that already has a result ends the loop, so later suppliers are
                    // not asked for producers.
                    if (obj.hasResult()) {
                        return;
                    }
                }
            }
        }

        /**
         * The current producer is kept open. Any other producer that still owns its slot is taken
         * out and closed, and a producer whose slot was already cleared is closed as passed.
         */
        public static void onProducerFinished(FallbackSupplier.FallbackProducer fallbackProducer, int producerIndex, AbstractAsyncResource producer) {
            AsyncResource toClose;
            synchronized (fallbackProducer) {
                if (producer == fallbackProducer.getCurrentProducer()) {
                    toClose = null;
                } else if (producer == fallbackProducer.getProducerAt(producerIndex)) {
                    toClose = fallbackProducer.takeProducerAt(producerIndex);
                } else {
                    toClose = producer;
                }
            }
            if (toClose != null) {
                toClose.close();
            }
            // The reported failure is that of the first-ranked supplier, whatever the others did.
            if (producerIndex == 0) {
                fallbackProducer.failure = producer.getFailureCause();
                fallbackProducer.extras = producer.extras;
            }
            Throwable th2;
            if (fallbackProducer.finishedCount.incrementAndGet() == fallbackProducer.totalCount && (th2 = fallbackProducer.failure) != null) {
                fallbackProducer.setFailure(th2, fallbackProducer.extras);
            }
        }

        @Override
        public final synchronized T getResult() {
            if (FallbackSupplier.this.sequential) {
                startProducers();
            }
            // Reads through to whichever producer is current at call time; gives null when none is
            // current or after close().
            AsyncResource<T> obj = getCurrentProducer();
            return obj != null ? obj.getResult() : null;
        }

        @Override
        public final synchronized boolean hasResult() {
            if (FallbackSupplier.this.sequential) {
                startProducers();
            }
            AsyncResource<T> obj = getCurrentProducer();
            return obj != null && obj.hasResult();
        }

        @Override
        public final boolean close() {
            ArrayList<AsyncResource<T>> toClose;
            if (FallbackSupplier.this.sequential) {
                startProducers();
            }
            synchronized (this) {
                // A false result means this resource was already closed, so the producers are not
                // closed a second time.
                if (!super.close()) {
                    return false;
                }
                // The list is detached under the lock, and its producers are closed after the lock
                // is released.
                toClose = this.producers;
                this.producers = null;
            }
            if (toClose != null) {
                for (int i = 0; i < toClose.size(); i++) {
                    AsyncResource<T> producer = toClose.get(i);
                    if (producer != null) {
                        producer.close();
                    }
                }
                return true;
            }
            return true;
        }

        public final synchronized AsyncResource<T> getCurrentProducer() {
            return getProducerAt(currentIndex);
        }

        /**
         * Empties the slot and hands its producer to the caller for closing. Out-of-range indices
         * and a detached list give null.
         */
        public final synchronized AsyncResource<T> takeProducerAt(int index) {
            ArrayList<AsyncResource<T>> arrayList = this.producers;
            if (arrayList == null || index >= arrayList.size()) {
                return null;
            }
            return this.producers.set(index, null);
        }

        public final synchronized AsyncResource<T> getProducerAt(int index) {
            ArrayList<AsyncResource<T>> arrayList = this.producers;
            if (arrayList == null || index >= arrayList.size()) {
                return null;
            }
            return this.producers.get(index);
        }
    }

}
