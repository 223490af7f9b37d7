/*
 * Constructing it registers a single mapper, so every layout lookup the merged mapper serves goes
 * through that one.
 */
package androidx.databinding;

/**
 * The app's binder mapper: tool2's mapper, which collects the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrilix.tool2.DataBinderMapperImpl());
    }
}
