/*
 * ViewPager that shows a list of images as swipeable pages in a gallery layout. setImgUrls builds
 * one ImageView per image, hands the views to a ViewPagerGalleryAdapter and then calls init. init
 * narrows the pager to three fifths of the screen width, overlaps the pages slightly, installs a
 * GalleryTransformer and lets pages draw outside the pager's bounds.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvomex.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideHelper;
import app.image.ImageLoader;

public class ViewPagerGallery extends ViewPager {

    private final Context mContext;

    private GalleryClickListener mGalleryOnClickListener;

    private boolean isShadow = true;

    public ViewPagerGallery(Context context) {
        this(context, null);
    }

    public ViewPagerGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    private void init() {
        // Width is 3/5 of the display width, e.g. 1080 px gives 648 px. Newly created params match
        // the parent's height.
        int screenWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 3.0f / 5.0f);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (null == layoutParams){
            layoutParams = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = screenWidth;
        }
        setLayoutParams(layoutParams);
        // A negative margin of 5 px makes neighbouring pages overlap.
        setPageMargin(-5);
        setPageTransformer(true, new GalleryTransformer());
        // Clipping is turned off here and on the parent, so side pages stay visible outside the
        // narrowed pager.
        setClipChildren(false);

        // Needs the pager to be already added to a parent; otherwise only its own clipping
        // changes. Touches anywhere on the parent are re-dispatched to the pager so the side areas
        // can be swiped. Each call replaces the parent's touch listener.
        ViewGroup parent = (ViewGroup) getParent();
        if(parent != null){
            parent.setClipChildren(false);
            parent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return dispatchTouchEvent(event);
                }
            });
        }
    }

    public void setImgUrls(List<String> imgUrls,int type, String liveCover) {
        // A null list throws, while an empty list gives an adapter with no pages.
        if (imgUrls == null) throw new RuntimeException("imgUrls is null");

        List<View> views = new ArrayList<>();
        // Type 1 uses at most the first two entries as room covers, passing false for the first
        // and true for the second. Null entries are skipped and later entries are ignored.
        if (1 == type) {
            if (imgUrls.size() > 0 && imgUrls.get(0) != null) {
                ImageView im = new ImageView(mContext);
                ImageLoader.loadRoomCover(getContext(), liveCover, imgUrls.get(0), false, im);
                views.add(im);
            }

            if (imgUrls.size() > 1 && imgUrls.get(1) != null) {
                ImageView im = new ImageView(mContext);
                ImageLoader.loadRoomCover(getContext(), liveCover, imgUrls.get(1), true, im);
                views.add(im);
            }
        } else {
            // Any other type shows every entry, nulls included, with 15 px rounded corners and
            // default_pic_load_fail as both placeholder and error image.
            for (int i = 0; i < imgUrls.size(); i++) {
                String url = imgUrls.get(i);
                ImageView im = new ImageView(mContext);

                if (mContext != null) {
                    RoundedCorners corners = new RoundedCorners(15);
                    RequestOptions options = new RequestOptions().transform(corners);
                    RequestBuilder<Drawable> request = GlideHelper.getRequests(mContext).load(url).apply(options);
                    request.error(R.drawable.default_pic_load_fail)
                            .placeholder(R.drawable.default_pic_load_fail)
                            .into(im);
                }

                views.add(im);
            }
        }

        ViewPagerGalleryAdapter adapter = new ViewPagerGalleryAdapter(views);
        setAdapter(adapter);
        init();

        // Keeps every page alive, so no page is destroyed and recreated while swiping. For an
        // empty list, ViewPager raises a limit below 1 to its default of 1.
        setOffscreenPageLimit(views.size());
    }

    public void setOnClickListener(GalleryClickListener listener) {
    }

    public interface GalleryClickListener {
    }
}
