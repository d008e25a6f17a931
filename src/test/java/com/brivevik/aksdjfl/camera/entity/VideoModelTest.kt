/*
 * Checks the two fixed tutorial lists, with six and eight entries, and that in each entry the
 * video address, the title and the cover image sit in their own fields, not swapped.
 */
package com.brivevik.aksdjfl.camera.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoModelTest {

    @Test
    fun tutorialListsKeepAddressTitleAndCoverInTheirFields() {
        assertEquals(6, VideoModel.getlist1().size)
        assertEquals(8, VideoModel.getlist2().size)
        for (video in VideoModel.getlist1() + VideoModel.getlist2()) {
            assertTrue(video.path, video.path.startsWith("https://vd") && ".mp4?" in video.path)
            assertTrue(video.title, !video.title.startsWith("http"))
            assertTrue(video.img, video.img.startsWith("https://gimg"))
        }
    }
}
