/*
 * Keeps ints in the leading size slots of a growable array. add, remove and the lookups all work
 * on that prefix, and checkIndex bounds every positional access by size rather than by array
 * length.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.Arrays;

/**
 * An int version of Java's java.util.ArrayList. The values are kept in an int array that grows
 * as needed, so no value is boxed.
 */
public class FastIntArrayList {

    /**
     * Always at least one slot long; the slots at and after size are spare.
     */
    private int[] data;
    private int size;

    public FastIntArrayList()
    { this(10); }

    /**
     * A zero or negative capacity becomes one slot, so the array size is never negative.
     */
    public FastIntArrayList(int capacity)
    { data = new int[Math.max(capacity, 1)]; }

    /**
     * Starts with a copy of values, so later changes to either do not affect the other.
     */
    public FastIntArrayList(int[] values)
    {
        data = Arrays.copyOf(values, Math.max(values.length, 1));
        size = values.length;
    }

    private void ensureCapacity(int minCapacity)
    {
        // Grows to the larger of the need and double the length: with ten slots full, one more
        // value gives 20 slots, and adding 25 values gives 35.
        if (minCapacity > data.length)
            data = Arrays.copyOf(data, Math.max(minCapacity, data.length * 2));
    }

    public void add(int value)
    {
        ensureCapacity(size + 1);
        data[size++] = value;
    }

    /**
     * Appends all values, in order.
     */
    public void add(int[] values)
    {
        ensureCapacity(size + values.length);
        System.arraycopy(values, 0, data, size, values.length);
        size += values.length;
    }

    public int get(int index)
    {
        checkIndex(index);
        return data[index];
    }

    /**
     * Removes the value at index, moving the later values down by one, and returns it.
     */
    public int remove(int index)
    {
        checkIndex(index);
        int old = data[index];
        // Moves size - index - 1 values: removing index 1 of 5 shifts three values, and the old
        // last slot is left as spare.
        System.arraycopy(data, index + 1, data, index, size - index - 1);
        size--;
        return old;
    }

    /**
     * Returns the position of the first occurrence of value, or -1 when it is absent.
     */
    public int indexOf(int value)
    {
        for (int i = 0; i < size; i++)
            if (data[i] == value)
                return i;
        return -1;
    }

    public boolean contains(int value)
    { return indexOf(value) >= 0; }

    public int size()
    { return size; }

    /**
     * Returns a new array of the values in list order.
     */
    public int[] toNativeArray()
    { return Arrays.copyOf(data, size); }

    private void checkIndex(int index)
    {
        // Needed because data can be longer than size, so the array bounds alone would let stale
        // slots through.
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }

    public String toString()
    { return Arrays.toString(toNativeArray()); }
}
