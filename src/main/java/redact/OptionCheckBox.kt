package redact

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton

/** An option of a RadioInputView's group: its text is the label, its tag the option's value. */
class OptionCheckBox(context: Context, attrs: AttributeSet?) : MaterialRadioButton(context, attrs)
