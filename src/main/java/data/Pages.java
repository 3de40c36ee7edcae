/*
 * Static page data for the guide. Index i in all three arrays is one page, so adding, removing or
 * reordering a page means changing each array at the same position and keeping their lengths
 * equal.
 */
package data;

import com.velvolin.GrandPieceOnline.R;

/**
 * The pager's pages: page i has titles[i], contents[i] and the drawable images[i].
 */
public class Pages {
    public static String[] titles = {
            "Welcome",
            "Getting around",
            "That's all"
    };
    public static String[] contents = {
            "This guide has a few short pages. Read them in order.",
            "Next moves forward one page and Prev moves back one. Swiping does nothing.",
            "You have reached the last page. Prev takes you back."
    };
    public static int[] images = {
            R.drawable.page_1,
            R.drawable.page_2,
            R.drawable.page_3
    };
}
