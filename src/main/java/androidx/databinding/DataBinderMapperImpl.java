package androidx.databinding;

/**
 * The app's binder mapper: the module mappers, looked up by package as the build joins them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garrilix.tool2");
        addMapper("com.garrilix.toolweblib");
        addMapper("com.garrilix.common2");
        addMapper("com.garrilix.lib_scan");
    }
}
