package redact

/**
 * The writes every DAO shares. insertOrUpdate inserts what is new and updates what a conflict
 * kept out; the generated DAO runs it in one transaction.
 */
abstract class BaseDao<T> {
    abstract suspend fun insert(value: T): Long

    abstract suspend fun insertIgnore(value: T): Long

    abstract suspend fun insertAll(values: List<T>): List<Long>

    abstract suspend fun insertAllIgnore(values: List<T>): List<Long>

    abstract suspend fun update(value: T)

    abstract suspend fun updateAll(value: List<T>)

    abstract suspend fun delete(value: T)

    abstract suspend fun delete(values: List<T>)

    open suspend fun insertOrUpdate(row: T) {
        if (insertIgnore(row) == -1L) {
            update(row)
        }
    }

    open suspend fun insertOrUpdate(list: List<T>) {
        val ids = insertAllIgnore(list)
        val kept = list.filterIndexed { index, _ -> ids[index] == -1L }
        if (kept.isNotEmpty()) {
            updateAll(kept)
        }
    }
}
