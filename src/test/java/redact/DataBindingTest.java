/*
 * Checks that a hand-made binding for the inflated item_log_filter layout, once its title and
 * selection are set and the main looper has run, is the binding registered on the root view and
 * has put the title and checked state on its chip.
 */
package redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import dev.redact.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    @Test
    public void filterChipShowsItsBoundTitleAfterTheRebindOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_Redact);
        View root = LayoutInflater.from(activity).inflate(R.layout.item_log_filter, null, false);
        // As the app module's mapper binds item_log_filter.
        ChipBindingImpl binding = new ChipBindingImpl(null, root);
        // This attaches the root to a window; the stub's rebind pass runs executePendingBindings
        // only on an attached root and otherwise waits for the attach.
        activity.setContentView(root);

        binding.setTitle("Mastodon");
        binding.setSelected(true);
        // Runs the tasks posted to the main looper, where requestRebind posts its pass; the chip
        // assertions below read what that pass wrote.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());
        assertEquals("Mastodon", binding.chip.getText().toString());
        assertTrue(binding.chip.isChecked());
    }
}
