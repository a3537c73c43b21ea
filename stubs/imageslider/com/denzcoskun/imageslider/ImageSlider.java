/*
 * Stand-in for the image slider library's ImageSlider, which no registry here serves: a view that
 * shows its slides one at a time, switching every few seconds, each image loaded with Coil.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends ViewFlipper {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** Replaces the slides with the given ones. */
    public void setImageList(List<SlideModel> imageList) {
        stopFlipping();
        removeAllViews();
        for (SlideModel slide : imageList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(slide.getScaleType().scaleType);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            coil.Coil.imageLoader(getContext()).enqueue(
                    new coil.request.ImageRequest.Builder(getContext()).data(slide.getImageUrl()).target(imageView).build());
        }
        if (imageList.size() > 1) {
            startFlipping();
        }
    }
}
