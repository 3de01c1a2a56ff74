package dev.redact.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dev.redact.app.R;
import dev.redact.app.view.loader.RedactLoaderActivity;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start when the update server's bundle needs a newer app than this one (versionCode 1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredTest {
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void serveABundleForNewerApps() throws Exception {
        String version = "{\"version\":1,\"versionName\":\"1.0.0\",\"minCode\":2,\"maxCode\":9,\"androidSha256Checksum\":\"00\"}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/version") ? new MockResponse().setBody(version) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("redact.update_base_url", server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws Exception {
        System.clearProperty("redact.update_base_url");
        server.shutdown();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    @Test
    public void anOutdatedAppOpensTheUpdateScreenWhoseButtonOpensTheStorePage() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        Intent next = shadowOf(loader).getNextStartedActivity();
        assertEquals(UpdateRequiredActivity.class.getName(), next.getComponent().getClassName());

        UpdateRequiredActivity update = Robolectric.buildActivity(UpdateRequiredActivity.class, next).setup().visible().get();
        update.findViewById(R.id.update_button).performClick();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=dev.redact.app", store.getDataString());
    }
}
