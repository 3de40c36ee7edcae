/*
 * Feeds a ViewPager one page per title. instantiateItem inflates page_item without attaching it,
 * fills the title, text and image from the same index of the three sources, adds the view to the
 * container itself and returns that view as the page's key. The pager later hands the key back to
 * destroyItem, which removes it, and to isViewFromObject, which matches by identity.
 */
package adapters;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolin.GrandPieceOnline.R;

import java.util.List;

/**
 * Page i shows titles[i], contents[i] and the drawable images[i] in the page_item layout.
 */
public class PagesAdapter extends PagerAdapter {
    public final List<String> titles;
    public final String[] contents;
    public final int[] images;

    public PagesAdapter(List<String> titles, String[] contents, int[] images) {
        this.titles = titles;
        this.contents = contents;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone, so contents and images need at least as many entries,
        // or instantiateItem throws ArrayIndexOutOfBoundsException.
        return this.titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.page_item, container, false);
        ((TextView) page.findViewById(R.id.title)).setText(this.titles.get(position));
        ((TextView) page.findViewById(R.id.text)).setText(this.contents[position]);
        ((ImageView) page.findViewById(R.id.image)).setImageResource(this.images[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
