/*
 * Holds the n_s_name text view of one list row, found once when the holder is created so that
 * binding can reuse it.
 */
package com.draveren.hebrewpyramidnumerology.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draveren.hebrewpyramidnumerology.R;

public class NameViewHolder extends RecyclerView.ViewHolder {
    TextView n_s_name;

    public NameViewHolder(View itemView) {
        super(itemView);
        n_s_name = itemView.findViewById(R.id.n_s_name);


    }


}
