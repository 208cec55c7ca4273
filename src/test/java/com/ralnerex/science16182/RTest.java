/*
 * Uses reflection to check that every field in each nested class of R holds an id whose top byte
 * is 0x7f, that no id repeats, and that each nested class uses one upper-16-bit type value not
 * used by any other class.
 */
package com.ralnerex.science16182;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHavePackageByteOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertTrue("repeated: " + field, ids.add(id));
                // id >>> 16 keeps the package and type bytes, so 0x7f020005 gives 0x7f02.
                kindTypes.add(id >>> 16);
            }
            assertEquals("types of " + kind, 1, kindTypes.size());
            // kindTypes holds exactly one value here, so addAll returns false only when an earlier
            // class already added that type.
            assertTrue("type shared: " + kind, types.addAll(kindTypes));
        }
    }
}
