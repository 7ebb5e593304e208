/*
 * Binds the cached app list to a RecyclerView grid that has one extra row in front. Position 0
 * takes the type in dataSetTypes[0] and shows the host app's bitmap and name from PeldaRen. Each
 * later position p takes dataSetTypes[1] and shows mDataset.get(p - 1), so three cached apps give
 * four items. Tapping an app cell starts an ACTION_VIEW intent on that app's store details page.
 */
package com.peldaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaren.ApplistActivity;
import com.peldaren.PeldaRen;
import com.peldaren.R;

import java.util.ArrayList;

/**
 * The exit grid: position 0 is the header (view type dataOne) with the host app's icon and name,
 * each cached app after it is a cell (dataTwo) that opens the app's store page when tapped.
 */
public class RecycleGridAdapter extends RecyclerView.Adapter<RecycleGridAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<ItemData> mDataset;
    /**
     * Only two entries are read: [0] for the header and [1] for every app cell. The layout and the
     * binding pick the header only when the type equals ApplistActivity.dataOne.
     */
    private final int[] mDataSetTypes;

    public RecycleGridAdapter(Context context, ArrayList<ItemData> dataset, int[] dataSetTypes) {
        mContext = context;
        mDataset = dataset;
        mDataSetTypes = dataSetTypes;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Both layouts must contain app_icon and app_name, because one holder class serves the
            // header and the cells.
            icon = (ImageView) itemView.findViewById(R.id.app_icon);
            name = (TextView) itemView.findViewById(R.id.app_name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? mDataSetTypes[0] : mDataSetTypes[1];
    }

    @Override
    public int getItemCount() {
        // The count is one more than the list, for the header, so an empty cache still shows the
        // header alone.
        return mDataset.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ApplistActivity.dataOne ? R.layout.exittlibrary_header : R.layout.exittlibrary_item;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == ApplistActivity.dataOne) {
            holder.icon.setImageBitmap(PeldaRen.getInstance().getBitmap());
            holder.name.setText(PeldaRen.getInstance().GetAppName(mContext));
            return;
        }
        // This shifts past the header, so position 1 reads the first stored app.
        final ItemData item = mDataset.get(position - 1);
        // The stored PNG bytes are decoded on every bind, and appIcon must be non-null because its
        // length is read.
        holder.icon.setImageBitmap(BitmapFactory.decodeByteArray(item.appIcon, 0, item.appIcon.length));
        holder.name.setText(item.appName);
        // The listener is set again on each bind, so a recycled cell opens the app it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + item.appPackageName)));
            }
        });
    }
}
