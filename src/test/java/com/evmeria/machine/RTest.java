/*
 * Robolectric tests that read every public static int field of R.drawable and R.raw by reflection,
 * validate each id through check, then load the resource: drawables must be non-null and raw ids
 * must open a stream.
 */
package com.evmeria.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * The null receiver works because R fields are static; a wrong type or entry name fails here,
     * before any loading.
     */
    private int check(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(type, res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        return id;
    }

    @Test
    public void everyDrawableIdNamesItsDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(check(field, "drawable"), null));
        }
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Try-with-resources closes each stream, even when the assertion fails.
            try (InputStream in = res.openRawResource(check(field, "raw"))) {
                assertNotNull(in);
            }
        }
    }
}
