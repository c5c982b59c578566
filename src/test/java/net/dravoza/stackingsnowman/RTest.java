/*
 * Robolectric tests that check the app's resources on SDK 35: the application's icon is the
 * drawable named icon, every drawable field in R loads, and every raw field in R opens, with each
 * id first checked by its resource name.
 */
package net.dravoza.stackingsnowman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
    private Resources res = RuntimeEnvironment.getApplication().getResources();

    private int id(Field field, String type) throws Exception {
        // R fields are static, so the field is read with a null instance.
        int id = field.getInt(null);
        // Dropping the package prefix turns "pkg:drawable/icon" into "drawable/icon", which must
        // match the type and field name.
        assertEquals(type + "/" + field.getName(), res.getResourceName(id).split(":")[1]);
        return id;
    }

    @Test
    public void appLoadsWithItsIcon() {
        assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(id(field, "drawable"), null));
        }
    }

    @Test
    public void everyRawFileOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Opening the stream is the whole check, so it is closed at once.
            res.openRawResource(id(field, "raw")).close();
        }
    }
}
