/*
 * Shows each string of the link array as one image cell in a RecyclerView, with Picasso loading
 * the picture from that string into the cell.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class Adaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String[] link;

    public Adaptador(Context context, String[] link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // The cell spans the full width and is half as tall as the RecyclerView is wide, so a
        // 1080-pixel-wide list gives 540-pixel-tall cells.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 2));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes ImageView cells.
        Picasso.with(context).load(link[position]).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return link.length;
    }
}
