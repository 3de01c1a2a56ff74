package redact

import kotlinx.coroutines.flow.Flow

/** The viewport hints that ViewportHintsFlow tags with their generation. */
interface HintSourceFlow : Flow<ResultItem>
