package redact

import androidx.datastore.preferences.core.Preferences as PreferencesStore
import java.security.MessageDigest

class MachineIdHashCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<String>,
    private val source: GetMachineIdUseCase
) : kotlinx.coroutines.flow.FlowCollector<T> {

    // Emits the MD5 digest of the stored id, or a fixed marker when none is stored
    override suspend fun emit(value: T) {
        // The cast throws if upstream emits anything other than a PreferencesStore.
        val raw = (value as PreferencesStore).get(source.machineIdKey)
        // The id is encoded as UTF-8 before hashing, so the same id always yields the same 16-byte
        // digest.
        val key = raw
            ?.let { MessageDigest.getInstance("MD5").digest(it.toByteArray(Charsets.UTF_8)) }
            ?.let { it.joinToString("") { byte -> ByteHexFormatter.INSTANCE.invoke(byte) as String } }
            ?: "unavailable"
        downstream.emit(key)
    }
}
