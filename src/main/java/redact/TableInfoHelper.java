package redact;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds a table's last expected column and returns the empty set for its foreign keys, sized for
 * the count given.
 */
public final class TableInfoHelper {
    private TableInfoHelper() {
    }

    public static HashSet putAndCreateSet(HashMap map, String name, TableInfo.Column column, int foreignKeyCount) {
        map.put(name, column);
        return new HashSet(foreignKeyCount);
    }
}
