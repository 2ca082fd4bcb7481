/*
 * Checks that every public field of DrawableIds holds the id of a drawable whose resource entry
 * name equals the field name, and that each one loads.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
    @Test
    public void eachIdIsThePackagedDrawableOfTheSameName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = DrawableIds.class.getFields();
        // The count is fixed, so adding or removing a field means changing this number too.
        assertEquals(98, fields.length);
        for (Field field : fields) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            // getInt(null) needs static int fields; getDrawable throws if the resource cannot be
            // loaded.
            resources.getDrawable(id, null);
        }
    }
}
