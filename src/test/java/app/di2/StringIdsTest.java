package app.di2;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers of the code's id tables reach the resources of the same name (res/values/public.xml pins them). */
@RunWith(RobolectricTestRunner.class)
public class StringIdsTest {
    @Test
    public void tableNumberResolvesToItsPinnedString() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", res.getResourceEntryName(StringIds.app_name));
        assertEquals("Mobility", res.getString(StringIds.app_name));
    }
}
