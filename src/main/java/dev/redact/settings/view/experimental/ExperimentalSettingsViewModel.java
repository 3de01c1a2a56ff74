package dev.redact.settings.view.experimental;

import androidx.lifecycle.c;

import redact.ExperimentalSettingsFlow;
import redact.Flow;
import redact.FlowLiveData;
import redact.Preferences;
import redact.SettingsRepository;
import redact.ViewModel;

/**
 * Exposes the repository's preference data to the experimental settings screen.
 */
public final class ExperimentalSettingsViewModel extends ViewModel {
   public final SettingsRepository repository;
   public final c uiState;

   public ExperimentalSettingsViewModel(SettingsRepository repository) {
      this.repository = repository;
      Flow<Preferences> flow = repository.store.getData();
      // uiState is built once, here, from the store's data flow together with the repository.
      uiState = FlowLiveData.asLiveData(new ExperimentalSettingsFlow(flow, repository));
   }
}
