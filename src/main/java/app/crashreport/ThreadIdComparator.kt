package app.crashreport

/**
 * Comparator class that will compare threads based on their thread ids.
 */
internal class ThreadIdComparator<T> : Comparator<T> {
    /**
     * Sorts by ascending thread id; a non-Thread argument throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = (o1 as Thread).id.compareTo((o2 as Thread).id)
}
