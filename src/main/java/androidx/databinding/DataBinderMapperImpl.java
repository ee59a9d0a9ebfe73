package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil loads by this name: it merges each module's mapper (and, through
 * their collectDependencies, the mappers they depend on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvomex.lib_common.DataBinderMapperImpl());
        addMapper(new com.jalvomex.module_mall.DataBinderMapperImpl());
        addMapper(new com.jalvomex.module_home.DataBinderMapperImpl());
        addMapper(new com.jalvomex.module_auth.DataBinderMapperImpl());
        addMapper(new com.jalvomex.module_user.DataBinderMapperImpl());
        addMapper(new com.jalvomex.module_game.DataBinderMapperImpl());
        addMapper(new com.jalvomex.module_chatroom.DataBinderMapperImpl());
    }
}
