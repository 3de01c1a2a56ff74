/*
 * Checks how Gson, with the test's two adapter factories registered, picks a concrete class from a
 * JSON "type" field. An invoke error's "type" chooses the InvokeErrorResponse subtype, and a user
 * event's "type" chooses the class its "data" is read as. Each test parses fixed JSON through the
 * shared Gson and asserts either the built object or the exception that an unknown or incomplete
 * input raises.
 */
package dev.redact.axe.redaction.domain.deserializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.dto.event.EventData;
import dev.redact.axe.redaction.data.entity.dto.event.StatusType;
import dev.redact.axe.redaction.data.entity.dto.event.UserEvent;
import dev.redact.axe.redaction.data.entity.dto.event.UserEventType;
import dev.redact.core.data.entity.dto.InvokeErrorResponse;
import dev.redact.core.data.entity.dto.InvokeResponse;
import dev.redact.ipc.AxeState;

import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeserializerTest {
    /**
     * Registering both factories on one Gson lets every test read either kind of payload through
     * it.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new InvokeResponseTypeAdapter())
            .registerTypeAdapterFactory(new UserEventTypeAdapter())
            .create();

    @Test
    public void anInvokeErrorIsReadAsTheSubtypeItsTypeNames() {
        // This confirms the app's string resources resolve under the plain Application configured
        // for Robolectric.
        assertEquals("Redact", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        InvokeResponse invalid = gson.fromJson(
                "{\"ok\":false,\"error\":{\"type\":\"AXE_INVALID_STATE\",\"from\":\"ACTIVE\",\"to\":\"STOPPED\"}}",
                InvokeResponse.class);
        // Equality with a freshly built ConfigInvalidState shows that "from" and "to" are read as
        // AxeState constants.
        assertEquals(new InvokeErrorResponse.ConfigInvalidState(AxeState.ACTIVE, AxeState.STOPPED), invalid.getError());
        InvokeResponse validation = gson.fromJson(
                "{\"ok\":false,\"error\":{\"type\":\"AXE_CONFIG_VALIDATION_ERROR\",\"errors\":[{\"message\":\"no user\"}]}}",
                InvokeResponse.class);
        assertEquals("no user", ((InvokeErrorResponse.ConfigValidationError) validation.getError()).getErrors().get(0).getMessage());
        // An unrecognised error type throws instead of producing a default subtype or null.
        assertThrows(JsonParseException.class, () -> gson.fromJson(
                "{\"ok\":false,\"error\":{\"type\":\"SOMETHING_ELSE\"}}", InvokeResponse.class));
    }

    @Test
    public void aUserEventReadsItsDataAsTheClassOfItsType() {
        UserEvent event = gson.fromJson(
                "{\"type\":\"STATUS_MESSAGE\",\"data\":{\"type\":\"warn\",\"msg\":\"slow\"}}", UserEvent.class);
        assertEquals(new UserEvent(UserEventType.STATUS_MESSAGE, new EventData.StatusMessage(StatusType.WARN, "slow")), event);
        // Only the upper-case event type name matches, so the lower-case spelling raises
        // NoSuchElementException. The data's own "type" is lower case ("warn"), yet it still maps
        // to StatusType.WARN.
        assertThrows(NoSuchElementException.class, () -> gson.fromJson("{\"type\":\"status_message\",\"data\":{}}", UserEvent.class));
        // A STATUS_LINE event sent without its "data" object fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> gson.fromJson("{\"type\":\"STATUS_LINE\"}", UserEvent.class));
    }
}
