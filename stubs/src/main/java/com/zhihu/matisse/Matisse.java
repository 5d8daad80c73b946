package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (not served): the pick goes to the system picker (see {@link SelectionCreator#forResult});
 * {@link #obtainResult} reads the picked Uris back from its result intent and applies the last pick's
 * maxSelectable and filters, as Matisse's own grid does when an item is tapped.
 */
public final class Matisse {

    /** The settings of the last pick started, read back by {@link #obtainResult}. */
    static SelectionCreator lastSelection;

    final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The Uris picked: the result's ClipData (several picked) or its data Uri (one picked). */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        SelectionCreator spec = lastSelection;
        if (spec == null) return uris;
        Context context = spec.appContext;
        List<Uri> kept = new ArrayList<>();
        for (Uri uri : uris) {
            // Picks past maxSelectable are dropped without a message here, while Matisse's own
            // grid stops the user at the limit.
            if (kept.size() >= spec.maxSelectable) break;
            IncapableCause cause = null;
            if (!spec.filters.isEmpty()) {
                Item item = Item.valueOf(context, uri);
                for (Filter filter : spec.filters) {
                    cause = filter.filter(context, item);
                    if (cause != null) break;
                }
            }
            if (cause == null) {
                kept.add(uri);
            } else if (cause.form != IncapableCause.NONE && cause.message != null) {
                Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
            }
        }
        return kept;
    }
}
