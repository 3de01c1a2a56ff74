// Stand-in for the monitoring SDK (not served): where a RUM error came from.
package redact;

public enum ErrorSource {
    SOURCE
}
