// Stand-in for the analytics SDK (not served): it keeps each tracked line and sends nothing.
package redact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsTracker {
    public final List<String> tracked = new CopyOnWriteArrayList<>();

    public void track(String line) {
        tracked.add(line);
    }
}
