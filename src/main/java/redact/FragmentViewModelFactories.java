package redact;

import androidx.fragment.app.Fragment;

import java.util.Set;

public final class FragmentViewModelFactories {

	public interface ComponentProvider {
		ComponentDeps getComponent();
	}

	public static final class ComponentDeps {
		public final ViewModelComponentFactory scope;
		public final Set<String> names;

		public ComponentDeps(ImmutableKeySet names, ViewModelComponentFactoryImpl scope) {
			this.names = names;
			this.scope = scope;
		}
	}

	public interface ComponentEntryPoint {
		ComponentDeps getDeps();
	}

	/**
	 * The getClass calls throw NullPointerException at once when deps or delegateFactory is null,
	 * before a factory is built from them.
	 */
	public static ViewModelFactories createFactory(Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
		ComponentDeps deps = ((ComponentEntryPoint) Preconditions.getEntryPoint(ComponentEntryPoint.class, fragment)).getDeps();
		deps.getClass();
		delegateFactory.getClass();
		return new ViewModelFactories(deps.names, delegateFactory, deps.scope);
	}
}
