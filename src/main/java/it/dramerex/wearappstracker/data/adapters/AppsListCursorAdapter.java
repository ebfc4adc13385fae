/*
 * Feeds a list view from a cursor over the installed apps table. Each row layout is inflated once,
 * then filled with the stored app label and with an icon looked up live from the package manager
 * by the stored package name.
 */
package it.dramerex.wearappstracker.data.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.dramerex.wearappstracker.R;
import it.dramerex.wearappstracker.data.DbContract;

public class AppsListCursorAdapter extends CursorAdapter {

    private Context context;

    private PackageManager packageManager;

    public AppsListCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);

        this.context = context;
        packageManager = this.context.getPackageManager();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing false leaves attaching the row to the list, which adds it itself.
        return inflater.inflate(R.layout.row_app, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        TextView appNameTextView = view.findViewById(R.id.appNameTextView);
        ImageView appIconImageView = view.findViewById(R.id.appIconImageView);

        // The cursor must carry both the label column and the package column, since each is found
        // by name on every bind.
        String name = cursor.getString(cursor.getColumnIndex(DbContract.InstalledAppsTable.NAME));
        String packge = cursor.getString(cursor.getColumnIndex(DbContract.InstalledAppsTable.PACKAGE));

        appNameTextView.setText(name);
        appIconImageView.setImageDrawable(getIcon(packageManager, packge));
    }

    private Drawable getIcon(PackageManager packageManager, String packge) {
        Drawable applicationIcon = null;

        try {
            applicationIcon = packageManager.getApplicationIcon(packge);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This is null when the package is no longer installed, which leaves the row with no icon.
        return applicationIcon;
    }


}
