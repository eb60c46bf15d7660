/*
 * Backs a RecyclerView with the mp4 files found directly in one folder. refresh rebuilds the model
 * list from disk and redraws every row. onBindViewHolder hands each model to its row binding and
 * routes the three taps to the one listener with a type code. The owner decides what each code
 * does and calls refresh after it changes the folder.
 */
package com.obvotec.audiostatus.views.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obvotec.audiostatus.databinding.AdapterVideoListBinding;
import com.obvotec.audiostatus.model.VideoModel;
import com.obvotec.audiostatus.utils.AppCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the mp4 videos of a folder. A tap on a thumbnail, delete or share reports the row with
 * AppCommon.TYPE_OPEN, TYPE_DELETE or TYPE_SHARE; delete and share show only for myCreation.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    public interface OnVideoClickListener {
        void onVideoClick(VideoModel videoModel, int type);
    }

    private final File folder;
    private final boolean myCreation;
    private final OnVideoClickListener listener;
    private final List<VideoModel> videoList = new ArrayList<>();

    public VideoAdapter(File folder, boolean myCreation, OnVideoClickListener listener) {
        this.folder = folder;
        this.myCreation = myCreation;
        this.listener = listener;
        // Fills the list at once, so the first layout already has the rows.
        refresh();
    }

    /**
     * Reads the folder again; a folder not made yet has no videos.
     */
    public void refresh() {
        videoList.clear();
        // Only direct children are read; subfolders are not searched, and the order is whatever
        // the file system returns.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Matching is case-sensitive: clip.mp4 is listed but clip.MP4 is not.
                if (file.isFile() && file.getName().endsWith(".mp4")) {
                    // Every model gets the adapter's myCreation value.
                    videoList.add(new VideoModel(file.getPath(), myCreation));
                }
            }
        }
        // Every row is redrawn, because the list is rebuilt rather than diffed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(AdapterVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        VideoModel videoModel = videoList.get(position);
        holder.binding.setModel(videoModel);
        // Binds now rather than on the next frame, so a recycled row does not show the previous
        // model first.
        holder.binding.executePendingBindings();
        // The listeners are replaced on each bind and capture this model, so a recycled holder
        // reports the row it now shows.
        holder.binding.imgThumbnail.setOnClickListener(v -> listener.onVideoClick(videoModel, AppCommon.TYPE_OPEN));
        holder.binding.btnDelete.setOnClickListener(v -> listener.onVideoClick(videoModel, AppCommon.TYPE_DELETE));
        holder.binding.btnShare.setOnClickListener(v -> listener.onVideoClick(videoModel, AppCommon.TYPE_SHARE));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final AdapterVideoListBinding binding;

        VideoHolder(AdapterVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
