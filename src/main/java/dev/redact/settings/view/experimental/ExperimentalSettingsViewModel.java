/*
 * Holds the repository and exposes its preferences as LiveData. The data store's preference flow
 * is passed with the repository into ExperimentalSettingsFlow, and asLiveData collects the result
 * only while the LiveData has active observers.
 */
package dev.redact.settings.view.experimental;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import redact.ExperimentalSettingsFlow;
import redact.SettingsRepository;

public final class ExperimentalSettingsViewModel extends ViewModel {
   public final SettingsRepository repository;
   public final LiveData uiState;

   public ExperimentalSettingsViewModel(SettingsRepository repository) {
      this.repository = repository;
      Flow<Preferences> flow = repository.store.getData();
      uiState = FlowLiveDataConversions.asLiveData(new ExperimentalSettingsFlow(flow, repository));
   }
}
