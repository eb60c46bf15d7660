/*
 * Lists the contents of a fixed folder on external storage in a two-column grid by handing that
 * folder to VideoAdapter. A tap opens SaveAndShareVideoActivity for the tapped file.
 */
package com.obvotec.audiostatus.views.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.FragmentVideoListBinding;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.views.activities.SaveAndShareVideoActivity;
import com.obvotec.audiostatus.views.adapters.VideoAdapter;

import java.io.File;

/**
 * The Gallery tab: the videos made in the working folder. A tap opens one to be saved.
 */
public class VideoListFragment extends Fragment {

    FragmentVideoListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        binding.rcView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // AppCommon.TEMP_DIRECTORY resolved under the external storage root.
        File folder = new File(Environment.getExternalStorageDirectory(), AppCommon.TEMP_DIRECTORY);
        // The callback ignores its type argument and passes only the file path, under the extra
        // key "video_url", which the receiving activity must read by that same key.
        binding.rcView.setAdapter(new VideoAdapter(folder, false, (videoModel, type) ->
                startActivity(new Intent(getActivity(), SaveAndShareVideoActivity.class).putExtra("video_url", videoModel.getPath()))));
        return binding.getRoot();
    }
}
