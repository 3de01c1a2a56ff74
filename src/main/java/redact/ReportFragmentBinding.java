/*
 * Serves as an abstract data-binding base for the report screen. It holds the continue and pause
 * buttons and the mode, title and detail text views passed in by a subclass, plus a
 * ReportViewModel field that setViewModel is declared to fill.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.axe.redaction.view.report.ReportViewModel;

public abstract class ReportFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final MaterialButton continueButton;
   public final MaterialTextView detailText;
   public final MaterialTextView modeText;
   public final MaterialButton pauseButton;
   public final MaterialTextView titleText;
   public ReportViewModel viewModel;

   public ReportFragmentBinding(Object bindingComponent, View root, MaterialButton continueButton, MaterialButton pauseButton, MaterialTextView modeText, MaterialTextView titleText, MaterialTextView detailText) {
      // 3 is ViewDataBinding's local field count, the number of observable values this binding can
      // track.
      super(bindingComponent, root, 3);
      this.continueButton = continueButton;
      this.pauseButton = pauseButton;
      this.modeText = modeText;
      this.titleText = titleText;
      this.detailText = detailText;
   }

   public abstract void setViewModel(ReportViewModel viewModel);
}
