/*
 * Lists the auto power-off delays in seconds, maps a raw seconds value back to its entry, and
 * renders each entry as localized text.
 */
package com.lorverex.mystromer.domain.model

import android.content.Context
import androidx.annotation.Keep
import com.lorverex.mystromer.R

@Keep
enum class AutoPowerOffTime(val time: Int) {
    THREE_MIN(60 * 3),
    FIVE_MIN(60 * 5),
    TEN_MIN(60 * 10);

    companion object {
        /**
         * Needs an exact match, so 300 gives FIVE_MIN, while 240 or null gives null.
         */
        fun fromTime(integer: Int?): AutoPowerOffTime? {
            for (value in values()) {
                if (integer != null && value.time == integer) return value
            }
            return null
        }
    }

    fun toString(ctx: Context): String {
        return when (this) {
            THREE_MIN -> ctx.getString(R.string.afterXYminutes, "3")
            FIVE_MIN -> ctx.getString(R.string.afterXYminutes, "5")
            TEN_MIN -> ctx.getString(R.string.afterXYminutes, "10")
        }
    }
}
