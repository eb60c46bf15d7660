package android.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own, with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obvotec.audiostatus.DataBinderMapperImpl());
    }
}
