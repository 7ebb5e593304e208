/*
 * Supplies the single-player flag grid. Each cell shows a name and picture from two index-aligned
 * arrays, and the player may pick one. A tap reads the stored select flag, then always writes
 * select and start as 1. If select was already 1, the pick is refused with a toast; otherwise the
 * cell's marker is shown, the one-based position is stored, and Sound_Service is started with the
 * action string for that cell. The stored select flag is shared state that Activity_Second zeroes
 * when nonzero, which is what allows a new pick after returning to the menu.
 */
package com.evvitro.games;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Flag_Adapter extends BaseAdapter {

    /**
     * Labels and drawable IDs are read at the same index, but getCount uses the length of result
     * alone. imageId must therefore be at least as long as result, or getView indexes past its
     * end.
     */
    String[] result;
    Context context;
    int[] imageId;
    private LayoutInflater inflater = null;

    /**
     * The owning Activity_Flag becomes the context used to inflate rows, start the sound service
     * and show toasts.
     */
    public Flag_Adapter(Activity_Flag activityflag, String[] Name_list, int[] images) {
        result = Name_list;
        context = activityflag;
        imageId = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return result.length;
    }

    /**
     * Returns the position itself, boxed as an Integer, rather than a name or drawable ID.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView tv;
        ImageView img, sel;
    }

    /**
     * Inflates a fresh row on every call and ignores convertView, so each call builds a new Holder
     * tied to this row only. The pick state lives in preferences rather than in the views.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder = new Holder();

        View rowView;
        rowView = inflater.inflate(R.layout.flag_adapter, null);
        holder.tv = (TextView) rowView.findViewById(R.id.txt_flag);
        holder.img = (ImageView) rowView.findViewById(R.id.flag);
        holder.sel = (ImageView) rowView.findViewById(R.id.sel);
        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);
        // getRefresh is read for every row, but its only effect is a log line when it equals 1.
        int ref = PreferenceManager.getRefresh();
        if (ref == 1) {
            System.out.println("---------->" + ref);
        }
        rowView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                int select, start;
                int pos = 0;

                // select is read before it is overwritten, so the first tap after a reset sees 0
                // and is accepted. Every later tap, on any row, sees 1.
                select = PreferenceManager.getSelect();
                start = 1;
                // Both flags are set to 1 even on a refused tap. The stored start value is what
                // Activity_Second later zeroes.
                PreferenceManager.putSelect(start);
                PreferenceManager.putStart(start);
                if (select == 1) {
                    // On a refused tap, clicks on this row's marker view are disabled and the
                    // toast is shown. The stored position is not changed.
                    holder.sel.setClickable(false);
                    Toast toast = Toast.makeText(context, "Select Only One Item !", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 30);
                    toast.show();

                } else {
                    holder.sel.setVisibility(View.VISIBLE);
                    holder.sel.setBackgroundResource(R.drawable.select);
                    // The stored position is one-based: position 0 stores 1 and position 20 stores
                    // 21, which is the range the sound branches below cover.
                    pos = position + 1;

                    PreferenceManager.putPosition(pos);

                }
                // pos stays 0 on a refused tap, so no sound plays; otherwise each value 1 to 21
                // starts Sound_Service with the action string for that row.
                if (pos == 1) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "cross"));
                } else if (pos == 2) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "zero"));
                } else if (pos == 3) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "india"));
                } else if (pos == 4) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "pakistan"));
                } else if (pos == 5) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "africa"));
                } else if (pos == 6) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "usa"));
                } else if (pos == 7) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "uk"));
                } else if (pos == 8) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "canada"));
                } else if (pos == 9) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "australia"));
                } else if (pos == 10) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "afghanistan"));
                } else if (pos == 11) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "brazil"));
                } else if (pos == 12) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "china"));
                } else if (pos == 13) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "france"));
                } else if (pos == 14) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "germany"));
                } else if (pos == 15) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "japan"));
                } else if (pos == 16) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "korea"));
                } else if (pos == 17) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "russia"));
                } else if (pos == 18) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "slanka"));
                } else if (pos == 19) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "abc"));
                } else if (pos == 20) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "uae"));
                } else if (pos == 21) {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "bang"));
                }
            }
        });
        return rowView;
    }
}
