package app.data.store

/**
 * code is a single letter, so name and code are not interchangeable.
 */
enum class Gender(val code: String) {
    MALE("m"), FEMALE("f"),
    ;

    /** The code under the name the Java listeners read. */
    @JvmField
    val jsonValue = code
}
