/*
 * Data binding for the settings screen that maps the inflated layout's views, watches four
 * LiveData values of the view model and pushes them into text views and switches. Change
 * notifications set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose bits are set. The included premium card binding is
 * invalidated, bound and given the lifecycle owner together with this one.
 */
package redact;

import kotlin.Unit;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.settings.view.start.SettingsViewModel;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

/**
 * Binds the settings screen to a SettingsViewModel. It also receives clicks from eight
 * ClickCallback instances, and onClick tells them apart by their source id.
 */
public final class SettingsViewBinding extends FragmentSettingsBinding implements ClickCallback.Listener {

    /**
     * Describes the one included layout, the premium card, which sits at binding slot 14 inside
     * the view at slot 2. The value 33 is the total number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Maps views that have ids but no binding expressions to slots 15 to 32, so mapBindings can
     * place them in the array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits are 0x1 screenOn, 0x2 machineId, 0x4 versionInfo, 0x8 archiverSetting, 0x10 premium
     * card, 0x20 a new view model and 0x40 full invalidation. The value is read and written only
     * under synchronized(this). The constructor's invalidateAll replaces the initial all-ones
     * value.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each callback carries a source id from 1 to 8 that onClick switches on; the layout and
     * switch for screen-on (4, 5) and for archiver (6, 7) share handlers.
     */
    public final ClickCallback screenOnLayoutClickListener;

    public final ClickCallback archiverSwitchClickListener;

    public final ClickCallback experimentalClickListener;

    public final ClickCallback archiverLayoutClickListener;

    public final ClickCallback backgroundClickListener;

    public final ClickCallback subscriptionClickListener;

    public final ClickCallback screenOnSwitchClickListener;

    public final ClickCallback clientIdClickListener;
    public final AppBarLayout appBarLayout;
    public final MaterialTextView appVersionText;
    public final MaterialTextView layerVersionText;
    public final LinearLayoutCompat contentContainer;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(33);
        includes.layouts[2] = new String[]{"view_settings_purchase_premium_card"};
        includes.indexes[2] = new int[]{14};
        includes.layoutIds[2] = new int[]{R.layout.view_settings_purchase_premium_card};
        INCLUDED_LAYOUTS = includes;

        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 15);
        sparseIntArray.put(R.id.icon_client_id, 16);
        sparseIntArray.put(R.id.title_client_id, 17);
        sparseIntArray.put(R.id.icon_background_settings, 18);
        sparseIntArray.put(R.id.title_background_settings, 19);
        sparseIntArray.put(R.id.value_background_settings, 20);
        sparseIntArray.put(R.id.icon_experimental_settings, 21);
        sparseIntArray.put(R.id.title_experimental_settings, 22);
        sparseIntArray.put(R.id.value_experimental_settings, 23);
        sparseIntArray.put(R.id.icon_screen_on_settings, 24);
        sparseIntArray.put(R.id.title_screen_on_settings, 25);
        sparseIntArray.put(R.id.value_screen_on_settings, 26);
        sparseIntArray.put(R.id.icon_archiver_settings, 27);
        sparseIntArray.put(R.id.title_archiver_settings, 28);
        sparseIntArray.put(R.id.value_archiver_settings, 29);
        sparseIntArray.put(R.id.icon_subscription_settings, 30);
        sparseIntArray.put(R.id.title_subscription_settings, 31);
        sparseIntArray.put(R.id.value_subscription_settings, 32);
    }

    /**
     * mapBindings walks the root view and fills a 33-slot array, which the private constructor
     * casts to the expected view types.
     */
    public SettingsViewBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 33, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private SettingsViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot indexes must agree with the layout's numbering and VIEWS_WITH_IDS, or these casts
        // throw ClassCastException.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[3],
                (MaterialTextView) bindings[4],
                (ConstraintLayout) bindings[6],
                (PurchasePremiumCardBinding) bindings[14],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[11],
                (SwitchMaterial) bindings[10],
                (SwitchMaterial) bindings[8],
                (MaterialToolbar) bindings[15]);

        this.layoutArchiverSettings.setTag(null);
        this.layoutBackgroundSettings.setTag(null);
        this.layoutClientId.setTag(null);
        this.valueClientId.setTag(null);
        this.layoutExperimentalSettings.setTag(null);
        ViewDataBinding premiumCardBinding = this.premiumCard;
        // Records this binding as the container of the included card binding.
        if (premiumCardBinding != null) {
            premiumCardBinding.mContainingBinding = this;
        }
        this.layoutScreenOnSettings.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.appVersionText = (MaterialTextView) bindings[12];
        this.appVersionText.setTag(null);
        this.layerVersionText = (MaterialTextView) bindings[13];
        this.layerVersionText.setTag(null);
        this.contentContainer = (LinearLayoutCompat) bindings[2];
        this.contentContainer.setTag(null);
        this.layoutSubscriptionSettings.setTag(null);
        this.switchArchiverSettings.setTag(null);
        this.switchScreenOnSettings.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up later from the root
        // view.
        root.setTag(R.id.dataBinding, this);

        // These ids must match the cases in onClick.
        this.screenOnLayoutClickListener = new ClickCallback(this, 4);
        this.archiverSwitchClickListener = new ClickCallback(this, 7);
        this.experimentalClickListener = new ClickCallback(this, 3);
        this.archiverLayoutClickListener = new ClickCallback(this, 6);
        this.backgroundClickListener = new ClickCallback(this, 2);
        this.subscriptionClickListener = new ClickCallback(this, 8);
        this.screenOnSwitchClickListener = new ClickCallback(this, 5);
        this.clientIdClickListener = new ClickCallback(this, 1);
        // Sets the flags to 0x40 and requests the first bind, which applies listeners, insets and
        // all values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        // index is the LiveData slot registered in executeBindings (0 to 3) or 4 for the card.
        switch (index) {
            case 0:
                return onChangeScreenOn(fieldId);
            case 1:
                return onChangeMachineId(fieldId);
            case 2:
                return onChangeVersionInfo(fieldId);
            case 3:
                return onChangeArchiverSetting(fieldId);
            case 4:
                return onChangePremiumCard((PurchasePremiumCardBinding) value, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel vm = this.viewModel;
        String clientIdValue = null;
        String appVersionValue = null;
        String layerVersionValue = null;
        boolean archiverSettingValue = false;
        boolean screenOnSettingValue = false;
        // The mask 0x6f covers the four data bits plus 0x20 and 0x40; no value computed here
        // depends on the card bit 0x10.
        if ((0x6fL & dirtyFlags) != 0) {
            // Each mask is one data bit plus 0x60, so a new view model or a full invalidation
            // re-reads every value; flags of 0x20, for example, match 0x61, 0x62, 0x64 and 0x68
            // alike.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData screenOnLiveData = (vm != null) ? vm.screenOn : null;
                // Registration moves observation to this LiveData, or drops it when the view model
                // is null; a later change arrives in onFieldChange with slot 0.
                updateLiveDataRegistration(0, screenOnLiveData);
                // safeUnbox turns a null value into false.
                screenOnSettingValue = ViewDataBinding.safeUnbox(screenOnLiveData != null ? (Boolean) screenOnLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData machineIdLiveData = (vm != null) ? vm.machineId : null;
                updateLiveDataRegistration(1, machineIdLiveData);
                clientIdValue = machineIdLiveData != null ? (String) machineIdLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData versionInfoLiveData = (vm != null) ? vm.versionInfo : null;
                updateLiveDataRegistration(2, versionInfoLiveData);
                String versionInfoValue = versionInfoLiveData != null ? (String) versionInfoLiveData.getValue() : null;
                // The string is formatted with the resources of the view it is shown in.
                layerVersionValue = layerVersionText.getResources().getString(R.string.settings_layer_version_format, versionInfoValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData archiverSettingLiveData = (vm != null) ? vm.archiverSetting : null;
                updateLiveDataRegistration(3, archiverSettingLiveData);
                archiverSettingValue = ViewDataBinding.safeUnbox(archiverSettingLiveData != null ? (Boolean) archiverSettingLiveData.getValue() : null);
            }
            // appVersionName is a plain field, not LiveData, so it is re-read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                String appVersionNameValue = (vm != null) ? vm.appVersionName : null;
                appVersionValue = appVersionText.getResources().getString(R.string.settings_app_version_format, appVersionNameValue);
            }
        }
        // 0x40 is only set by invalidateAll, so listeners and insets are applied once.
        if ((0x40L & dirtyFlags) != 0) {
            this.layoutArchiverSettings.setOnClickListener(this.archiverLayoutClickListener);
            this.layoutBackgroundSettings.setOnClickListener(this.backgroundClickListener);
            this.layoutClientId.setOnClickListener(this.clientIdClickListener);
            this.layoutExperimentalSettings.setOnClickListener(this.experimentalClickListener);
            this.layoutScreenOnSettings.setOnClickListener(this.screenOnLayoutClickListener);
            InsetsAdapters.applyInsets(this.appBarLayout, true, true, true, false);
            InsetsAdapters.applyInsets(this.contentContainer, true, false, true, true);
            this.layoutSubscriptionSettings.setOnClickListener(this.subscriptionClickListener);
            this.switchArchiverSettings.setOnClickListener(this.archiverSwitchClickListener);
            this.switchScreenOnSettings.setOnClickListener(this.screenOnSwitchClickListener);
        }
        // View updates use the same masks as the reads above, so a view only receives a value
        // computed in this pass.
        if ((0x62L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueClientId, clientIdValue);
        }
        if ((0x60L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.appVersionText, appVersionValue);
        }
        if ((0x64L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.layerVersionText, layerVersionValue);
        }
        if ((0x68L & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchArchiverSettings, archiverSettingValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchScreenOnSettings, screenOnSettingValue);
        }
        // The card binding runs after this binding's updates on every pass, whatever bits are set.
        executeBindingsOn(this.premiumCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no pending bits here, pending work in the card still counts.
        return this.premiumCard.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, since 0x40 alone already triggers
            // every update through the masks in executeBindings.
            this.mDirtyFlags = 0x40L;
        }
        this.premiumCard.invalidateAll();
        requestRebind();
    }

    private boolean onChangeScreenOn(int index) {
        // Field id 0 means the whole LiveData value changed. Any other id is ignored and returns
        // false.
        if (index != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Returning true tells the base binding that a rebind is needed.
        return true;
    }

    private boolean onChangeMachineId(int index) {
        if (index != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeVersionInfo(int index) {
        if (index != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeArchiverSetting(int index) {
        if (index != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangePremiumCard(PurchasePremiumCardBinding premiumCardBinding, int index) {
        if (index != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The card gets the same owner, so its LiveData observation follows the same lifecycle.
        this.premiumCard.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(SettingsViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-register all four LiveData sources against the new
            // view model.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void onClick(int sourceId) {
        SettingsViewModel vm;

        switch (sourceId) {
            case 1:
                vm = this.viewModel;
                if (vm != null) {
                    String machineId = (String) vm.machineId.getValue();
                    // Nothing is published until the machine id has a value.
                    if (machineId == null) {
                        break;
                    }

                    // Lines are joined with newlines and fixed indentation, and trimIndent at the
                    // end strips the common indent and the blank first and last lines, leaving
                    // lines such as "ClientID: …".
                    StringBuilder clientBuilder = new StringBuilder("\n            ClientID: ").append(machineId).append("\n            Redact ");

                    AppVersionProvider version = vm.appVersion;
                    clientBuilder.append(version.dependencies.appName());
                    clientBuilder.append("(v");
                    clientBuilder.append(version.dependencies.versionName());
                    clientBuilder.append(") using ");
                    // runBlocking blocks the thread handling the click until the dependency name
                    // task returns.
                    clientBuilder.append((String) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, new DependencyNameTask(version.dependencies, null)));
                    clientBuilder.append('(');
                    // The version task's result is read as a Number and appended as an int.
                    clientBuilder.append(((Number) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, new DependencyVersionTask(version.dependencies, null))).intValue());
                    clientBuilder.append(").\n            Android (");
                    clientBuilder.append(Build.MANUFACTURER);
                    clientBuilder.append("; ");
                    clientBuilder.append(Build.MODEL);
                    clientBuilder.append("; ");
                    clientBuilder.append(Build.DEVICE);
                    clientBuilder.append("; ");
                    clientBuilder.append(Build.VERSION.SDK_INT);
                    clientBuilder.append("; ");
                    clientBuilder.append(Locale.getDefault().toLanguageTag());
                    clientBuilder.append(")\n        ");

                    vm.machineIdSource.setValue(new Event<>(StringsKt.trimIndent(clientBuilder.toString())));
                }
                break;

            case 2:
                vm = this.viewModel;
                if (vm != null) {
                    vm.backgroundNavSource.setValue(new Event<>(Unit.INSTANCE));
                }
                break;

            case 3:
                vm = this.viewModel;
                if (vm != null) {
                    vm.experimentalNavSource.setValue(new Event<>(Unit.INSTANCE));
                }
                break;

            case 4:
                vm = this.viewModel;
                if (vm != null) {
                    // The screen-on layout click (4) and switch click (5) launch the same toggle
                    // in the view model's scope; mask 3 keeps the default context and start mode.
                    ContinuationKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new ToggleScreenOnTask(vm, null), 3);
                }
                break;

            case 5:
                vm = this.viewModel;
                if (vm != null) {
                    ContinuationKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new ToggleScreenOnTask(vm, null), 3);
                }
                break;

            case 6:
                vm = this.viewModel;
                if (vm != null) {
                    // The archiver layout click (6) and switch click (7) both launch the same
                    // archiver toggle.
                    ContinuationKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new ToggleArchiverTask(vm, null), 3);
                }
                break;

            case 7:
                vm = this.viewModel;
                if (vm != null) {
                    ContinuationKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new ToggleArchiverTask(vm, null), 3);
                }
                break;

            case 8:
                vm = this.viewModel;
                if (vm != null) {
                    vm.browserNotFoundSource.setValue(new Event<>(Unit.INSTANCE));
                }
                break;

            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
