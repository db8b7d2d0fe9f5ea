package com.draladex.photoframes;

import android.os.Bundle;
import android.widget.ListView;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.wallpaper.AdActivity;
import app.wallpaper.GalleryAdapter;

/**
 * The collection: every picture the editor saved, newest first, with share, delete and wallpaper.
 */
public class SavedImagesActivity extends AdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images);

        ArrayList<File> files = new ArrayList<>();
        File[] saved = FramesAttachActivity.getSavedImagesFolder(this).listFiles();
        if (saved != null) {
            // The file names carry the save time, so a reverse sort puts the newest first.
            Arrays.sort(saved, (a, b) -> b.getName().compareTo(a.getName()));
            files.addAll(Arrays.asList(saved));
        }
        ListView list = findViewById(R.id.savedList);
        list.setAdapter(new GalleryAdapter(this, files));
    }
}
