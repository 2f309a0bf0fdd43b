/*
 * Immutable record pairing an issue type with one key-value entry.
 */
package app.metadata

data class MetaData(val issueType: String, val key: String, val value: String)
