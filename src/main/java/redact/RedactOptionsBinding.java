package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The views of the options screen of an axe: the three modes each have an option and an action
 * button; the battery warning card has a button that hides it; the axe's main page heading and
 * brand color are set on it.
 */
public abstract class RedactOptionsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final MaterialToolbar toolbar;
    public final View batteryWarningCard;
    public final MaterialButton optionOneButton;
    public final MaterialButton actionOneButton;
    public final MaterialButton optionTwoButton;
    public final MaterialButton actionTwoButton;
    public final MaterialButton optionThreeButton;
    public final MaterialButton actionThreeButton;
    public final MaterialButton batteryWarningHideButton;
    public String mMainPageHeading;
    public String mBrandColorHex;

    protected RedactOptionsBinding(Object bindingComponent, View root, MaterialToolbar toolbar, View batteryWarningCard,
            MaterialButton optionOneButton, MaterialButton actionOneButton, MaterialButton optionTwoButton,
            MaterialButton actionTwoButton, MaterialButton optionThreeButton, MaterialButton actionThreeButton,
            MaterialButton batteryWarningHideButton) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.batteryWarningCard = batteryWarningCard;
        this.optionOneButton = optionOneButton;
        this.actionOneButton = actionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.actionTwoButton = actionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.actionThreeButton = actionThreeButton;
        this.batteryWarningHideButton = batteryWarningHideButton;
    }

    public abstract void setMainPageHeading(String mainPageHeading);

    public abstract void setBrandColorHex(String brandColorHex);
}
