/*
 * Carries fourteen values set once by its constructor; the fields are final, so a snapshot never
 * points at other objects, while whether those objects can change depends on their own types.
 */
package redact;

import java.util.Map;

/** The monitoring SDK's context at one moment, as a StateProvider gives it. */
public final class StateSnapshot {
    public final String clientToken;
    public final String service;
    public final String env;
    public final String version;
    public final String variant;
    public final String source;
    public final String sdkVersion;
    public final LongCounters time;
    public final FlagSetting process;
    public final OptionsConfig network;
    public final DetailsRecord device;
    public final EntriesRecord user;
    public final GrantStatus consent;
    /**
     * The constructor keeps the map it is given, not a copy, so changes its caller later makes to
     * that map show through here.
     */
    public final Map featuresContext;

    /**
     * No argument is checked, so any of them may be null.
     */
    public StateSnapshot(String clientToken, String service, String env, String version, String variant, String source,
            String sdkVersion, LongCounters time, FlagSetting process, OptionsConfig network, DetailsRecord device,
            EntriesRecord user, GrantStatus consent, Map featuresContext) {
        this.clientToken = clientToken;
        this.service = service;
        this.env = env;
        this.version = version;
        this.variant = variant;
        this.source = source;
        this.sdkVersion = sdkVersion;
        this.time = time;
        this.process = process;
        this.network = network;
        this.device = device;
        this.user = user;
        this.consent = consent;
        this.featuresContext = featuresContext;
    }
}
