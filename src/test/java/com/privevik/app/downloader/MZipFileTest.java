package com.privevik.app.downloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MZipFileTest {

    @Test
    public void unzipQueueDropsARepeatOfTheSameChapterOnly() {
        List<MZipFile> queue = new ArrayList<>();
        queue.add(new MZipFile("/comic/12/3.zip", "/comic/12/chapter3"));

        assertTrue(queue.contains(new MZipFile("/comic/12/3.zip", "/comic/12/chapter3")));
        assertFalse(queue.contains(new MZipFile("/comic/12/3.zip", "/comic/12/chapter4")));
        assertFalse(queue.contains(new MZipFile("/comic/12/4.zip", "/comic/12/chapter3")));
    }
}
