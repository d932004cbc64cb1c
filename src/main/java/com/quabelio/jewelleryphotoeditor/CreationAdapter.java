/*
 * Binds a list of saved image paths to a RecyclerView. Each row decodes its file into a square
 * picture and sends picture and share taps, by row position, to the listener given at
 * construction. The adapter keeps the caller's list reference, so that list's size and order
 * decide the row count and what each row shows.
 */
package com.quabelio.jewelleryphotoeditor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The saved pictures of My Creation, each with a share button.
 */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.Holder> {

    /** What a tap on an item's picture or share button asks of the screen. */
    public interface OnCreationClickListener {
        void shareImage(int position);

        void openImage(int position);
    }

    /**
     * Finds the picture view and share button once per inflated row, so that binding does not
     * search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final SquareImageView image;
        final View share;

        Holder(View itemView) {
            super(itemView);
            image = (SquareImageView) itemView.findViewById(R.id.iv_creation);
            share = itemView.findViewById(R.id.btn_share);
        }
    }

    private final Context context;
    private final OnCreationClickListener listener;
    private final ArrayList<String> paths;

    public CreationAdapter(Context context, OnCreationClickListener listener, ArrayList<String> paths) {
        this.context = context;
        this.listener = listener;
        this.paths = paths;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Decodes the full file on every bind; a path that cannot be decoded yields a null bitmap,
        // which clears the picture.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        holder.image.setOnClickListener(v -> listener.openImage(position));
        holder.share.setOnClickListener(v -> listener.shareImage(position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
