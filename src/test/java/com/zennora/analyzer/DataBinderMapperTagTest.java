/*
 * Checks how the two data-binding mappers react when the root's tag does not match the layout
 * requested. It uses fragment_password inflated plainly, not through data binding, and then
 * retagged. The exact messages are asserted, so any change in the mappers' wording breaks this
 * test.
 */
package com.zennora.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.wifianalyzer.networktools.wifitest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTagTest {

    /**
     * A root whose tag names another layout, or no layout, is refused by each mapper; a layout a
     * mapper does not know is left to the others.
     */
    @Test
    public void wrongTagRaisesMapperError() {
        View root = DataBinderMapperImplTest.inflater().inflate(R.layout.fragment_password, null);
        // The tag names another layout, so the tag check fails even though the first mapper knows
        // the requested layout id.
        root.setTag("layout/fragment_main_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_password);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for fragment_password is invalid. Received: layout/fragment_main_0", e.getMessage());
        }
        try {
            // The second mapper maps fragment_assessment, so it refuses the mismatched tag too;
            // only the start of its message is checked.
            new com.test.analyzer.DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_assessment);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("The tag for fragment_assessment"));
        }
        // With no tag, the first mapper throws for a layout it knows. The second returns null for
        // fragment_password, which it does not map.
        root.setTag(null);
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_password);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        assertNull(new com.test.analyzer.DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_password));
    }
}
