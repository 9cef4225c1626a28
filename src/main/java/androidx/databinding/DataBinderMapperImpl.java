package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. The data-binding compiler
 * would have generated it; the app's own mapper brings in the others through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zennora.analyzer.DataBinderMapperImpl());
    }
}
