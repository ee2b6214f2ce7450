/*
 * Runs under Robolectric and checks each public field of R.drawable and R.raw: its id must resolve
 * to a resource entry named like the field, drawables must load, and raw streams must match their
 * source file byte for byte.
 */
package com.galrovel.innercircle;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachDrawableIdIsTheDrawableOfItsName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field f : R.drawable.class.getFields()) {
            // The null target works because R fields are static ints.
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void eachRawIdOpensTheFileOfItsName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            // The relative path needs the module root as working directory; field "intro" would
            // match "intro.mp3", and no match makes index 0 throw.
            File file = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."))[0];
            try (InputStream in = res.openRawResource(id)) {
                assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
            }
        }
    }
}
