/*
 * Provides flow and live-data conversion helpers, a billing purchase query that waits on a
 * deferred result, and a mapping from HTML elements to text. It also implements several
 * interfaces: a flag read narrowed to int, a DNS lookup, a ByteBuffer-to-file encoder, native
 * library loading, immediate lifecycle start and a default state snapshot. No instance fields are
 * shared between these methods. The static `instance` and `INSTANCE` fields are the only state.
 */
package redact;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AppModule implements
		Provider2, Initializer, Registry, Loader, Cache, Factory
		, StringPredicate {

	public static AppModule instance;

	public static final AppModule INSTANCE = new AppModule();

	public static final DataFlow asFlow(final LiveSource source) {
		Intrinsics.checkParam("<this>", source);
		final SourceCollectBlock block = new SourceCollectBlock(source, null);
		// The block that collects `source` is wrapped in a channel flow with the empty context,
		// then buffered; the -2, `SUSPEND` and -1 values are passed through unchanged.
		return Flows.buffered(new ChannelFlowImpl<>(block, EmptyContext.INSTANCE, -2,
				OverflowPolicy.SUSPEND), -1);
	}

	public static androidx.lifecycle.c asLiveData(final DataFlow flow) {
		final EmptyContext context = EmptyContext.INSTANCE;
		Intrinsics.checkParam("<this>", flow);
		// The live data is built from the empty context, the value 5000L and a block that collects
		// `flow`.
		final androidx.lifecycle.c liveData = LiveDataBuilders.build(context, 5000L,
				new FlowCollectBlock(flow, null));
		if (flow instanceof StateFlowSource) {
			// StateFlow values are published right away, on the calling thread if it is the main one
			if (TaskExecutors.getInstance().delegate.isMainThread()) {
				liveData.k(((StateFlowSource) flow).getValue());
			} else {
				liveData.i(((StateFlowSource) flow).getValue());
			}
		}
		return liveData;
	}

	/**
	 * Every path hands the listener a result. On each of the three failure branches that result
	 * comes with `EmptyPurchases.LIST` and a logged event. The method then returns what
	 * `awaitResult` on the listener's deferred gives for the continuation.
	 */
	@RecentlyNullable
	public static final Object queryProductPurchases(
			@RecentlyNonNull com.android.billingclient.api.a client,
			@RecentlyNonNull QueryParams params,
			@RecentlyNonNull ContinuationImpl2 continuation) {
		final ResultHolder deferred = CoroutineUtils.newDeferred();
		final ProductPurchasesListener listener = new ProductPurchasesListener(
				deferred);

		// When `C()` is false, nothing is queued; the result `f.j` is logged with codes 2 and 9
		// and delivered at once.
		if (!client.C()) {
			final BillingLogger eventLogger = client.z;
			final com.android.billingclient.api.c result = com.android.billingclient.api.f.j;
			eventLogger.log(BillingEvents.create(2, 9, result));
			final FrozenList r1 = FrozenLists.EMPTY;
			listener.deliver(result, EmptyPurchases.LIST);
		} else {
			final String productType = params.productType;
			// `TextUtils.isEmpty` is true for both null and "", so neither reaches the task queue;
			// both get result `f.e` with event code 50.
			if (TextUtils.isEmpty(productType)) {
				BillingLog.warn("BillingClient",
						"Please provide a valid product type.");
				final BillingLogger eventLogger = client.z;
				final com.android.billingclient.api.c result = com.android.billingclient.api.f.e;
				eventLogger.log(BillingEvents.create(50, 9, result));
				final FrozenList r1 = FrozenLists.EMPTY;
				listener.deliver(result, EmptyPurchases.LIST);
			} else if (client.I(new QueryPurchasesTask(client, productType, listener, 1), 30000L,
					new QueryTimeoutTask(client, 0, listener), client.E()) == null) {
				// Reached only when `I` returned null for the purchases task, which was passed a
				// 30000L value and a `QueryTimeoutTask`; `G()`'s result is then logged with code
				// 25 and delivered with no purchases.
				final com.android.billingclient.api.c result = client.G();
				client.z.log(BillingEvents.create(25, 9, result));
				final FrozenList r1 = FrozenLists.EMPTY;
				listener.deliver(result, EmptyPurchases.LIST);
			}
		}
		return deferred.awaitResult(continuation);
	}

	public static String elementToText(final HtmlElement element) {
		final String tagName = element.name();
		if ("br".equals(tagName)) {
			return "\n";
		} else if ("img".equals(tagName)) {
			final String alt = (String) element.attributes().get("alt");
			return ((alt == null) || (alt.length() == 0)) ? "\uFFFC" : alt;
		} else if ("iframe".equals(tagName)) {
			return "\u00A0";
		}
		return null;
	}

	@Override
	public Object get() {
		final List defaults = FlagList.ENTRIES;
		// The long flag is narrowed with an int cast, which keeps only the low 32 bits of values
		// outside the int range.
		return (int) ((FlagValues) FlagSupplier.INSTANCE.get()).getLongFlag();
	}

	@Override
	public void init(final Context context) {
	}

	/**
	 * Zero addresses return `NoItems.INSTANCE`, one returns `wrapSingle` of it, and two or more
	 * are copied into a new `ArrayList`.
	 */
	@Override
	public List lookup(final String hostname) {
		try {
			Intrinsics.checkParam("hostname", hostname);
			try {
				final InetAddress[] allByName = InetAddress.getAllByName(hostname);
				Intrinsics.checkValue("getAllByName(hostname)", allByName);
				final int length = allByName.length;
				return length != 0 ? length != 1 ? new ArrayList<>(new ArrayCollection(allByName, false))
						: RedactUtils.wrapSingle(allByName[0])
						: NoItems.INSTANCE;
			} catch (NullPointerException e) {
				// A `NullPointerException` from the platform lookup is turned into an
				// `UnknownHostException` naming the host, keeping the original as its cause.
				final Throwable error = new UnknownHostException(
						Intrinsics.concat("Broken system behaviour for dns lookup of ", hostname));
				error.initCause(e);
				throw error;
			}
		} catch (Throwable thrown) {
			// Any throwable, including the checked `UnknownHostException`, is rethrown unchanged
			// through `sneakyThrow` even though `lookup` declares none.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean encode(final Object data, final File file, final EncodeOptions options) {
		// `data` must be a `ByteBuffer`; anything else throws `ClassCastException` before any
		// write.
		final ByteBuffer buffer = (ByteBuffer) data;
		boolean written;
		try {
			ByteBuffers.toFile(buffer, file);
			written = true;
		} catch (IOException e) {
			// Write failures are logged only when the tag is loggable at level 3, and are reported
			// to the caller as false rather than thrown.
			if (Log.isLoggable("ByteBufferEncoder", 3)) {
				Log.d("ByteBufferEncoder", "Failed to write data", e);
			}
			written = false;
		}
		return written;
	}

	@Override
	public void addListener(final LifecycleCallback callback) {
		// The callback is started immediately on registration, and `removeListener` does nothing,
		// so no callback is kept.
		callback.onStart();
	}

	@Override
	public void reset() {
	}

	@Override
	public boolean loadLibrary(final String name) {
		// Returns true whenever `System.loadLibrary` returns; a load failure propagates as the
		// error it throws.
		System.loadLibrary(name);
		return true;
	}

	@Override
	public void removeListener(final LifecycleCallback callback) {
	}

	@Override
	public StateSnapshot create() {
		return new StateSnapshot(0, null, null, null, null, null, null, 127);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to `T` is erased, so no check happens and the original throwable propagates;
		// the declared return type only lets callers write `throw sneakyThrow(...)`.
		throw (T) thrown;
	}
}
