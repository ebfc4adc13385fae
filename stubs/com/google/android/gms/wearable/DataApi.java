/*
 * Stand-in for Google Play services (see README): the data items of this one node, kept in memory
 * under their paths. No watch is paired, so nothing is sent on.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.HashMap;
import java.util.Map;

public class DataApi {

    private static final String LOCAL_NODE = "local";

    private final Map<String, DataItem> items = new HashMap<>();

    DataApi() {
    }

    public synchronized PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected");
        }
        final Uri uri = Uri.parse("wear://" + LOCAL_NODE + request.path);
        final byte[] data = request.data;
        final DataItem item = new DataItem() {
            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public byte[] getData() {
                return data;
            }
        };
        items.put(request.path, item);
        return new PendingResult<DataItemResult>(() -> item);
    }

    /** Reads back the item stored under the path, or null: for tests and for whoever plays the host. */
    public synchronized DataItem getDataItem(String path) {
        return items.get(path);
    }

    public interface DataItemResult {
        DataItem getDataItem();
    }
}
