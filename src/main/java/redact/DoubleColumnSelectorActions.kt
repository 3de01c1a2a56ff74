package redact

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData

/**
 * What the rows of a DoubleColumnSelectorAdapter do: a row's checkbox picks its item or leaves it;
 * a header's action icon expands its item, whose sub items then list under it.
 */
interface DoubleColumnSelectorActions {
    fun onItemChecked(item: PrimaryData)

    fun onItemExpanded(item: PrimaryData)
}
