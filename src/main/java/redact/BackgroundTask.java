/*
 * Runs one of five jobs, chosen by classId, on the target object. Case 0 returns the target
 * unchanged. Case 1 writes a marked key/value map to a JSON file. Case 2 turns stored entries into
 * a gzipped, base64-encoded JSON string. Case 3 returns ConfigSource.c(). Any other id reads a
 * whole file as JSON and converts it. The target must be of the type the chosen case casts to, or
 * call() throws ClassCastException. Checked exceptions leave through sneakyThrow unwrapped.
 */
package redact;

import android.util.Base64OutputStream;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Callable {
    public final int classId;
    public final Object target;

    public BackgroundTask(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object call() {
        try {
            switch (this.classId) {
                case 0:
                    return this.target;
                case 1: {
                    d84.a pending = (d84.a) this.target;
                    pending.b.set(null);
                    Map map;
                    synchronized (pending) {
                        // Only a marked reference is written; an unmarked one makes this case
                        // return null without touching files. The map is copied under the
                        // reference's own lock, and the mark is cleared under the outer lock. The
                        // file write below then runs on the snapshot without holding either lock.
                        if (pending.a.isMarked()) {
                            ft1 reference = pending.a.getReference();
                            synchronized (reference) {
                                map = Collections.unmodifiableMap(new HashMap(reference.a));
                            }
                            AtomicMarkableReference<ft1> markable = pending.a;
                            markable.set(markable.getReference(), false);
                        } else {
                            map = null;
                        }
                    }
                    if (map != null) {
                        d84 owner = pending.this$0;
                        v62 store = owner.a;
                        String sessionId = owner.c;
                        // pending.c selects the file name: "internal-keys" when true, "keys"
                        // otherwise.
                        File file = store.a.b(sessionId, pending.c ? "internal-keys" : "keys");
                        BufferedWriter writer = null;
                        try {
                            String json = new JSONObject(map).toString();
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), v62.b));
                            writer.write(json);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                            v62.d(file);
                        } finally {
                            p00.b(writer, "Failed to close key/value metadata file.");
                        }
                    }
                    return null;
                }
                case 2: {
                    jh0 controller = (jh0) this.target;
                    synchronized (controller) {
                        // The whole encoding runs under the controller's lock. The entries are
                        // read with c(), and b() is called on the storage before they are encoded.
                        ze1 storage = controller.a.get();
                        ArrayList list = storage.c();
                        storage.b();
                        JSONArray jSONArray = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            af1 entry = (af1) list.get(i);
                            JSONObject entryObject = new JSONObject();
                            // Each entry becomes {"agent": b(), "dates": [a()...]}. The payload is
                            // {"heartbeats": [...], "version": "2"}.
                            entryObject.put("agent", entry.b());
                            entryObject.put("dates", new JSONArray(entry.a()));
                            jSONArray.put(entryObject);
                        }
                        JSONObject payload = new JSONObject();
                        payload.put("heartbeats", jSONArray);
                        payload.put("version", "2");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Data flows from JSON text to UTF-8 bytes, then gzip, then base64, then
                        // the byte buffer.
                        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                        try {
                            // The nested try blocks close the gzip stream before the base64
                            // stream. This writes the gzip trailer into the base64 stream before
                            // that stream finishes. A close failure during an earlier error is
                            // attached to it as a suppressed exception.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                            try {
                                gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th1) {
                                    th.addSuppressed(th1);
                                }
                                throw th;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable th) {
                            try {
                                base64OutputStream.close();
                            } catch (Throwable th1) {
                                th.addSuppressed(th1);
                            }
                            throw th;
                        }
                        base64OutputStream.close();
                        // Base64 output is ASCII, so reading the buffer as UTF-8 gives back the
                        // encoded text unchanged.
                        return byteArrayOutputStream.toString("UTF-8");
                    }
                }
                case 3:
                    return ((ConfigSource) this.target).c();
                default: {
                    p20 storageClient = (p20) this.target;
                    synchronized (storageClient) {
                        FileInputStream fileInputStream = null;
                        try {
                            // The buffer is sized by available() and filled by a single read()
                            // call. A missing file or invalid JSON returns null, and other I/O
                            // errors propagate.
                            fileInputStream = storageClient.a.openFileInput(storageClient.b);
                            int available = fileInputStream.available();
                            byte[] bArr = new byte[available];
                            fileInputStream.read(bArr, 0, available);
                            return com.google.firebase.remoteconfig.internal.b.a(new JSONObject(new String(bArr, "UTF-8")));
                        } catch (JSONException | FileNotFoundException e) {
                            return null;
                        } finally {
                            // The close sits in finally, so the stream is closed after a return
                            // and after a null-returning failure alike.
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The throw statement around sneakyThrow never runs itself. It only lets call() end in
            // a throw, while the original throwable escapes unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from call() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
