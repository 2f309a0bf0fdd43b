/*
 * Holds a title and a text, with value-based equality from data class.
 */
package app.ui

data class ErrorDto(
    val title: String,
    val text: String
)
