/*
 * Shows the guide screen: a title plus a vertical list built from the guide string array, with
 * views injected by ButterKnife. Back press and a throttled close click both leave through
 * ActivityTransitions.finishActivityDown.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.ui.adapter.RecyclerViewAdapter;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;

public class GuideActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    public void onBackPressed() {
        ActivityTransitions.finishActivityDown(GuideActivity.this);
    }

    /**
     * The click is ignored whenever ClickThrottle.isClickAllowed returns false.
     */
    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            ActivityTransitions.finishActivityDown(GuideActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Binding must follow setContentView so the annotated views exist, and must precede the
        // uses of mTvTitle and mRecyclerView below.
        ButterKnife.bind(this);
        // The close icon loads at immediate priority, with no disk caching.
        Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE).into((ImageView) findViewById(R.id.icon_close));
        mTvTitle.setText(R.string.label_guide);

        // Each guide string becomes one list row, and the adapter receives the array as loaded.
        final String[] dataSet = getResources().getStringArray(R.array.guide);
        final RecyclerViewAdapter adapter = new RecyclerViewAdapter(dataSet);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

}
