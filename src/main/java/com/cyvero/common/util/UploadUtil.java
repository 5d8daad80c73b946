/*
 * Uploads images and videos to Qiniu storage through one shared UploadManager. Each upload builds
 * an object key from the current time and the user id, then asks AppData.getQiNiuToken for a token
 * asynchronously. It calls uploadManager.put only inside that callback, so results reach the
 * caller's UpCompletionHandler later. Callers reach the instance through getInstance, which
 * creates it on first use.
 */
package com.cyvero.common.util;

import android.content.Context;

import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.config.AppData;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

public class UploadUtil
{
    private static UploadUtil mInstance;
    private Context mContext = BaseApplication.getContext();
    private UploadManager uploadManager;

    public UploadUtil()
    {

        if (uploadManager == null)
        {

            // Sets connect and response timeouts of 90 and HTTPS upload hosts. It also enables
            // resumable uploads of version 2 that send up to three parts at once.
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90)           // 链接超时
                    .useHttps(true)               // 是否使用https上传域名
                    .useConcurrentResumeUpload(true)
                    .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                    .concurrentTaskCount(3)
                    .responseTimeout(90)
                    .build();

            uploadManager = new UploadManager(config);
        }
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static UploadUtil getInstance()
    {
        // Double-checked creation: the outer check skips locking after the first call, and the
        // inner check stops two threads that both saw null from building two instances.
        if (mInstance == null)
        {
            synchronized (UploadUtil.class)
            {
                if (mInstance == null)
                {
                    mInstance = new UploadUtil();
                }
            }
        }

        return mInstance;
    }

    /**
     * pPath is passed to BitmapUtils.base64ToByte and the returned bytes are uploaded. The bytes
     * and key are fixed before the token is requested, and the key has no extension.
     */
    public void upLoadBase64Image(String pPath, UpCompletionHandler upCompletionHandler)//上传各种照片
    {
        final byte[] data = BitmapUtils.base64ToByte(pPath);
        final String key = getUploadFileName();
        AppData.getQiNiuToken(new AppData.OnKeyCallBack()
        {
            @Override
            public void onKey(Object o)
            {
                // The token arrives as an Object and is cast to String before the upload starts.
                uploadManager.put(data, key, (String) o, upCompletionHandler, null);
            }
        });


    }


    public void upLoadFileImage(File pPath, UpCompletionHandler upCompletionHandler)
    {
        if (pPath == null)
        {
            return;
        }
        String inFileName = pPath.getName();//得到文件名称

        // Takes the extension with its dot from the last '.': photo.jpg gives .jpg, a.tar.gz gives
        // .gz, and a name without a dot gives an empty string.
        String geshilx = inFileName.lastIndexOf(".") < 0 ? "" : inFileName.substring(inFileName.lastIndexOf("."),inFileName.length());//得到文件格式
        final File bmpStr = pPath;
        // For photo.jpg the key becomes android/<millis>/<userId>.jpg.
        final String key = getUploadFileName()+ geshilx;
        AppData.getQiNiuToken(new AppData.OnKeyCallBack()
        {
            @Override
            public void onKey(Object o)
            {
                uploadManager.put(bmpStr, key, (String) o, upCompletionHandler, null);
            }
        });


    }

    public void upLoadFileVideo(File pPath, UpCompletionHandler upCompletionHandler)
    {
        if (pPath == null)
        {
            return;
        }
        final File bmpStr = pPath;
        // Video keys carry no extension, unlike upLoadFileImage.
        final String key = getUploadFileName();
        AppData.getQiNiuToken(new AppData.OnKeyCallBack()
        {
            @Override
            public void onKey(Object o)
            {
                uploadManager.put(bmpStr, key, (String) o, upCompletionHandler, null);
            }
        });


    }
    /**
     * Builds android/<current millis>/<user id>, taken when the upload method is called, so two
     * uploads by one user in the same millisecond produce the same key.
     */
    private String getUploadFileName(){
        StringBuilder builder = new StringBuilder("android/");
        builder.append(System.currentTimeMillis()).append("/").append(AppData.getUserInfo().getUserId());
        return builder.toString();
    }

}
