package redact;

/**
 * Handles a click on a filter chip of a list; name is the filter the chip stands for.
 */
public interface LogFilterActions {
    void onFilterChange(String name);
}
