package app.bike

/**
 * The unit strings are passed to User.formatSize and User.formatWeight, where only "IMPERIAL"
 * counts as imperial.
 */
data class UserAndUnits(
    @JvmField
    val user: User?,
    val sizeUnit: String,
    val weightUnit: String
) {
    // The unit strings under the names the Java observers read.
    @JvmField val primaryUnits = sizeUnit
    @JvmField val secondaryUnits = weightUnit
}
