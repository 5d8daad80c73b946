/*
 * Supplies the permission arrays each feature requests and handles a denial. While the system can
 * still ask again, it shows a toast; once it cannot, it shows a confirm dialog that leads to this
 * app's settings page. Callers make the request themselves and pass the resulting Permission to
 * the matching del...NoPermissions method, which only picks the message text.
 */
package com.cyvero.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.config.AppConfig;
import com.tbruyelle.rxpermissions2.Permission;

/**
 * 权限：各功能要申请的权限，以及被拒绝后的提示（可去设置页打开）
 */
public class PermissionsUtil {

    /**
     * 录制视频、视频通话：摄像头 + 麦克风
     */
    public static String[] getRecordPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    /**
     * 选择图片
     */
    public static String[] getImagePermissions() {
        // From Android 13 (API 33), reading images is granted by READ_MEDIA_IMAGES; older versions
        // use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 语音消息：麦克风
     */
    public static String[] getMicPhongPermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO};
    }

    public static void delRecordNoPermissions(BaseActivity context, Permission permission) {
        delNoPermissions(context, permission, R.string.no_record_permission);
    }

    public static void delImageNoPermissions(BaseActivity context, Permission permission) {
        delNoPermissions(context, permission, R.string.no_image_permission);
    }

    public static void delMicNoPermissions(BaseActivity context, Permission permission) {
        delNoPermissions(context, permission, R.string.no_mic_permission);
    }

    /**
     * 被拒绝：还能再申请时只提示；选了『不再提示』时弹框，确认后去设置页
     */
    private static void delNoPermissions(BaseActivity context, Permission permission, int msgId) {
        // Does nothing for a missing activity or one whose isAlive returns false, so no toast or
        // dialog is shown on it.
        if (context == null || !context.isAlive()) {
            return;
        }
        String msg = context.getString(msgId);
        // A null permission is handled like a denial that may still be asked again and only gets
        // the toast. A false rationale flag after a denial means the user chose not to be asked
        // again.
        if (permission == null || permission.shouldShowRequestPermissionRationale) {
            ToastUtil.showShortCenterView(context, msg);
            return;
        }
        // Both buttons close the dialog first; only confirm then opens the settings page.
        context.showConfirmDialog(msg, new OnPublicClickListener() {
            @Override
            public void onConfirm() {
                context.hideConfirmDialog();
                openSetting(context);
            }

            @Override
            public void onCancel() {
                context.hideConfirmDialog();
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }, AppConfig.showStyleOne);
    }

    /**
     * 打开本应用的设置页
     */
    public static void openSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no screen handles the settings intent, startActivity throws, and the error is only
        // logged.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            KLog.e("PermissionsUtil", "openSetting: " + e.getMessage());
        }
    }
}
