/*
 * onCreateView wires the lists and calls loadImages. That method scans storage with
 * findImagesByFolder on a worker thread and posts the result to the main thread. There it fills
 * folders and shows entry 0. Folder taps switch shownFolder, which the image grid reads. Image
 * taps either toggle a check (mode 0) or pick at once. choose hands a list to the listener and
 * dismisses. Each image is one ItemImageFile shared by the "all" entry and its folder, so a check
 * shows in both tabs.
 */
package com.rallavo.libbase.chooseImage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallavo.libbase.R;
import com.rallavo.libbase.base.BaseDialogFragment;
import com.rallavo.libbase.model.FileByFolder;
import com.rallavo.libbase.model.ItemImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Image picker over the pictures on the device's storage, grouped by folder. Mode 0 picks
 * several images (in tap order) and hands them over with Done; any other mode hands over the one
 * image tapped.
 */
public class FragmentAllImageFromGradle extends BaseDialogFragment {

    /**
     * onBack and onImagesChosen come before dismiss. Every dismissal then reaches onDismissed, so
     * onDismissed always comes after either of them.
     */
    public interface ImageSelectListener {
        void onBack();

        void onImagesChosen(ArrayList<String> paths);

        void onDismissed();
    }

    /**
     * The no-argument constructor leaves mode 0 (multi-select) and a null listener, so every
     * callback is skipped.
     */
    private int mode;
    private ImageSelectListener listener;
    private final ArrayList<FileByFolder> folders = new ArrayList<>();
    /**
     * Paths in tap order. Unchecking removes the path. This list, not the check flags, is what
     * Done hands over.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Null until the scan finishes. ImageAdapter reports no items meanwhile.
     */
    private FileByFolder shownFolder;
    private ImageAdapter imageAdapter;
    private FolderAdapter folderAdapter;

    public FragmentAllImageFromGradle() {
    }

    public FragmentAllImageFromGradle(int mode, ImageSelectListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_image_from_gradle, container, false);
        view.findViewById(R.id.img_back).setOnClickListener(v -> {
            if (listener != null) listener.onBack();
            dismiss();
        });
        TextView doneText = view.findViewById(R.id.tv_done);
        doneText.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        doneText.setOnClickListener(v -> {
            // With nothing selected, a toast shows and the picker stays open.
            if (selectedPaths.isEmpty()) {
                Toast.makeText(requireContext(), R.string.please_select_image, Toast.LENGTH_SHORT).show();
                return;
            }
            // A copy, so later changes to selectedPaths do not reach the listener's list.
            choose(new ArrayList<>(selectedPaths));
        });

        RecyclerView folderList = view.findViewById(R.id.lv_folder);
        folderList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        folderAdapter = new FolderAdapter();
        folderList.setAdapter(folderAdapter);

        RecyclerView imageList = view.findViewById(R.id.lv_image);
        imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        imageAdapter = new ImageAdapter();
        imageList.setAdapter(imageAdapter);

        loadImages();
        return view;
    }

    private void choose(ArrayList<String> paths) {
        if (listener != null) listener.onImagesChosen(paths);
        dismiss();
    }

    /** Lists the images off the main thread, then shows "all images" first and a tab per folder. */
    private void loadImages() {
        // The label is read here and passed in, so the background scan never touches the fragment.
        String allName = getString(R.string.all_image);
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own single-thread executor. Results go back through the main
        // looper, because adapters and views may only change on the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            ArrayList<FileByFolder> found = findImagesByFolder(Environment.getExternalStorageDirectory(), allName);
            main.post(() -> {
                folders.clear();
                folders.addAll(found);
                // findImagesByFolder always adds the "all" entry first, even when no image is
                // found, so index 0 always exists.
                shownFolder = folders.get(0);
                folderAdapter.notifyDataSetChanged();
                imageAdapter.notifyDataSetChanged();
            });
        });
    }

    /** Image files under root (hidden folders and Android/ left out), newest first, grouped by folder; entry 0 holds all of them. */
    static ArrayList<FileByFolder> findImagesByFolder(File root, String allName) {
        ArrayList<File> files = new ArrayList<>();
        collectImages(root, files);
        // Newest first by lastModified. List.sort is stable, so files with equal times keep the
        // name order that collectImages gave them.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<ItemImageFile> all = new ArrayList<>();
        // LinkedHashMap keeps folders in the order they first appear in the newest-first list.
        // Example: newest in Camera, then Download, then Camera again gives All, Camera (2),
        // Download (1).
        Map<String, FileByFolder> byFolder = new LinkedHashMap<>();
        for (File file : files) {
            ItemImageFile item = new ItemImageFile(file.getAbsolutePath());
            // The same item object goes into both lists, so its check flag is shared.
            all.add(item);
            File parent = file.getParentFile();
            FileByFolder folder = byFolder.get(parent.getAbsolutePath());
            if (folder == null) {
                folder = new FileByFolder(parent.getAbsolutePath(), parent.getName(), new ArrayList<>());
                byFolder.put(parent.getAbsolutePath(), folder);
            }
            folder.getArrImage().add(item);
        }
        ArrayList<FileByFolder> result = new ArrayList<>();
        // The "all" entry carries the root's path and the passed label.
        result.add(new FileByFolder(root.getAbsolutePath(), allName, all));
        result.addAll(byFolder.values());
        return result;
    }

    private static void collectImages(File dir, ArrayList<File> out) {
        File[] children = dir.listFiles();
        // listFiles returns null for a folder that cannot be read, and that folder is skipped.
        if (children == null) return;
        Arrays.sort(children);
        for (File child : children) {
            // Names starting with a dot are left out, both files and folders.
            if (child.getName().startsWith(".")) continue;
            if (child.isDirectory()) {
                // Any folder named exactly "Android" is skipped, at every depth, not only under
                // the root.
                if (!child.getName().equals("Android")) collectImages(child, out);
            } else {
                // Locale.ROOT gives the same lower case on every device locale, so "IMG.JPG"
                // matches ".jpg".
                String name = child.getName().toLowerCase(Locale.ROOT);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".bmp")) {
                    out.add(child);
                }
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every kind of dismissal: back button, a choice, or a tap outside.
        super.onDismiss(dialog);
        if (listener != null) listener.onDismissed();
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_folder, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FileByFolder folder = folders.get(position);
            TextView name = holder.itemView.findViewById(R.id.tv_folder_name);
            name.setText(folder.getFolderName() + " (" + folder.getArrImage().size() + ")");
            // An identity check. It works because shownFolder is always one of the objects in
            // folders.
            name.setSelected(folder == shownFolder);
            holder.itemView.setOnClickListener(v -> {
                shownFolder = folder;
                // Both lists refresh: the tabs move the selected mark, and the grid shows the new
                // folder's images.
                notifyDataSetChanged();
                imageAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemImageFile item = shownFolder.getArrImage().get(position);
            ImageView image = holder.itemView.findViewById(R.id.img_item);
            Glide.with(image).load(item.getPathFile()).into(image);
            // The check comes from the shared item, so an image checked under one folder also
            // shows checked under "all".
            holder.itemView.findViewById(R.id.img_check).setVisibility(item.getCheck() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // In any mode other than 0, a tap returns that single image at once and leaves its
                // check state untouched.
                if (mode != 0) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(item.getPathFile());
                    choose(one);
                    return;
                }
                item.setCheck(!item.getCheck());
                if (item.getCheck()) {
                    selectedPaths.add(item.getPathFile());
                } else {
                    // The item's flag and this list change together. Because an image is one
                    // object in every tab, its path cannot be added twice.
                    selectedPaths.remove(item.getPathFile());
                }
                // Redraws only the tapped cell to show or hide its check.
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return shownFolder == null ? 0 : shownFolder.getArrImage().size();
        }
    }
}
