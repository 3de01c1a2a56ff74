/*
 * Sends each log call to every planted tree. Forest, the companion, is itself a Tree whose log
 * walks treeArray. The Tree helpers map each short call to an android.util.Log priority before
 * reaching the four-argument log.
 */
package redact

import android.util.Log

/**
 * The app's log: every line goes to each planted tree. Forest is the log itself; INSTANCE,
 * instance, logger and tree are its names for Java callers.
 */
class AppLog private constructor() {
    /**
     * Subclasses implement only the four-argument log; every helper below ends there with a null
     * tag.
     */
    abstract class Tree {
        abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

        fun log(priority: Int, message: String) = log(priority, null, message, null)

        fun log(message: String) = log(Log.VERBOSE, message)

        fun debug(message: String) = log(Log.DEBUG, message)

        fun info(message: String) = log(Log.INFO, message)

        fun warn(message: String) = log(Log.WARN, message)

        fun error(message: String) = log(Log.ERROR, message)

        fun error(t: Throwable?, message: String) = log(Log.ERROR, null, message, t)

        fun d(t: Throwable?, message: String) = log(Log.DEBUG, null, message, t)

        fun e(t: Throwable?, message: String) = log(Log.ERROR, null, message, t)

        fun e(message: String) = log(Log.ERROR, message)
    }

    companion object Forest : Tree() {
        @JvmField
        val trees = ArrayList<Tree>()

        /**
         * Volatile, so a newly assigned array is seen by every thread; each log call loops over
         * the array it read when the loop started.
         */
        @JvmField
        @Volatile
        var treeArray: Array<Tree> = emptyArray()

        @JvmField
        val INSTANCE: Forest = this

        @JvmField
        val instance: Forest = this

        @JvmField
        val logger: Forest = this

        @JvmField
        val tree: Forest = this

        /**
         * Walks treeArray, not the trees list, so only trees in the array get the line; an empty
         * array drops it.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            for (planted in treeArray) {
                planted.log(priority, tag, message, t)
            }
        }
    }
}
