/*
 * Maps each LoopType constant's ordinal to a fixed case number from 1 to 8, so a switch can branch
 * on those numbers. The array is sized from LoopType.values(), and entries for any constant not
 * set here stay 0.
 */
package redact;

public final class SwitchMapHolder {
	public static final int[] $SwitchMap$redact$LoopType = new int[LoopType.values().length];

	static {
		// Each assignment sits in its own try, so if a constant is absent at run time,
		// NoSuchFieldError skips only that entry and the rest are still filled.
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_IN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_IN_CONST.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_IN_LET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_LET.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_OF.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_OF_CONST.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.FOR_OF_LET.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$redact$LoopType[LoopType.WHILE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
