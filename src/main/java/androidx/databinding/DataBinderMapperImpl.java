package androidx.databinding;

/**
 * The merged mapper the data binding compiler generates for the app; DataBindingUtil instantiates
 * it by this exact name. Each module's mapper adds its own dependencies through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welbevel.acetribe.DataBinderMapperImpl());
        addMapper(new com.melnorel.dxui.DataBinderMapperImpl());
        addMapper(new com.melnorel.dxcommon.DataBinderMapperImpl());
    }
}
