/*
 * Empty abstract base type with no members, with the AddedAbstractMethod lint check suppressed.
 */
package redact;

import android.annotation.SuppressLint;

@SuppressLint("AddedAbstractMethod")
public abstract class LegacyBase {
}
