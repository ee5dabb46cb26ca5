package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands every layout of the app to
 * com.sysaren.DataBinderMapperImpl, which adds the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sysaren.DataBinderMapperImpl());
  }
}
