/*
 * Data-binding adapter for the videopath attribute: loads a VideoModel's path into the image view
 * as a bitmap through Glide, skipping null models and those whose isThumbnail is true.
 */
package com.obvotec.audiostatus.utils;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.obvotec.audiostatus.model.VideoModel;

public class BindingAdapter {

    @android.databinding.BindingAdapter(value = "videopath",requireAll = false)
    public static void setThumbnail(AppCompatImageView v, VideoModel model) {
        if(model== null || model.isThumbnail())
            return;
        Glide.with(v.getContext()).asBitmap().load(model.getPath()).into(v);
    }
}
