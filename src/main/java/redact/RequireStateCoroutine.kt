package redact

import kotlinx.coroutines.flow.first

internal class RequireStateCoroutine(
    private val useCase: ScreenOnSettingsUseCase
) {

    suspend fun invoke(): Boolean {
        // Reads the stored preferences once and returns; later changes are not observed.
        val preferences = useCase.preferences.flow().first()

        // Defaults to enabled when the setting has never been stored.
        return preferences[useCase.key] ?: true
    }
}
