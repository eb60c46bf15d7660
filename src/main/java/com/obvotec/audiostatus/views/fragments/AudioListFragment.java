/*
 * Builds the Audio tab by walking the whole external storage tree for files with known audio
 * extensions. Each file becomes an AudioModel titled by its name without the extension. The inner
 * adapter shows them in a vertical list. A tap on a card builds an encoding command for that file
 * and starts MakeVideoService with the command and the output path. The scan runs synchronously in
 * onCreateView, so the list is complete when the view is returned.
 */
package com.obvotec.audiostatus.views.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.AdapterAudioListBinding;
import com.obvotec.audiostatus.databinding.FragmentAudioListBinding;
import com.obvotec.audiostatus.model.AudioModel;
import com.obvotec.audiostatus.service.MakeVideoService;
import com.obvotec.audiostatus.utils.AppCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The Audio tab: the audio files on external storage. A tap has MakeVideoService make a status
 * video of one, over a plain background, in the working folder.
 */
public class AudioListFragment extends Fragment {

    /**
     * These are checked against the lower-cased name, so letter case does not matter. No entry is
     * a suffix of another, so a file matches at most once.
     */
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".ogg", ".amr"};
    FragmentAudioListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_list, container, false);
        List<AudioModel> audioList = new ArrayList<>();
        findAudio(Environment.getExternalStorageDirectory(), audioList);
        binding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcView.setAdapter(new AudioAdapter(audioList));
        return binding.getRoot();
    }

    private void findAudio(File folder, List<AudioModel> audioList) {
        File[] files = folder.listFiles();
        // A folder that cannot be read, or a path that is not a folder, gives null and is skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Recurses depth-first into every subfolder.
                findAudio(file, audioList);
            } else {
                for (String extension : AUDIO_EXTENSIONS) {
                    if (name.toLowerCase().endsWith(extension)) {
                        // The title drops the matched extension. For example, Song.MP3 matches
                        // .mp3, and substring(0, 8 - 4) gives Song.
                        audioList.add(new AudioModel(name.substring(0, name.length() - extension.length()), file.getPath()));
                    }
                }
            }
        }
    }

    /**
     * The video is a plain black square as long as the audio.
     */
    private void makeVideo(AudioModel audioModel) {
        File folder = new File(Environment.getExternalStorageDirectory(), AppCommon.TEMP_DIRECTORY);
        // Makes the folder and any missing parents; if it exists already, nothing changes.
        folder.mkdirs();
        // The output is named after the title, so two files with the same title map to one path,
        // and -y lets the later encode overwrite the earlier one.
        File video = new File(folder, audioModel.getAname() + ".mp4");
        // These are ffmpeg options: an endless black 480x480 lavfi source plus the audio file.
        // -shortest stops at the end of the audio, ultrafast favours speed over size, and yuv420p
        // is the pixel format common players expect.
        String[] command = {"-y", "-f", "lavfi", "-i", "color=c=black:s=480x480", "-i", audioModel.getPath(),
                "-shortest", "-preset", "ultrafast", "-pix_fmt", "yuv420p", video.getPath()};
        Intent intent = new Intent(getActivity(), MakeVideoService.class);
        intent.putExtra(AppCommon.COMMAND, command);
        intent.putExtra(AppCommon.PATH, video.getPath());
        // getActivity() is used here and for the Intent, so the fragment must be attached when a
        // card is tapped.
        getActivity().startService(intent);
    }

    class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioHolder> {

        /**
         * The same list the scan filled is kept by reference, not copied.
         */
        List<AudioModel> audioList;

        AudioAdapter(List<AudioModel> audioList) {
            this.audioList = audioList;
        }

        @NonNull
        @Override
        public AudioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the fragment's inflater. The row is not attached to the parent here;
            // RecyclerView attaches it itself.
            return new AudioHolder(AdapterAudioListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AudioHolder holder, int position) {
            AudioModel audioModel = audioList.get(position);
            holder.binding.setModel(audioModel);
            // Binds at once so a recycled card does not show the previous title.
            holder.binding.executePendingBindings();
            // Each bind replaces the card's listener with one for this row's model.
            holder.binding.cardView.setOnClickListener(v -> makeVideo(audioModel));
        }

        @Override
        public int getItemCount() {
            return audioList.size();
        }

        class AudioHolder extends RecyclerView.ViewHolder {
            AdapterAudioListBinding binding;

            AudioHolder(AdapterAudioListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
