package redact

import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.entity.model.RedactSetup

/** A session with the setup it runs, whose mode picks the session's screen. */
class SessionAndAxe(@JvmField val session: RedactSession, @JvmField val axe: RedactSetup)
