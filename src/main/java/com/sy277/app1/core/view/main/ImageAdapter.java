/*
 * Feeds banner pages. onCreateHolder builds a full-size ImageView for each page, and onBindView
 * loads each BannerVo's pic into it as a center-cropped bitmap through Glide. After a successful
 * load, a listener checks MMKV for a color entry keyed by the pic; when none exists, it starts a
 * thread running BitmapColorRunnable on the loaded bitmap. Both listener callbacks return false,
 * so Glide still puts the result or the placeholder on the view itself.
 */
package com.sy277.app1.core.view.main;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sy277.app.R;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.glide.GlideHelper;
import com.sy277.app1.utils.BitmapColorRunnable;
import com.tencent.mmkv.MMKV;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerVo, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<BannerVo> mData) {
        super(mData);
    }

    /**
     * DiskCacheStrategy.ALL is applied as the default options on the request manager from
     * GlideHelper.with, which lets Glide keep both the source data and the transformed bitmap on
     * disk.
     */
    @Override
    public void onBindView(BannerViewHolder holder, final BannerVo data, int position, int size) {
        //图片加载自己实现
        GlideHelper.with(holder.itemView.getContext())
                .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .asBitmap()
                .load(data.getPic())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        // compute the banner color in the background unless it is already cached
                        final String bannerKey = "COLOR_BANNER_" + data.getPic();
                        // Only the key's presence is checked, so every successful load while the
                        // key is missing starts another thread, including a rebind of the same
                        // page.
                        if (!MMKV.defaultMMKV().containsKey(bannerKey)) {
                            new Thread(new BitmapColorRunnable(data.getPic(), resource)).start();
                        }
                        return false;
                    }
                })
                .placeholder(R.mipmap.img_placeholder_v_1)
                .centerCrop()
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }


    /**
     * The holder keeps the ImageView it was built with, so onBindView loads straight into it
     * without any view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
