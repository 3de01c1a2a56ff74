/*
 * Index skipper that asks its listener for a list of target indexes; with the built-in
 * EmptyListener that list is empty, so each index is simply followed by the next one.
 */
package redact;

import java.util.Collections;
import java.util.List;

public final class RangeSkipper implements IndexSkipper {
    public final Listener listener;

    public RangeSkipper(){
        this.listener = new EmptyListener();
    }

    public static final class EmptyListener implements Listener {

        @Override
        public final void onReset() {

        }

        @Override
        public final List<Integer> getValues() {
            return Collections.emptyList();
        }
    }

    public interface Listener {
        void onReset();

        List<Integer> getValues();
    }

    @Override
    public final SkipResult skip(int index) {
        this.listener.onReset();
        // Any non-negative index counts as available, and skip never marks it as skipped; the
        // listener is reset first.
        boolean available = index >= 0;
        SkipResult result = new SkipResult();
        result.index = index;
        result.available = available;
        result.skipped = false;
        return result;
    }

    @Override
    public final int nextIndex(int index) {
        final List<Integer> values = this.listener.getValues();
        // With no values, the next index is index + 1, so index 4 gives 5.
        if (values == null || values.isEmpty()) {
            return index + 1;
        }
        // Returns the first value in list order that is larger than index, so values [2, 5, 9]
        // with index 3 give 5; when none is larger the result is Integer.MAX_VALUE.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) > index) {
                return values.get(i);
            }
        }
        return Integer.MAX_VALUE;
    }
}
