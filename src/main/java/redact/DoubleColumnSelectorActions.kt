package redact

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData

/** What the rows of a DoubleColumnSelectorAdapter do: a row's checkbox picks its item or leaves it. */
interface DoubleColumnSelectorActions {
    fun onItemChecked(item: PrimaryData)
}
