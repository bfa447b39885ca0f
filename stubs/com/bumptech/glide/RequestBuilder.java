package com.bumptech.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/*
 * Stand-in for Glide's RequestBuilder (Glide is served only as an AAR). into() shows the placeholder, then loads
 * the model at once: a drawable resource id, a local file, a content/file Uri or a local path. A remote URL
 * (http/https) is not fetched: the view keeps its placeholder, or a plain grey one. A model that can't be read
 * fails: the error drawable (else the placeholder) is shown. The listener sees each result first and keeps the
 * view as it is when it answers true.
 */
public final class RequestBuilder<T> implements Target<T> {
    private final Context context;
    private final Object model;
    private int placeholderId;
    private int errorId;
    private boolean centerCrop;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Target<T> into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        String text = model instanceof String ? (String) model : null;
        if (text != null && (text.startsWith("http://") || text.startsWith("https://"))) {
            if (placeholderId == 0) {
                view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            }
            return this;
        }
        Drawable drawable = read();
        if (drawable == null) {
            GlideException failure = new GlideException("Failed to load " + model);
            if (listener == null || !listener.onLoadFailed(failure, model, this, true)) {
                int shown = errorId != 0 ? errorId : placeholderId;
                if (shown != 0) {
                    view.setImageResource(shown);
                }
            }
        } else if (listener == null || !listener.onResourceReady((T) drawable, model, this, DataSource.LOCAL, true)) {
            view.setImageDrawable(drawable);
        }
        return this;
    }

    private Drawable read() {
        try {
            if (model instanceof Integer) {
                int id = (Integer) model;
                return id == 0 || id == -1 ? null : context.getDrawable(id);
            }
            String path;
            if (model instanceof File) {
                path = ((File) model).getPath();
            } else if (model instanceof Uri && !"file".equals(((Uri) model).getScheme())) {
                try (java.io.InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                    return in == null ? null : Drawable.createFromStream(in, model.toString());
                }
            } else if (model instanceof Uri) {
                path = ((Uri) model).getPath();
            } else if (model instanceof String && !((String) model).isEmpty()) {
                path = ((String) model).startsWith("file://") ? Uri.parse((String) model).getPath() : (String) model;
            } else {
                return null;
            }
            return new File(path).isFile() ? Drawable.createFromPath(path) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
