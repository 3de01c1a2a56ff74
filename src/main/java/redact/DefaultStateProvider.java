/*
 * Supplies a blank default state: a snapshot of empty strings, zero counters, a true flag, an
 * options value of 12 with the rest null, and the shared empty value map.
 */
package redact;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultStateProvider implements StateProvider {
    public DefaultStateProvider() {
    }

    @Override
    public final StateSnapshot getDefaultState() {
        EmptyValueMap emptyValues;
        return new StateSnapshot("", "", "", "", "",
                "", "",
                new LongCounters(0L, 0L, 0L, 0L),
                new FlagSetting(true, 0),
                new OptionsConfig(12, null, null, null, null, null, null),
                new DetailsRecord("", "", "", DetailsCategory.OTHER, "", "",
                        "", "",
                        ""),
                new EntriesRecord(null, null, null, emptyValues = EmptyValueMap.INSTANCE),
                GrantStatus.NOT_GRANTED, emptyValues
        );
    }

    @Override
    public final void setMap(LinkedHashMap map) {

    }

    @Override
    public final Map getDefaultMap() {
        return EmptyValueMap.INSTANCE;
    }
}
