/*
 * Hosts the main navigation screen. The constructor wires three lazily created ViewModels
 * (billing, Play Core updater, UI) to this activity's store, factory and extras, and registers an
 * intent-sender launcher. onCreate inflates the layout into binding, ties the updater and billing
 * observers to the lifecycle, connects bottom navigation to the NavController once the root is
 * laid out, and subscribes to updater events and a forced-logout broadcast. On a fresh start it
 * also launches note fetching and state sync and logs device metrics. Snackbars and up navigation
 * both rely on binding and on the NavController found from fragment_container.
 */
package dev.redact.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dev.redact.app.R;
import dev.redact.billing.BillingViewModel;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import redact.ActivityCompatHelper;
import redact.ActivityMainBinding;
import redact.BaseActivity;
import redact.BottomNavSetup;
import redact.BundleUtils;
import redact.CanceledUpdateSnack;
import redact.CompletedEventObserver;
import redact.ContinuationKt;
import redact.DestinationChangedListener;
import redact.EventObserver;
import redact.FetchNotesBlock;
import redact.FilterPredicate;
import redact.FilteredIterator;
import redact.FilteredSequence;
import redact.FlexibleResultObserver;
import redact.ForcedLogoutReceiver;
import redact.InstallResultObserver;
import redact.Intrinsics;
import redact.Joiner;
import redact.MapFunction;
import redact.MetricsLogger;
import redact.MetricsReporter;
import redact.Pair2;
import redact.PreferenceKeys;
import redact.RedactUtils;
import redact.Reflection;
import redact.RequestEventObserver;
import redact.SequenceUtils;
import redact.SnackbarObserver;
import redact.SyncStateBlock;
import redact.TransformingSequence;
import redact.TypedDispatcher;
import redact.UpdateStatusObserver;
import redact.ViewFinder;
import redact.ViewRegistry;
import redact.ViewSequence;
import redact.WindowCompatApi30;
import redact.WindowCompatLegacy;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public AppUpdateManager appUpdateHelper;
    /**
     * Assigned in onCreate; every reader calls throwUninitializedPropertyAccessException while it
     * is still null, so snackbars and navigation setup only work after onCreate has run.
     */
    public ActivityMainBinding binding;
    /**
     * Not assigned in this class; onCreate throws on a fresh start if it is still null when
     * metrics are about to be logged.
     */
    public MetricsReporter metricsReporter;

    /**
     * Each ViewModelLazy resolves its model on the first getValue() through its store, factory and
     * extras providers, and returns that same instance afterwards.
     */
    public final ViewModelLazy billingViewModel;
    public final ViewModelLazy updaterViewModel;
    public final ViewModelLazy uiViewModel;
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;

    public MainActivity() {
        BillingFactoryProvider billingFactory = new BillingFactoryProvider(this);
        this.billingViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new BillingStoreProvider(this), billingFactory, new BillingExtrasProvider(this));
        UpdaterFactoryProvider updaterFactory = new UpdaterFactoryProvider(this);
        this.updaterViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PlayCoreUpdaterViewModel.class), new UpdaterStoreProvider(this), updaterFactory, new UpdaterExtrasProvider(this));
        UiFactoryProvider uiFactory = new UiFactoryProvider(this);
        this.uiViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UIViewModel.class), new UiStoreProvider(this), uiFactory, new UiExtrasProvider(this));
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs in the constructor; results are handed to the TypedDispatcher.
        ActivityResultLauncher<IntentSenderRequest> register = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new TypedDispatcher(20));
        Intrinsics.checkNotNullExpressionValue("registerForActivityResult(...)", register);
        this.intentSenderLauncher = register;
    }

    /**
     * Builds the snackbar on the parent found from the root view and anchors it to bottomNav;
     * throws if called before onCreate sets binding.
     */
    @Override
    public final Snackbar getSnackInstance(String string, int duration) {
        Intrinsics.checkNotNullParameter("string", string);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = viewDataBinding.getRoot();
        ViewGroup viewGroupFindSuitableParent = null;
        // Walks up from the root view to find a parent the snackbar can attach to.
        do {
            // A CoordinatorLayout is taken immediately and ends the walk.
            if (view2 instanceof CoordinatorLayout) {
                viewGroupFindSuitableParent = (ViewGroup) view2;
                break;
            }
            // The window's content frame also ends the walk. Any other FrameLayout only becomes
            // the fallback and the walk goes on, so a FrameLayout higher up replaces it. For
            // example, a root FrameLayout inside the content frame resolves to the content frame.
            if (view2 instanceof FrameLayout) {
                if (view2.getId() == android.R.id.content) {
                    viewGroupFindSuitableParent = (ViewGroup) view2;
                    break;
                }
                viewGroupFindSuitableParent = (ViewGroup) view2;
            }
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                // A parent that is not a View, such as the top of the view hierarchy, gives null
                // and ends the loop.
                view2 = parent instanceof View ? (View) parent : null;
            }
        } while (view2 != null);
        // This point is reached only when the chain held neither a CoordinatorLayout nor any
        // FrameLayout.
        if (viewGroupFindSuitableParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroupFindSuitableParent.getContext();
        // Snackbar.make picks the Material layout when the theme's snackbar styles resolve.
        Snackbar snackbar2 = Snackbar.make(context, viewGroupFindSuitableParent, string, duration);
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomNavigationView bottomNavigationView2 = activityMainBinding.bottomNav;
        // Anchors the snackbar above the bottom navigation; with no bottomNav it has no anchor.
        snackbar2.setAnchorView(bottomNavigationView2);
        return snackbar2;
    }

    /**
     * Looks up fragment_container with requireViewById on API 28 and above, or with findViewById
     * plus the same IllegalArgumentException below that. It then searches that view and its
     * ancestors for a NavController and throws IllegalStateException if there is none. Each call
     * repeats the whole lookup.
     */
    public final NavController getNavController() {
        int flags = ActivityCompatHelper.flags;
        View view;
        if (Build.VERSION.SDK_INT >= 28) {
            view = (View) ActivityCompatHelper.Api28.requireViewById(this, R.id.fragment_container);
        } else {
            view = findViewById(R.id.fragment_container);
            if (view == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue("requireViewById<View>(activity, viewId)", view);
        // Finds the first NavController set on the view or one of its parents.
        ViewSequence viewSequenceParents = SequenceUtils.parents(view, ViewFinder.INSTANCE);
        TransformingSequence transformingSequence = new TransformingSequence(viewSequenceParents, MapFunction.INSTANCE);
        FilteredSequence filteredSequence = new FilteredSequence(transformingSequence, false, FilterPredicate.INSTANCE);
        FilteredIterator filteredIterator = new FilteredIterator(filteredSequence);
        // Only the first match is used; an empty sequence gives null and leads to the exception
        // below.
        NavController navController = (NavController) (!filteredIterator.hasNext() ? null : filteredIterator.next());
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362178");
        }
        return navController;
    }

    /**
     * The first call creates the updater ViewModel; later calls return that same instance.
     */
    public final PlayCoreUpdaterViewModel getUpdaterViewModel() {
        return (PlayCoreUpdaterViewModel) this.updaterViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout sets it as the content view and returns its binding, which has to
        // be stored before any code below reads binding.
        ViewDataBinding viewDataBindingInflate = redact.DataBindingDefaults.inflate(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue("setContentView(...)", viewDataBindingInflate);
        this.binding = (ActivityMainBinding) viewDataBindingInflate;
        // Adding both observers here ties them to this activity's lifecycle and also forces the
        // updater and billing ViewModels to be created during onCreate.
        getLifecycle().addObserver(getUpdaterViewModel());
        getLifecycle().addObserver(((BillingViewModel) this.billingViewModel.getValue()).repository.observer());
        Window window = getWindow();
        // The SDK level picks the edge-to-edge implementation; both paths receive the same window
        // and the same false flag.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompatApi30.applyEdgeToEdge(window, false);
        } else {
            WindowCompatLegacy.applyEdgeToEdge(window, false);
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", view);
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewRegistry.animatorMap;
        // If the root view is already laid out with no layout pending, the NavController can be
        // looked up right away; otherwise setup is deferred to the listener below.
        if (ViewRegistry.layoutHelper.isLaidOut(view) && !view.isLayoutRequested()) {
            ActivityMainBinding activityMainBinding = this.binding;
            if (activityMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BottomNavigationView bottomNavigationView = activityMainBinding.bottomNav;
            Intrinsics.checkNotNullExpressionValue("bottomNav", bottomNavigationView);
            // Bottom navigation selections are linked to the NavController, and a listener is then
            // registered to hear about every destination change.
            BottomNavSetup.setupWithNavController(bottomNavigationView, getNavController());
            getNavController().addOnDestinationChangedListener(new DestinationChangedListener(this));
        } else {
            // Sets up navigation once the root view has been laid out.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view2, int i2, int i4, int i5, int i6, int i7, int i8, int i9, int i10) {
                    // The listener removes itself first, so navigation is wired only once even
                    // though layout changes keep happening.
                    view2.removeOnLayoutChangeListener(this);
                    MainActivity mainActivity = MainActivity.this;
                    ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                    if (activityMainBinding2 != null) {
                        BottomNavigationView bottomNavigationView2 = activityMainBinding2.bottomNav;
                        Intrinsics.checkNotNullExpressionValue("bottomNav", bottomNavigationView2);
                        BottomNavSetup.setupWithNavController(bottomNavigationView2, mainActivity.getNavController());
                        mainActivity.getNavController().addOnDestinationChangedListener(new DestinationChangedListener(mainActivity));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            });
        }
        // Each updater event stream is wrapped in an EventObserver and observed with this activity
        // as its owner. The observers are therefore removed when the activity is destroyed and are
        // attached again on every onCreate, including after a rotation.
        getUpdaterViewModel().getFlexibleResult().observe(this, new EventObserver<>(new FlexibleResultObserver(this)));
        getUpdaterViewModel().getInstallResult().observe(this, new EventObserver<>(new InstallResultObserver(this)));
        getUpdaterViewModel().getNotifyEvent().observe(this, new EventObserver<>(new CanceledUpdateSnack(this)));
        getUpdaterViewModel().getRequestEvent().observe(this, new EventObserver<>(new RequestEventObserver(this)));
        getUpdaterViewModel().getUpdateStatusEvent().observe(this, new EventObserver<>(new UpdateStatusObserver(this)));
        getUpdaterViewModel().getCompletedEvent().observe(this, new EventObserver<>(new CompletedEventObserver(this)));
        getUpdaterViewModel().getSnackbarEvent().observe(this, new EventObserver<>(new SnackbarObserver(this)));
        ForcedLogoutReceiver forcedLogoutReceiver = new ForcedLogoutReceiver(this);
        // Because the receiver is registered with RECEIVER_NOT_EXPORTED, other apps cannot deliver
        // FORCED_LOGOUT_ACTION to it.
        ContextCompat.registerReceiver(this, forcedLogoutReceiver, new IntentFilter("FORCED_LOGOUT_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // When the activity is recreated (savedInstanceState non-null), the fetch, the sync and
        // the metrics are skipped, so a rotation does not repeat them.
        if (savedInstanceState == null) {
            UIViewModel uIViewModel = (UIViewModel) this.uiViewModel.getValue();
            // Both blocks are launched in the UIViewModel's coroutine scope rather than the
            // activity's, so their lifetime follows the ViewModel and not this activity instance.
            ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(uIViewModel), null, null, new FetchNotesBlock(uIViewModel, null), 3);
            UIViewModel uIViewModel2 = (UIViewModel) this.uiViewModel.getValue();
            ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(uIViewModel2), null, null, new SyncStateBlock(uIViewModel2, null), 3);
            MetricsReporter metricsReporter = this.metricsReporter;
            if (metricsReporter != null) {
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                Intrinsics.checkNotNullExpressionValue("SUPPORTED_ABIS", supportedAbis);
                // Logs the platform name, the SDK level and the supported ABIs joined with commas;
                // a device that lists arm64-v8a and armeabi-v7a reports osArch as
                // "arm64-v8a,armeabi-v7a".
                MetricsLogger.logAll(new Pair2[]{new Pair2<>("osPlatform", "android"), new Pair2<>("osVersion", Integer.valueOf(Build.VERSION.SDK_INT)), new Pair2<>("osArch", Joiner.join(supportedAbis, ",", 62))});
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("metricsReporter");
                throw null;
            }
        }
    }

    /**
     * With one destination on the back stack, up is handled by rebuilding a task below; otherwise
     * the result of popBackStack() is returned.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = getNavController();
        // Counts the back-stack entries whose destination is not a NavGraph, so enclosing graphs
        // are ignored; a stack of [root graph, home] counts as 1.
        int destinationCount = (int) navController.getCurrentBackStack().getValue().stream().filter(entry -> !(entry.getDestination() instanceof NavGraph)).count();
        boolean handled = true;
        if (destinationCount == 1) {
            Activity activity = this;
            Bundle noArgs = null;
            Intent intent;
            BaseBundle extras;
            if (activity != null && (intent = activity.getIntent()) != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            // These ids are present only when the activity was started from a navigation deep
            // link, and they decide which of the two rebuild paths below is taken.
            int[] deepLinkIds = extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null;
            int index = 0;
            if (deepLinkIds == null) {
                // Not started from a deep link: rebuild the back stack up to the first parent not starting at the current destination.
                NavDestination currentDestination = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                int destinationId = currentDestination.getId();
                // Each step compares a parent's start destination with the id of the level just
                // below; the first parent that differs is used.
                for (NavGraph parent = currentDestination.getParent(); parent != null; parent = parent.getParent()) {
                    // Example: current destination 7 is the start of graph 5, and graph 5 is not
                    // the start of graph 1. The first step matches 7, destinationId becomes 5, and
                    // graph 1 becomes the up target.
                    if (parent.getStartDestinationId() != destinationId) {
                        Bundle bundle = new Bundle();
                        // The launching intent and the arguments of its matched deep link are
                        // forwarded only when the intent carries a data URI; otherwise the bundle
                        // stays empty.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            NavGraph graph = navController.getGraph();
                            Intrinsics.checkNotNull(graph);
                            Intent activityIntent = activity.getIntent();
                            Intrinsics.checkNotNullExpressionValue("activity!!.intent", activityIntent);
                            NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(activityIntent));
                            if ((match != null ? match.getMatchingArgs() : noArgs) != null) {
                                bundle.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                            }
                        }
                        NavDeepLinkBuilder builder = navController.createDeepLink();
                        builder.setDestination(parent.getId());
                        builder.setArguments(bundle);
                        // A new task is started with the rebuilt back stack, and this activity
                        // then finishes so that up does not lead back into it.
                        builder.createTaskStackBuilder().startActivities();
                        if (activity != null) {
                            activity.finish();
                        }
                        return handled;
                    }
                    destinationId = parent.getId();
                }
            } else if (navController.saveState() != null && navController.saveState().getBoolean("android-support-nav:controller:deepLinkHandled")) {
                // Started from a deep link: rebuild the deep link's back stack without its last destination.
                Intrinsics.checkNotNull(activity);
                Intent activityIntent = activity.getIntent();
                Bundle activityExtras = activityIntent.getExtras();
                Intrinsics.checkNotNull(activityExtras);
                int[] intArray = activityExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                Intrinsics.checkNotNull(intArray);
                ArrayList destinationIds = new ArrayList<>(intArray.length);
                for (int id : intArray) {
                    destinationIds.add(Integer.valueOf(id));
                }
                ArrayList parcelableArrayList = activityExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                // An empty deepLinkIds array throws here instead of returning false.
                if (destinationIds.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // The last id is the deep link's final destination. Removing it, together with its
                // arguments below, keeps both lists aligned by index; for example, ids [3, 8, 12]
                // leave [3, 8] and set lastDestinationId to 12.
                int lastDestinationId = ((Number) destinationIds.remove(RedactUtils.lastIndex(destinationIds))).intValue();
                if (parcelableArrayList != null) {
                    if (parcelableArrayList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    Bundle lastArgs = (Bundle) parcelableArrayList.remove(RedactUtils.lastIndex(parcelableArrayList));
                }
                // A deep link with only one id has nothing left to rebuild, so it falls through to
                // false.
                if (!destinationIds.isEmpty()) {
                    NavDestination lastDestination = navController.getGraph().getId() == lastDestinationId ? navController.getGraph() : navController.getGraph().findNode(lastDestinationId);
                    // A graph id is replaced with the id of the graph's start destination before
                    // the comparison.
                    if (lastDestination instanceof NavGraph) {
                        lastDestinationId = NavGraph.findStartDestination((NavGraph) lastDestination).getId();
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The stack is rebuilt only while the user is still on the deep link's final
                    // destination; once they have navigated elsewhere, up returns false.
                    if (currentDestination != null && lastDestinationId == currentDestination.getId()) {
                        NavDeepLinkBuilder builder = navController.createDeepLink();
                        // The original intent and any deep-link extras become the arguments of the
                        // rebuilt stack.
                        Bundle bundleOf = BundleUtils.bundleOf(new Pair2<>("android-support-nav:controller:deepLinkIntent", activityIntent));
                        Bundle deepLinkExtras = activityExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (deepLinkExtras != null) {
                            bundleOf.putAll(deepLinkExtras);
                        }
                        builder.setArguments(bundleOf);
                        // index pairs each remaining id with the argument Bundle at the same
                        // position; with ids [3, 8], argument entries 0 and 1 are used.
                        for (Object obj : destinationIds) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                RedactUtils.throwIndexOverflow();
                                throw null;
                            }
                            int destinationId = ((Number) obj).intValue();
                            Bundle destinationArgs = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                            builder.addDestination(destinationId, destinationArgs);
                            index = nextIndex;
                        }
                        builder.createTaskStackBuilder().startActivities();
                        activity.finish();
                        return handled;
                    }
                }
            }
            // Reached when no up target was found: no parent differs, the deep link is not marked
            // handled, no ids remain after the last one is dropped, or the current destination is
            // not the deep link's final one.
            handled = false;
        } else {
            // With more than one destination, up is a plain pop, which returns false when nothing
            // could be popped.
            handled = navController.popBackStack();
        }
        return handled;
    }
}
