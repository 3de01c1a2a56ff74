/*
 * Binds one PrimaryData item to an image, a selection indicator, a title and the root layout's
 * selected state, and sends clicks on the root to the view model's owner, which flips that item's
 * selection. Each setter ORs a bit into dirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags, refreshes the data-driven views only when bit 2 or 4 is set, and attaches
 * the click listener only on a full rebind. The constructor maps the four views, registers this
 * binding on the root and calls invalidateAll so the first pass sets everything.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;

public final class PrimaryItemBinding extends PrimaryItemBindingBase implements IndexClickListener.OnIndexClickListener {

   // Bit 1: viewModel changed, bit 2: primaryData changed, bit 4: full rebind.
   public long dirtyFlags;
   /**
    * Created with source id 1, which it passes back to onIndexClick; it is attached to rootLayout
    * during each full rebind.
    */
   public final IndexClickListener clickListener;
   public final ConstraintLayout rootLayout;


   public PrimaryItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private PrimaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[2], (MaterialTextView) bindings[3]);
      this.dirtyFlags = -1L;
      this.imageView.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.indicator.setTag(null);
      this.titleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onIndexClick(int sourceId) {
      ItemClickHandler handler = this.viewModel;
      PrimaryData data = this.primaryData;
      if (handler != null) {
         // The handler's owner must be a ConfigureAxeFragment, or this cast throws; a null handler
         // makes the click a no-op.
         ConfigureAxeFragment fragment = (ConfigureAxeFragment) handler.owner;
         ConfigureAxeViewModel model = (ConfigureAxeViewModel) fragment.viewModelLazy.getValue();
         String axeId = data.getAxeId();
         String requestId = data.getRequestId();
         String primaryId = data.getId();
         // Clicking toggles the current selection.
         boolean selected = !data.getSelected();
         // Sends the three ids and the inverted flag in a SetPrimarySelectedBlock launched in the
         // model's scope, so clicking a selected item sends selected=false.
         PremiumChecks.launch(PreferenceKeys.scopeOf(model), null, null, new SetPrimarySelectedBlock(model, axeId, requestId, primaryId, selected, null), 3);
      }
   }


   @Override
   public final void executeBindings() {
      long flags;
      // Reading and clearing under the same lock the setters use means a bit set during this pass
      // stays for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PrimaryData data = this.primaryData;
      // Masks bits 2 and 4: flags 1 (only viewModel changed) gives 0, so no view is touched
      // because none reads the view model, while flags 4 gives 4 and everything is refreshed.
      long dataFlags = flags & 6L;
      String image;
      String name;
      boolean selected;
      if (dataFlags != 0L && data != null) {
         image = data.getImage();
         name = data.getName();
         selected = data.getSelected();
      } else {
         image = null;
         selected = false;
         name = null;
      }

      if (dataFlags != 0L) {
         PremiumChecks.loadImage(this.imageView, image, Boolean.valueOf(true));
         View root = this.rootLayout;
         Boolean isSelected = Boolean.valueOf(selected);
         boolean rootSelected;
         // isSelected comes from Boolean.valueOf, so this branch is always taken and rootSelected
         // equals selected.
         if (isSelected != null) {
            rootSelected = isSelected.booleanValue();
         } else {
            rootSelected = false;
         }

         root.setSelected(rootSelected);
         ViewUtils.setVisible(this.indicator, selected);
         TextViewBindingAdapter.setText(this.titleView, name);
      }

      // The listener is set only on a full rebind, so a setter call never reattaches it.
      if ((flags & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickListener);
      }

   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }


   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Plain assignment replaces any pending bits, which is harmless because bit 4 already
         // triggers every step of executeBindings.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so there is never anything to rebind from a field change.
      return false;
   }

   @Override
   public final void setPrimaryData(PrimaryData primaryData) {
      this.primaryData = primaryData;
      // The bit is set before requestRebind so the scheduled pass sees it.
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(ItemClickHandler viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }
}
