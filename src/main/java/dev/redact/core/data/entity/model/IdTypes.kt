package dev.redact.core.data.entity.model

/**
 * Ids of an axe and of an auth, as they are stored: plain strings.
 */
typealias AxeIdType = String

typealias AuthIdType = String
