package app.data.store

/**
 * Here code matches the constant name, unlike Gender's shortened codes.
 */
enum class SizeUnit(val code: String) {
    METRIC("METRIC"), IMPERIAL("IMPERIAL")
    ;

    /** The code under the name the Java listeners read. */
    @JvmField
    val jsonValue = code
}
