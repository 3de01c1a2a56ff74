/*
 * A callback that passes its argument, as a continuation, to `ProviderLoads.load` along with the
 * stored source, key, decrypt alias and future flag. It returns whatever `load` returns.
 */
package redact;

public final class LoaderAction implements FileCallback2{

	public final ProviderSource source;
	public final String key;
	public final String aliasDecrypt;
	public final boolean isForFuture;

	public LoaderAction(final ProviderSource source,
			final String key, final String aliasEncrypt,
			final String aliasDecrypt, final boolean isForFuture) {

		this.source = source;
		this.key = key;
		this.aliasDecrypt = aliasDecrypt;
		this.isForFuture = isForFuture;
	}

	@Override
	public final Object invoke(final Object rpcRequest) {

		// An argument that is not a `ContinuationBase` throws `ClassCastException` here.
		final Object keyExisting = ProviderLoads
				.load(
						source,
						key,
						aliasDecrypt,
						isForFuture,
						(ContinuationBase) rpcRequest);

		return keyExisting;
	}

}
