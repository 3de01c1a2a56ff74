/*
 * Resolves an inflated layout's root view or views to the binding object built for that layout. A
 * static table turns each layout resource ID into a small index, and both getDataBinder overloads
 * switch on that index. Each case checks that the root's tag names the expected layout, then
 * builds the binding or throws on a mismatch. Layouts absent from the table yield null, which
 * leaves them to the mappers returned by collectDependencies. Most cases just call a binding
 * constructor. The item_config layouts that hold a single custom widget build the binding inline:
 * they map the widget, clear its tag, store the binding on the root and invalidate it.
 */
package dev.redact.axe.redaction;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.checkbox.CheckboxView;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;
import dev.redact.axe.redaction.widget.radio.RadioInputView;
import dev.redact.axe.redaction.widget.range.RangeView;
import dev.redact.axe.redaction.widget.select.SelectView;
import dev.redact.axe.redaction.widget.textinput.TextInputView;
import dev.redact.axe.redaction.widget.textmultiple.TextMultipleView;

import java.util.ArrayList;
import java.util.List;

import redact.MessageFormat;
import redact.DataBindingImpl;
import redact.StatusViewBinding;
import redact.DialogRedactStartConfirmBinding;
import redact.DialogSchedulePermissionBinding;
import redact.DialogScheduleRedactConfirmBinding;
import redact.StatsReportBinding;
import redact.FragmentRedactCategorySelectorBinding;
import redact.FragmentRedactConfigLoadingBinding;
import redact.FragmentRedactConfigPageBinding;
import redact.FragmentRedactDeleteRunningBinding;
import redact.FragmentRedactOptionsBinding;
import redact.FragmentRedactPreviewRunningBinding;
import redact.FragmentRedactScheduleBinding;
import redact.FragmentRedactSelectDeleteBinding;
import redact.StatsRunningBinding;
import redact.ItemConfigCheckboxBinding;
import redact.ItemConfigCheckboxBooleanBinding;
import redact.DateRangeBinding;
import redact.ItemConfigFileInputBinding;
import redact.RadioInputViewBinding;
import redact.ItemConfigRangeBinding;
import redact.ItemConfigSelectBinding;
import redact.ItemConfigStaticTextBinding;
import redact.ItemConfigTextBinding;
import redact.TextMultipleBinding;
import redact.ItemCardBinding;
import redact.ItemDoubleColumnSelectorHeaderBinding;
import redact.SubItemBinding;
import redact.ItemRedactCommonCategoryBinding;
import redact.ItemRedactedElementBinding;
import redact.ItemScheduleTimeHolderBinding;
import redact.PrimaryItemBinding;
import redact.ItemThingHeaderDateBinding;
import redact.DeletedPillBinding;
import redact.ItemThingHeaderSenderNameBinding;
import redact.AxeFormElementBinding3;
import redact.WidgetDateRangePickerBinding;
import redact.WidgetRadioInputViewBinding;
import redact.RangeFormElementBindingImpl;
import redact.WidgetSelectInputBinding;
import redact.WidgetTextInputBinding;
import redact.AxeFormElementBinding;

/**
 * Holds no instance state; every lookup reads only the static layoutIds table and its own
 * arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout IDs and values are case indices in 1 to 47, with 7, 9, 17, 19 and 37
     * unused. The field is public and the array mutable, so a put made anywhere else changes which
     * case a layout reaches.
     */
    public static final SparseIntArray layoutIds;

    // Maps each layout resource to the index used to pick its binding class.
    static {
        // SparseIntArray.get returns 0 for a key that was never put, so the indices start at 1 and
        // 0 means the layout is not in this table. The capacity of 42 equals the number of entries
        // below.
        SparseIntArray sparseIntArray = new SparseIntArray(42);
        // The field is assigned before the puts, but class initialization runs the whole block
        // before any other class can read layoutIds, so callers never see a partly filled table.
        layoutIds = sparseIntArray;
        // Each index here must match a case label in getDataBinder(View), and for 41 to 47 also one
        // in getDataBinder(View[]). Renumbering one side alone makes a layout land in another
        // layout's case, where its tag fails that case's check and throws.
        sparseIntArray.put(R.layout.dialog_bad_device_battery_warning, 1);
        sparseIntArray.put(R.layout.dialog_redact_config_error, 2);
        sparseIntArray.put(R.layout.dialog_redact_start_confirm, 3);
        sparseIntArray.put(R.layout.dialog_schedule_permission, 4);
        sparseIntArray.put(R.layout.dialog_schedule_redact_confirm, 5);
        sparseIntArray.put(R.layout.dialog_stats_report, 6);
        // Index 7 is skipped here, and 9, 17, 19 and 37 further down. No case label uses those
        // values, so a new layout may take one only if it also gains a matching case.
        sparseIntArray.put(R.layout.fragment_redact_category_selector, 8);
        sparseIntArray.put(R.layout.fragment_redact_config_loading, 10);
        sparseIntArray.put(R.layout.fragment_redact_config_page, 11);
        sparseIntArray.put(R.layout.fragment_redact_delete_running, 12);
        sparseIntArray.put(R.layout.fragment_redact_options, 13);
        sparseIntArray.put(R.layout.fragment_redact_preview_running, 14);
        sparseIntArray.put(R.layout.fragment_redact_schedule, 15);
        sparseIntArray.put(R.layout.fragment_redact_select_delete, 16);
        sparseIntArray.put(R.layout.fragment_stats_running, 18);
        sparseIntArray.put(R.layout.item_config_checkbox, 20);
        sparseIntArray.put(R.layout.item_config_checkbox_boolean, 21);
        sparseIntArray.put(R.layout.item_config_date_range_picker, 22);
        sparseIntArray.put(R.layout.item_config_file_input, 23);
        sparseIntArray.put(R.layout.item_config_radio, 24);
        sparseIntArray.put(R.layout.item_config_range, 25);
        sparseIntArray.put(R.layout.item_config_select, 26);
        sparseIntArray.put(R.layout.item_config_static_text, 27);
        sparseIntArray.put(R.layout.item_config_text, 28);
        sparseIntArray.put(R.layout.item_config_text_multiple, 29);
        sparseIntArray.put(R.layout.item_config_unknown_type, 30);
        sparseIntArray.put(R.layout.item_double_column_selector_header, 31);
        sparseIntArray.put(R.layout.item_double_column_selector_sub_item, 32);
        sparseIntArray.put(R.layout.item_redact_common_category, 33);
        sparseIntArray.put(R.layout.item_redacted_element, 34);
        sparseIntArray.put(R.layout.item_schedule_time_holder, 35);
        sparseIntArray.put(R.layout.item_single_column_selector, 36);
        sparseIntArray.put(R.layout.item_thing_header_date, 38);
        sparseIntArray.put(R.layout.item_thing_header_pill, 39);
        sparseIntArray.put(R.layout.item_thing_header_sender_name, 40);
        // Indices 41 to 47 are the only ones the View[] overload handles. A layout bound from
        // several roots needs an index in this range, or a new case in both switches.
        sparseIntArray.put(R.layout.widget_checkbox_view, 41);
        sparseIntArray.put(R.layout.widget_date_range_picker, 42);
        sparseIntArray.put(R.layout.widget_radio_input_view, 43);
        sparseIntArray.put(R.layout.widget_range_input, 44);
        sparseIntArray.put(R.layout.widget_select_input, 45);
        sparseIntArray.put(R.layout.widget_text_input, 46);
        sparseIntArray.put(R.layout.widget_text_multiple_input, 47);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below, and a new list is built on every call.
        // Each mapper covers layouts of another module, so a layout that returns null here can
        // still be resolved by one of them.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        // The androidx base-adapters mapper is listed first. The other seven are the mappers of
        // packages under dev.redact.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new dev.redact.account.DataBinderMapperImpl());
        arrayList.add(new dev.redact.billing.DataBinderMapperImpl());
        arrayList.add(new dev.redact.core.DataBinderMapperImpl());
        arrayList.add(new dev.redact.ipc.DataBinderMapperImpl());
        arrayList.add(new dev.redact.settings.DataBinderMapperImpl());
        arrayList.add(new dev.redact.shared.rds.DataBinderMapperImpl());
        arrayList.add(new dev.redact.toolkit.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // A layout ID that was never put comes back as 0, so this mapper answers null ("not mine")
        // rather than throwing, and the lookup can move on to another mapper.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A data-binding layout's root carries a tag of the form "layout/<name>_0". A root without
        // any tag throws a RuntimeException instead of returning null, so a view not inflated from
        // such a layout counts as an error.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        boolean equals;
        // Each numbered case compares the tag with the one string for its layout. On a match it
        // builds the binding; otherwise it throws IllegalArgumentException naming the layout. For
        // example, item_config_range maps to 25, which accepts only "layout/item_config_range_0".
        switch (i2) {
            case 1:
                // Calling equals on the literal means a tag that is not a String never matches and
                // needs no cast; such a tag simply falls through to the throw.
                equals = "layout/dialog_bad_device_battery_warning_0".equals(tag);
                if (equals) {
                    return new DataBindingImpl(bindingComponent, view);
                }
                // The message names the layout and is joined with the received tag by
                // MessageFormat.concat, so a failure shows which tag was actually found.
                throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_bad_device_battery_warning is invalid. Received: ", tag));
            case 2:
                equals = "layout/dialog_redact_config_error_0".equals(tag);
                if (equals) {
                    // Binding class names do not always echo the layout name:
                    // dialog_redact_config_error builds StatusViewBinding. Only the case index
                    // ties a layout to its class.
                    return new StatusViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_redact_config_error is invalid. Received: ", tag));
            case 3:
                equals = "layout/dialog_redact_start_confirm_0".equals(tag);
                if (equals) {
                    return new DialogRedactStartConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_redact_start_confirm is invalid. Received: ", tag));
            case 4:
                equals = "layout/dialog_schedule_permission_0".equals(tag);
                if (equals) {
                    return new DialogSchedulePermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_schedule_permission is invalid. Received: ", tag));
            case 5:
                equals = "layout/dialog_schedule_redact_confirm_0".equals(tag);
                if (equals) {
                    return new DialogScheduleRedactConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_schedule_redact_confirm is invalid. Received: ", tag));
            case 6:
                equals = "layout/dialog_stats_report_0".equals(tag);
                if (equals) {
                    return new StatsReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_stats_report is invalid. Received: ", tag));
            case 8:
                equals = "layout/fragment_redact_category_selector_0".equals(tag);
                if (equals) {
                    return new FragmentRedactCategorySelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_category_selector is invalid. Received: ", tag));
            case 10:
                equals = "layout/fragment_redact_config_loading_0".equals(tag);
                if (equals) {
                    return new FragmentRedactConfigLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_config_loading is invalid. Received: ", tag));
            case 11:
                equals = "layout/fragment_redact_config_page_0".equals(tag);
                if (equals) {
                    return new FragmentRedactConfigPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_config_page is invalid. Received: ", tag));
            case 12:
                equals = "layout/fragment_redact_delete_running_0".equals(tag);
                if (equals) {
                    return new FragmentRedactDeleteRunningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_delete_running is invalid. Received: ", tag));
            case 13:
                equals = "layout/fragment_redact_options_0".equals(tag);
                if (equals) {
                    return new FragmentRedactOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_options is invalid. Received: ", tag));
            case 14:
                equals = "layout/fragment_redact_preview_running_0".equals(tag);
                if (equals) {
                    return new FragmentRedactPreviewRunningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_preview_running is invalid. Received: ", tag));
            case 15:
                equals = "layout/fragment_redact_schedule_0".equals(tag);
                if (equals) {
                    return new FragmentRedactScheduleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_schedule is invalid. Received: ", tag));
            case 16:
                equals = "layout/fragment_redact_select_delete_0".equals(tag);
                if (equals) {
                    return new FragmentRedactSelectDeleteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_redact_select_delete is invalid. Received: ", tag));
            case 18:
                equals = "layout/fragment_stats_running_0".equals(tag);
                if (equals) {
                    return new StatsRunningBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_stats_running is invalid. Received: ", tag));
            case 20:
                // The item_config cases whose layout wraps one custom widget invert the test. They
                // throw first, then build the binding inline rather than through a two-argument
                // constructor.
                if (!"layout/item_config_checkbox_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_checkbox is invalid. Received: ", tag));
                }
                // mapBindings is given one slot and no includes or ID-bearing views, so index 0 is
                // the single bound child. If that child is not a CheckboxView, the cast throws
                // ClassCastException, not the IllegalArgumentException used for tags.
                CheckboxView checkboxView = (CheckboxView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                // The widget found above is handed to the constructor together with the root view.
                ItemConfigCheckboxBinding itemConfigCheckboxBinding = new ItemConfigCheckboxBinding(bindingComponent, view, checkboxView);
                // Attach the binding to its root view.
                itemConfigCheckboxBinding.checkbox.setTag(null);
                // R.id.dataBinding is the key DataBindingUtil.getBinding reads, so later binding
                // lookups on this root return this same object instead of building a new one.
                view.setTag(R.id.dataBinding, itemConfigCheckboxBinding);
                // Runs last, once the child tag is cleared and the binding is attached to the
                // root. It marks every expression for evaluation on the next rebind pass rather
                // than binding at once.
                itemConfigCheckboxBinding.invalidateAll();
                return itemConfigCheckboxBinding;
            case 21:
                equals = "layout/item_config_checkbox_boolean_0".equals(tag);
                if (equals) {
                    return new ItemConfigCheckboxBooleanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_checkbox_boolean is invalid. Received: ", tag));
            case 22:
                if (!"layout/item_config_date_range_picker_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_date_range_picker is invalid. Received: ", tag));
                }
                // Same single-slot mapping as the checkbox case. Here slot 0 must be a
                // DateRangePickerView, or the cast fails.
                DateRangePickerView dateRangePickerView = (DateRangePickerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                DateRangeBinding dateRangeBinding = new DateRangeBinding(bindingComponent, view, dateRangePickerView);
                // -1L has all 64 bits set, i.e. 0xFFFFFFFFFFFFFFFF, so every flag in dirtyFlags
                // reads as dirty. Set before the tag and invalidateAll() steps that follow.
                dateRangeBinding.dirtyCount = -1L;
                // Clearing the child's tag after mapping means no later mapBindings pass over this
                // root will find it again.
                dateRangeBinding.dateRange.setTag(null);
                view.setTag(R.id.dataBinding, dateRangeBinding);
                dateRangeBinding.invalidateAll();
                return dateRangeBinding;
            case 23:
                equals = "layout/item_config_file_input_0".equals(tag);
                if (equals) {
                    return new ItemConfigFileInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_file_input is invalid. Received: ", tag));
            case 24:
                if (!"layout/item_config_radio_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_radio is invalid. Received: ", tag));
                }
                RadioInputView radioInputView = (RadioInputView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                RadioInputViewBinding radioInputViewBinding = new RadioInputViewBinding(bindingComponent, view, radioInputView);
                // Only cases 22, 24 and 29 preset the flags before the tag steps. Cases 20, 25, 26
                // and 28 go straight to clearing the tag and rely on invalidateAll alone.
                radioInputViewBinding.dirtyFlags = -1L;
                radioInputViewBinding.radio.setTag(null);
                view.setTag(R.id.dataBinding, radioInputViewBinding);
                radioInputViewBinding.invalidateAll();
                return radioInputViewBinding;
            case 25:
                if (!"layout/item_config_range_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_range is invalid. Received: ", tag));
                }
                // Slot 0 must be a RangeView. The rest follows the checkbox case: pass the widget
                // to the constructor, clear its tag, attach the binding, invalidate.
                RangeView rangeView = (RangeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                ItemConfigRangeBinding itemConfigRangeBinding = new ItemConfigRangeBinding(bindingComponent, view, rangeView);
                itemConfigRangeBinding.range.setTag(null);
                view.setTag(R.id.dataBinding, itemConfigRangeBinding);
                itemConfigRangeBinding.invalidateAll();
                return itemConfigRangeBinding;
            case 26:
                if (!"layout/item_config_select_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_select is invalid. Received: ", tag));
                }
                SelectView selectView = (SelectView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                ItemConfigSelectBinding itemConfigSelectBinding = new ItemConfigSelectBinding(bindingComponent, view, selectView);
                itemConfigSelectBinding.select.setTag(null);
                view.setTag(R.id.dataBinding, itemConfigSelectBinding);
                itemConfigSelectBinding.invalidateAll();
                return itemConfigSelectBinding;
            case 27:
                equals = "layout/item_config_static_text_0".equals(tag);
                if (equals) {
                    return new ItemConfigStaticTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_static_text is invalid. Received: ", tag));
            case 28:
                if (!"layout/item_config_text_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_text is invalid. Received: ", tag));
                }
                // One slot again, so only the first bound child is looked up; it must be a
                // TextInputView for the cast to succeed.
                TextInputView textInputView = (TextInputView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                ItemConfigTextBinding itemConfigTextBinding = new ItemConfigTextBinding(bindingComponent, view, textInputView);
                itemConfigTextBinding.textInput.setTag(null);
                view.setTag(R.id.dataBinding, itemConfigTextBinding);
                itemConfigTextBinding.invalidateAll();
                return itemConfigTextBinding;
            case 29:
                if (!"layout/item_config_text_multiple_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_text_multiple is invalid. Received: ", tag));
                }
                TextMultipleView textMultipleView = (TextMultipleView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                TextMultipleBinding textMultipleBinding = new TextMultipleBinding(bindingComponent, view, textMultipleView);
                // The flag field is named differently in each binding class (dirtyCount,
                // dirtyFlags, mDirtyFlags), but each preset is the same all-ones -1L value.
                textMultipleBinding.mDirtyFlags = -1L;
                textMultipleBinding.textMultiple.setTag(null);
                view.setTag(R.id.dataBinding, textMultipleBinding);
                textMultipleBinding.invalidateAll();
                return textMultipleBinding;
            case 30:
                equals = "layout/item_config_unknown_type_0".equals(tag);
                if (equals) {
                    // Layout item_config_unknown_type resolves to ItemCardBinding. Only index 30
                    // and this tag string tie the two together.
                    return new ItemCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_config_unknown_type is invalid. Received: ", tag));
            case 31:
                equals = "layout/item_double_column_selector_header_0".equals(tag);
                if (equals) {
                    return new ItemDoubleColumnSelectorHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_double_column_selector_header is invalid. Received: ", tag));
            case 32:
                equals = "layout/item_double_column_selector_sub_item_0".equals(tag);
                if (equals) {
                    return new SubItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_double_column_selector_sub_item is invalid. Received: ", tag));
            case 33:
                equals = "layout/item_redact_common_category_0".equals(tag);
                if (equals) {
                    return new ItemRedactCommonCategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_redact_common_category is invalid. Received: ", tag));
            case 34:
                equals = "layout/item_redacted_element_0".equals(tag);
                if (equals) {
                    return new ItemRedactedElementBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_redacted_element is invalid. Received: ", tag));
            case 35:
                equals = "layout/item_schedule_time_holder_0".equals(tag);
                if (equals) {
                    return new ItemScheduleTimeHolderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_schedule_time_holder is invalid. Received: ", tag));
            case 36:
                equals = "layout/item_single_column_selector_0".equals(tag);
                if (equals) {
                    return new PrimaryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_single_column_selector is invalid. Received: ", tag));
            case 38:
                equals = "layout/item_thing_header_date_0".equals(tag);
                if (equals) {
                    return new ItemThingHeaderDateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_thing_header_date is invalid. Received: ", tag));
            case 39:
                equals = "layout/item_thing_header_pill_0".equals(tag);
                if (equals) {
                    return new DeletedPillBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_thing_header_pill is invalid. Received: ", tag));
            case 40:
                equals = "layout/item_thing_header_sender_name_0".equals(tag);
                if (equals) {
                    return new ItemThingHeaderSenderNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for item_thing_header_sender_name is invalid. Received: ", tag));
            case 41:
                equals = "layout/widget_checkbox_view_0".equals(tag);
                if (equals) {
                    // These bindings take a view array, so the single root is wrapped in a
                    // one-element array. That lets both getDataBinder overloads share the same
                    // constructor.
                    return new AxeFormElementBinding3(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_checkbox_view is invalid. Received: ", tag));
            case 42:
                equals = "layout/widget_date_range_picker_0".equals(tag);
                if (equals) {
                    return new WidgetDateRangePickerBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_date_range_picker is invalid. Received: ", tag));
            case 43:
                equals = "layout/widget_radio_input_view_0".equals(tag);
                if (equals) {
                    return new WidgetRadioInputViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_radio_input_view is invalid. Received: ", tag));
            case 44:
                equals = "layout/widget_range_input_0".equals(tag);
                if (equals) {
                    return new RangeFormElementBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_range_input is invalid. Received: ", tag));
            case 45:
                equals = "layout/widget_select_input_0".equals(tag);
                if (equals) {
                    return new WidgetSelectInputBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_select_input is invalid. Received: ", tag));
            case 46:
                equals = "layout/widget_text_input_0".equals(tag);
                if (equals) {
                    return new WidgetTextInputBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_text_input is invalid. Received: ", tag));
            // Case 47 tests the tag first, like the inline cases, but still ends in a plain
            // constructor call with a one-element array, just like cases 41 to 46.
            case 47:
                if (!"layout/widget_text_multiple_input_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_text_multiple_input is invalid. Received: ", tag));
                }
                return new AxeFormElementBinding(bindingComponent, new View[]{view});
            // Every index put in layoutIds has a case label, so with the current table this line
            // is reached only if the table gains an index without a matching case.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // An empty array returns null before any lookup, so viewArr[0] below is never read out of
        // bounds.
        if (viewArr.length == 0) {
            return null;
        }
        // Same table and same test as the single-view overload: an unknown layout gives 0 and
        // therefore null.
        int i3 = layoutIds.get(i);
        if (i3 <= 0) {
            return null;
        }
        // Only the first root's tag is checked. Any further roots in the array go to the
        // constructor unchecked.
        Object tag = viewArr[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        boolean equals;
        // Only indices 41 to 47 are handled here. Any other layout, even one present in the table,
        // falls to default and returns null; those layouts are bound only through
        // getDataBinder(View).
        switch (i3) {
            // For example, widget_text_input maps to 46. A viewArr[0] tag of
            // "layout/widget_text_input_0" builds WidgetTextInputBinding from the whole array, and
            // any other tag throws.
            case 41:
                equals = "layout/widget_checkbox_view_0".equals(tag);
                if (equals) {
                    return new AxeFormElementBinding3(bindingComponent, viewArr);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_checkbox_view is invalid. Received: ", tag));
            case 42:
                equals = "layout/widget_date_range_picker_0".equals(tag);
                if (equals) {
                    return new WidgetDateRangePickerBinding(bindingComponent, viewArr);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_date_range_picker is invalid. Received: ", tag));
            case 43:
                equals = "layout/widget_radio_input_view_0".equals(tag);
                if (equals) {
                    return new WidgetRadioInputViewBinding(bindingComponent, viewArr);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_radio_input_view is invalid. Received: ", tag));
            case 44:
                equals = "layout/widget_range_input_0".equals(tag);
                if (equals) {
                    return new RangeFormElementBindingImpl(bindingComponent, viewArr);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_range_input is invalid. Received: ", tag));
            case 45:
                equals = "layout/widget_select_input_0".equals(tag);
                if (equals) {
                    return new WidgetSelectInputBinding(bindingComponent, viewArr);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_select_input is invalid. Received: ", tag));
            case 46:
                equals = "layout/widget_text_input_0".equals(tag);
                if (equals) {
                    return new WidgetTextInputBinding(bindingComponent, viewArr);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_text_input is invalid. Received: ", tag));
            case 47:
                if (!"layout/widget_text_multiple_input_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_text_multiple_input is invalid. Received: ", tag));
                }
                // The whole array is passed through, so this binding sees every root the caller
                // supplied, not just the first.
                return new AxeFormElementBinding(bindingComponent, viewArr);
            // Reached for table layouts 1 to 40, so this overload returns null for them rather than
            // throwing.
            default:
                return null;
        }
    }
}
