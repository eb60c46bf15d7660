/*
 * Shows the app's saved videos in a two-column grid through a VideoAdapter built with myCreation
 * true, and acts as its listener. Each tap turns the video's file into a FileProvider content URI.
 * The tap then opens the video in a viewer, sends it to another app, or deletes it and rereads the
 * folder.
 */
package com.obvotec.audiostatus.views.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.FragmentMyCollectionBinding;
import com.obvotec.audiostatus.model.VideoModel;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.views.adapters.VideoAdapter;

import java.io.File;

/**
 * The My Creation tab: the videos kept in WAudioStatus, to play, share or delete. Other apps get a
 * video as a content URI from the FileProvider.
 */
public class MyCollectionFragment extends Fragment implements VideoAdapter.OnVideoClickListener {

    FragmentMyCollectionBinding binding;
    VideoAdapter videoAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_collection, container, false);
        binding.rcView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter reads the folder in its constructor, so the grid is filled before the view
        // is returned.
        videoAdapter = new VideoAdapter(new File(Environment.getExternalStorageDirectory(), AppCommon.APP_DIRECTORY), true, this);
        binding.rcView.setAdapter(videoAdapter);
        return binding.getRoot();
    }

    @Override
    public void onVideoClick(VideoModel videoModel, int type) {
        File file = new File(videoModel.getPath());
        // Built before the switch, so it is made for a delete too. The authority must match the
        // provider declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        switch (type) {
            case AppCommon.TYPE_OPEN:
                // The read grant lets the receiving app open the content URI without storage
                // access of its own.
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                break;
            case AppCommon.TYPE_SHARE:
                // The video goes out as EXTRA_STREAM with the same read grant, for whichever app
                // handles ACTION_SEND.
                startActivity(new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                break;
            case AppCommon.TYPE_DELETE:
                // AppCommon.notifyFile runs only when the file was really removed.
                if (file.delete()) {
                    AppCommon.notifyFile(getActivity(), file);
                }
                // Runs even if the delete failed, so the grid matches what is on disk.
                videoAdapter.refresh();
                break;
        }
    }
}
