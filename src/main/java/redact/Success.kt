package redact

import dev.redact.auth.base.exec.WebExtractedContent

/** A runner's result once the sign-in is read: the content that JS hydrates. */
class Success<T : WebExtractedContent>(@JvmField val content: T) : WebContentResult<T>()
