/*
 * Maps layouts, tags and binding-resource ids for the data binding framework in this module while
 * holding no layout entries of its own. collectDependencies hands the framework two further
 * mappers to consult. Its own tables are empty, apart from id 0 in the name table, so both
 * getDataBinder overloads return null for any input. getLayoutId returns 0 for any tag.
 */
package org.obnolor.mediaslide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * An empty SparseIntArray returns its default of 0 for every key, so the "> 0" checks below
     * are never true.
     */
    private static final SparseIntArray emptyIdMap = new SparseIntArray(0);

    /**
     * The map is created only when getLayoutId first touches this holder; it has no entries.
     */
    private static class LookupHolder {
        static final HashMap<String, Integer> map = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> currentMappers = new ArrayList<>(2);
        currentMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        currentMappers.add(new org.obnolor.androidtools.DataBinderMapperImpl());
        return currentMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
        // Because the lookup yields 0, the condition is false before view.getTag() is evaluated,
        // so a null view is not dereferenced here.
        if (emptyIdMap.get(localizedLayoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int localizedLayoutId) {
        // The null and length checks come first so that viewArr[0] is read only for a non-empty
        // array.
        if (viewArr == null || viewArr.length == 0 || emptyIdMap.get(localizedLayoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        int result = 0;
        if (tag != null) {
            Integer tmpVal = LookupHolder.map.get(tag);
            if (tmpVal != null) {
                result = tmpVal.intValue();
            }
        }
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; SparseArray.get returns null for every other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
