package com.privevik.app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadPathsTest {

    @Test
    public void readerPagesAreNamedByIndexWhateverTheFilesAreCalled() throws Exception {
        File dir = new File(DownloadPaths.getChapterDir(7, 3));
        assertNull(DownloadPaths.listChapterImages(7, 3));

        dir.mkdirs();
        new File(dir, "b.png").createNewFile();
        new File(dir, "a.png").createNewFile();

        assertArrayEquals(new File[] {new File(dir, "0"), new File(dir, "1")}, DownloadPaths.listChapterImages(7, 3));
    }
}
