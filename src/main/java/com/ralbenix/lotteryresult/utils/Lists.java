/*
 * Static helpers for creating lists, checking collections and arrays for null or emptiness, and
 * taking clamped slices of lists and arrays.
 */
package com.ralbenix.lotteryresult.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Lists {

    public static final String[] EMPTY_STRINGS = {};
    public static final int[] EMPTY_INTS = {};
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        // Reserves about 10% headroom plus 5 slots: for 10 elements, 10*110/100+5 = 16.
        int capacity = (elements.length * 110) / 100 + 5;
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * Create a list from the supplied Collection
     */
    public static <E> List<E> convertCollectionToList(Collection<E> collection) {
        if (collection == null)
            return null;

        // A List argument is returned as the same instance, not copied, so changes made through
        // either reference are shared.
        if (collection instanceof List) {
            return (List<E>) collection;
        }
        else {
            return new ArrayList<>(collection);
        }
    }

    public static <E> boolean isCollectionEmpty(Collection<E> collection) {
        return (collection == null || collection.size() == 0);
    }

    public static <E> boolean isArrayEmpty(E[] arr) {
        return (arr == null || arr.length == 0);
    }

    public static <T> List<T> getSubList(List<T> list, int startIndex, int numOfItems) throws IndexOutOfBoundsException {
        int length = list.size();
        int endIndex = startIndex + numOfItems;
        // Clamps the end to the size: for size 5, start 3 and count 10, the end of 13 becomes 5,
        // so items 3 and 4 come back as a view backed by list. A negative start still throws.
        endIndex = endIndex > length ? length : endIndex;
        return list.subList(startIndex, endIndex);
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] getSubArray(T[] arr, int startIndex, int numOfItems) {
        if (arr == null) return null;
        int length = arr.length;
        int endIndex = startIndex + numOfItems;
        endIndex = endIndex > length ? length : endIndex;
        try {
            // On a bad start or a negative count, the exception is printed and the original array
            // is returned unchanged.
            arr = Arrays.copyOfRange(arr, startIndex, endIndex);
        }
        catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return arr;
    }
}
