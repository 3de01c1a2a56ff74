// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the root mapper that data binding generates for the app. It starts from the app
// module's mapper (dev.redact.app.DataBinderMapperImpl), whose dependencies bring in the other
// modules' mappers. The app module's mapper is added by name, so this stand-in compiles while
// that mapper is still out of the build, and binds nothing until it is in.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("dev.redact.app");
        // The settings module's mapper, which the app module's lists, until that one is in the build.
        addMapper("dev.redact.settings");
        addMapper("dev.redact.account");
        addMapper("dev.redact.axe.auth");
    }
}
