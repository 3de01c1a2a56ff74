/*
 * Exposes account selection to a screen through LiveData. The accounts list follows whatever id is
 * posted to selectedAccountId, and the three SelectAccountCallbacks hooks turn user actions into
 * one-shot Event values. Selection and logout run in viewModelScope and post their event only
 * after the repository call returns.
 */
package dev.redact.account.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dev.redact.core.data.entity.model.AxeAuth
import kotlinx.coroutines.launch
import redact.AvailableAccountsUseCase
import redact.DeleteAccountUseCase
import redact.Event
import redact.SelectAccountCallbacks
import redact.SelectAccountUseCase

class SelectAccountViewModel(
    private val availableAccounts: AvailableAccountsUseCase,
    private val selectAccount: SelectAccountUseCase,
    private val deleteAccount: DeleteAccountUseCase
): ViewModel(), SelectAccountCallbacks {

    val selectedAccountId = MutableLiveData<String?>()

    /**
     * Each new id posted to selectedAccountId swaps the observed source to that id's accounts. The
     * id must be non-null, since the !! throws on null.
     */
    val accounts =
        selectedAccountId.switchMap { accountId ->
            availableAccounts.repository.observeAccounts(accountId!!)
        }

    private val mutableAuthSelected =
        MutableLiveData<Event<AxeAuth>>()
    val authSelected: LiveData<Event<AxeAuth>> = mutableAuthSelected

    private val mutableLogoutResult =
        MutableLiveData<Event<String>>()
    val logoutResult: LiveData<Event<String>> = mutableLogoutResult

    private val mutableDismissEvent =
        MutableLiveData<Event<Unit>>()
    val dismiss: LiveData<Event<Unit>> = mutableDismissEvent

    override fun onDismissed() {
        mutableDismissEvent.postValue(Event(Unit))
    }

    override fun onAuthSelected(auth: AxeAuth) {
        viewModelScope.launch {
            selectAccount.repository.select(auth.id, auth.axeId)

            mutableAuthSelected.postValue(Event(auth))
        }
    }

    override fun onLogout(auth: AxeAuth) {
        viewModelScope.launch {
            // A null delete result is posted as an empty string, so logoutResult always carries a
            // String.
            val result =
                deleteAccount.repository.delete(auth.id, auth.axeId) ?: ""
            mutableLogoutResult.postValue(Event(result))
        }
    }
}
