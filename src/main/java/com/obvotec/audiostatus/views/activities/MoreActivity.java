/*
 * Shows the type3 entries of the cached ad response as a two-column grid, or a no-data text when
 * there are none. setView reads the list once in onCreate and hands it to the inner adapter. Each
 * row binds its item, loads the icon with Glide and opens the item's store link when the install
 * button is pressed.
 */
package com.obvotec.audiostatus.views.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.FragmentMoreappBinding;
import com.obvotec.audiostatus.databinding.RowMoreAppBinding;
import com.obvotec.audiostatus.model.Type3Item;
import com.obvotec.audiostatus.utils.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends AppCompatActivity {


    private static final String TAG = "MoreActivity";
    private FragmentMoreappBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_moreapp);
        // Whether an action bar exists depends on the theme, so it may be null; the up arrow
        // enabled here is handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.more_apps));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setView();
    }


    public void setView() {
        try {
            // If the cached response or its data is null, the chain throws and the catch prints
            // it. Neither branch then runs, so both views keep the visibility the layout gives
            // them.
            if (BaseApp.getInstance().getPref().getAdsResponse().getData().getType3() != null && BaseApp.getInstance().getPref().getAdsResponse().getData().getType3().size() > 0) {
                Log.d(TAG, "setView: 1");

                binding.txtNoData.setVisibility(View.GONE);
                binding.rcView.setVisibility(View.VISIBLE);
                MoreAppsAdepter moreAppsAdepter = new MoreAppsAdepter(BaseApp.getInstance().getPref().getAdsResponse().getData().getType3());
                // Two columns; setHasFixedSize tells RecyclerView that adapter changes don't
                // resize the list view itself.
                binding.rcView.setLayoutManager(new GridLayoutManager(MoreActivity.this, 2));
                binding.rcView.setHasFixedSize(true);
                binding.rcView.setAdapter(moreAppsAdepter);
            } else {
                Log.d(TAG, "setView: 2");
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.rcView.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen; super still runs and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    class MoreAppsAdepter extends RecyclerView.Adapter<MoreAppsAdepter.MoreAppsHolder> {

        /**
         * Starts empty, so a null list passed to the constructor gives zero rows instead of
         * failing in getItemCount.
         */
        List<Type3Item> type3ItemList = new ArrayList<>();

        public MoreAppsAdepter(List<Type3Item> type3ItemList) {
            if (type3ItemList != null)
                this.type3ItemList = type3ItemList;
        }

        public void setType3ItemList(List<Type3Item> type3ItemList) {
            // Replaces the list and redraws every row.
            this.type3ItemList = type3ItemList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MoreAppsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row binding is kept in the holder so that binding can set data without looking
            // up views.
            RowMoreAppBinding rowMoreAppBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.row_more_app, parent, false);
            return new MoreAppsHolder(rowMoreAppBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreAppsHolder holder, int position) {
            holder.rowMoreAppBinding.setType3item(type3ItemList.get(position));
            // The listener captures the bind-time position and reads the item at that index when
            // clicked.
            holder.rowMoreAppBinding.btnInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty link shows a toast; any other string is parsed and opened
                    // with ACTION_VIEW, so whichever app handles that URI shows it.
                    if (type3ItemList.get(position).getPlaystoreLink() != null && !type3ItemList.get(position).getPlaystoreLink().equals("")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(type3ItemList.get(position).getPlaystoreLink()));
                        startActivity(browserIntent);
                    } else {
                        Toast.makeText(MoreActivity.this, "No playstore link found", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            Glide.with(holder.rowMoreAppBinding.appLogo.getContext())
                    .load(type3ItemList.get(position).getAppIconImagePath())
                    .into(holder.rowMoreAppBinding.appLogo);
        }

        @Override
        public int getItemCount() {
            return type3ItemList.size();
        }

        class MoreAppsHolder extends RecyclerView.ViewHolder {
            RowMoreAppBinding rowMoreAppBinding;

            public MoreAppsHolder(RowMoreAppBinding rowMoreAppBinding) {
                super(rowMoreAppBinding.getRoot());
                this.rowMoreAppBinding = rowMoreAppBinding;
            }
        }
    }
}
