package app.crashreport

internal class ThreadReport(
    var threadId: Long,
    var threadName: String,
    var type: Platform,
    val errorReportingThread: Boolean,
    stacktrace: Stacktrace
): JsonStream.Streamable {
    /**
     * Copies the frames into a new list, which can then be edited independently.
     */
    var stacktrace: MutableList<StackFrame> = stacktrace.g.toMutableList<StackFrame>()

    /** @suppress */
    override fun toStream(writer: JsonStream) {
        writer.c()
        writer.v0("id")
        writer.U(threadId)
        writer.v0("name")
        writer.i0(threadName)
        writer.v0("type")
        writer.i0(type.platformName)
        writer.v0("stacktrace")
        writer.b()
        // Frames are written in list order.
        for (element in stacktrace)
            writer.z0(element)
        writer.n()
        // The key is left out entirely when false, rather than written as false.
        if (errorReportingThread) {
            writer.v0("errorReportingThread")
            writer.n0(true)
        }
        writer.y()
    }
}
