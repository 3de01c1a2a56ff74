package redact;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gives the monitoring SDK's context: its state, and the map of the features' own values. */
public interface StateProvider {
    StateSnapshot getDefaultState();

    void setMap(LinkedHashMap map);

    Map getDefaultMap();
}
