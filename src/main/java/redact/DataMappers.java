/*
 * Builds the shared registry that maps each report type to its singleton encoder once, at class
 * load, and declares the abstract accessor for a subclass's payload.
 */
package redact;

import java.util.HashMap;

public abstract class DataMappers {
    public static final EncoderRegistry mappers;

    public abstract ReportPayload getMapper();

    static {
        // map holds the type-to-encoder entries. map2 is never filled, so each remove leaves it
        // empty, and both maps are copied into new HashMaps before the registry takes them.
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        FallbackEncoder fallback = EncoderRegistry.Defaults.FALLBACK;
        map.put(DataMappers.class, DataMappersEncoder.INSTANCE);
        map2.remove(DataMappers.class);
        map.put(ReportPayload.class, ReportPayloadEncoder.INSTANCE);
        map2.remove(ReportPayload.class);
        map.put(ReportWindow.class, ReportWindowEncoder.INSTANCE);
        map2.remove(ReportWindow.class);
        map.put(NamedItemList.class, NamedItemListEncoder.INSTANCE);
        map2.remove(NamedItemList.class);
        map.put(ReportEntry.class, ReportEntryEncoder.INSTANCE);
        map2.remove(ReportEntry.class);
        map.put(WrappedSource.class, StorageMetricsEncoder.INSTANCE);
        map2.remove(WrappedSource.class);
        map.put(SourceRecord.class, SourceRecordEncoder.INSTANCE);
        map2.remove(SourceRecord.class);
        mappers = new EncoderRegistry(new HashMap(map), new HashMap(map2), fallback);
    }
}
