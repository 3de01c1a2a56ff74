/*
 * Contract for turning an Axe entity into a MappedAxe through a single map call.
 */
package redact;

import dev.redact.core.data.entity.model.Axe;

public interface AxeMapper {
    MappedAxe map(Axe axe);
}
