/*
 * Collects unrelated static helpers and a few small interface implementations. The statics cover
 * string building (value appending and lenient %s formatting), coroutine plumbing (creating,
 * intercepting and context-switching continuations, and routing uncaught exceptions), IPv6 and
 * host-name parsing, Markdown rendering of note metadata, Hilt component lookup and picking a
 * random int from an inclusive range. canonicalizeHost builds on parseIpv6. The instance methods
 * read no fields, so the static instances all behave alike.
 */
package redact;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import android.net.Uri;
import android.text.method.LinkMovementMethod;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.model.NoteMetadata;
import dev.redact.core.data.entity.model.NoteMetadataMain;

import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.movement.MovementMethodPlugin;

import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;

import okio.Buffer;

public class InternalUtils implements ConfigReader, QueueFactory, HostResolver, RequestFactory {
    public static final InternalUtils defaultInstance = new InternalUtils();
    public static final InternalUtils secondaryInstance = new InternalUtils();
    public static InternalUtils sharedInstance;

    /**
     * A non-null mapper decides the text for every value, null included. Without a mapper,
     * StringBuilder appends a null as "null", a Character as its single char, and anything else
     * through String.valueOf; for example, 42 becomes "42".
     */
    public static void appendValue(StringBuilder sb, Object obj, ValueMapper mapper) throws IOException {
        if (mapper != null) {
            sb.append((CharSequence) mapper.apply(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * String.format runs only on the failing path, so a passing check never builds the message.
     */
    public static void checkState(boolean z, String str, Object... objArr) {
        if (!z) {
            throw new IllegalStateException(String.format(str, objArr));
        }
    }

    /**
     * A SuspendLambda builds a fresh, unstarted coroutine object bound to the receiver and
     * completion; the caller starts it.
     */
    public static Continuation createContinuation(Object obj, Continuation completion, Function2 function2) {
        Intrinsics.checkNotNullParameter("<this>", function2);
        Intrinsics.checkNotNullParameter("completion", completion);
        if (function2 instanceof SuspendLambda) {
            return ((SuspendLambda) function2).create(obj, completion);
        }
        // Kotlin's own wrappers, the lighter one when the completion's context is empty
        return IntrinsicsKt.createCoroutineUnintercepted(function2, obj, completion);
    }

    /**
     * Parses input from pos (inclusive) to limit (exclusive) as an IPv6 address, returning null
     * for any malformed text. b is the next byte to write in the 16-byte result, compress the byte
     * offset where "::" was met, and groupOffset the start of the group being read. Each group of
     * one to four hex digits fills two bytes, big-endian. Example "1::2": "1" fills bytes 0-1,
     * "::" moves b to 4 and sets compress to 4, and "2" fills bytes 4-5, leaving b at 6. The tail
     * step then moves bytes 4-5 to 14-15 and zeroes 4-13.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Input left over after eight groups is rejected.
                if (b == 16) {
                    return null;
                }
                int next = pos + 2;
                if (next <= limit && Strings.startsWithAt(pos, input, "::", false)) {
                    // "::" stands for a run of zero groups and may appear only once
                    if (compress != -1) {
                        return null;
                    }
                    // Skipping two bytes here makes "::" stand for at least one zero group once
                    // the tail is shifted.
                    b += 2;
                    // A trailing "::" ends parsing; the tail step fills in the zeros it stands
                    // for.
                    if (next == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = next;
                } else {
                    // Between groups a single ':' is required. At the very start no separator is
                    // needed, and a lone leading ':' then fails as an empty group.
                    if (b != 0) {
                        if (!Strings.startsWithAt(pos, input, ":", false)) {
                            if (Strings.startsWithAt(pos, input, ".", false)) {
                                // Embedded IPv4 suffix: the last group is reread as four decimal octets
                                int octetOffset;
                                int start = octetOffset = b - 2;
                                int end;
                                for (; groupOffset < limit; groupOffset = end) {
                                    if (octetOffset == 16) {
                                        return null;
                                    }
                                    if (octetOffset != start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int value = 0;
                                    for (end = groupOffset; end < limit; end++) {
                                        char charAt = input.charAt(end);
                                        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails
                                        // while "0" passes.
                                        if (value == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        value = value * 10 + charAt - 48;
                                        if (value > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupOffset == 0) {
                                        return null;
                                    }
                                    address[octetOffset] = (byte) value;
                                    octetOffset++;
                                }
                                // Exactly four octets must be written, two bytes beyond the group
                                // they replaced; more or fewer returns null.
                                if (octetOffset == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int groupValue = 0;
                for (; pos < limit; pos++) {
                    int hexDigit = HexUtil.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + hexDigit;
                }
                // An empty group fails, and so does one longer than four digits, such as "12345".
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int low = b + 1;
                address[b] = (byte) (groupValue >>> 8 & 0xff);
                b += 2;
                address[low] = (byte) (groupValue & 0xff);
            }
            // Fewer than eight groups is allowed only when "::" was present.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                // Move the groups after "::" to the end and zero the gap
                int tail = b - compress;
                System.arraycopy(address, compress, address, 16 - tail, tail);
                // The fill covers the gap between compress and the new start of the tail; with
                // compress 4 and b 6 it zeroes bytes 4 to 13.
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // getByAddress declares a checked exception; whatever the try throws leaves unchanged
            // and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static final EnumEntries enumEntries(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter("entries", enumArr);
        return EnumEntriesKt.enumEntries(enumArr);
    }

    public static final CancellableContinuationImpl tryResumeCancellable(Continuation continuation) {
        // kotlinx's own claim of the continuation that a dispatched continuation caches
        return CancellableContinuationKt.getOrCreateCancellableContinuation(continuation);
    }

    /**
     * Returns the object as a segment unless it is the closedMarker sentinel, which throws
     * instead.
     */
    public static final Segment requireSegment(Object obj) {
        if (obj != ChannelSegments.closedMarker) {
            return (Segment) obj;
        }
        throw new IllegalStateException("Does not contain segment".toString());
    }

    /**
     * Passes the exception to each registered handler. If a handler throws something other than
     * the exception itself, that failure is wrapped, given the original as a suppressed exception,
     * and sent to the current thread's uncaught handler; the loop then moves on to the next
     * handler. After all handlers have run, the original gains a ContextException for the context
     * as a suppressed exception (any failure there is ignored) and is delivered to the thread's
     * uncaught handler too.
     */
    public static final void handleUncaught(ExecutionContext context, Throwable exception) {
        for (InvocationErrorHandler handler : ExceptionHandlers.handlers) {
            try {
                handler.onInvocationError(context, exception);
            } catch (Throwable handlerException) {
                if (exception != handlerException) {
                    handlerException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(handlerException, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerException);
            }
        }
        try {
            ExceptionsKt.addSuppressed(exception, new ContextException(context));
        } catch (Throwable unused) {
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * The intercepted result is cached on the continuation, so the interceptor is asked only once;
     * with no interceptor the continuation caches itself. Other types are intercepted as Kotlin's
     * intrinsics do it (Kotlin's own continuations, as createContinuation makes them).
     */
    public static Continuation intercepted(Continuation continuation) {
        Continuation result;
        Intrinsics.checkNotNullParameter("<this>", continuation);
        if (continuation instanceof InterceptableContinuation) {
            result = (InterceptableContinuation) continuation;
        } else {
            result = null;
        }
        if (result != null) {
            InterceptableContinuation interceptable = (InterceptableContinuation) result;
            Continuation cached = interceptable.intercepted;
            if (cached != null) {
                return cached;
            }
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) interceptable.getContext().get(ContinuationInterceptor.Key);
            if (continuationInterceptor != null) {
                result = continuationInterceptor.interceptContinuation(interceptable);
                if (result == null) {
                    result = interceptable;
                }
            }
            interceptable.intercepted = result;
            return result;
        }
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * True only for the closedMarker sentinel, the same value requireSegment rejects.
     */
    public static final boolean isUninitialized(Object obj) {
        if (obj == ChannelSegments.closedMarker) {
            return true;
        }
        return false;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so element writes reach the array
     * and add or remove throws.
     */
    public static final List wrapArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter("array", objArr);
        return Arrays.asList(objArr);
    }

    /**
     * Replaces each "%s" in order with the next argument and leaves other format specifiers as
     * written. Arguments beyond the placeholders are appended in square brackets, and placeholders
     * beyond the arguments stay literal. So ("a=%s b=%s", 1, 2, 3) gives "a=1 b=2 [3]", and ("x=%s
     * y=%s", 1) gives "x=1 y=%s". The args array is overwritten in place with the strings used.
     */
    public static String formatLenient(String template, Object... args) {
        int i = 0;
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + name.length() + 1);
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String objectToString = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(objectToString);
                    logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder replacement = new StringBuilder(exceptionName.length() + String.valueOf(objectToString).length() + 9);
                    replacement.append("<");
                    replacement.append(objectToString);
                    replacement.append(" threw ");
                    replacement.append(exceptionName);
                    replacement.append(">");
                    arg = replacement.toString();
                }
            }
            args[index] = arg;
        }
        // The capacity is only a starting guess of sixteen characters per argument plus the
        // template.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int start = 0;
        while (i < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, start, indexOf);
            builder.append(args[i]);
            start = indexOf + 2;
            i++;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int i3 = i + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Draws from RandomSource.DEFAULT over the inclusive range. nextInt takes an exclusive upper
     * bound, so last is raised by one. When last is Integer.MAX_VALUE that would overflow, so the
     * lower bound is lowered instead and one is added to the draw: for 0..MAX_VALUE the draw spans
     * -1 to MAX_VALUE - 1, giving 0 to MAX_VALUE. Only the full int range falls through to a raw
     * draw, and an empty range throws.
     */
    public static final int nextIntInRange(RandomSource.SystemRandom random, IntRange intRange) {
        if (intRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
        }
        int first = intRange.getFirst();
        int last = intRange.getLast();
        int result;
        if (last < Integer.MAX_VALUE) {
            last++;
            result = RandomSource.DEFAULT.nextInt(first, last);
        } else if (first > Integer.MIN_VALUE) {
            first--;
            result = RandomSource.DEFAULT.nextInt(first, last) + 1;
        } else {
            result = RandomSource.DEFAULT.nextRaw();
        }
        return result;
    }

    /**
     * Null metadata clears the view. Otherwise each main entry becomes a bold "label:" line
     * followed by its value, with a blank line between entries. A non-null other list adds a
     * Details block with one "* " line per item. A Markwon instance, built fresh on every call
     * with the view given to TextViewPlugin, renders the result into the view.
     */
    public static final void renderMetadata(MaterialTextView materialTextView, NoteMetadata noteMetadata) {
        Intrinsics.checkNotNullParameter("<this>", materialTextView);
        if (noteMetadata == null) {
            materialTextView.setText("");
            return;
        }
        Markwon.Builder markwonBuilder = Markwon.builder(materialTextView.getContext());
        markwonBuilder.usePlugin(CorePlugin.create());
        markwonBuilder.usePlugin(new TextViewPlugin(materialTextView));
        markwonBuilder.usePlugin(new MarkwonImagesPlugin());
        markwonBuilder.usePlugin(new HeadingPlugin());
        // LinkMovementMethod lets links in the rendered text respond to taps.
        markwonBuilder.usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()));
        markwonBuilder.usePlugin(new DefaultPlugin());
        Markwon markwon = markwonBuilder.build();
        StringBuilder sb = new StringBuilder();
        Iterator it = noteMetadata.getMain().iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // i goes negative only if the entry count overflows int; in that case an index
            // overflow is reported instead of continuing.
            if (i >= 0) {
                NoteMetadataMain noteMetadataMain = (NoteMetadataMain) it.next();
                if (i > 0) {
                    sb.append("<br /><br />");
                }
                sb.append("**" + noteMetadataMain.getLabel() + ":**<br />" + noteMetadataMain.getValue());
                i = i2;
            } else {
                RedactUtils.throwIndexOverflow();
                throw null;
            }
        }
        List<String> other = noteMetadata.getOther();
        if (other != null) {
            sb.append("<br /><br />**Details**<br />");
            Iterator otherIterator = other.iterator();
            while (otherIterator.hasNext()) {
                sb.append("* " + ((String) otherIterator.next()) + "<br />");
            }
        }
        markwon.setMarkdown(materialTextView, sb.toString());
    }

    /**
     * setValue runs only when areEqual, a null-safe equals, sees a different value, so an equal
     * value leaves the stored instance in place.
     */
    public static final void setIfChanged(ObservableData observableData, Object obj) {
        Intrinsics.checkNotNullParameter("<this>", observableData);
        if (!Intrinsics.areEqual(observableData.getValue(), obj)) {
            observableData.setValue(obj);
        }
    }

    /**
     * Returns a canonical host string, or null when the input can't be one. Any input containing
     * ':' is treated as an IPv6 literal, with or without brackets, and the result drops the
     * brackets. Other hosts are converted through IDN to ASCII and lower-cased.
     */
    public static final String canonicalizeHost(String str) {
        Intrinsics.checkNotNullParameter("<this>", str);
        if (StringUtils.contains(str, ":")) {
            InetAddress inetAddress;
            if (Strings.startsWith(str, "[", false) && Strings.endsWith(str, "]")) {
                inetAddress = parseIpv6(1, str.length() - 1, str);
            } else {
                inetAddress = parseIpv6(0, str.length(), str);
            }
            if (inetAddress == null) {
                return null;
            }
            byte[] bArr = inetAddress.getAddress();
            if (bArr.length == 16) {
                // Find the longest run of zero groups to compress as "::"
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int runEnd;
                // Stepping to runEnd + 2 skips the non-zero group that ended the run.
                for (int runStart = 0; runStart < bArr.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && bArr[runEnd] == 0 && bArr[runEnd + 1] == 0; runEnd += 2) {
                    }
                    int runLength = runEnd - runStart;
                    // Only runs of two or more zero groups (four bytes) count, and the strict
                    // comparison keeps the first of equal runs. For example, 2001:db8:0:0:1:0:0:1
                    // becomes "2001:db8::1:0:0:1".
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart;
                        longestRunLength = runLength;
                    }
                }
                Buffer buffer = new Buffer();
                int i = 0;
                while (i < bArr.length) {
                    if (i == longestRunOffset) {
                        // This ':' plus the one written before the next group form "::". A run
                        // reaching the end gets its second ':' just below, and a run at the start
                        // yields forms like "::1".
                        buffer.writeByte(58);
                        i += longestRunLength;
                        if (i == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (i > 0) {
                        buffer.writeByte(58);
                    }
                    byte b = bArr[i];
                    byte[] hexDigits = HexUtil.hexDigits;
                    // okio writes each group as lowercase hex without leading zeros, so 0x0db8
                    // becomes "db8".
                    buffer.writeHexadecimalUnsignedLong((b & 255) << 8 | (bArr[i + 1] & 255));
                    i += 2;
                }
                return buffer.readUtf8();
            }
            if (bArr.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + str + "'");
            }
            return inetAddress.getHostAddress();
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for names it can't convert; the catch
            // below turns that into null.
            String ascii = IDN.toASCII(str);
            Intrinsics.checkNotNullExpressionValue("toASCII(host)", ascii);
            // Locale.US keeps lower-casing the same on every device, avoiding rules such as the
            // Turkish dotless i.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue("US", locale);
            String lowerCase = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lowerCase);
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            for (int i7 = 0; i7 < length; i7++) {
                char charAt = lowerCase.charAt(i7);
                // Rejects control characters, DEL and anything non-ASCII, plus space and the
                // characters listed, such as '/', '?', '@' and '#'.
                if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0 || StringUtils.indexOfChar(" #%/:?@[\\]", charAt, 0, false, 6) != -1) {
                    return null;
                }
            }
            return lowerCase;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Follows component managers until it reaches a GeneratedComponent, then casts that to cls; a
     * wrong cls gives a ClassCastException. Any other holder throws IllegalStateException, and a
     * null holder fails with NullPointerException when its class is read.
     */
    public static Object unwrapComponent(Class cls, Object obj) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof GeneratedComponentManager) {
            return unwrapComponent(cls, ((GeneratedComponentManager) obj).generatedComponent());
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", new Object[]{obj.getClass(), GeneratedComponent.class, GeneratedComponentManager.class}));
    }

    /**
     * Installs value into the thread context for the call, runs function2 with a continuation
     * carrying that context, and restores the previous state in finally, so the thread is restored
     * even if the call throws. If the function suspended, the debug probe is told before the
     * suspension marker is returned.
     */
    public static final Object withContext(Continuation3 context, Object receiver, Object value, Function2 function2, Continuation continuation) {
        Object update = ThreadContext.update(context, value);
        Object result;
        try {
            DelegatingContinuation delegatingContinuation = new DelegatingContinuation(continuation, context);
            // Confirms function2 can be used as a two-argument function before invoking it.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
            result = function2.invoke(receiver, delegatingContinuation);
        } finally {
            ThreadContext.restore(context, update);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object getConfig() {
        List list = ConfigHolder.values;
        // Reads the current flags from ConfigRegistry on every call.
        return ((ConfigFlags) ConfigRegistry.instance.get()).value();
    }

    @Override
    public String getPrefix() {
        return "";
    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public void log(String str) {
    }

    /**
     * Copies the url as a string plus the method, headers and body; encoding and codec name stay
     * null, unlike in buildRequestWithPayload.
     */
    public RequestData buildRequest(FetchRequest fetchRequest, Object obj) {
        return new RequestData(fetchRequest.url.toString(), fetchRequest.method, fetchRequest.headers, fetchRequest.body, null, null, obj);
    }

    @Override
    public Object createQueue() {
        // Returns a new, empty deque on each call, so callers never share one.
        return new ArrayDeque();
    }

    /**
     * Only the URI's string form is kept.
     */
    public WrappedUri wrapUri(Uri uri) {
        return new WrappedUri(uri.toString());
    }

    /**
     * With a payload codec, the request also carries the codec's encoding and class name; without
     * one both are null, as in buildRequest.
     */
    public RequestData buildRequestWithPayload(FetchRequest fetchRequest, Object obj) {
        String str;
        Encoding encoding;
        PayloadCodec payloadCodec = fetchRequest.payloadCodec;
        if (payloadCodec != null) {
            encoding = payloadCodec.encoding();
            str = payloadCodec.getClass().getName();
        } else {
            str = null;
            encoding = null;
        }
        return new RequestData(fetchRequest.url.toString(), fetchRequest.method, fetchRequest.headers, fetchRequest.body, encoding, str, obj);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the Throwable passes through unchanged while T
        // lets callers skip declaring checked exceptions.
        throw (T) thrown;
    }
}
