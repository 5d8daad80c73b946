/*
 * Blurs a bitmap in place with the RenderScript intrinsic Gaussian blur, through a lazily created
 * shared instance built on the application context. Each call makes an input allocation from the
 * source and an output allocation of the same type. The blur writes into the output, which is
 * copied back over the source, so the returned bitmap is the same object that was passed in.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.cyvero.common.base.BaseApplication;

public class RenderScriptGaussianBlur {
    private  int type;

    private  RenderScript renderScript;

    private Context context;

    public RenderScriptGaussianBlur(Context paramContext) {
        this.context = paramContext;
        renderScript = RenderScript.create(paramContext);
    }



    private static  RenderScriptGaussianBlur instance;

    public static RenderScriptGaussianBlur getInstance(){
        // Checked once outside the lock to skip locking after creation, and again inside so that
        // two first callers do not both construct an instance.
        if (instance == null){
            synchronized (RenderScriptGaussianBlur.class){
                if (instance == null){
                    instance = new RenderScriptGaussianBlur(BaseApplication.getInstance());
                }
            }
        }
        return  instance;
    }


    /**
     * The radius goes straight to setRadius, which the platform accepts only above 0 and up to 25.
     */
    public Bitmap gaussianBlur(int radius, Bitmap source) {
        try {
            //根据source创建用于输入的Allocation
            Allocation input = Allocation.createFromBitmap(renderScript, source);
            //根据input的属性创建用于输出的Allocation
            Allocation output = Allocation.createTyped(renderScript, input.getType());
            //创建高斯模糊脚本实例
            ScriptIntrinsicBlur gaussianBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            //input-->gaussianBlur-->output
            gaussianBlur.setRadius(radius);
            gaussianBlur.setInput(input);
            gaussianBlur.forEach(output);
            //结果写回source
            output.copyTo(source);
            return source;
        } catch (Exception e) {
            // Any exception during allocation or blurring yields null instead, so callers must
            // check the result.
            return null;
        }
    }
}
