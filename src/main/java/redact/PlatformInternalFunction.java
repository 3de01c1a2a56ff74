/*
 * A script function whose call result depends on kind. Kinds 0 and 1 return the function itself,
 * and every other kind returns UNDEFINED.
 */
package redact;

import java.util.List;

public final class PlatformInternalFunction extends BaseFunction {
	public final int kind;

	public PlatformInternalFunction(String name, int i) {
		super(name);
		this.kind = i;
	}

	@Override
	public final ControlValue call(JsScope jsScope, List list) {
		switch (this.kind) {
			case 0:
				return this;
			case 1:
				return this;
			default:
				return ControlValue.UNDEFINED;
		}
	}

	/**
	 * The no-argument form always uses kind 2, so calling it yields UNDEFINED, and it exposes
	 * getVersion as a property.
	 */
	public PlatformInternalFunction() {
		super("internal.platform");
		this.kind = 2;
		properties.put("getVersion", new ZeroFunction("getVersion"));
	}
}
