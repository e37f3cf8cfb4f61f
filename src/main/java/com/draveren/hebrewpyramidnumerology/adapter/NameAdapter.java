/*
 * Shows a list of name strings in a RecyclerView, one name_item_layout row per entry.
 * NameViewHolder keeps each row's text view. The item count is the size of the list passed to the
 * constructor.
 */
package com.draveren.hebrewpyramidnumerology.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draveren.hebrewpyramidnumerology.R;

import java.util.List;

public class NameAdapter extends RecyclerView.Adapter<NameViewHolder> {
    Context context;
    List<String> names;

    public NameAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.name_item_layout, parent, false);
        return new NameViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {

        // Numbers rows from 1 by adding one to the zero-based position, and trims surrounding
        // whitespace from the name, so "  x  " at position 0 shows as "1. x".
        holder.n_s_name.setText((position + 1) + ". " + names.get(position).trim());

    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
