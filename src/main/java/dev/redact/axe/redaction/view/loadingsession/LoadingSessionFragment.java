/*
 * Shows a loading layout while the session for the axe named in the navigation arguments is looked
 * up, then leaves the screen. The constructor wires a ViewModelLazy whose store, extras and
 * factory all come from one lazily resolved owner, the fragment itself. onViewCreated observes the
 * view model's session and notFound streams, then launches GetSessionCoroutine with the axe id. A
 * found session navigates onward by axe mode; a missing one shows a message and pops back.
 */
package dev.redact.axe.redaction.view.loadingsession;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.core.data.entity.model.AxeMode;

import redact.ActionArgs;
import redact.ActionDispatcher;
import redact.ActionLoadingSessionDryRun;
import redact.ActionLoadingSessionSelectAndDelete;
import redact.ActionLoadingSessionToDelete;
import redact.ContinuationKt;
import redact.EventObserver;
import redact.FileCallback2;
import redact.GetSessionCoroutine;
import redact.BaseFragment;
import redact.Intrinsics;
import redact.Lambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import redact.LoadingSessionArgs;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import redact.PreferenceKeys;
import redact.Reflection;
import redact.SessionAndAxe;
import kotlin.Unit;

public final class LoadingSessionFragment extends BaseFragment {
  /**
   * NavArgsLazy parses the bundle on the first getValue, so the arguments must be set by then;
   * ArgumentsProvider throws when they are missing.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LoadingSessionArgs.class), new ArgumentsProvider(this));
  public final Lazy viewModel;
  
  public LoadingSessionFragment() {
    super();
    FragmentProvider fragArgs = new FragmentProvider(this);
    // NONE computes the owner without locking, so reads from several threads at once could compute
    // it twice; the same Lazy feeds all three producers below, so they agree on one owner.
    final Lazy graphViewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragArgs));
    // Nothing is resolved here, because the fragment is not attached yet; the store and factory
    // are fetched on the first viewModel.getValue() in onViewCreated.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
      this, 
      Reflection.getOrCreateKotlinClass(LoadingSessionViewModel.class), 
      new ViewModelStoreProvider(graphViewModels), 
      new CreationExtrasProvider(graphViewModels), 
      new ViewModelFactoryProvider(this, graphViewModels));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("view", view);
    Lazy viewModel = this.viewModel;
    // Opens the screen that matches the mode of the loaded axe.
    final class SessionLoadedCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        SessionAndAxe sessionAndAxe = (SessionAndAxe) o;
        Intrinsics.checkNotNullParameter("it", sessionAndAxe);
        String sessionId = sessionAndAxe.session.getId();
        AxeMode mode = sessionAndAxe.axe.getMode();
        ActionArgs action;
        // Example: an axe in DELETE mode with session id "s1" yields
        // ActionLoadingSessionToDelete("s1"); a null mode throws NullPointerException at the
        // switch, and an AxeMode constant not listed here reaches the default branch.
        switch (mode) {
          case DRY_RUN:
            action = new ActionLoadingSessionDryRun(sessionId);
            break;
          case SELECT_AND_DELETE:
            action = new ActionLoadingSessionSelectAndDelete(sessionId);
            break;
          case DELETE:
            action = new ActionLoadingSessionToDelete(sessionId);
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        ActionDispatcher.navigate(NavHostFragment.findNavController(LoadingSessionFragment.this), action);
        return Unit.INSTANCE;
      }

      public SessionLoadedCallback() {
        super(1);
      }
    }
    ((LoadingSessionViewModel) viewModel.getValue()).session.observe(getViewLifecycleOwner(), new EventObserver<>(new SessionLoadedCallback()));
    final class SessionNotFoundCallback extends Lambda implements FileCallback2 {
      @Override
      public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter("it", (Unit) o);
        LoadingSessionFragment fragment = LoadingSessionFragment.this;
        String message = fragment.getString(dev.redact.app.R.string.redact_session_not_found);
        Intrinsics.checkNotNullExpressionValue("getString(...)", message);
        // Shows the not-found string, then pops this screen off the back stack, back to whatever
        // opened it.
        fragment.showMessage(message, -1);
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
      }

      public SessionNotFoundCallback() {
        super(1);
      }
    }
    ((LoadingSessionViewModel) viewModel.getValue()).notFound.observe(getViewLifecycleOwner(), new EventObserver<>(new SessionNotFoundCallback()));
    // Both observers are attached before the lookup starts, so a result posted by
    // GetSessionCoroutine already has a listener; the coroutine runs in the view model's scope.
    LoadingSessionViewModel sessionViewModel = (LoadingSessionViewModel) viewModel.getValue();
    String axeId = ((LoadingSessionArgs) navArgs.getValue()).getAxe().getId();
    Intrinsics.checkNotNullParameter("axeId", axeId);
    ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(sessionViewModel), null, null, new GetSessionCoroutine(sessionViewModel, axeId, null), 3);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter("inflater", inflater);
    // The binding is not kept: the layout is inflated unattached, the fragment adds the returned
    // root itself, and this screen never touches its views.
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, dev.redact.app.R.layout.fragment_redact_config_loading, container, false, null);
    Intrinsics.checkNotNull(binding);
    final View root = binding.mRoot;
    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
    return root;
  }
}
