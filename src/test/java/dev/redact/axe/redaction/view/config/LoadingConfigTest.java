package dev.redact.axe.redaction.view.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The configuration of a redaction from the app's start: a tap on a tile that isn't running. */
@RunWith(RobolectricTestRunner.class)
public class LoadingConfigTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    @Test
    public void aTapOnATileLoadsTheFormAndOpensItsFirstPage() throws Exception {
        View dashboard = open();
        // JS registers an axe whose form has one text field with a default.
        register(axe("reddit", "reddit", "{'type':'text','name':'keywords','default':'cats'}"));

        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1
                && "reddit".contentEquals(((TextView) axes.getChildAt(0).findViewById(R.id.axe_tile_name)).getText()));
        // The user is signed in to the axe and picks the account.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository()
                .insert(new AxeAuth("reddit", null, "me", null, true, "account-1", 0L), cont));
        pickAccount(axes);

        // Loading seeds the form with its defaults and, once premium is known, opens the first page.
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        assertEquals("reddit", ((Axe) nav.getCurrentBackStackEntry().getArguments().getSerializable("axe")).getId());
        assertFalse(nav.getCurrentBackStackEntry().getArguments().getBoolean("premium"));
        ConfigureAxeViewModel model = new ViewModelProvider(nav.getBackStackEntry(R.id.common_redact_graph))
                .get(ConfigureAxeViewModel.class);
        Map<String, Object> values = model.formValues;
        assertEquals("cats", values.get("keywords"));
        assertEquals("reddit", model.axeLiveData.getValue().getId());
    }
}
