/*
 * Abstract data-binding base for a running delete screen. It holds the ten views a concrete
 * binding passes in and four bindable inputs: title text, message text, a delete-enabled flag and
 * a DeleteViewModel. A subclass implements the four abstract setters.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.axe.redaction.view.running.delete.DeleteViewModel;

public abstract class RunningDeleteBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final MaterialButton leftButton;

  public final MaterialButton rightButton;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final MaterialTextView titleView;

  public final RecyclerView listView;

  public final FragmentContainerView fragmentContainer;

  public final MaterialTextView subtitleView;

  public final MaterialToolbar toolbar;

  public String titleText;

  public String messageText;

  /**
   * Boxed Boolean, so besides true and false the field can hold null.
   */
  public Boolean deleteEnabled;

  public DeleteViewModel viewModel;

  public static final int NO_FLAGS = 0;

  public RunningDeleteBinding(
      final Object _bindingComponent,
      final View _root,
      final AppCompatImageView iconView,
      final MaterialButton leftButton,
      final MaterialButton rightButton,
      final MaterialButton positiveButton,
      final MaterialButton negativeButton,
      final MaterialTextView titleView,
      final RecyclerView listView,
      final FragmentContainerView fragmentContainer,
      final MaterialTextView subtitleView,
      final MaterialToolbar toolbar) {
    // 4 is passed to ViewDataBinding as the local field count, the number of observable fields
    // this binding can track.
    super(_bindingComponent, _root, 4);
    // Views are stored exactly as given, with no checks. A caller must pass them in parameter
    // order, since every view slot but the list and container is an AppCompatImageView,
    // MaterialButton, MaterialTextView or MaterialToolbar and same-typed views can be swapped
    // silently.
    this.iconView = iconView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.listView = listView;
    this.fragmentContainer = fragmentContainer;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(final String title);

  public abstract void setMessage(final String message);

  public abstract void setDeleteEnabled(final Boolean deleteEnabled);

  public abstract void setViewModel(final DeleteViewModel viewModel);
}
