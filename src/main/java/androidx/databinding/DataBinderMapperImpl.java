/*
 * Merges mappers for DataBindingUtil; the constructor adds only the app's mapper, and the merged
 * mapper pulls in the rest from there.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: the app's mapper, which brings in its dependencies
 * (the base adapters, androidtools and mediaslide mappers) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.obnolor.villamassena.DataBinderMapperImpl());
  }
}
