// Stand-in for the monitoring SDK (not served): the type of a RUM action.
package redact;

public enum ActionType {
    CUSTOM
}
