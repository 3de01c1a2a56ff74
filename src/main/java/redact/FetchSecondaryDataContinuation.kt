package redact

import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel

/**
 * Waits for [ConfigureAxeViewModel.getAxeModeUseCase] to complete, then loads the secondary data
 * for the supplied parameters.
 */
internal suspend fun fetchSecondaryData(
    viewModel: ConfigureAxeViewModel,
    first: String,
    second: String,
    third: String,
    fourth: String
) {
    // The secondary load starts only after the mode lookup completes; until then this call
    // suspends.
    viewModel.getAxeModeUseCase.await()
    viewModel.fetchDataForTab.repository.fetchSecondaryTabData(first, second, third, fourth)
}
