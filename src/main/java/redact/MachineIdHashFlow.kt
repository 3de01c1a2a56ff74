/*
 * Wraps an upstream flow so each collected value is turned by MachineIdHashCollector into a hashed
 * machine-id string.
 */
package redact

class MachineIdHashFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
    private val source: GetMachineIdUseCase
) : kotlinx.coroutines.flow.Flow<String> {

    override suspend fun collect(flowCollector: kotlinx.coroutines.flow.FlowCollector<String>) {
        upstream.collect(MachineIdHashCollector(flowCollector, source))
    }
}
