package redact

import android.view.View

/** The views from seed on, each found from the one before by next, until next gives null. */
class ViewSequence(seed: View?, next: (View) -> View?) : Sequence<View> by generateSequence(seed, next)
