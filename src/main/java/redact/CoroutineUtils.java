/*
 * Collects unrelated static helpers: hex encoding of bytes, packing durations into a long, picking
 * a lazy-value implementation by mode, loading the native "fabricjni" library at most once, and
 * unwrapping boxed incomplete state. The duration helpers share one packing rule: a value kept as
 * nanoseconds is shifted left with the low bit 0, and one kept as milliseconds is shifted left
 * with the low bit 1 (encodeRaw). The singleton INSTANCE also serves as the object behind three
 * interfaces, through getRegistry, createState and no-op lifecycle hooks.
 */
package redact;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.Trace;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.soloader.SoLoader;

import java.util.List;

/**
 * The instance methods keep no state, so the single INSTANCE can be shared wherever any of the
 * three interfaces is needed.
 */
public class CoroutineUtils implements Provider2, ObjectFactory, ActivityLifecycleStrategy {
    public static final CoroutineUtils INSTANCE = new CoroutineUtils();
    /**
     * Shared zero-length array, so callers need not allocate a new empty array each time.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    public static final char[] HEX_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final NamedSymbol COMPLETING_ALREADY = new NamedSymbol(16, "COMPLETING_ALREADY");
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN = new NamedSymbol(16, "COMPLETING_WAITING_CHILDREN");
    public static final NamedSymbol COMPLETING_RETRY = new NamedSymbol(16, "COMPLETING_RETRY");
    public static final NamedSymbol TOO_LATE_TO_CANCEL = new NamedSymbol(16, "TOO_LATE_TO_CANCEL");
    public static final NamedSymbol SEALED = new NamedSymbol(16, "SEALED");
    public static final EmptyState FALSE_SENTINEL = new EmptyState(false);
    public static final EmptyState TRUE_SENTINEL = new EmptyState(true);

    public static volatile boolean fabricLoaded = false;

    /**
     * Each byte becomes two uppercase characters, high nibble first, so {0x0A, 0xFF} gives "0AFF".
     * An empty array gives an empty string, and only HEX_UPPER is read here.
     */
    public static String toHexString(byte[] bytes) {
        int n = bytes.length;
        StringBuilder string = new StringBuilder(n + n);
        for (int i = 0; i < n; ++i) {
            char[] upper = HEX_UPPER;
            // Masking before the shift keeps negative bytes in range: for byte -1, -1 & 240 is
            // 240, and 240 >>> 4 is 15, which gives 'F'.
            string.append(upper[(bytes[i] & 240) >>> 4]);
            string.append(upper[bytes[i] & 15]);
        }
        return string.toString();
    }

    /**
     * Packs a value as (j << 1) + 1, so the low bit 1 marks it as milliseconds. For example, 5
     * becomes 11.
     */
    public static final long encodeRaw(long j) {
        // read only to force class initialization
        int durationInit = DurationDefaults.INIT;
        int durationJvmInit = DurationJvmDefaults.INIT;
        // The shift discards the top bit of j, so callers clamp j first; durationOfLong clamps to
        // plus or minus 4611686018427387903 before calling.
        long encoded = (j << 1) + 1L;
        return encoded;
    }

    /**
     * Chooses the lazy implementation from the mode's ordinal: 0 gives a synchronized lazy value,
     * 1 a safe-publication one, and 2 an unsynchronized one. Any other ordinal throws
     * NoBranchMatchedException.
     */
    public static LazyValue createCoroutine(CancellableContinuation cancellableContinuation, IdSupplier idSupplier) {

        int ordinal = cancellableContinuation.ordinal();
        if (ordinal != 0) {
            UninitializedValue uninitialized = UninitializedValue.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoBranchMatchedException();
                }
                UnsafeLazyValue unsafeLazy = new UnsafeLazyValue<>();
                unsafeLazy.initializer = idSupplier;
                // Starts with the shared uninitialized marker, so the first read can tell that the
                // initializer has not run yet.
                unsafeLazy.value = uninitialized;
                return unsafeLazy;
            }
            SafePublicationLazyValue safeLazy = new SafePublicationLazyValue<>(0);
            safeLazy.initializer = idSupplier;
            safeLazy.value = uninitialized;
            return safeLazy;
        }
        return new SynchronizedLazyValue<>(idSupplier);
    }


    /**
     * Loads the native library inside a trace section and between start and end markers.
     */
    public static void loadFabricLibrary() {

        if (fabricLoaded) {
            return;
        }

        Trace.beginSection("FabricSoLoader.staticInit::load:fabricjni");
        ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_START);
        SoLoader.n("fabricjni");
        ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_END);
        Trace.endSection();

        // The flag is set only after the load returns, so a load that throws leaves it false, and
        // a later call tries again.
        fabricLoaded = true;
    }

    /**
     * For units up to seconds, an int value is converted straight to nanoseconds and shifted left,
     * which leaves the low bit 0. Larger units go through the range check in durationOfLong.
     */
    public static final long durationOfInt(int i, DurationScale unit) {
        Intrinsics.checkParameterNotNull("unit", unit);
        long j;
        if (unit.compareTo(DurationScale.SECONDS) <= 0) {
            j = RedactUtils.convertDuration(i, unit, DurationScale.NANOSECONDS) << 1;
            int durationInit = DurationDefaults.INIT;
            int durationJvmInit = DurationJvmDefaults.INIT;
        } else {
            j = durationOfLong(i, unit);
        }
        return j;
    }

    public static final long durationOfLong(long j, DurationScale unit) {
        Intrinsics.checkParameterNotNull("unit", unit);
        DurationScale nanoseconds = DurationScale.NANOSECONDS;
        // The fixed nanosecond limit is converted into the caller's unit. Values within plus or
        // minus that bound are kept at nanosecond precision.
        long maxInUnit = RedactUtils.convertDuration(4611686018426999999L, nanoseconds, unit);
        long minInUnit = -maxInUnit;
        long result;
        if (new LongInterval(minInUnit, maxInUnit).contains(j)) {
            // In range: the value is converted to nanoseconds and shifted left with the low bit 0,
            // so it is read back as nanoseconds.
            j = RedactUtils.convertDuration(j, unit, nanoseconds) << 1;
            int durationInit = DurationDefaults.INIT;
            int durationJvmInit = DurationJvmDefaults.INIT;
            result = j;
        } else {
            // Out of range: the value falls back to milliseconds instead, trading precision for
            // range.
            DurationScale milliseconds = DurationScale.MILLISECONDS;
            Intrinsics.checkParameterNotNull("targetUnit", milliseconds);

            long millis = milliseconds.timeUnit.convert(j, unit.timeUnit);

            long lowerBound = -4611686018427387903L;

            long upperBound = 4611686018427387903L;
            // Clamping to plus or minus 4611686018427387903 keeps (v << 1) + 1 within a long: the
            // largest value becomes 9223372036854775807.
            result = encodeRaw(RangeCoercion.coerceIn(millis, lowerBound, upperBound));
        }
        return result;
    }


    /**
     * Returns the inner state when obj is an IncompleteStateBox holding a non-null state. Any
     * other input, null included, is returned unchanged.
     */
    public static final Object unwrapState(Object obj) {

        IncompleteStateBox box = null;

        if (obj instanceof IncompleteStateBox) {
            box = (IncompleteStateBox) obj;
        }

        if (box != null) {

            IncompleteState state = box.state;

            if (state != null) {
                obj = state;
            }
        }
        return obj;
    }


    @Override
    public Object getRegistry() {

        List flags = ConfigFlags.ALL;
        // Reads the current value from the flag source held by the shared provider. The cast fails
        // if that provider returns some other type.
        FlagSource flagSource = (FlagSource) FlagSourceHolder.PROVIDER.get();

        Object current = flagSource.current();
        return current;
    }


    @Override
    public Object createState() {
        // Returns a new, separate box on every call, so no state is shared between callers.
        Object obj = new MutableStateBox<>();
        return obj;
    }

    /**
     * attach and detach do nothing, so this strategy needs no cleanup.
     */
    @Override
    public void attach(Context p0) {
    }

    @Override
    public void detach(Context p0) {
    }
}
