package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.Axe
import kotlinx.coroutines.flow.Flow

/**
 * The axes the JS bundle registered, one row per axe id.
 */
abstract class AxeDao2 : BaseDao<Axe>() {
    /** The axe that the given session runs. */
    abstract fun observeBySession(sessionId: String): LiveData<Axe?>

    /** Every registered axe, in the order of their ids. */
    abstract fun observeAll(): Flow<List<Axe>>
}
