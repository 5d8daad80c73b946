/*
 * Combines the mappers of the three packages into one, which the data binding runtime asks for any
 * layout.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvero.common.DataBinderMapperImpl());
    addMapper(new com.cyvero.main.DataBinderMapperImpl());
    addMapper(new com.cyvero.im.DataBinderMapperImpl());
  }
}
