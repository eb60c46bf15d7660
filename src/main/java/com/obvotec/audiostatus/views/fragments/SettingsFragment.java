/*
 * Shows a two-row menu and acts on taps: the first row flips the stored notification preference,
 * and the second opens MoreActivity. onCreateView builds the rows from string resources and the
 * current AppPref value, then hands them to the inner MenuAdapter, whose rows call back into
 * onMenuClick. The switch on each row follows its MenuItem through data binding, so onMenuClick
 * changes only the item and the preference, never a view.
 */
package com.obvotec.audiostatus.views.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.AdapterMenuListBinding;
import com.obvotec.audiostatus.databinding.FragmentMenuBinding;
import com.obvotec.audiostatus.model.MenuItem;
import com.obvotec.audiostatus.utils.AppPref;
import com.obvotec.audiostatus.utils.BaseApp;
import com.obvotec.audiostatus.views.activities.MoreActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The Settings tab: the Notifications switch (type 0), kept in AppPref, and More apps.
 */
public class SettingsFragment extends Fragment {

    private static final int TYPE_NOTIFICATION = 0;
    private static final int TYPE_MORE_APPS = 1;
    FragmentMenuBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        // The list order fixes each row's adapter position: Notifications is 0 and More apps is 1.
        // The More apps item starts with its enabled flag false.
        List<MenuItem> menuItems = Arrays.asList(
                new MenuItem(R.drawable.ic_notification, getString(R.string.notifications), TYPE_NOTIFICATION, BaseApp.getInstance().getPref().getEnableNotification()),
                new MenuItem(R.drawable.ic_more_apps, getString(R.string.more_apps), TYPE_MORE_APPS, false));
        binding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcView.setAdapter(new MenuAdapter(menuItems));
        return binding.getRoot();
    }

    /**
     * Any type other than TYPE_NOTIFICATION falls to the else branch, so a new row type would open
     * MoreActivity unless it gets its own branch.
     */
    private void onMenuClick(MenuItem menuItem) {
        if (menuItem.getType() == TYPE_NOTIFICATION) {
            AppPref appPref = BaseApp.getInstance().getPref();
            appPref.setEnableNotification(!appPref.getEnableNotification());
            // Reads the value back after writing, so the item, and through binding the switch,
            // shows what AppPref holds: from true, a tap stores false and unchecks the switch.
            menuItem.setEnable(appPref.getEnableNotification());
        } else {
            startActivity(new Intent(getActivity(), MoreActivity.class));
        }
    }

    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {

        List<MenuItem> menuItems;

        MenuAdapter(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
        }

        @NonNull
        @Override
        public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuHolder(AdapterMenuListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
            MenuItem menuItem = menuItems.get(position);
            holder.binding.setModel(menuItem);
            // Applies the model now rather than on the next frame, so a recycled row never shows
            // the previous item's label or switch state.
            holder.binding.executePendingBindings();
            // Set on every bind, replacing any listener a recycled holder had, so a tap reaches
            // the item now at this position.
            holder.binding.getRoot().setOnClickListener(v -> onMenuClick(menuItem));
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        class MenuHolder extends RecyclerView.ViewHolder {
            AdapterMenuListBinding binding;

            MenuHolder(AdapterMenuListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
