package redact;

/**
 * The injector that Hilt generates for RedactOptionsFragment (HiltRedactFragment base), which has no injected fields;
 * AppComponent, which serves as the fragments' component, implements it.
 */
public interface InjectionComponent {
    void inject();
}
