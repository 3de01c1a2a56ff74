package redact

// Hands pagingData to the presenter only if no newer submission has started since.
internal suspend fun PagingDiffer<Any>.collectDataCoroutineInternal(
    generation: Int,
    pagingData: PagingDataHolder<Any>,
) {
    if (submitGeneration.get() == generation) {
        // Read once so the runner and the task use the same presenter.
        val presenter = this.presenter
        presenter.collectRunner.runExclusive(0, PresenterCollectTask(presenter, pagingData, null))
    }
}
