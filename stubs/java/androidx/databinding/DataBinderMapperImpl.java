// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the root mapper that data binding generates for the app. It starts from the app
// module's mapper (dev.redact.app.DataBinderMapperImpl), whose dependencies bring in the other
// modules' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new dev.redact.app.DataBinderMapperImpl());
    }
}
