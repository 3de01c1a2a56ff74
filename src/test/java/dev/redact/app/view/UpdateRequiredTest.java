/*
 * Serves a bundle whose minCode 2 is above this app's versionCode 1, so the loader sends the app
 * to UpdateRequiredActivity instead of the main screen. The test then taps the update button and
 * checks the VIEW intent it starts for the store page of this package.
 */
package dev.redact.app.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.view.loader.RedactLoaderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start when the update server's bundle needs a newer app than this one (versionCode 1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredTest extends AppHarness {
    @BeforeClass
    public static void serveABundleForNewerApps() throws Exception {
        // A range of 2 to 9 leaves version 1 below minCode, which is what makes the update
        // required.
        serveBundle(2, 9);
    }

    @Test
    public void anOutdatedAppOpensTheUpdateScreenWhoseButtonOpensTheStorePage() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        Intent next = shadowOf(loader).getNextStartedActivity();
        // The loader must route to the update screen, not to MainActivity.
        assertEquals(UpdateRequiredActivity.class.getName(), next.getComponent().getClassName());

        UpdateRequiredActivity update = Robolectric.buildActivity(UpdateRequiredActivity.class, next).setup().visible().get();
        update.findViewById(R.id.update_button).performClick();
        // The store intent is only recorded by Robolectric, so its action and data can be read
        // back without a store installed.
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=dev.redact.app", store.getDataString());
    }
}
