/*
 * Wraps Glide so callers can load images from URL strings or drawable resource ids into image
 * views or view backgrounds, and can download images to files. Every string URL except the one in
 * loadFileUrlHeadImg passes through getGlideUrl before reaching Glide. Most loaders show the same
 * default drawable as placeholder and error image, and differ in disk-cache strategy, memory-cache
 * use, transform, decode size and priority. Requests built on BaseApplication.getContext() follow
 * the application lifecycle, while those given a caller's context follow that screen. The blur
 * loaders decode first, run the image through RenderScriptGaussianBlur, then set the result
 * themselves.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.view.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;

public class GlideUtil {


    /**
     * Inflates layout_empty_data with no parent, so the caller must add the returned view
     * somewhere for it to show.
     */
    public static View addEmptyView(Context context) {
        View empty = View.inflate(context, R.layout.layout_empty_data, null);
        return empty;
    }

    /**
     * Both caches and the shared default drawable are configured here; isadd does two things at
     * once, skipping the memory cache and capping the decode size at a quarter of getWidthPixels()
     * on each side, e.g. 1080 gives 270 x 270.
     */
    public static RequestOptions getNormalOptions(boolean isadd) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(isadd)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        // override changes this same unlocked options object, so its return value does not need to
        // be kept.
        if (isadd) options.override(BaseApplication.getInstance().getWidthPixels() / 4, BaseApplication.getInstance().getWidthPixels() / 4);
        return options;
    }

    /**
     * Builds the same options as getNormalOptions; the two crossfade loaders take their options
     * from here.
     */
    public static RequestOptions getoptions(boolean isadd) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(isadd)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        if (isadd) options.override(BaseApplication.getInstance().getWidthPixels() / 4, BaseApplication.getInstance().getWidthPixels() / 4);
        return options;
    }

    /**
     * Reports only which outcome happened, passing neither the image nor the error.
     */
    public interface OnLoadListener {
        void onLoadFailed();

        void onResourceReady();
    }

/**
 * asFile hands the target the file that Glide keeps in its disk cache, so a caller wanting a
 * lasting copy has to copy it elsewhere.
 */
public static void savePicture(String url, final SimpleTarget<File> target) {
    RequestOptions options = new RequestOptions()
            .fitCenterTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false);
    Glide.with(BaseApplication.getContext())
            .asFile()
            .apply(options)
            .load(getGlideUrl(url))
            .into(target);
}

    /**
     * 下载监听器
     *
     * @param context
     * @param url
     * @param listener
     */
    public static void saveImgToLocal(Context context, String url, RequestListener listener) {
        // downloadOnly fetches the source into the disk cache without decoding it, and preload
        // starts the request with no view; the listener is raw-typed, so its resource arrives as
        // Object and must be cast to File.
        Glide.with(context)
             .downloadOnly()
             .load(getGlideUrl(url))
             .listener(listener)
             .preload();
    }

    public static void saveToAlbum(Context context, String srcPath) {
        String localPath = AppConfig.editImage;
        File file = new File(localPath, "content_" + System.currentTimeMillis() + ".png");
    }


    /**
     * Creates the directory and its parents if absent, writes all the bytes, closes the stream,
     * then shows a short toast naming the directory.
     */
    public static void savaFileToSD(String filename, byte[] bytes) throws Exception {
        String directory = AppConfig.editImage;
        File file = new File(directory);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Joined by plain concatenation, so AppConfig.editImage needs a trailing separator for the
        // file to land inside that directory.
        String filePath = directory + filename;
        // FileOutputStream truncates any existing file with this name, so saving twice with one
        // name keeps only the second write.
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(bytes);
        fos.close();
        // Reached only if open, write and close all succeeded, since any of them throwing leaves
        // the method first.
        Toast.makeText(BaseApplication.getContext(), "图片已成功保存到" + directory, Toast.LENGTH_SHORT).show();
    }

/**
 * Same as getoptions(boolean), except the size cap is the caller's w by h; neither applies unless
 * isadd is true.
 */
public static RequestOptions getoptions(boolean isadd, int w, int h) {
    RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(isadd)
            .error(R.drawable.ic_default_bg)
            .placeholder(R.drawable.ic_default_bg);
    if (isadd) options.override(w, h);
    return options;
}

    /**
     * The bitmap goes to a SimpleTarget instead of straight into the view, so Glide decodes at
     * original size and the view changes only when a bitmap arrives, because only onResourceReady
     * is overridden.
     */
    public static void loadImg(String url, final ImageView imageView, boolean isadd) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(isadd)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .asBitmap()
             .apply(options)
             .load(getGlideUrl(url))
             .into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                     if (resource == null) return;
                     // Any exception from setting the bitmap is dropped, leaving the view with
                     // whatever it showed before.
                     try {
                         imageView.setImageBitmap(resource);
                     } catch (Exception ignored) {
                     }
                 }
             });
    }

    /**
     * Loading straight into the view lets Glide size the decode to the view and cancel any earlier
     * request on the same view; the memory cache is always used here.
     */
    public static void loadImg(String url, ImageView imageView) {
        RequestOptions options = RequestOptions
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .load(getGlideUrl(url))
             .apply(options)
             .into(imageView);
    }

    /**
     * Tied to the given context, so the request pauses and clears with that screen.
     */
    public static void loadImg(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(getNormalOptions(false))
                .into(iv);
    }

    /**
     * Same options as the URL version, applied to a drawable resource id.
     */
    public static void loadImg(Context context, int res, ImageView iv) {
        Glide.with(context)
                .load(res)
                .apply(getNormalOptions(false))
                .into(iv);
    }

    /**
     * Issues the same request as loadImage, with the default options.
     */
    public static void loadCacheHeadImg(Context context, String url, ImageView iv, boolean isCircle) {
        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(getNormalOptions(false))
                .into(iv);
    }

    /**
     * A null or empty URL returns before any request, so the view keeps its current image, e.g. a
     * recycled list row.
     */
    public static void loadCacheHeadImg(Context context, String url, ImageView iv, Priority priority) {
        if (url == null || url.length() == 0) return;
        // Only IMMEDIATE and HIGH take the tuned path; every other priority gets the default
        // options.
        if (priority != Priority.IMMEDIATE && priority != Priority.HIGH) {
            Glide.with(context)
                    .load(getGlideUrl(url))
                    .apply(getNormalOptions(false))
                    .into(iv);
        } else {
            // RGB_565 stores 2 bytes per pixel instead of 4, so a 1000 x 1000 image takes about 2
            // MB instead of about 4 MB but loses alpha; no placeholder is set, so the view keeps
            // its current drawable while loading.
            RequestOptions options = RequestOptions
                    .fitCenterTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .format(DecodeFormat.PREFER_RGB_565)
                    // Integer.MIN_VALUE 即原始尺寸
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .error(R.drawable.ic_default_bg)
                    .priority(priority);
            Glide.with(context)
                    .load(getGlideUrl(url))
                    .apply(options)
                    .into(iv);
        }
    }

    /**
     * Same checks and branches as loadCacheHeadImg, but the fast path uses centerCrop, filling the
     * view and cropping the overflow instead of fitting inside it.
     */
    public static void loadCacheMaxHeadImg(Context context, String url, ImageView iv, Priority priority) {
        if (url == null || url.length() == 0) return;
        if (priority != Priority.IMMEDIATE && priority != Priority.HIGH) {
            Glide.with(context)
                    .load(getGlideUrl(url))
                    .apply(getNormalOptions(false))
                    .into(iv);
        } else {
            RequestOptions options = RequestOptions
                    .centerCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .format(DecodeFormat.PREFER_RGB_565)
                    // Integer.MIN_VALUE 即原始尺寸
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .error(R.drawable.ic_default_bg)
                    .priority(priority);
            Glide.with(context)
                    .load(getGlideUrl(url))
                    .apply(options)
                    .into(iv);
        }
    }

    /**
     * The raw string goes to Glide without getGlideUrl, so Glide's own string handling applies to
     * it, e.g. to a local file path; only null is rejected, and an empty string still starts a
     * request.
     */
    public static void loadFileUrlHeadImg(Context context, String url, ImageView iv, Priority priority) {
        if (url == null) return;
        Glide.with(context)
                .load(url)
                .apply(getNormalOptions(false))
                .into(iv);
    }

    /**
     * Null and "" both become a one-space string, so MyGlideUrl never receives null or an empty
     * string.
     */
    private static MyGlideUrl getGlideUrl(String url) {
        if (url == null || url.length() <= 0) return new MyGlideUrl(" ");
        return new MyGlideUrl(url);
    }

    /**
     * in_blur is the blur radius passed to the shared RenderScriptGaussianBlur instance; the
     * decode is original size because the SimpleTarget has no size.
     */
    public static void loadImgBlur(String url, final int in_blur, final ImageView imageView, boolean isadd) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(isadd)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .asBitmap()
             .apply(options)
             .load(getGlideUrl(url))
             .into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                     if (resource == null) return;
                     // An exception from blurring or setting the bitmap is dropped, and the view
                     // keeps its earlier content.
                     try {
                         Bitmap rs = RenderScriptGaussianBlur.getInstance().gaussianBlur(in_blur, resource);
                         imageView.setImageBitmap(rs);
                     } catch (Exception ignored) {
                     }
                 }
             });
    }

    /**
     * Unlike the overload above, this one uses automatic disk caching and tells the caller when a
     * decoded bitmap has been handled.
     */
    public static void loadImgBlur(String url, final int in_blur, final ImageView imageView, boolean isadd, final onResourceReadyCallback onLoadListener) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(isadd)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .asBitmap()
             .apply(options)
             .load(getGlideUrl(url))
             .into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                     if (resource == null) return;
                     try {
                         // The view is set only when the blur gives a non-null bitmap.
                         if (RenderScriptGaussianBlur.getInstance().gaussianBlur(in_blur, resource) != null) {
                             imageView.setImageBitmap(RenderScriptGaussianBlur.getInstance().gaussianBlur(in_blur, resource));
                         }
                         // Runs after any non-null decode, even if the blur gave null, but not
                         // when the load fails or an exception is thrown first.
                         onLoadListener.readFinish();
                     } catch (Exception ignored) {
                     }
                 }
             });
    }

    /**
     * Signals that a blurred load has been handled.
     */
    public interface onResourceReadyCallback {
        public void readFinish();
    }

    /**
     * 背景毛玻璃效果
     *
     * @param url        图片地址
     * @param in_blur    模糊半径
     * @param imageView  view
     * @param isadd
     */
    public static void loadImgBGBlur(String url, final int in_blur, final View imageView, boolean isadd) {
        // The memory cache is always skipped here, so each call decodes again from disk or
        // network.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .asDrawable()
             .apply(options)
             .load(getGlideUrl(url))
             .into(new SimpleTarget<Drawable>() {
                       @Override
                       public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                           if (resource != null) {
                               try {
                                   // The loaded drawable is turned into a bitmap, blurred, then
                                   // wrapped, because a background takes a Drawable and can be set
                                   // on any View, not only an image view.
                                   Bitmap blurBitmap = RenderScriptGaussianBlur.getInstance().gaussianBlur(in_blur, ImageUtil.drawableToBitmap(resource));
                                   if (blurBitmap != null) {
                                       Drawable bd = new BitmapDrawable(blurBitmap);
                                       imageView.setBackground(bd);
                                   }
                               } catch (Exception ignored) {
                               }
                           }
                       }
                   }
             );
    }

    /**
     * Same pipeline as the URL version, starting from a drawable resource id.
     */
    public static void loadImgBGBlur(int resourceId, final int in_blur, final View imageView, boolean isadd) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .asDrawable()
             .apply(options)
             .load(resourceId)
             .into(new SimpleTarget<Drawable>() {
                       @Override
                       public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                           if (resource != null) {
                               try {
                                   Bitmap blurBitmap = RenderScriptGaussianBlur.getInstance().gaussianBlur(in_blur, ImageUtil.drawableToBitmap(resource));
                                   if (blurBitmap != null) {
                                       Drawable bd = new BitmapDrawable(blurBitmap);
                                       imageView.setBackground(bd);
                                   }
                               } catch (Exception ignored) {
                               }
                           }
                       }
                   }
             );
    }

    /**
     * Crossfades from the placeholder to the loaded image; options come from getoptions, so isadd
     * also caps the size.
     */
    public static void loadImgnoready(String url, ImageView imageView, boolean isadd) {
        Glide.with(BaseApplication.getContext())
             .load(getGlideUrl(url))
             .transition(DrawableTransitionOptions.withCrossFade())
             .apply(getoptions(isadd))
             .into(imageView);
    }

    /**
     * Issues the same request as loadImgnoready.
     */
    public static void loadImgnoready_small(String url, ImageView imageView, boolean isadd) {
        Glide.with(BaseApplication.getContext())
             .load(getGlideUrl(url))
             .transition(DrawableTransitionOptions.withCrossFade())
             .apply(getoptions(isadd))
             .into(imageView);
    }

    /**
     * Rounds the decoded bitmap itself, passing half its width as the corner radius, e.g. 100 for
     * a 200-pixel-wide bitmap.
     */
    public static void loadCircle(String url, final CircleImageView imageView, boolean isadd) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(isadd)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(BaseApplication.getContext())
             .asBitmap()
             .apply(options)
             .load(getGlideUrl(url))
             .into(new SimpleTarget<Bitmap>() {
                       @Override
                       public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                           imageView.setImageBitmap(CommonUtil.toRoundCorner(resource, resource.getWidth() / 2));
                       }
                   }
             );
    }

    /**
     * circleCrop is done by Glide; RESOURCE keeps only the cropped result on disk, and with the
     * memory cache skipped each display reads it back from disk.
     */
    public static void loadCircle(Context activityOrFragment, String url, CircleImageView imageView) {
        RequestOptions options =new RequestOptions()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);
        Glide.with(activityOrFragment)
                .load(getGlideUrl(url))
                .apply(options)
                .into(imageView);
    }

    /**
     * Same request as loadImg(Context, String, ImageView).
     */
    public static void loadImage(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(GlideUtil.getNormalOptions(false))
                .into(iv);
    }


    /**
     * fitCenter scales the whole image to fit inside the view; RESOURCE caches only the
     * transformed result on disk, so a different target size fetches the source again.
     */
    public static void loadSquareImage(Context context, String url, ImageView iv) {

        RequestOptions options = new RequestOptions()
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);

        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(options)
                .into(iv);
    }

    /**
     * No placeholder or error drawable is set, so the view is cleared while loading and stays
     * empty if the load fails.
     */
    public static void loadNoErrorImage(Context context, String url, ImageView iv) {

        RequestOptions options = new RequestOptions()
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);
        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(options)
                .into(iv);
    }

    /**
     * Same options and request as loadNoErrorImage.
     */
    public static void loadImageNoDefault(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);

        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(options)
                .into(iv);
    }

    /**
     * Caches the transformed result on disk and in memory, with the default drawable for loading
     * and failure, the same as loadSquareImage.
     */
    public static void loadImageNoCache(Context context, String url, ImageView iv) {

        RequestOptions options = new RequestOptions()
                .fitCenterTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);

        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(options)
                .into(iv);
    }

    /**
     * 通用图片加载
     *
     * @param context context
     * @param url     地址
     * @param iv      imageview
     */
    public static void loadCommonImage(Context context, String url, ImageView iv) {
        // No transform is applied; RESOURCE disk caching plus a skipped memory cache means each
        // display decodes again from disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default_bg)
                .placeholder(R.drawable.ic_default_bg);

        Glide.with(context)
                .load(getGlideUrl(url))
                .apply(options)
                .into(iv);
    }

}
