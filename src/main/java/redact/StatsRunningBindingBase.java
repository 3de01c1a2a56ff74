/*
 * Base of the data binding for the running-stats layout: its constructor keeps the views the
 * layout inflated, and setViewModel, which subclasses implement, supplies the data source whose
 * session they show.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_stats_running that its binding sets, and the session it shows.
 */
public abstract class StatsRunningBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat statsContainer;
    public final MaterialTextView statusText;
    public final MaterialTextView soFarLabel;
    public final MaterialTextView perSecondLabel;
    public RedactDataSource viewModel;

    protected StatsRunningBindingBase(DataBindingComponent component, View root, LinearLayoutCompat statsContainer,
            MaterialTextView statusText, MaterialTextView soFarLabel, MaterialTextView perSecondLabel) {
        // The 3 is passed as ViewDataBinding's count of local observed fields.
        super(component, root, 3);
        this.statsContainer = statsContainer;
        this.statusText = statusText;
        this.soFarLabel = soFarLabel;
        this.perSecondLabel = perSecondLabel;
    }

    public abstract void setViewModel(RedactDataSource viewModel);
}
