/*
 * Enumerates the app languages as two-letter codes that Moshi reads and writes, and resolves each
 * to its localized display name from string resources.
 */
package com.lorverex.mystromer.domain.model

import android.content.Context
import androidx.annotation.Keep
import com.squareup.moshi.Json as q
import com.lorverex.mystromer.R

@Keep
enum class Language(val jsonValue: String) {
    /**
     * Each Moshi name equals that constant's jsonValue, so the wire form and the stored code
     * agree.
     */
    @q(name = "en")
    EN("en"),

    @q(name = "de")
    DE("de"),

    @q(name = "fr")
    FR("fr"),

    @q(name = "nl")
    NL("nl");

    fun toString(ctx: Context): String {
        return when (this) {
            EN -> ctx.getString(R.string.en)
            DE -> ctx.getString(R.string.de)
            FR -> ctx.getString(R.string.fr)
            NL -> ctx.getString(R.string.nl)
        }
    }

    companion object {
    }
}
