package redact;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

/**
 * The members that stood in AxeConfigEvaluator beside its form logic: telemetry observers, script
 * evaluation, logging with a trace, and small flag, bitmap, failure and map helpers. Moved here
 * from AxeConfigEvaluator unchanged; they stay out of the build until their types are in.
 */
public final class AxeConfigEvaluatorRest implements Provider2, Recycler,
		Thrower, MapProvider, TaskSource {

	/**
	 * Only telemetry is required. The observers are created only when the config has both a
	 * startup and a form part.
	 */
	public AxeConfigEvaluatorRest(
			final Telemetry telemetry,
			final TelemetryConfig telemetryConfig
	) {
		Intrinsics.checkParam("telemetry", telemetry);

	    final StartupState startupCfg;
	    final FormState formCfg;
		if (telemetryConfig == null) {
			startupCfg = null;
			formCfg = null;
		} else {
			startupCfg = telemetryConfig.startup;
			formCfg = telemetryConfig.form;
		}

        final ListenerRegistry registry = new ListenerRegistry();
        if (formCfg != null && startupCfg != null) {
            new StartupObserver(
                telemetryConfig, startupCfg.initialState,
                registry);
            new FormObserver(
                telemetryConfig, formCfg.schema,
                registry);
        }
    }

    /**
     * True only for level 5 (Log.WARN) and above.
     */
    public boolean isLoggable(final int level)
	{
	    return 5 <= level;
	}

	/**
	 * Wraps the script in a function that returns its value, so the callback receives the
	 * expression's result. The script text is inserted as it is.
	 */
	public static final Object evaluateScript(final WebView evaluate, final String javaScript,
			final ContinuationImpl2 rpcRequest) {
		final ResultContinuation<Object> safecontReturned = new ResultContinuation<>(
				InternalUtils.intercepted(rpcRequest));
		final WebView expressionContinuation = evaluate;
		final String scriptInExpression = javaScript;
		final ScriptCallback consumer = new ScriptCallback<>(
				safecontReturned);

		expressionContinuation.evaluateJavascript(Texts.trimIndent(
				"\n        (function() {\n            return "
						+ scriptInExpression
						+ ";\n        })();\n        "),
				consumer);

		final Object result = safecontReturned.getResult();
		final Object objectToReturn = result;
		// The result is still pending, so the caller suspends until the callback resumes the
		// continuation.
		if (objectToReturn == SuspendState.COROUTINE_SUSPENDED) {
			DebugProbesKt.probeCoroutineSuspended(rpcRequest);
		}
		return objectToReturn;
	}

		/**
		 * The message is followed by a newline and then the stack trace; with no error, only the
		 * newline is added.
		 */
		public static void logUnknownWithTrace(final int level,
				final String tag, final String msg, final Throwable error) {
			final String fullTag = Strings.concat("unknown:", tag);
			final StringBuilder builder = new StringBuilder().append(msg).append('\n');
			final String trace;
			if (error == null) {
				trace = "";
			} else {
				final StringWriter writer = new StringWriter();
				error.printStackTrace(new PrintWriter(writer));
				trace = writer.toString();
			}
			Log.println(level, fullTag, builder.append(trace).toString());
		}

	@Override
	public Object get() {
		final List defaults = FlagList.ENTRIES;
		return ((FlagValues) FlagSupplier.INSTANCE.get()).getFlag();
	}

	@Override
	public void recycle(final Object bitmap) {
		((Bitmap) bitmap).recycle();
	}

	@Override
	public Object raise(final DeferredFailure failure) {
		try {
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onDone() {
	}

	@Override
	public Object createMap() {
		return new LinkedHashMap<>();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
