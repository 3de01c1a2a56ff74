package dev.redact.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import redact.ActivityLoaderBindingImpl;
import redact.ActivityMainBindingImpl;
import redact.ActivityUpdateRequiredBindingImpl;
import redact.ChipBindingImpl;
import redact.DashboardBinding;
import redact.DialogDeleteLogConfirmationBindingImpl;
import redact.DialogScheduleEditConfirmBindingImpl;
import redact.FragmentLogDetailsBindingImpl;
import redact.ActivityBinding;
import redact.FragmentScheduledBindingImpl;
import redact.ScheduleDetailsBindingImpl;
import redact.ItemDashboardAxeTileBindingImpl;
import redact.ItemDashboardRecentSessionBindingImpl;
import redact.ItemLogThingBindingImpl;
import redact.ItemSessionLogDateBindingImpl;
import redact.MessageFormat;
import redact.ScheduleItemBinding;
import redact.TimeOptionsBinding;

/**
 * Data-binding mapper for the app module's layouts. It follows the same tag rules as the account
 * module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The capacity matches the 17 entries below. Each index must also have a case in
     * getDataBinder(), or that layout returns null instead of a binding.
     */
    public static final SparseIntArray a = new SparseIntArray(17);

    // Layout ids mapped to the local indices used when creating bindings.
    static {
        a.put(dev.redact.app.R.layout.activity_main, 1);
        a.put(dev.redact.app.R.layout.activity_redact_loader, 2);
        a.put(dev.redact.app.R.layout.activity_update_required, 3);
        a.put(dev.redact.app.R.layout.dialog_delete_log_confirmation, 4);
        a.put(dev.redact.app.R.layout.dialog_schedule_edit_confirm, 5);
        a.put(dev.redact.app.R.layout.fragment_dashboard, 6);
        a.put(dev.redact.app.R.layout.fragment_log_details, 7);
        a.put(dev.redact.app.R.layout.fragment_logs, 8);
        a.put(dev.redact.app.R.layout.fragment_scheduled, 9);
        a.put(dev.redact.app.R.layout.fragment_scheduled_details, 10);
        a.put(dev.redact.app.R.layout.item_dashboard_axe_tile, 11);
        a.put(dev.redact.app.R.layout.item_dashboard_recent_session, 12);
        a.put(dev.redact.app.R.layout.item_log_filter, 13);
        a.put(dev.redact.app.R.layout.item_log_thing, 14);
        a.put(dev.redact.app.R.layout.item_scheduled_axe, 15);
        a.put(dev.redact.app.R.layout.item_session_log, 16);
        a.put(dev.redact.app.R.layout.item_session_log_date, 17);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Ten dependency mappers, including the account module's. The capacity matches the count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.redact.account.DataBinderMapperImpl());
        result.add(new dev.redact.axe.auth.DataBinderMapperImpl());
        result.add(new dev.redact.axe.redaction.DataBinderMapperImpl());
        result.add(new dev.redact.billing.DataBinderMapperImpl());
        result.add(new dev.redact.core.DataBinderMapperImpl());
        result.add(new dev.redact.ipc.DataBinderMapperImpl());
        result.add(new dev.redact.settings.DataBinderMapperImpl());
        result.add(new dev.redact.shared.rds.DataBinderMapperImpl());
        result.add(new dev.redact.toolkit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 means the layout is not in this module's table, and getDataBinder() then returns null.
        int localizedLayoutId = a.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root of a known layout must carry a tag. A missing tag throws RuntimeException,
            // and a wrong tag throws IllegalArgumentException in its case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Case numbers are the indices from the static table, not resource ids. Renumbering
            // either side requires changing the other.
            switch(localizedLayoutId) {
                case  1: {
                    // Each case accepts only the exact tag "layout/<layout name>_0".
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_redact_loader_0".equals(tag)) {
                        // activity_redact_loader binds to ActivityLoaderBindingImpl, whose name
                        // differs from the layout name.
                        return new ActivityLoaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for activity_redact_loader is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/activity_update_required_0".equals(tag)) {
                        return new ActivityUpdateRequiredBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for activity_update_required is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/dialog_delete_log_confirmation_0".equals(tag)) {
                        return new DialogDeleteLogConfirmationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_delete_log_confirmation is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/dialog_schedule_edit_confirm_0".equals(tag)) {
                        return new DialogScheduleEditConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for dialog_schedule_edit_confirm is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        // fragment_dashboard binds to DashboardBinding, not to a class named after
                        // the layout.
                        return new DashboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_dashboard is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/fragment_log_details_0".equals(tag)) {
                        return new FragmentLogDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_log_details is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/fragment_logs_0".equals(tag)) {
                        return new ActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_logs is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/fragment_scheduled_0".equals(tag)) {
                        return new FragmentScheduledBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_scheduled is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/fragment_scheduled_details_0".equals(tag)) {
                        return new ScheduleDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_scheduled_details is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/item_dashboard_axe_tile_0".equals(tag)) {
                        return new ItemDashboardAxeTileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_dashboard_axe_tile is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/item_dashboard_recent_session_0".equals(tag)) {
                        return new ItemDashboardRecentSessionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_dashboard_recent_session is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/item_log_filter_0".equals(tag)) {
                        // item_log_filter binds to ChipBindingImpl.
                        return new ChipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_log_filter is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/item_log_thing_0".equals(tag)) {
                        return new ItemLogThingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_log_thing is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/item_scheduled_axe_0".equals(tag)) {
                        // item_scheduled_axe binds to ScheduleItemBinding.
                        return new ScheduleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_scheduled_axe is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/item_session_log_0".equals(tag)) {
                        // item_session_log binds to TimeOptionsBinding, while
                        // item_session_log_date below has its own binding class.
                        return new TimeOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_session_log is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/item_session_log_date_0".equals(tag)) {
                        return new ItemSessionLogDateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for item_session_log_date is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = a.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout whose first view has no tag
            // throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
