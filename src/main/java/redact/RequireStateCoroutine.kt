package redact

import kotlinx.coroutines.flow.first

internal class RequireStateCoroutine(
    private val useCase: ScreenOnUseCase
) {

    suspend fun invoke(): Boolean {
        // Reads the stored preferences once and returns; later changes are not observed.
        val preferences = useCase.dataStore.data.first()

        // Defaults to enabled when the setting has never been stored.
        return preferences[useCase.screenOnKey] ?: true
    }
}
