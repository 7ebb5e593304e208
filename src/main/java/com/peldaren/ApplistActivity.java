/*
 * Shows the apps cached by AppListService as a three-column grid. The apps are read from the
 * Database once in onCreate and handed, with the view-type list, to RecycleGridAdapter. Items
 * whose view type is dataOne take a whole row. Each time the screen resumes it sends an explicit
 * broadcast to AppsNotifierReciever.
 */
package com.peldaren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.peldaren.Utillity.Database;
import com.peldaren.adapter.ItemData;
import com.peldaren.adapter.RecycleGridAdapter;

import java.util.ArrayList;

public class ApplistActivity extends Activity {


    /**
     * View-type codes compared against the adapter's getItemViewType; dataOne is the full-width
     * type.
     */
    public static final int dataOne = 0;
    public static final int dataTwo = 1;
    public static final int dataThree = 2;

    private GridLayoutManager gridLayoutManager;
    /**
     * Only the first two codes are handed to the adapter.
     */
    private int[] mDatasetTypes = new int[]{dataOne,dataTwo};

    protected Button yes, no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.exittlibrary_activity);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        gridLayoutManager = new GridLayoutManager(ApplistActivity.this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        final RecycleGridAdapter mAdapter = new RecycleGridAdapter(ApplistActivity.this, LoadArrayData(),mDatasetTypes);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Header items span all 3 columns, other items take one
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span 3 fills the whole row of the 3-column grid; keep this in step with the
                // GridLayoutManager's column count above.
                return (mAdapter.getItemViewType(position) == dataOne) ? 3 : 1;
            }
        });



    }


    /**
     * Opens the cached-app database and returns the list that GetAppList builds from it.
     */
    public ArrayList<ItemData> LoadArrayData()
    {
        Database database=new Database(getApplicationContext());
        try
        {
            database.Open();
        }
        catch (Exception e)
        {

        }
        ArrayList<ItemData> mDataset=database.GetAppList();
        return mDataset;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The intent names the receiver class directly and is sent on every resume, including the
        // first.
        sendBroadcast(new Intent(getApplicationContext(), AppsNotifierReciever.class));
    }
}
