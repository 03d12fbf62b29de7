package androidx.databinding;

/**
 * The runtime's entry point: DataBindingUtil creates this mapper and it hands each layout on to
 * the app's net.jalmelin.kitupapp.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.jalmelin.kitupapp.DataBinderMapperImpl());
  }
}
