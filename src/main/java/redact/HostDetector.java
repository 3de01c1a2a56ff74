package redact;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Set;

/**
 * Tells whether a url goes to one of the first-party hosts, or to a subdomain of one.
 */
public final class HostDetector {
    public final Set<String> hosts;

    public HostDetector(Set<String> hosts) {
        this.hosts = hosts;
    }

    public final boolean a(String url) {
        String host;
        try {
            host = new URL(url).getHost().toLowerCase(Locale.US);
        } catch (MalformedURLException e) {
            return false;
        }
        for (String known : this.hosts) {
            if (host.equals(known) || host.endsWith("." + known)) {
                return true;
            }
        }
        return false;
    }
}
