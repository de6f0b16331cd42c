package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.target.Target;

/** Glide's RequestManager under its minified name, as app.drawable.DrawableResource uses it: n = clear(target). */
public class j_2 extends RequestManager {
    public j_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public void n(Target<?> target) {
        clear(target);
    }
}
