/*
 * Adds the app package's own generated mapper to the merged lookup, so this app's layouts resolve
 * through it.
 */
package androidx.databinding;

/**
 * Build glue the data-binding compiler would generate: DataBindingUtil loads this class by name
 * and looks every layout up through the app's mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meldevio.mathsolver.mathhelper.homeworkhelper.DataBinderMapperImpl());
    }
}
