/*
 * Models paging load status as three subtypes sharing an endOfPaginationReached flag: not loading,
 * loading and error. Loading and Error always pass false to the base, so only NotLoading can
 * report that the end of pagination was reached. Each subtype defines equality on its own fields,
 * so two equal states compare equal whichever instances they are.
 */
package redact;

/**
 * State of a paging load, carrying whether the end of pagination was reached.
 */
public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

    /**
     * No load is running.
     */
    public static final class NotLoadingState extends LoadState {
        /**
         * Shared instances for the two possible flags; new instances with the same flag are still
         * equal to these.
         */
        public static final NotLoadingState ENDED = new NotLoadingState(true);
        public static final NotLoadingState INCOMPLETE = new NotLoadingState(false);

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof NotLoadingState) {
                // Compares only the flag, and only against other not-loading states.
                return endOfPaginationReached == ((NotLoadingState) obj).endOfPaginationReached;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
            return Boolean.hashCode(endOfPaginationReached);
        }

        @Override
        public final String toString() {
            return "NotLoading(endOfPaginationReached=" + endOfPaginationReached + ")";
        }

        public NotLoadingState(boolean endOfPaginationReached) {
            super(endOfPaginationReached);
        }
    }

    /**
     * A load is running.
     */
    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(false);
        }

        @Override
        public final boolean equals(Object obj) {
            // Every Loading has the flag false, so any two Loading instances are equal.
            if (obj instanceof Loading) {
                return endOfPaginationReached == ((Loading) obj).endOfPaginationReached;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(endOfPaginationReached);
        }

        @Override
        public final String toString() {
            return "Loading(endOfPaginationReached=" + endOfPaginationReached + ")";
        }
    }

    /**
     * A load ended with an error.
     */
    public static final class ErrorState extends LoadState {
        public final Throwable error;

        public ErrorState(Throwable error) {
            super(false);
            // A null error throws at construction.
            Intrinsics.checkNotNullParameter("error", error);
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof ErrorState) {
                ErrorState other = (ErrorState) obj;
                // Errors match through the throwable's equals; for a Throwable that keeps Object's
                // equals, only the same instance matches.
                return endOfPaginationReached == other.endOfPaginationReached && Intrinsics.areEqual(error, other.error);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int hashCode = Boolean.hashCode(endOfPaginationReached);
            // Adds the throwable's hash to the flag hash; with the flag always false that is 1237
            // plus error.hashCode().
            return error.hashCode() + hashCode;
        }

        @Override
        public final String toString() {
            return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + error + ")";
        }

    }

}
