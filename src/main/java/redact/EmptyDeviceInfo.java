/*
 * Bundles static helpers with a stateless implementation of several provider interfaces whose
 * string getters all return empty strings. The helpers build comma-separated question-mark
 * placeholder lists, resolve the Application behind a Context, parse JSON through JsonTokenReader,
 * mix integer hashes and test single bytes. parseJsonString relies on parseJson, which forces
 * lenient reading only for the duration of the call.
 */
package redact;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressLint("RestrictedAPI")
public final class EmptyDeviceInfo implements Provider2, ValueResolver, CollectionFactory, DeviceInfoSource, ProfileInfo {

    public static final EmptyDeviceInfo emptyPrimary = new EmptyDeviceInfo();
    public static final EmptyDeviceInfo emptySecondary = new EmptyDeviceInfo();
    public static final NamedSymbol conditionFalse = new NamedSymbol(16, "CONDITION_FALSE");

    public static final LockToken lock = new LockToken();
    public static final TaskExecutor executor = new TaskExecutor(1);

    /**
     * Writes i question marks separated by commas, so 3 gives ?,?,?; a count of zero or less
     * appends nothing.
     */
    public static final void appendPlaceholders(int i, StringBuilder sb) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("?");
            if (i2 < i - 1) sb.append(",");
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /**
     * Returns the context itself if it is an Application, otherwise follows getBaseContext through
     * ContextWrapper layers until one is an Application; a chain that ends in a non-wrapper throws
     * IllegalStateException.
     */
    public static Application getApplication(Context context) {
        if (context instanceof Application) return (Application) context;
        Context context1 = context;
        while (true) {
            if (!(context1 instanceof ContextWrapper)) break;
            context1 = ((ContextWrapper) context1).getBaseContext();
            if (context1 instanceof Application) return (Application) context1;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    public static Drawable getDrawable(Context context, int id) {
        return DrawableStore.get().loadDrawable(context, id);
    }

    public static JsonValue parseJson(JsonTokenReader jsonReader) {
        // Lenient mode is forced for the parse, and the caller's setting is restored in finally
        // even when parsing fails.
        boolean l = jsonReader.lenient;
        jsonReader.lenient = true;
        try {
            return WorkDataUtils.parseJsonElement(jsonReader);
        } catch (StackOverflowError e) {
            throw new JsonParseFailure("Failed parsing JSON source: " + jsonReader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseFailure("Failed parsing JSON source: " + jsonReader + " to Json", e);
        } finally {
            jsonReader.lenient = l;
        }
    }

    public static JsonValue parseJsonString(String json) {
        StringReader reader = new StringReader(json);
        try {
            if (false) {
                throw (MalformedJsonError) null;
            }
            JsonTokenReader jsonReader = new JsonTokenReader(reader);
            JsonValue parsedResult = parseJson(jsonReader);
            // A JSON null result is returned without checking for trailing input; any other value
            // must leave the reader at END_DOCUMENT, otherwise leftover tokens raise
            // JsonSyntaxError.
            if (parsedResult instanceof JsonNullValue
                    || jsonReader.peek() == JsonTokenType.END_DOCUMENT) return parsedResult;
            throw new JsonSyntaxError("Did not consume the entire document.");
        } catch (MalformedJsonError e) {
            throw new JsonSyntaxError(e);
        } catch (IOException e) {
            throw new JsonSyntaxError(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxError(e);
        }
    }

    public static int hashInt(int i) {
        // Multiplies, rotates left by 15 and multiplies again; the int cast keeps only the low 32
        // bits of the long product, and the second product wraps in int arithmetic.
        return (int) (Integer.rotateLeft((int) (((long) i) * -862048943), 15) * 461845907);
    }

    /**
     * Compares the signed byte: values from -64 to 127 give true, values from -128 to -65 give
     * false.
     */
    public static boolean isUtf8Boundary(byte b) {
        return b > -65;
    }

    public EmptyDeviceInfo() {
    }

    @Override
    public Object get() {
        List list = FlagRegistry.LIST;
        return ((Flags) FlagSupplier.SHARED.get()).read();
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getEmail() {
        return "";
    }

    @Override
    public String getPhone() {
        return "";
    }

    @Override
    public String getAddress() {
        return "";
    }

    @Override
    public String getCity() {
        return "";
    }

    /**
     * Region is the one profile value that is not empty; it is always MOBILE.
     */
    @Override
    public ClientType getRegion() {
        return ClientType.MOBILE;
    }

    @Override
    public String getZipCode() {
        return "";
    }

    /**
     * Resolves nothing; every task yields null.
     */
    @Override
    public Object resolveValue(PendingTask task) {
        return null;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getCountry() {
        return "";
    }

    @Override
    public Object createSet() {
        // A LinkedHashSet keeps its elements in insertion order.
        return new LinkedHashSet<>();
    }

    @Override
    public String getNotes() {
        return "";
    }
}
