/*
 * Supplies Category rows to a spinner-style widget. Both the closed view and each drop-down row
 * come from one helper. That helper inflates layout_select_category and writes the item's name
 * into tv_category, so the selected item and the open list look the same.
 */
package com.draveren.hebrewpyramidnumerology.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.model.Category;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<Category> {
    private List<Category> categories;
    private Context context;

    public CategoryAdapter(Context context, int row, List<Category> categories) {
        super(context, row, categories);
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return myCustomSpinnerView(position, convertView, parent);
    }


    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return myCustomSpinnerView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call instead of reusing convertView, which is why the ViewHolder
     * lint warning is suppressed. The text comes from getItem, so it reflects the list handed to
     * the ArrayAdapter constructor.
     */
    private View myCustomSpinnerView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ViewHolder") View row = inflater.inflate(R.layout.layout_select_category, parent, false);
        TextView main_text = row.findViewById(R.id.tv_category);
        main_text.setText(this.getItem(position).getName());
        return row;
    }
}
