package com.lorverex.mystromer.data.api.dto

import androidx.annotation.Keep

@Keep
enum class LorverexApiResult(val resultName: String) {
    OK("ok"),
    NOT_REACHABLE("not reachable"),
    DATA_INVALID("data invalid"),
    COM_ERROR("com error"),
    LIMIT_ERROR("limit"),
    BUSY_ERROR("busy"),
    /**
     * Both spellings, with underscore and with space, are kept as separate entries so either
     * string maps to a syntax error.
     */
    SYNTAX_ERROR("syntax_error"),
    SYNTAXERROR("syntax error"),
    QUEUED("queued"),
    SUI_COMM("SUI internal communication failed"),
    UNKNOWN_ERROR("");

    /**
     * QUEUED counts as success too, so callers treat a queued command like a completed one.
     */
    val isOk : Boolean
        get() = this == OK || this == LorverexApiResult.QUEUED

    companion object {
        /** Maps a result name to its entry, or UNKNOWN_ERROR if none matches. */
        operator fun get(result: String) : LorverexApiResult {
            // Matching is exact and case-sensitive; the first entry whose name matches wins, and
            // any other text gives UNKNOWN_ERROR.
            return LorverexApiResult.values().find { it.resultName == result } ?: UNKNOWN_ERROR
        }

        /** The same lookup under the name the JSON adapter calls. */
        fun fromResultName(result: String) = get(result)

        // The entries under the names the response check uses.
        val GatewayTimeout = NOT_REACHABLE
        val Error = COM_ERROR
        val Failed = SUI_COMM
        val RuntimeError = BUSY_ERROR
        val TimeoutSimulation = LIMIT_ERROR
        val ExpiredToken = SYNTAX_ERROR
        val NotAuthorized = SYNTAXERROR
        val InternalInvalidBinding = DATA_INVALID
        val Unknown = UNKNOWN_ERROR
    }
}
