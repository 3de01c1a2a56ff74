package redact

import com.google.gson.Gson
import dev.redact.axe.redaction.data.entity.runtime.AxeStatus
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.dto.AxeRegistrationInfo
import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores what JS reports about the axes: each registration, all of them at once, and state
 * changes. Each write runs in scope, so the bridge thread is never held.
 */
class RepositoryHolder(
    @JvmField val emitter: MessageCodec,
    @JvmField val gson: Gson,
    @JvmField val database: RedactDatabase,
    @JvmField val configDatabase: ConfigurationRuntimeDatabase,
    @JvmField val scope: CoroutineScope,
) {
    fun onAxeRegistered(response: String) {
        val info = gson.fromJson(response, AxeRegistrationInfo::class.java)
        scope.launch { AxeRegisteredContinuation(this@RepositoryHolder, Axe.fromInfo(info.properties), info) }
    }

    fun onAllAxesRegistered(response: String) {
        SyncAxesAction(1, this, RepositoryHolder::class.java, "onAllAxesRegistered", "onAllAxesRegistered(Ljava/lang/String;)V", 0)
            .invoke(response)
    }

    fun onStateChange(response: String) {
        val status = gson.fromJson(response, AxeStatus::class.java)
        scope.launch { configDatabase.axeStatusLineDao().insertOrUpdate(status) }
    }

    companion object {
        /** The services the app can sign in to; an axe of any other id is not registered. */
        @JvmField
        val socialDomains = setOf(
            "blogger", "bumble", "deviantart", "discord", "disqus", "facebook", "flickr", "gyazo", "imgur",
            "pinterest", "quora", "reddit", "skype", "slack", "tumblr", "twitch", "twitter", "yelp",
        )
    }
}
