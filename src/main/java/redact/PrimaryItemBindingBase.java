package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

/**
 * The views of item_single_column_selector that its binding sets (the item's image, the picked
 * indicator and the title), and the row's variables: its click handler and the item.
 */
public abstract class PrimaryItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final View indicator;
    public final MaterialTextView titleView;
    public ItemClickHandler viewModel;
    public PrimaryData primaryData;

    protected PrimaryItemBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, View indicator, MaterialTextView titleView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.indicator = indicator;
        this.titleView = titleView;
    }

    public abstract void setPrimaryData(PrimaryData primaryData);

    public abstract void setViewModel(ItemClickHandler viewModel);
}
