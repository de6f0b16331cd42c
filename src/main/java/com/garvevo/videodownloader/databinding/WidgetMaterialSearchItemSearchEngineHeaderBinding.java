/*
 * Inflates the search engine header row, whose layout is a single TextView, and exposes that
 * TextView as the binding's root.
 */
package com.garvevo.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.videodownloader.R;

/**
 * The generated ViewBinding of widget_material_search_item_search_engine_header, the title row
 * over the search engine picker.
 */
public final class WidgetMaterialSearchItemSearchEngineHeaderBinding {
    private final TextView rootView;

    private WidgetMaterialSearchItemSearchEngineHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static WidgetMaterialSearchItemSearchEngineHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself rather than the parent, so
        // the cast below works; parent still supplies the layout params. The row is then added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_material_search_item_search_engine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WidgetMaterialSearchItemSearchEngineHeaderBinding((TextView) root);
    }
}
