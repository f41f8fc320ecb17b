// Stands in for the root DataBinderMapperImpl that the data binding compiler generates into
// androidx.databinding for the app: it merges the app module's mapper (which names all others).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.bytedance.buzzvideo");
    }
}
