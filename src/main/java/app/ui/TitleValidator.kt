/*
 * Accepts non-blank strings whose trimmed length is at most 64.
 */
package app.ui

object TitleValidator : (String) -> Boolean {
    override fun invoke(value: String): Boolean =
        value.isNotBlank() && value.trim().length <= 64
}
