/*
 * Gives the data-binding runtime one mapper that forwards every layout and variable lookup to the
 * app package's mapper, which the constructor adds.
 */
package android.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler would generate it:
 * it merges the app's own mapper (which brings in the adapters' mapper through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.learn.coal.DataBinderMapperImpl());
    }
}
