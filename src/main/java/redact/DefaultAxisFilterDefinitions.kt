package redact

object DefaultAxisFilterDefinitions {
    /** The axes that a click never selects: it raises the premium prompt. None is listed yet. */
    @JvmField
    val SOCIAL_DOMAINS_SINGLE: Set<String> = emptySet()
}
