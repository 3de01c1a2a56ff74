/*
 * Holds one snapshot of a network, set once in the constructor and read through public final
 * fields.
 */
package redact;

/** A context's network: its connectivity, and what is known of the carrier and link. */
public final class OptionsConfig {
    public final int connectivity;
    /**
     * Beside the int connectivity, the six carrier and link values are untyped Objects, so each
     * carries whatever the caller passes.
     */
    public final Object carrierName;
    public final Object carrierId;
    public final Object upKbps;
    public final Object downKbps;
    public final Object strength;
    public final Object cellularTechnology;

    public OptionsConfig(int connectivity, Object carrierName, Object carrierId, Object upKbps, Object downKbps,
            Object strength, Object cellularTechnology) {
        this.connectivity = connectivity;
        this.carrierName = carrierName;
        this.carrierId = carrierId;
        this.upKbps = upKbps;
        this.downKbps = downKbps;
        this.strength = strength;
        this.cellularTechnology = cellularTechnology;
    }
}
