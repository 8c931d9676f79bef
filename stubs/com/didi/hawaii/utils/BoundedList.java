// Stand-in for the vendor map SDK's BoundedList: keeps the newest items, at most the capacity.
package com.didi.hawaii.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BoundedList<T> {
    private final int capacity;
    private final LinkedList<T> items = new LinkedList<>();

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(T item) {
        items.addLast(item);
        while (items.size() > capacity) {
            items.removeFirst();
        }
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(items);
    }

    public synchronized void clear() {
        items.clear();
    }
}
