/*
 * Checks that the data binding library reaches this app's mapper. Inflating FragmentEventsBinding
 * must yield its implementation class, and the root must be tagged so that DataBindingUtil returns
 * the same binding. BR ids must also map back to their names.
 */
package org.obnolor.villamassena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.villamassena.binding.FragmentEventsBinding;
import org.obnolor.villamassena.binding.FragmentEventsBindingImpl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    @Test
    public void dataBindingReachesTheAppMapperByLayoutAndByTag() {
        FragmentEventsBinding binding = FragmentEventsBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        assertTrue(binding instanceof FragmentEventsBindingImpl);
        // eventsList is a custom view whose inner RecyclerView must already exist right after
        // inflation.
        assertNotNull(binding.eventsList.getRecyclerView());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // The id comes from the BR numbering, so adding or renaming binding variables can move the
        // name away from 4.
        assertEquals("clickListener", DataBindingUtil.convertBrIdToString(4));
    }
}
