package dev.redact.axe.auth.view.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dev.redact.auth.base.exec.WebExtractedContent
import dev.redact.core.data.entity.model.Axe
import kotlinx.coroutines.launch
import redact.BasicAuthRepositoryImpl
import redact.WebExtractor

/** Loads the profile of the axe's sign-in through its runner, which stores the account. */
class AuthLoadingViewModel(
    private val axe: Axe,
    private val gson: Gson,
    private val repository: BasicAuthRepositoryImpl,
) : ViewModel() {
    /** Success once the account is stored; the failure when JS refused the profile. */
    val profileLoaded = MutableLiveData<Result<Unit>>()

    @Suppress("UNCHECKED_CAST")
    fun loadProfile(content: WebExtractedContent) {
        val runner = WebExtractor.forAxe(axe.id, gson, repository) as WebExtractor<WebExtractedContent>
        viewModelScope.launch {
            profileLoaded.value = runCatching { runner.loadProfile(content) }
        }
    }
}
