/*
 * Supplies UI state to the main screen. The constructor turns the update bundle's state flow into
 * one LiveData, and each exposed state (loading, error, success, empty, sync, progress, network,
 * dialog, message, banner) is mapped from it by its own mapper. It also holds the note-fetch and
 * app-installed-metric use cases, and getFlag is answered by the injected flag source.
 * MainActivity launches coroutine work in this ViewModel's scope on a fresh start.
 */
package dev.redact.app.view;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dev.redact.updater.data.model.entity.UpdateStatus;

import kotlinx.coroutines.flow.Flow;

import redact.AppInstalledMetricUseCase;
import redact.BannerMapper;
import redact.DialogMapper;
import redact.EmptyMapper;
import redact.ErrorMapper;
import redact.FetchNotesUseCase;
import redact.FlagDelegate;
import redact.FlagSource;
import redact.Intrinsics;
import redact.IsLoadingMapper;
import redact.LiveDataMapper;
import redact.MappedState;
import redact.MessageMapper;
import redact.NetworkMapper;
import redact.NullSafeFlow;
import redact.ProgressMapper;
import redact.SuccessMapper;
import redact.SyncMapper;
import redact.UpdateBundleState;

public final class UIViewModel extends ViewModel implements FlagDelegate {
    public final FetchNotesUseCase fetchNotesUseCase;
    public final AppInstalledMetricUseCase sendAppInstalledMetricUseCase;
    public final FlagDelegate delegate;
    public final MappedState<Boolean> isLoadingState;
    public final MappedState errorState;
    public final MappedState successState;
    public final MappedState emptyState;
    public final MappedState syncState;
    public final MappedState progressState;
    public final MappedState networkState;
    public final MappedState dialogState;
    public final MappedState messageState;
    public final MappedState bannerState;

    public UIViewModel(FlagSource flagSource, FetchNotesUseCase fetchNotesUseCase, AppInstalledMetricUseCase appInstalledMetricUseCase, UpdateBundleState updateBundleState) {
        Intrinsics.checkNotNullParameter("fetchNotesUseCase", fetchNotesUseCase);
        Intrinsics.checkNotNullParameter("sendAppInstalledMetricUseCase", appInstalledMetricUseCase);
        Intrinsics.checkNotNullParameter("updateBundleState", updateBundleState);
        this.fetchNotesUseCase = fetchNotesUseCase;
        this.sendAppInstalledMetricUseCase = appInstalledMetricUseCase;
        this.delegate = flagSource;
        Flow<UpdateStatus> stateFlow = updateBundleState.state.observeState();
        // Every UI state below is derived from the same bundle state LiveData.
        LiveData<UpdateStatus> liveData = FlowLiveDataConversions.asLiveData(new NullSafeFlow(stateFlow));
        // All ten mapped states use this single LiveData as their source.
        this.isLoadingState = LiveDataMapper.mapTo(liveData, IsLoadingMapper.INSTANCE);
        this.errorState = LiveDataMapper.mapTo(liveData, ErrorMapper.INSTANCE);
        this.successState = LiveDataMapper.mapTo(liveData, SuccessMapper.INSTANCE);
        this.emptyState = LiveDataMapper.mapTo(liveData, EmptyMapper.INSTANCE);
        this.syncState = LiveDataMapper.mapTo(liveData, SyncMapper.INSTANCE);
        this.progressState = LiveDataMapper.mapTo(liveData, ProgressMapper.INSTANCE);
        this.networkState = LiveDataMapper.mapTo(liveData, NetworkMapper.INSTANCE);
        this.dialogState = LiveDataMapper.mapTo(liveData, DialogMapper.INSTANCE);
        this.messageState = LiveDataMapper.mapTo(liveData, MessageMapper.INSTANCE);
        this.bannerState = LiveDataMapper.mapTo(liveData, BannerMapper.INSTANCE);
    }

    @Override
    public final LiveData<Boolean> getFlag() {
        return this.delegate.getFlag();
    }
}
