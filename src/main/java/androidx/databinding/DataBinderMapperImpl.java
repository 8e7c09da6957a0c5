package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // the app's mapper is found by name (MergedDataBinderMapper loads "<package>.DataBinderMapperImpl"
    // on the first lookup it cannot answer); it brings uikit's and the base adapters' mappers with it
    addMapper("com.dallatia.camviewplus");
  }
}
