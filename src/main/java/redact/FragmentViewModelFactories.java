/*
 * Builds Hilt view-model factories for fragments and activities. Each overload asks Hilt for the
 * host's entry point and takes its ComponentDeps: the set of view-model names and the component
 * builder. It then wraps the supplied default factory in a HiltViewModelFactory built from them.
 */
package redact;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public final class FragmentViewModelFactories {

	public interface ComponentProvider {
		ComponentDeps getComponent();
	}

	/**
	 * Pairs the key set of view models Hilt provides with the builder for their component, both
	 * stored as passed.
	 */
	public static final class ComponentDeps {
		public final ViewModelComponentBuilder scope;
		public final Set<String> names;

		public ComponentDeps(ImmutableKeySet names, ViewModelComponentFactoryImpl scope) {
			this.names = names;
			this.scope = scope;
		}
	}

	public interface ComponentEntryPoint {
		ComponentDeps getDeps();
	}

	public static HiltViewModelFactory createFactory(Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
		ComponentDeps deps = ((ComponentEntryPoint) Preconditions.getEntryPoint(ComponentEntryPoint.class, fragment)).getDeps();
		// These getClass calls fail fast with NullPointerException if the deps or the default
		// factory is null, before the factory is built.
		deps.getClass();
		delegateFactory.getClass();
		return new HiltViewModelFactory(deps.names, delegateFactory, deps.scope);
	}

	/** The same for an activity, whose component answers through ComponentProvider. */
	public static HiltViewModelFactory createFactory(ComponentActivity activity, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
		ComponentDeps deps = ((ComponentProvider) Preconditions.getEntryPoint(ComponentProvider.class, activity)).getComponent();
		// Same null checks as the fragment overload.
		deps.getClass();
		delegateFactory.getClass();
		return new HiltViewModelFactory(deps.names, delegateFactory, deps.scope);
	}
}
