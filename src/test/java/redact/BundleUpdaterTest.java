/*
 * Checks the bundle updater against a mock web server: each update fetches a version description
 * (version 3, app code bounds and a SHA-256 checksum) and, when a download is due, a zipped
 * bundle. Before each test the server starts, its URL goes into the redact.update_base_url system
 * property and a fresh component is built on a plain Application; after each test the property is
 * cleared and the server shut down. update runs the repository's suspend update and returns the
 * chosen source, and status reads the first state the repository emits. Responses are queued, so
 * each request consumes the next one in order.
 */
package redact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleUpdaterTest {
    /**
     * The bundle content: the installed file is compared with these bytes and its SHA-256 is the
     * checksum served.
     */
    private static final byte[] BUNDLE = "globalThis.ipc = true;".getBytes();

    private final MockWebServer server = new MockWebServer();
    private AppComponent component;
    /**
     * The place the installed bundle is expected, in the app's files directory.
     */
    private File bundle;

    @Before
    public void start() throws Exception {
        server.start();
        System.setProperty("redact.update_base_url", server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        component = new AppComponent(new ApplicationContextModule(app));
        bundle = new File(app.getFilesDir(), "redact.bundle.js");
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("redact.update_base_url");
        server.shutdown();
    }

    /**
     * minCode and maxCode bound the app codes the served version accepts.
     */
    private void serveVersion(int minCode, int maxCode, String checksum) {
        server.enqueue(new MockResponse().setBody("{\"version\":3,\"versionName\":\"3.0.0\",\"minCode\":" + minCode
                + ",\"maxCode\":" + maxCode + ",\"androidSha256Checksum\":\"" + checksum + "\"}"));
    }

    /**
     * Queues two responses: the version description, then a zip whose single entry
     * index.android.bundle holds BUNDLE.
     */
    private void serve(int minCode, int maxCode, String checksum) throws Exception {
        serveVersion(minCode, maxCode, checksum);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.android.bundle"));
            out.write(BUNDLE);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip.toByteArray())));
    }

    private BundleSource update() throws InterruptedException {
        return (BundleSource) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component.downloadBundleUseCaseProvider.get().repository.update(cont));
    }

    private DownloadStatus status() throws InterruptedException {
        return ((dev.redact.updater.data.model.entity.UpdateStatus) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(component.downloadBundleUseCaseProvider.get().repository.observeState(), cont))).getStatus();
    }

    @Test
    public void aBundleWhoseChecksumMatchesIsInstalledOnce() throws Exception {
        // Lower-case hex with two digits per byte, so a byte of 10 gives 0a and the full digest
        // gives 64 characters.
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(BUNDLE)) {
            sha.append(String.format("%02x", b));
        }
        serve(1, 5, sha.toString());
        assertEquals(BundleSource.REMOTE, update());
        assertArrayEquals(BUNDLE, Files.readAllBytes(bundle.toPath()));
        assertEquals(DownloadStatus.COMPLETED, status());

        // Version 3 is now local: the next check downloads nothing.
        serveVersion(1, 5, sha.toString());
        // Three requests in all: version plus zip for the first update, and only the version for
        // the second.
        assertEquals(BundleSource.REMOTE, update());
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void aBundleFailingItsChecksumIsNotInstalled() throws Exception {
        // The checksum 00 cannot equal a 64-digit digest, so the download is rejected and no file
        // is written.
        serve(1, 5, "00");
        assertEquals(BundleSource.NOTHING, update());
        assertFalse(bundle.exists());
        assertEquals(DownloadStatus.CHECKSUM_FAILED, status());
    }

    @Test
    public void theAppVersionBoundsAndAFailingServerFallBack() throws Exception {
        // Bounds 2 to 5 report OUTDATED, while bounds 1 to 5 were accepted in the first test.
        serveVersion(2, 5, "00");
        assertEquals(BundleSource.NOTHING, update());
        assertEquals(DownloadStatus.OUTDATED, status());

        // Bounds 0 to 0 with nothing installed make the update answer LOCAL.
        serveVersion(0, 0, "00");
        assertEquals(BundleSource.LOCAL, update());

        // A 500 answer gives NOTHING with the state FAILED.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(BundleSource.NOTHING, update());
        assertEquals(DownloadStatus.FAILED, status());
    }
}
