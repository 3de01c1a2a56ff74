/*
 * Hilt sets the saved state handle and lifecycle through chained setters, then build returns a
 * component whose view model map is the app component's viewModelProviders. HiltViewModelFactory
 * looks a view model's provider up in that map.
 */
package redact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Builds the component of one view model, written by hand in place of Dagger's generated one:
 * it hands HiltViewModelFactory the providers of the view models, keyed by class name.
 */
class ViewModelComponentFactoryImpl(private val component: AppComponent) : ViewModelComponentBuilder {
    /**
     * Both stay null until Hilt calls their setters, and build throws IllegalStateException if
     * either is still missing.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * apply returns this builder, so the setters chain.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = apply { viewModelLifecycle = lifecycle }

    override fun build(): ViewModelComponent {
        checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
        checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
        return Component(component.viewModelProviders)
    }

    /**
     * Each build makes a new Component over the app component's viewModelProviders.
     */
    private class Component(private val providers: Map<String, Provider<ViewModel>>) :
        ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = providers
    }
}
