/*
 * Holds typed references to the shape_dialog_record_voice layout: a root LinearLayout and eight
 * children, among them a LineWaveVoiceView, two TextViews, an ImageView, a Chronometer and three
 * layout containers. The inflate overloads inflate the layout and pass its root to bind; bind can
 * also be applied to an existing root. bind resolves all eight IDs before it calls the private
 * constructor, so the returned object has every field non-null, and the first missing ID throws a
 * NullPointerException naming that resource.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;
import com.cyvero.common.view.soundWave.LineWaveVoiceView;

public final class ShapeDialogRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineWaveVoiceView horvoiceview;

  @NonNull
  public final TextView imRecordVoiceTv;

  @NonNull
  public final ImageView imVolumeHintIv;

  @NonNull
  public final LinearLayout micShow;

  @NonNull
  public final FrameLayout rlImBg;

  @NonNull
  public final TextView timeDown;

  @NonNull
  public final LinearLayout timeShort;

  @NonNull
  public final Chronometer voiceTime;

  private ShapeDialogRecordVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LineWaveVoiceView horvoiceview, @NonNull TextView imRecordVoiceTv,
      @NonNull ImageView imVolumeHintIv, @NonNull LinearLayout micShow,
      @NonNull FrameLayout rlImBg, @NonNull TextView timeDown,
      @NonNull LinearLayout timeShort, @NonNull Chronometer voiceTime) {
    this.rootView = rootView;
    this.horvoiceview = horvoiceview;
    this.imRecordVoiceTv = imRecordVoiceTv;
    this.imVolumeHintIv = imVolumeHintIv;
    this.micShow = micShow;
    this.rlImBg = rlImBg;
    this.timeDown = timeDown;
    this.timeShort = timeShort;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while letting a non-null parent
    // supply layout params; attaching happens through addView, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shape_dialog_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeDialogRecordVoiceBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing ID is reported below.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first view
    // that could not be found; e.g. a layout lacking voice_time but having the other seven reports
    // voice_time, after seven lookups have already succeeded.
    missingId: {
      id = R.id.horvoiceview;
      LineWaveVoiceView horvoiceview = ViewBindings.findChildViewById(rootView, id);
      if (horvoiceview == null) {
        break missingId;
      }

      id = R.id.im_record_voice_tv;
      TextView imRecordVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (imRecordVoiceTv == null) {
        break missingId;
      }

      id = R.id.im_volume_hint_iv;
      ImageView imVolumeHintIv = ViewBindings.findChildViewById(rootView, id);
      if (imVolumeHintIv == null) {
        break missingId;
      }

      id = R.id.mic_show;
      LinearLayout micShow = ViewBindings.findChildViewById(rootView, id);
      if (micShow == null) {
        break missingId;
      }

      id = R.id.rl_im_bg;
      FrameLayout rlImBg = ViewBindings.findChildViewById(rootView, id);
      if (rlImBg == null) {
        break missingId;
      }

      id = R.id.time_down;
      TextView timeDown = ViewBindings.findChildViewById(rootView, id);
      if (timeDown == null) {
        break missingId;
      }

      id = R.id.time_short;
      LinearLayout timeShort = ViewBindings.findChildViewById(rootView, id);
      if (timeShort == null) {
        break missingId;
      }

      id = R.id.voice_time;
      Chronometer voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ShapeDialogRecordVoiceBinding((LinearLayout) rootView, horvoiceview,
          imRecordVoiceTv, imVolumeHintIv, micShow, rlImBg, timeDown, timeShort, voiceTime);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name so that the
    // error message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
