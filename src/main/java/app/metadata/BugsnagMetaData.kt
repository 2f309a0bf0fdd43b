package app.metadata

/**
 * One metadata entry, grouped under a section and keyed within it.
 */
data class BugsnagMetaData(val section: String, val key: String, val value: String)
