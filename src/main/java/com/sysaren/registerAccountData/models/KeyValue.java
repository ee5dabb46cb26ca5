package com.sysaren.registerAccountData.models;

/**
 * An id and its label, as the register and course forms hold a spinner choice: the key is the id
 * sent to the server and the value is the text shown.
 */
public class KeyValue<K, V> {
    private final K key;
    private final V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
