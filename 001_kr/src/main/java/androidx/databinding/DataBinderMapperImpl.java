package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as data binding generates it: it merges the
 * community app's and the class app's mappers (and through them the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.cysalix.android.DataBinderMapperImpl());
        addMapper(new kr.cysalix.orbiclass.orbiclassv2.DataBinderMapperImpl());
    }
}
