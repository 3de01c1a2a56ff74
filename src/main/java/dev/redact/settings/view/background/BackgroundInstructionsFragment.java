/*
 * Shows the background-running instructions as rendered markdown. onCreateView builds a Markwon
 * renderer, inflates the layout and keeps its binding, then reads the markdown asset as UTF-8 and
 * renders it into the instructions text view. onViewCreated, which the fragment framework calls
 * after onCreateView returns, then hooks up the toolbar's navigation button. Both methods depend
 * on the binding field being set before they read it.
 */
package dev.redact.settings.view.background;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.movement.MovementMethodPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import redact.BackgroundInstructionsBinding;
import redact.BaseFragment;
import redact.DefaultPlugin;
import redact.Intrinsics;
import redact.MarkwonImagesPlugin;
import redact.ThemeColors;
import redact.ViewClickListener2;

public final class BackgroundInstructionsFragment
  extends BaseFragment {

  /**
   * Rebuilt on each onCreateView call, and null until the first one.
   */
  public Markwon markwon;

  /**
   * Set in onCreateView. Reading it before then takes the uninitialized-property error path.
   */
  public BackgroundInstructionsBinding binding;

  @Override
  public final void onViewCreated(
    View view,
    Bundle savedInstanceState) {

    Intrinsics.checkNotNullParameter("view", view);
    BackgroundInstructionsBinding backgroundInstructionsBinding =
      binding;

    if (backgroundInstructionsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // The call above is expected to throw, and throw null only marks the branch as ending for
      // the compiler.
      throw null;
    }

    backgroundInstructionsBinding
      .toolbar
      .setNavigationOnClickListener(new ViewClickListener2(19, this));
  }

  @Override
  public final View onCreateView(
    LayoutInflater
      inflater,

    ViewGroup
      container,

    Bundle
      savedInstanceState) {

    Intrinsics.checkNotNullParameter("inflater", inflater);

    Context
      context =
      requireContext();

    Markwon.Builder
      markwonBuilder =
      Markwon.builder(context);

    CorePlugin
      linkPlugin =
      CorePlugin.create();

    markwonBuilder.usePlugin(linkPlugin);

    // Link colour follows the theme's colorPrimary, which is resolved from the context each time
    // the theme is configured.
    AbstractMarkwonPlugin
      markwonPlugin =
      new AbstractMarkwonPlugin() {

        @Override
        public final void configureTheme(MarkwonTheme.Builder builder) {

          builder.linkColor(
            ThemeColors.resolveColor(BackgroundInstructionsFragment.this.requireContext(), R.attr.colorPrimary));
        }
      };

    markwonBuilder.usePlugin(markwonPlugin);

    MarkwonImagesPlugin
      markwonImagesPlugin =
      new MarkwonImagesPlugin();

    markwonBuilder.usePlugin(markwonImagesPlugin);

    // With this movement method, taps on rendered links open them instead of being ignored by the
    // TextView.
    MovementMethod
      movementMethod =
      LinkMovementMethod.getInstance();

    MovementMethodPlugin
      movementPlugin =
      MovementMethodPlugin.create(movementMethod);

    markwonBuilder.usePlugin(movementPlugin);

    DefaultPlugin
      defaultPlugin =
      new DefaultPlugin();

    markwonBuilder.usePlugin(defaultPlugin);

    Markwon
      markwon =
      markwonBuilder.build();

    this.markwon =
      markwon;

    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself. The null component means no DataBindingComponent is passed.
    ViewDataBinding binding =
      ViewDataBinding.inflateInternal(
        inflater,
        R.layout.fragment_background_instructions,
        container,
        false,
        null
      );

    BackgroundInstructionsBinding
      binding2 =
      (BackgroundInstructionsBinding)
        binding;

    Intrinsics.checkNotNull(binding2);

    this.binding =
      binding2;

    View
      view =
      binding2.mRoot;

    Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);

    String
      markdown;

    // the instructions text ships as a markdown asset
    try {
      InputStream
        stream =
        requireContext()
          .getAssets()
          .open("background_instructions.md");

      Intrinsics.checkNotNullExpressionValue("open(...)", stream);

      // The buffer is sized from available() and filled by a single read call, then decoded as
      // UTF-8 below.
      byte[]
        bytes =
        new byte[stream.available()];

      stream.read(bytes);
      stream.close();

      Charset
        charset =
        Charset.forName("UTF-8");

      Intrinsics.checkNotNullExpressionValue("forName(...)", charset);

      markdown =
        new String(bytes, charset);
    } catch (IOException e) {
      // sneakyThrow throws before it returns. The outer throw tells the compiler that markdown is
      // assigned on every path that reaches the rendering code.
      throw sneakyThrow(e);
    }

    Markwon
      markwon2 =
      this.markwon;

    // Both fields were set just above, so these checks are expected to pass. If either were null,
    // the error would name the missing property.
    if (markwon2 != null) {

      BackgroundInstructionsBinding
        binding3 =
        this.binding;

      if (binding3 != null) {

        markwon2
          .setMarkdown(
            binding3
              .instructionsText,
            markdown
          );

        return view;
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    Intrinsics.throwUninitializedPropertyAccessException("markwon");
    throw null;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at runtime, so the cast does nothing and the original IOException propagates
    // unchanged. Callers infer T as an unchecked type, so they need no throws clause.
    throw (T) thrown;
  }
}
