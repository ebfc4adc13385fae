/*
 * Generic in-memory list for subclasses: items are appended, and read back by the index that
 * addVolatileData returns.
 */
package it.dramerex.wearappstracker.legacy;

import java.util.ArrayList;

public abstract class LastVolatile<T> {
    private ArrayList<T> data = new ArrayList<>();

    /**
     * A position outside 0 to count minus 1 throws IndexOutOfBoundsException.
     */
    public T getVolatileData(int position){
        return data.get(position);
    }

    public int addVolatileData(T dataItem) {
        data.add(dataItem);
        return data.size() - 1;
    }

    public int getDataItemsCount() {
        return data.size();
    }
}
