/*
 * Stand-in for Google Play services (see README): the keys and values of a data item, written to
 * and read from the item's bytes.
 */
package com.google.android.gms.wearable;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps keys in the order they were first put and writes them as a count followed by each key, a
 * type byte and the value; it holds only boolean, long and asset values, unlike the Play services
 * DataMap, which also takes strings, ints, nested maps and arrays, among others.
 */
public class DataMap {

    private static final byte TYPE_BOOLEAN = 0;
    private static final byte TYPE_LONG = 1;
    private static final byte TYPE_ASSET = 2;

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putAsset(String key, Asset value) {
        values.put(key, value);
    }

    public Object remove(String key) {
        return values.remove(key);
    }

    /** The same keys and values; an asset goes in as its bytes. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else {
                bundle.putByteArray(entry.getKey(), ((Asset) value).data);
            }
        }
        return bundle;
    }

    /**
     * Package-private here, while the Play services class makes toByteArray and fromByteArray
     * public.
     */
    byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOLEAN);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Long) {
                    out.writeByte(TYPE_LONG);
                    out.writeLong((Long) value);
                } else {
                    byte[] data = ((Asset) value).data;
                    out.writeByte(TYPE_ASSET);
                    out.writeInt(data.length);
                    out.write(data);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static DataMap fromByteArray(byte[] bytes) {
        DataMap dataMap = new DataMap();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = in.readInt(); count > 0; count--) {
                String key = in.readUTF();
                byte type = in.readByte();
                if (type == TYPE_BOOLEAN) {
                    dataMap.putBoolean(key, in.readBoolean());
                } else if (type == TYPE_LONG) {
                    dataMap.putLong(key, in.readLong());
                } else {
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    dataMap.putAsset(key, Asset.createFromBytes(data));
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not the bytes of a DataMap", e);
        }
        return dataMap;
    }
}
