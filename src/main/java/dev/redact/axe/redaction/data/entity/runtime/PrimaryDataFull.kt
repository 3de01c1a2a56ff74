package dev.redact.axe.redaction.data.entity.runtime

/** An item of a request with the items of its context (primaryContextId), as the selector lists them. */
data class PrimaryDataFull(
    val primary: PrimaryData,
    val secondary: List<PrimaryData>
)
