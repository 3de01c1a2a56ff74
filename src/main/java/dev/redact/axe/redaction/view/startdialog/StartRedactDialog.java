/*
 * Shows a confirmation dialog before a redaction run. onCreateView inflates the data-binding
 * layout, binds the view model, the view lifecycle owner and the mode, and makes the terms
 * sentence clickable; onViewCreated then wires the buttons and the checkbox and observes
 * errorsData. Each string arriving there is treated as a session id: the dialog navigates to the
 * screen for the chosen mode and starts RedactRunningService with that session and the axe id. The
 * view model and the navigation arguments are built lazily through small provider objects on first
 * use.
 */
package dev.redact.axe.redaction.view.startdialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;
import dev.redact.app.service.running.RedactRunningService;
import dev.redact.core.data.entity.model.AxeMode;

import redact.AbstractIdProvider;
import redact.ActionArgs;
import redact.ActionDispatcher;
import redact.AppContextHolder;
import redact.StartRedactDialogHiltBase;
import redact.DataBindingDefaults;
import redact.DeleteAction;
import redact.DialogClickListener;
import redact.DialogRedactStartConfirmBinding;
import redact.DryRunAction;
import redact.FileCallback2;
import dev.redact.axe.redaction.view.options.FunctionObserver;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import redact.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import redact.Reflection;
import redact.SelectAndDeleteAction;
import redact.StartRedactArgs;
import redact.TermsSpan;
import kotlin.Unit;

public final class StartRedactDialog extends StartRedactDialogHiltBase {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Navigation arguments, decoded from the fragment's Bundle when getArgs first needs them.
     */
    public final NavArgsLazy args;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Set in onCreateView; every later read is guarded, so a read before that point throws instead
     * of returning null.
     */
    public DialogRedactStartConfirmBinding dialogBinding;
    /**
     * Resolved on first getValue through the owner, store, extras and factory providers built in
     * the constructor.
     */
    public final Lazy viewModel;

    public StartRedactDialog() {
        // One owner Lazy is shared by the store, extras and factory providers, so all three
        // resolve to this same fragment; NONE skips synchronization, so it is meant to be read
        // from the main thread only.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(new FragmentProvider(this)));
        this.viewModel =
                FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(StartRedactViewModel.class),
                        new ViewModelStoreProvider(lazy),
                        new CreationExtrasProvider(lazy),
                        new ViewModelFactoryProvider(this, lazy));
        // NavArgsLazy pulls the Bundle through FragmentArgumentsProvider, so getArgs throws
        // IllegalStateException when the dialog was opened without arguments.
        this.args = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(StartRedactArgs.class),
                new FragmentArgumentsProvider(this));
        // Registering for activity results in the constructor meets the AndroidX rule that
        // registration happens before the fragment is created.
        // ResultCallback's case 16 is not in the tree and nothing in the build launches this, so
        // the result is not acted on.
        this.resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> { });
    }

    /**
     * Runs after onCreateView has stored the binding; it wires the controls and starts observing
     * errorsData tied to the view lifecycle, so the observer is removed when the view is
     * destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        DialogRedactStartConfirmBinding dialogRedactStartConfirmBinding = this.dialogBinding;
        if (dialogRedactStartConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Confirm and cancel share the DialogClickListener class and differ only in the second
        // constructor argument, 0 here and 1 for cancel.
        dialogRedactStartConfirmBinding.confirmButton.setOnClickListener(new DialogClickListener(this, 0));
        DialogRedactStartConfirmBinding dialogRedactStartConfirmBinding2 = this.dialogBinding;
        if (dialogRedactStartConfirmBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // DialogCheckedListener's case 4, written here: the start is possible once the terms are
        // agreed to.
        dialogRedactStartConfirmBinding2.agreeCheckBox.setOnCheckedChangeListener((button, checked) -> this.dialogBinding.confirmButton.setEnabled(checked));
        DialogRedactStartConfirmBinding dialogRedactStartConfirmBinding3 = this.dialogBinding;
        if (dialogRedactStartConfirmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogRedactStartConfirmBinding3.cancelButton.setOnClickListener(new DialogClickListener(this, 1));

        // Once a session id arrives, open the screen for the chosen mode and start the running service.
        final class SessionStartHandler extends AbstractIdProvider implements FileCallback2 {
            public SessionStartHandler() {
                super(1);
            }

            /**
             * Receives each value published on errorsData and uses it as the session id.
             */
            @Override
            public final Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter("it", it);
                int i = StartRedactDialog.DEFAULT_INDEX;
                StartRedactDialog startRedactDialog = StartRedactDialog.this;
                AxeMode mode = startRedactDialog.getArgs().getMode();
                ActionArgs action;
                // Each of the three modes maps to its own navigation action carrying the session
                // id; any other mode throws NoWhenBranchMatchedException before either the
                // navigation or the service start.
                switch (mode) {
                    case SELECT_AND_DELETE:
                        action = new SelectAndDeleteAction(it);
                        break;
                    case DELETE:
                        action = new DeleteAction(it);
                        break;
                    case DRY_RUN:
                        action = new DryRunAction(it);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Navigates with this dialog's nav controller first and then starts the service,
                // both within the same callback.
                ActionDispatcher.navigate(NavHostFragment.findNavController(startRedactDialog), action);
                StartRedactViewModel startRedactViewModel = (StartRedactViewModel) startRedactDialog.viewModel.getValue();
                String axeId = startRedactDialog.getArgs().getAxeId();
                Intrinsics.checkNotNullExpressionValue("getAxeId(...)", axeId);
                AppContextHolder contextHolder = startRedactViewModel.archiverSetting;
                // getClass() here only forces a NullPointerException if the holder is null.
                contextHolder.getClass();
                Context context = contextHolder.applicationContext;
                Intrinsics.checkNotNullParameter("context", context);
                // The running service receives the session id and the axe id as string extras
                // under these two keys.
                Intent intent = new Intent(context, RedactRunningService.class);
                intent.putExtra("extra_redact_running_session", it);
                intent.putExtra("extra_redact_running_axe", axeId);
                context.startService(intent);
                return Unit.INSTANCE;
            }
        }
        StartRedactViewModel startRedactViewModel = (StartRedactViewModel) this.viewModel.getValue();
        // Each view created for this dialog registers its own handler, and the old one is dropped
        // together with its view lifecycle.
        FunctionObserver functionObserver = new FunctionObserver(new SessionStartHandler());
        startRedactViewModel.errorsData.observe(getViewLifecycleOwner(), functionObserver);
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_Redact_Dialog;
    }

    public final StartRedactArgs getArgs() {
        return (StartRedactArgs) this.args.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // The base result is ignored; the root of the binding inflated below is returned instead.
        super.onCreateView(inflater, viewGroup, bundle);
        int layoutId = DialogRedactStartConfirmBinding.DEFAULT_LAYOUT_ID;
        DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // attachToRoot is false because the fragment attaches the returned root itself; this
        // inflate call must not attach it.
        DialogRedactStartConfirmBinding dialogRedactStartConfirmBinding =
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.dialog_redact_start_confirm,
                        viewGroup,
                        false, null);
        Intrinsics.checkNotNull(dialogRedactStartConfirmBinding);
        this.dialogBinding = dialogRedactStartConfirmBinding;
        // Binding the view model and, below, the view lifecycle owner lets LiveData expressions in
        // the layout update while the view exists.
        dialogRedactStartConfirmBinding.setViewModel((StartRedactViewModel) this.viewModel.getValue());
        DialogRedactStartConfirmBinding dialogBinding = this.dialogBinding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        DialogRedactStartConfirmBinding dialogBinding2 = this.dialogBinding;
        if (dialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBinding2.setMode(getArgs().getMode());
        String string = requireContext().getString(R.string.redact_confirmation_agree_to_terms_of_service);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);

        // Link "Terms of Service" to the web page and make the leading text clickable as well.
        SpannableString spannableString = new SpannableString(string);
        int termsIndex = string.indexOf("Terms of Service");
        URLSpan urlSpan = new URLSpan("https://legal.example/terms");
        IntRange termsRange = new IntRange(termsIndex, termsIndex + 16);
        spannableString.setSpan(
                urlSpan,
                termsIndex,
                termsRange.getLast(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // TermsSpan receives this dialog and covers every character before the link.
        TermsSpan termsSpan = new TermsSpan(this);
        IntRange leadingRange = RangesKt.until(0, termsIndex);
        spannableString.setSpan(
                termsSpan,
                leadingRange.getFirst(),
                termsIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        DialogRedactStartConfirmBinding dialogBinding3 = this.dialogBinding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        dialogBinding3.termsText.setText(spannableString);
        DialogRedactStartConfirmBinding dialogBinding4 = this.dialogBinding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A highlight colour of 0 is fully transparent, so tapping a span leaves no coloured
        // background.
        dialogBinding4.termsText.setHighlightColor(0);
        DialogRedactStartConfirmBinding dialogBinding5 = this.dialogBinding;
        if (dialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // LinkMovementMethod routes touches to the spans; without it neither span would react to
        // taps.
        LinkMovementMethod movementMethod = (LinkMovementMethod) LinkMovementMethod.getInstance();
        dialogBinding5.termsText.setMovementMethod(movementMethod);
        // This is the root of the binding created above, the same object stored in dialogBinding.
        View root = dialogRedactStartConfirmBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }
}
