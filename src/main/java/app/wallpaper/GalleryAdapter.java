/*
 * Shows a list of image files, each row with a Glide thumbnail and share, delete and set-wallpaper
 * buttons. Share sends a FileProvider content URI through a chooser; delete and set-wallpaper
 * first open a Yes/No dialog whose clicks go to DeleteListener or WallpaperListener. Both
 * listeners work on this adapter's files list, so removing an entry there and notifying keeps rows
 * and disk in step.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends ArrayAdapter<File> {

    public final ArrayList<File> files;
    public final Context context;

    public GalleryAdapter(Context context, ArrayList<File> files) {
        super(context, R.layout.list_item, files);
        this.files = files;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // Rows are recycled: a new view is inflated and its child lookups stored in a ViewHolder
        // tag only when no old view is offered, otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item, null);

            // On visualise un viewholder
            viewHolder = new ViewHolder();

            // On fait ensuite la liaison des objets avec l'xml
            viewHolder.imageView = convertView.findViewById(R.id.image_view);
            viewHolder.deleteButton = convertView.findViewById(R.id.delete);
            viewHolder.shareButton = convertView.findViewById(R.id.share);
            viewHolder.setWallpaperButton = convertView.findViewById(R.id.set_wall);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Load the file as a drawable into the thumbnail view.
        File file = files.get(position);
        // Glide is given the file on every bind, so a recycled row switches to the image at its
        // new position.
        Glide.with(context).load(file).into(viewHolder.imageView);

        // Click listeners are set again on every bind, so each recycled row's buttons act on the
        // position it currently shows.
        viewHolder.shareButton.setOnClickListener(v -> {
            File fileToShare = files.get(position);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");

            Uri uri;
            // The authority must match a FileProvider declared as the package name plus
            // ".provider"; a file outside that provider's configured paths makes getUriForFile
            // throw.
            uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider", fileToShare);
            // This flag lets whichever app the user picks read the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            Intent chooser = Intent.createChooser(share, "Share File");
            // The query is made on the chooser intent, and the packages it returns are the ones
            // granted read access below.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

            // Read access is also granted explicitly to every package the query returns.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(chooser);
        });

        // One DeleteListener receives both buttons and tells them apart by the button id.
        viewHolder.deleteButton.setOnClickListener(v -> {

            DeleteListener dialogListener = new DeleteListener(this, position);

            new AlertDialog.Builder(context)
                    .setMessage("Are you sure you want to ic_img_icon Image?")
                    .setPositiveButton("Yes", dialogListener)
                    .setNegativeButton("No", dialogListener)
                    .show();
        });

        // Same pattern as delete: one WallpaperListener handles both Yes and No for this position.
        viewHolder.setWallpaperButton.setOnClickListener(v -> {

            WallpaperListener dialogListener = new WallpaperListener(this, position);

            new AlertDialog.Builder(context)
                    .setMessage("Do you want to Set this image as Wallpaper?")
                    .setPositiveButton("Yes", dialogListener)
                    .setNegativeButton("No", dialogListener)
                    .show();
        });
        return convertView;
    }

    /**
     * Caches the four child views of a row so that rebinding does not repeat findViewById.
     */
    public final class ViewHolder {
        public ImageView imageView;
        public ImageView deleteButton;
        public ImageView shareButton;
        public ImageView setWallpaperButton;
    }
}
