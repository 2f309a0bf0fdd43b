// Bugsnag's Stacktrace is internal to its module; this file reads it as the library's own thread reports do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.crashreport

import com.bugsnag.android.JsonStream
import com.bugsnag.android.Stackframe as StackFrame
import com.bugsnag.android.Stacktrace

/**
 * Streamable snapshot of one thread: id, name, originating platform, whether it reported the
 * error, and its stack frames.
 */
internal class ThreadReport(
    var threadId: Long,
    var threadName: String,
    var type: Platform,
    val errorReportingThread: Boolean,
    stacktrace: Stacktrace
): JsonStream.Streamable {
    /**
     * Frames are copied into a new mutable list at construction, so edits here leave the passed
     * Stacktrace's trace untouched.
     */
    var stacktrace: MutableList<StackFrame> = stacktrace.trace.toMutableList<StackFrame>()

    /** @suppress */
    override fun toStream(writer: JsonStream) {
        writer.beginObject()
        writer.name("id")
        writer.value(threadId)
        writer.name("name")
        writer.value(threadName)
        writer.name("type")
        // Writes the enum's platformName label, for example "android", not the constant's name.
        writer.value(type.platformName)
        writer.name("stacktrace")
        writer.beginArray()
        for (element in stacktrace)
            writer.value(element)
        writer.endArray()
        // The errorReportingThread key is written only when true; a false flag omits the key
        // instead of writing false.
        if (errorReportingThread) {
            writer.name("errorReportingThread")
            writer.value(true)
        }
        writer.endObject()
    }
}
