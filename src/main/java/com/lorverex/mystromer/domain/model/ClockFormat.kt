/*
 * Models the 12- or 24-hour clock setting, read and written by Moshi as "12h" or "24h", with a
 * localized label for each.
 */
package com.lorverex.mystromer.domain.model

import android.content.Context
import androidx.annotation.Keep
import com.squareup.moshi.Json as q
import com.lorverex.mystromer.R

@Keep
enum class ClockFormat(val jsonValue: String) {
    /**
     * The Moshi name and jsonValue carry the same wire string.
     */
    @q(name = "12h")
    CLOCK_12_H("12h"),

    @q(name = "24h")
    CLOCK_24_H("24h");

    fun toString(ctx: Context): String {
        return when (this) {
            CLOCK_12_H -> ctx.getString(R.string._12h)
            CLOCK_24_H -> ctx.getString(R.string._24h)
        }
    }

    companion object {
    }
}
