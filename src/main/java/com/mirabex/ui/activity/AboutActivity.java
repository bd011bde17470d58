/*
 * Shows the About screen: a title bar with a close icon and a vertical list of the strings from
 * the about array resource. Back press and the static close helper both leave through
 * ActivityTransitions.finishActivityDown.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.ui.adapter.RecyclerViewAdapter;
import com.mirabex.ui.util.ActivityTransitions;

public class AboutActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Static entry point that finishes the given activity with the same downward transition that
     * back press uses.
     */
    static void close(AboutActivity activity) {
        ActivityTransitions.finishActivityDown(activity);
    }

    @Override
    public void onBackPressed() {
        ActivityTransitions.finishActivityDown(AboutActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The bundled close icon loads at immediate priority, with no disk caching.
        Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE).into((ImageView) findViewById(R.id.icon_close));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.label_about);
        findViewById(R.id.btn_close).setOnClickListener(new AboutCloseListener(AboutActivity.this));

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Each string in the array becomes one adapter row, so an empty array yields an empty
        // list.
        final String[] dataSet = getResources().getStringArray(R.array.about);
        final RecyclerViewAdapter adapter = new RecyclerViewAdapter(dataSet);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
