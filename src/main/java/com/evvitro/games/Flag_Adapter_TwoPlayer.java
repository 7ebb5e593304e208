/*
 * Shows one row per name with its flag image and turns taps on those rows into a two-country pick
 * for the two-player game. Each accepted tap marks the row and writes its 1-based position to
 * PreferenceManager: the first as the first pick, the next as the second pick together with the
 * start flag. A persisted tap counter and a lock value, also in PreferenceManager, stop any third
 * pick, while the field isFirstTime chooses which slot a tap fills. Every counted tap also asks
 * Sound_Service to play the sound keyed to that row.
 */
package com.evvitro.games;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Flag_Adapter_TwoPlayer  extends BaseAdapter{

    String [] result;
    Context context;
    int [] imageId;
    private LayoutInflater inflater=null;
    /**
     * Cleared by the first accepted tap on this adapter instance and set again by the screen's
     * refresh; it decides whether a tap is saved as the first or the second pick.
     */
    public  boolean isFirstTime =true;

    public Flag_Adapter_TwoPlayer(Activity_Flag_TwoPlayer activityflagtwo, String[] Name_list, int[] images) {
        result=Name_list;
        context=activityflagtwo;
        imageId=images;
        inflater = (LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than a row object; getItemId does the same,
        // so item ids equal positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A Holder is built fresh in each getView call and captured by that row's listener, so sel
     * always refers to the marker of the row that was tapped.
     */
    public class Holder
    {
        TextView tv;
        ImageView img,sel;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder=new Holder();

        View rowView;

        // Each call inflates a new row and ignores convertView, so the listener set below belongs
        // to this row alone.
        rowView = inflater.inflate(R.layout.flag_adapter, null);
        holder.tv=(TextView) rowView.findViewById(R.id.txt_flag);
        holder.img=(ImageView) rowView.findViewById(R.id.flag);
        holder.sel=(ImageView) rowView.findViewById(R.id.sel);

        // result and imageId are read at the same index, so imageId needs at least getCount()
        // entries.
        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);



        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While the second pick is awaited, a tap on the first pick's row is no pick and
                // is not counted either.
                if (!isFirstTime && PreferenceManager.gettxt() != 2
                        && position + 1 == PreferenceManager.getPositionFor_TwoPlayer()) {
                    return;
                }
                // Value stored as the start flag when the second pick is made.
                int starttwo_player = 2;
                // txt is read before the counter is saved, so the tap that raises the count to 2
                // still sees the old value and is accepted. Example: with txt 0, the second tap
                // stores taps 2 and txt 2 yet still goes to the else branch below.
                int txt= PreferenceManager.gettxt();
                // The counter grows on every tap that passes the check above, refused ones
                // included, so it can rise past 2.
                int taps=PreferenceManager.getSelectFor_TwoPlayer()+1;
                // pos is 1-based, so it never equals the default 0 that an unset pick reads as.
                int pos=position+1;
                System.out.println("======> counter "+taps);
                PreferenceManager.putSelectFor_TwoPlayer(taps);

                // Setting "txt" to 2 here blocks all later taps. Example: stored count 0, first
                // tap makes 1, second makes 2 and sets "txt", third tap sees txt == 2 and shows
                // the toast.
                if(taps==2)
                {

                    PreferenceManager.puttxt(2);
                }


                // Refused tap: the marker is made unclickable and a toast shows at the bottom, 30
                // pixels up; no position is stored.
                if (txt==2) {


                    holder.sel.setClickable(false);

                    Toast toast = Toast.makeText(context, "Select Only Two Country", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.BOTTOM|Gravity.CENTER,0,30);
                    toast.show();
                }
                else
                {
                    // The first accepted tap on this adapter instance fills the first pick; each
                    // later accepted tap takes the else branch and writes the second pick.
                    if (isFirstTime) {
                        holder.sel.setVisibility(View.VISIBLE);
                        holder.sel.setBackgroundResource(R.drawable.select);

                        // Stored 1-based so the early-return check at the top can compare position
                        // + 1 against it.
                        PreferenceManager.putPositionFor_TwoPlayer(pos);

                        System.out.println("postionn=====>" + pos);
                        isFirstTime=false;

                    } else {

                        holder.sel.setVisibility(View.VISIBLE);
                        holder.sel.setBackgroundResource(R.drawable.select);

                        // Saving the second pick also stores 2 as the start flag, under the key
                        // that getStarttwoplayer reads.
                        PreferenceManager.putPositionFor_Second(pos);
                        PreferenceManager.putStarttwoplayer(starttwo_player);

                        System.out.println("postionn=====>1=" + pos);
                    }
                }
                // Plays on every counted tap, accepted or refused; pos is 1-based and each branch
                // sends one "Action" key to Sound_Service, which must match one of its names (case
                // ignored). Rows past 21 play nothing.
                if(pos==1)
                {
                    // Each startService queues one intent for Sound_Service, which handles queued
                    // intents one at a time.
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","cross"));
                }
                else if(pos==2)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "zero"));
                }
                else if(pos==3)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "india"));
                }
                else if(pos==4)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "pakistan"));
                }
                else if(pos==5)
                    {
                        context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","africa"));
                    }
                else if(pos==6)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "usa"));
                }
                else if(pos==7)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "uk"));
                }
                else if(pos==8)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "canada"));
                }
                else if(pos==9)
                {
                    context.startService(new Intent(context,Sound_Service.class).putExtra("Action", "australia"));
                }

                else if(pos==10)
                {
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","afghanistan"));
                }
                else if(pos==11)
                {
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","brazil"));
                }
                else if(pos==12)
                {
                    context.startService(new Intent(context,Sound_Service.class).putExtra("Action", "china"));
                }
                else if(pos==13)
                {
                    context.startService(new Intent(context,Sound_Service.class).putExtra("Action", "france"));
                }
                else if(pos==14)
                {
                    context.startService(new Intent(context, Sound_Service.class).putExtra("Action", "germany"));
                }
                else if(pos==15)
                {
                    context.startService(new Intent(context,Sound_Service.class).putExtra("Action", "japan"));
                }
                else if(pos==16)
                {
                    context.startService(new Intent(context,Sound_Service.class).putExtra("Action", "korea"));
                }
                else if(pos==17)
                {
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","russia"));
                }
                else if(pos==18)
                    {
                        // "slanka" and the next two keys are matched by Sound_Service under the
                        // same spelling, so a change here needs the same change there.
                        context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","slanka"));
                    }
                else if(pos==19)
                {
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","abc"));
                }
                else if(pos==20)
                {
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","uae"));
                }
                else if(pos==21)
                {
                    context.startService(new Intent(context,Sound_Service.class) .putExtra("Action","bang"));
                }

            }
        });

        return rowView;
    }

}
