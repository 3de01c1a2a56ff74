/*
 * Packs many small callbacks into one class. The int tag given at construction picks which branch
 * apply, parse and extract run, so one object serves cursor reads, report JSON encoding and
 * parsing, or device-info extraction, depending on how it was built. The other methods ignore the
 * tag: they forward a registrar's components, pass window insets down to child views, log a non-OK
 * activity result or return an already-completed task. A tag outside a method's cases falls into
 * that method's default branch instead of failing.
 */
package redact;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentRegistrar;

import dev.redact.app.view.MainActivity;
import dev.redact.toolkit.navigation.DispatchInsetsNavHostFragment;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class TypedDispatcher implements Mapper, Transformer, EventStore.Function, VersionComponent.Extractor, OnApplyWindowInsetsListener, ReportJson.Parser, FailureListener, Continuation, ResultCallback, Action {
    /**
     * The same tag values are shared across apply, parse and extract; e.g. tag 10 encodes a report
     * in apply but reads the target SDK level in extract.
     */
    public final int tag;

    public TypedDispatcher(int i11) {
        this.tag = i11;
    }

    @Override
    public final List map(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        boolean z11 = true;
        switch (this.tag) {
            case 4:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.ENCODING;
                // Reads the first column of the first row as a long, giving 0 for an empty cursor.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            case 5:
                Throwable th2 = (Throwable) obj;
                Encoding encoding2 = EventStore.ENCODING;
                // Always throws, turning a lock failure into a timeout error that keeps the
                // original cause.
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", th2);
            case 6:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding3 = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                // Builds one event per row from column 1 (name), column 2 (priority) and column 3
                // (payload); column 0 is not read.
                while (cursor2.moveToNext()) {
                    EventContextImpl.Builder builder = EventContextImpl.builder();
                    builder.setName(cursor2.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor2.getInt(2)));
                    String payload = cursor2.getString(3);
                    // The payload is stored as Base64 text with default flags; a null column stays
                    // a null payload rather than an empty array.
                    builder.payload = payload == null ? null : Base64.decode(payload, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 7:
                Cursor cursor3 = (Cursor) obj;
                Encoding encoding4 = EventStore.ENCODING;
                // True when the cursor holds at least one row; unlike case 8, the cursor position
                // is not moved.
                if (cursor3.getCount() <= 0) {
                    z11 = false;
                }
                return Boolean.valueOf(z11);
            case 8:
                Cursor cursor4 = (Cursor) obj;
                // Advances the cursor, so the result says whether another row exists after the
                // current position.
                return Boolean.valueOf(cursor4.moveToNext());
            default:
                // Every other tag lands here and treats the input as a Report, so passing any
                // other type fails with a ClassCastException.
                Report report = (Report) obj;
                ReportEncoding.INSTANCE.getClass();
                JsonEncoder jsonEncoder = ReportJson.ENCODER;
                jsonEncoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonEncoderSettings settings = ReportJson.SETTINGS;
                    // Each call creates a fresh encoder context that writes into the StringWriter
                    // with the shared object and value encoders, the fallback encoder and the
                    // null-value setting.
                    JsonEncoderContext encoderContext = new JsonEncoderContext(stringWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
                    encoderContext.add(report);
                    // close finishes the JSON document, and the flush pushes buffered output into
                    // the writer before it is read.
                    encoderContext.close();
                    encoderContext.writer.flush();
                } catch (IOException e) {
                    // Encoding errors are ignored; whatever was written is returned.
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        String str = "";
        Long lNextLong2 = null;
        String strNextString = null;
        switch (this.tag) {
            case 13:
                // Tags 13 and 14 delegate to the shared entry and object parsers.
                return ReportJson.parseEntry(jsonReader);
            case 14:
                return ReportJson.parseObject(jsonReader);
            case 15: {
                JsonEncoder jsonEncoder = ReportJson.ENCODER;
                // Reads one object field by field; unknown names are skipped, so extra keys are
                // tolerated and key order does not matter.
                jsonReader.beginObject();
                String libraryName = null;
                String strNextString2 = null;
                while (jsonReader.hasNext()) {
                    String strNextName = jsonReader.nextName();
                    strNextName.getClass();
                    switch (strNextName) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            strNextString = jsonReader.nextString();
                            if (strNextString == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            strNextString2 = jsonReader.nextString();
                            if (strNextString2 == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Missing fields are collected in the order arch, libraryName, buildId; e.g. with
                // only libraryName present the message ends in " arch buildId".
                if (strNextString == null) {
                    str = " arch";
                }
                if (libraryName == null) {
                    str = str.concat(" libraryName");
                }
                if (strNextString2 == null) {
                    str = Strings.concat(str, " buildId");
                }
                if (!str.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(str));
                }
                // All three fields are non-null by this point.
                return new LibraryBuildId(strNextString, libraryName, strNextString2);
            }
            case 16: {
                JsonEncoder jsonEncoder = ReportJson.ENCODER;
                jsonReader.beginObject();
                Long lNextLong = null;
                String strNextString3 = null;
                String str2 = null;
                while (jsonReader.hasNext()) {
                    String strNextName2 = jsonReader.nextName();
                    strNextName2.getClass();
                    switch (strNextName2) {
                        case "name":
                            strNextString3 = jsonReader.nextString();
                            if (strNextString3 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            lNextLong = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // uuid is optional; its Base64 text is decoded with the NO_WRAP flag
                            // and turned into a string with the report charset.
                            str2 = new String(Base64.decode(jsonReader.nextString(), 2), Report.CHARSET);
                            break;
                        case "baseAddress":
                            lNextLong2 = Long.valueOf(jsonReader.nextLong());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // baseAddress, size and name are required; e.g. a body with only uuid and name
                // fails with " baseAddress size".
                if (lNextLong2 == null) {
                    str = " baseAddress";
                }
                if (lNextLong == null) {
                    str = str.concat(" size");
                }
                if (strNextString3 == null) {
                    str = Strings.concat(str, " name");
                }
                if (!str.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(str));
                }
                return new LoadedImage(lNextLong2, lNextLong, strNextString3, str2);
            }
            default:
                // Any other tag reads a generic value.
                return ReportJson.parseValue(jsonReader);
        }
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i11 = MainActivity.DEFAULT_VALUE;
        // -1 is Activity.RESULT_OK; any other code, cancel included, is only logged and nothing is
        // retried.
        if (activityResult.getResultCode() != -1) {
            AppLog.INSTANCE.log("Failed to update. Status code is not ok.");
        }
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final String extract(Context context) {
        String str = "";
        switch (this.tag) {
            // Tag 10 gives the target SDK level as text, or an empty string when the application
            // info is missing.
            case 10:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                return str;
            default:
                // The SDK level gates the embedded check, which runs only on API 26 and later.
                int i12 = Build.VERSION.SDK_INT;
                // Features are checked in order and the first match wins, so a device reporting
                // both television and watch is "tv"; no match yields an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (i12 >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                }
                return str;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        int i11 = DispatchInsetsNavHostFragment.DEFAULT_VALUE;
        // Each direct child receives the same insets, and the insets are returned unchanged; a
        // view that is not a ViewGroup only passes them through.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insetsCompat);
            }
        }
        return insetsCompat;
    }

    @Override
    public final PendingTask then(Object obj) {
        com.google.firebase.remoteconfig.internal.b bVar = (com.google.firebase.remoteconfig.internal.b) obj;
        // The input is not inspected; the continuation always ends with an already-completed task
        // holding null.
        return PendingTasks.completed(null);
    }
}
