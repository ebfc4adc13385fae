/*
 * Drives the installed apps table end to end: sync hands a #-joined package chain to
 * DbSyncIntentService and runs it, and the table is then read back through the content resolver
 * and the list adapter. Each test starts from cleared singletons and two installed packages, alpha
 * and beta.
 */
package it.dramerex.wearappstracker;

import static it.dramerex.wearappstracker.TestApps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.dramerex.wearappstracker.data.DbContract.InstalledAppsTable;
import it.dramerex.wearappstracker.data.adapters.AppsListCursorAdapter;
import it.dramerex.wearappstracker.data.async.DbSyncIntentService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppsTest {

    @Before
    public void setUp() throws Exception {
        TestApps.newProcess();
        TestApps.install("com.example.alpha", "Alpha", 0);
        TestApps.install("com.example.beta", "Beta", 0);
    }

    @Test
    public void syncRebuildsTheTableFromResolvedPackages() {
        // The unknown package has no installed entry and leaves no row, while the other two keep
        // their labels.
        sync("com.example.alpha#com.example.beta#com.example.unknown#");
        assertEquals("com.example.alpha=Alpha,com.example.beta=Beta", rows(InstalledAppsTable.CONTENT_URI));

        // A second sync leaves only beta, so each sync replaces the table rather than adding to
        // it.
        sync("com.example.beta#");
        Cursor cursor = query(InstalledAppsTable.CONTENT_URI);
        cursor.moveToFirst();
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(InstalledAppsTable.ID));
        assertEquals("com.example.beta=Beta", rows(InstalledAppsTable.CONTENT_URI));
        assertEquals("com.example.beta=Beta", rows(ContentUris.withAppendedId(InstalledAppsTable.CONTENT_URI, id)));
        // After the second sync only one row exists, so id + 1 names no row; the row uri yields an
        // empty cursor and rows returns an empty string rather than throwing.
        assertEquals("", rows(ContentUris.withAppendedId(InstalledAppsTable.CONTENT_URI, id + 1)));
    }

    @Test
    public void providerRefusesUrisOutsideTheTable() {
        // Id 1 builds a row uri, which insert refuses since it takes only the table uri.
        Uri row = ContentUris.withAppendedId(InstalledAppsTable.CONTENT_URI, 1);
        ContentValues values = new ContentValues();
        values.put(InstalledAppsTable.PACKAGE, "com.example.alpha");
        values.put(InstalledAppsTable.NAME, "Alpha");
        try {
            app().getContentResolver().insert(row, values);
            fail("insert at one row's uri");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // "names" is not digits, so the uri matches neither pattern and the provider rejects
            // it.
            query(Uri.withAppendedPath(InstalledAppsTable.CONTENT_URI, "names"));
            fail("query of an unknown uri");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void rowsShowTheStoredLabelAndTheAppIcon() {
        Drawable alphaIcon = new ColorDrawable(0xff039be5);
        shadowOf(app().getPackageManager()).setApplicationIcon("com.example.alpha", alphaIcon);
        sync("com.example.alpha#com.example.beta#");
        // Beta is removed after the sync, so its row keeps the stored label while the package
        // manager has no icon to give.
        shadowOf(app().getPackageManager()).deletePackage("com.example.beta");

        ListView list = new ListView(app());
        list.setAdapter(new AppsListCursorAdapter(app(), query(InstalledAppsTable.CONTENT_URI), false));

        View alpha = list.getAdapter().getView(0, null, list);
        assertEquals("Alpha", ((TextView) alpha.findViewById(R.id.appNameTextView)).getText().toString());
        assertSame(alphaIcon, ((ImageView) alpha.findViewById(R.id.appIconImageView)).getDrawable());
        // Passing alpha's view back as the recycled view checks that binding beta replaces both
        // the text and the icon.
        View beta = list.getAdapter().getView(1, alpha, list);
        assertEquals("Beta", ((TextView) beta.findViewById(R.id.appNameTextView)).getText().toString());
        assertNull(((ImageView) beta.findViewById(R.id.appIconImageView)).getDrawable());
    }

    private static void sync(String packagesChain) {
        DbSyncIntentService.startActionSyncDb(app(), packagesChain);
        TestApps.runStartedService(DbSyncIntentService.class);
    }

    private static Cursor query(Uri uri) {
        // Sorting by package fixes the row order, so alpha comes before beta.
        return app().getContentResolver().query(uri, null, null, null, InstalledAppsTable.PACKAGE);
    }

    /**
     * Flattens rows into package=label pairs joined by commas, e.g.
     * com.example.alpha=Alpha,com.example.beta=Beta.
     */
    private static String rows(Uri uri) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = query(uri)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow(InstalledAppsTable.PACKAGE)) + "="
                        + cursor.getString(cursor.getColumnIndexOrThrow(InstalledAppsTable.NAME)));
            }
        }
        return String.join(",", rows);
    }
}
