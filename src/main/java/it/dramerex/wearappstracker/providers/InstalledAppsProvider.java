/*
 * Exposes one SQLite table through a content provider: a UriMatcher sorts each incoming uri into
 * the whole table or a single row by numeric id, and query and delete narrow their selection to
 * that id for the row form. Every call fetches its database from DbHelper.getInstance, so nothing
 * is opened when the provider is created. Inserts are taken only at the table uri and answer with
 * the new row's uri. Updates are refused, and each insert or delete notifies observers of the uri
 * it was given.
 */
package it.dramerex.wearappstracker.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import it.dramerex.wearappstracker.data.DbContract;
import it.dramerex.wearappstracker.data.DbHelper;

/**
 * Serves the installed apps table under DbContract.AUTHORITY_INSTALLEDAPPS: the whole table at
 * CONTENT_URI (APPS) and one row at CONTENT_URI/_id (APP_ID).
 */
public class InstalledAppsProvider extends ContentProvider {

    /**
     * Uris that match neither pattern give NO_MATCH, which isAppId rejects with an exception and
     * insert refuses.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(DbContract.AUTHORITY_INSTALLEDAPPS, DbContract.InstalledAppsTable.TABLE_NAME,
                DbContract.InstalledAppsTable.APPS);
        // The # wildcard takes only digits, so CONTENT_URI/7 matches APP_ID while
        // CONTENT_URI/names matches nothing.
        uriMatcher.addURI(DbContract.AUTHORITY_INSTALLEDAPPS, DbContract.InstalledAppsTable.TABLE_NAME + "/#",
                DbContract.InstalledAppsTable.APP_ID);
    }

    /**
     * Reports success without touching the database; the helper is first reached on the first
     * query, insert or delete.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isAppId(uri)) {
            // The id clause is ANDed onto any caller selection and its value is appended as the
            // last bound argument, so its ? lines up: for CONTENT_URI/7 with selection "name = ?"
            // and args [x], the where becomes (name = ?) AND (ID = ?) with args [x, "7"].
            selection = DatabaseUtils.concatenateWhere(selection, DbContract.InstalledAppsTable.ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
        }
        Cursor cursor = DbHelper.getInstance(getContext()).getReadableDatabase().query(
                DbContract.InstalledAppsTable.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
        // Lets whoever holds the cursor be told when notifyChange fires for this uri, as insert
        // and delete do.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Matched here directly rather than through isAppId, so a row uri and an unknown uri both
        // end in the same exception.
        if (uriMatcher.match(uri) != DbContract.InstalledAppsTable.APPS) {
            throw new IllegalArgumentException("Insert not supported for " + uri);
        }
        // insertOrThrow raises SQLException on failure instead of returning -1, so the returned
        // uri never carries -1.
        long id = DbHelper.getInstance(getContext()).getWritableDatabase()
                .insertOrThrow(DbContract.InstalledAppsTable.TABLE_NAME, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(DbContract.InstalledAppsTable.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Same narrowing as in query: for a row uri only that id can be deleted, within any caller
        // selection.
        if (isAppId(uri)) {
            selection = DatabaseUtils.concatenateWhere(selection, DbContract.InstalledAppsTable.ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
        }
        int count = DbHelper.getInstance(getContext()).getWritableDatabase()
                .delete(DbContract.InstalledAppsTable.TABLE_NAME, selection, selectionArgs);
        // Observers are notified even when count is zero.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * True for one row's uri, false for the whole table's; any other uri is refused.
     */
    private boolean isAppId(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case DbContract.InstalledAppsTable.APPS:
                return false;
            case DbContract.InstalledAppsTable.APP_ID:
                return true;
            default:
                // Query and delete both reach this for any uri outside the two patterns, so they
                // fail before touching the database.
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The installed apps table is rebuilt, not updated");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
