/*
 * Chooses the factory that builds the sheet's view model. It resolves the shared owner Lazy. If
 * the owner has a default factory and that factory is non-null, it is used; otherwise the
 * fragment's own default factory is. With the parent fragment as owner, the parent's factory
 * normally wins.
 */
package dev.redact.axe.redaction.view.running.preview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactorySupplier extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactorySupplier ( Fragment fragment, Lazy owner ) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner is not returned; control falls through to the
            // fragment's factory.
            if (factory != null) {
                return factory;
            }
        }
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
        return factory;
    }
}
