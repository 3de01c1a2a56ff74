package redact

import dev.redact.core.data.entity.model.ThingDeleted

/** What a session's list items hand to the screen that shows them. */
interface ReportListener {
    /** Handles a tap on a link of a deleted thing, such as one of its pills. */
    fun reportLink(link: String) {}

    /** Hands on a text that the user asked to copy. */
    fun updateSessionId(text: String) {}

    /** The user tapped the thing to pick it for deletion, or to leave it. */
    fun toggleThing(thing: ThingDeleted) {}

    /** The user tapped the group of things of the package, to pick them all or leave them. */
    fun toggleSelection(packageName: String) {}
}
