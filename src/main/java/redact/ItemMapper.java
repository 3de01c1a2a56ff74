/*
 * Converts one RawItem into a BaseDataItem.
 */
package redact;

import dev.redact.axe.redaction.data.entity.dto.BaseDataItem;

public interface ItemMapper<T> {
    BaseDataItem map(RawItem item);
}
