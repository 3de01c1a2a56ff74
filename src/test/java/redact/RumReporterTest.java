/*
 * Builds a monitoring core from the builder's default configuration parts. It installs a RUM
 * monitor built from that core's settings as the global monitor. It then checks that one RUM
 * action sent through RumReporter as JSON is written once, as a custom action that carries the
 * global context added before it.
 */
package redact;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RumReporterTest {
    @Test
    public void aRumActionCarriesTheGlobalContextAddedBeforeIt() {
        MonitoringConfiguration.Builder builder = new MonitoringConfiguration.Builder();
        MonitoringConfiguration configuration = new MonitoringConfiguration(builder.getCoreConfig(), builder.getLogsConfig(),
                builder.getTracesConfig(), null, builder.getRumConfig(), builder.getAdditionalConfig());
        MonitoringCore core = new MonitoringCore(RuntimeEnvironment.getApplication(), new MonitoringCredentials(), configuration, "id");
        core.initialize();
        MonitoringCore.RumSettings rum = core.getRumSettings();
        // The monitor writes to rum.getDataWriter(), the writer the assertions read. RumReporter
        // is built with only a Gson, so this shared registry is where the test expects the action
        // to reach this monitor.
        GlobalRumRegistry.INSTANCE.setMonitor(new ActiveRumMonitor(core.coreState().getRumApplicationId(), core,
                rum.getSamplingRate(), rum.getBackgroundEventTracking(), rum.getTrackFrustrations(), rum.getDataWriter(),
                new Handler(Looper.getMainLooper()), new TelemetryReporter(core, new RateSampler(0.2f), new RateSampler(0.2f)),
                core.coreState().getFirstPartyHostDetector(), rum.getCpuVitalMonitor(), rum.getMemoryVitalMonitor(),
                rum.getFrameRateVitalMonitor(), core.contextProvider()));

        RumReporter reporter = new RumReporter(new Gson());
        // Each message has a key and a data field. The context entry should become the attribute
        // axe=twitter. The action gives the name session_started and the attribute data=preview,
        // so the written map holds both pairs.
        reporter.addGlobalContext("{\"key\":\"axe\",\"data\":\"twitter\"}");
        reporter.onRumAction("{\"key\":\"session_started\",\"data\":\"preview\"}");

        assertEquals(1, rum.getDataWriter().size());
        ActiveRumMonitor.Event action = rum.getDataWriter().get(0);
        assertEquals(ActionType.CUSTOM, action.getType());
        assertEquals("session_started", action.getName());
        assertEquals(Map.of("axe", "twitter", "data", "preview"), action.getAttributes());
    }
}
