/*
 * Pairs whether to show the GDPR dialog with its GdprDto; the no-argument form hides it.
 */
package app.feature.home

import com.lorverex.mystromer.data.api.dto.GdprDto

data class GdprVersionState(
    @JvmField
    val showGdprDialog: Boolean,
    @JvmField
    val gdpr: GdprDto
) {
    constructor() : this(false, GdprDto())
}
