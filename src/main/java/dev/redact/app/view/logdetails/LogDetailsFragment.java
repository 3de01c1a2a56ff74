/*
 * Shows one session's log. onCreateView attaches a paging adapter, built on the fragment's
 * LogDetailsViewModel, to the log_things list. onViewCreated then wires the toolbar, binds the
 * view model's logDetails to three text views, and pipes its things pages into that adapter. Last,
 * it hands the sessionId argument to the view model. The things observer reads the adapter field,
 * so that field must already be set by onCreateView.
 */
package dev.redact.app.view.logdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ThingDeleted;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import redact.HiltFragmentBase2;
import redact.LogDetailsAdapter;
import redact.LogItem;
import redact.ViewClickListener2;

/**
 * The log of one session, the navigation argument sessionId: its axe, its mode and when it
 * started, and the things it went through, a page at a time. The toolbar's arrow goes back up.
 */
public final class LogDetailsFragment extends HiltFragmentBase2 {
    public static final int REQUEST_FLAG = 0;

    public LogDetailsAdapter adapter;

    /**
     * Each call builds a new ViewModelProvider, but the provider returns the instance already
     * stored for this fragment, so onCreateView and onViewCreated share one view model.
     */
    public final LogDetailsViewModel getViewModel() {
        return new ViewModelProvider(this).get(LogDetailsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_log_details, container, false);
        adapter = new LogDetailsAdapter(getViewModel());
        ((RecyclerView) root.findViewById(R.id.log_things)).setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogDetailsViewModel viewModel = getViewModel();
        ((MaterialToolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(new ViewClickListener2(4, this));
        // A null log blanks all three fields. The time shows as a medium date with a short time in
        // the device's locale.
        viewModel.logDetails.observe(getViewLifecycleOwner(), value -> {
            LogItem log = (LogItem) value;
            ((TextView) view.findViewById(R.id.log_name)).setText(log == null ? "" : log.name);
            ((TextView) view.findViewById(R.id.log_mode)).setText(log == null ? "" : log.details);
            ((TextView) view.findViewById(R.id.log_time)).setText(log == null || log.time == null ? ""
                    : log.time.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)));
        });
        viewModel.things.observe(getViewLifecycleOwner(), things -> adapter.submitData(getLifecycle(), (PagingData<ThingDeleted>) things));
        // requireArguments throws if the fragment was created without arguments. A missing key
        // passes null.
        viewModel.selectedSession.setValue(requireArguments().getString("sessionId"));
    }
}
