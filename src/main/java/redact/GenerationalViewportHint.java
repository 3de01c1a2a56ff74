/*
 * Value pairing a generation counter with a ResultItem hint. Two instances are equal only when
 * both the generation id and the hint are equal, and hashCode mixes the same two fields.
 */
package redact;

public final class GenerationalViewportHint {
    public final int generationId;
    public final ResultItem hint;

    public GenerationalViewportHint(int generationId, ResultItem hint) {
        Intrinsics.checkNotNullParameter("hint", hint);
        this.generationId = generationId;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenerationalViewportHint)) return false;
        GenerationalViewportHint that = (GenerationalViewportHint) other;
        if (generationId != that.generationId) return false;
        if (!Intrinsics.areEqual(hint, that.hint)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: generationId 2 and a hint hashing to 7 give 31*2+7 = 69; hint must be non-null
        // because its hashCode is called directly.
        int result = Integer.hashCode(generationId);
        result = 31 * result + hint.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "GenerationalViewportHint(generationId=" + generationId + ", hint=" + hint + ")";
    }
}
