/*
 * Updates a bottom sheet when window insets arrive. It adds the bottom inset to the fragment's
 * base peek height and sets the sum as the new peek height. The view and initial padding are only
 * null-checked. The base comes from a stored field, recorded before this listener was installed,
 * rather than from the current peek height, so repeated inset passes do not stack.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import redact.AbstractIdProvider;
import redact.InitialPadding;
import redact.Intrinsics;
import redact.TriFunction;
import kotlin.Unit;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener extends AbstractIdProvider implements TriFunction {
    public final BottomSheetBehavior<FragmentContainerView> behavior;
    public final SelectDeleteFragment fragment;

    public InsetsListener(BottomSheetBehavior<FragmentContainerView> behavior, SelectDeleteFragment fragment) {
        // The listener keeps the behavior and fragment so each inset pass can reach the base
        // offset and the sheet.
        super(3);
        this.behavior = behavior;
        this.fragment = fragment;
    }


    @Override
    public final Object apply(Object viewObject, Object insetsObject, Object paddingObject) {
        View view = (View) viewObject;
        WindowInsetsCompat insetsCompat = (WindowInsetsCompat) insetsObject;
        InitialPadding initialPadding = (InitialPadding) paddingObject;
        Intrinsics.checkNotNullParameter("<anonymous parameter 0>", view);
        Intrinsics.checkNotNullParameter("insetsCompat", insetsCompat);
        Intrinsics.checkNotNullParameter("<anonymous parameter 2>", initialPadding);
        // Raise the sheet's peek height by the bottom system bar inset.
        int peekHeight = fragment.sheetBaseOffset + insetsCompat.getInsets(7).bottom;
        BottomSheetBehavior<FragmentContainerView> sheetBehavior = this.behavior;
        // Example: a base of 200 px with a bottom inset of 48 px gives 248 px. A later pass with a
        // 0 inset gives 200 again, not 248.
        sheetBehavior.setPeekHeight(peekHeight);
        return Unit.INSTANCE;
    }
}
