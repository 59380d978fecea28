/*
 * Sparse table holding each column's cells in its own row-to-value HashMap, with declared column
 * classes kept in insertion order so columns() iterates as added.
 */
package com.daltevex.molap.dataframe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataFrame<R, C, V> {

    private Map<C, Class<?>> columnClasses = new LinkedHashMap<>();
    private Map<C, Map<R, V>> values = new HashMap<>();

    public void addColumn(C column, Class<?> columnClass) {
        // Adding an existing column again keeps its position but replaces its class and discards
        // its values.
        columnClasses.put(column, columnClass);
        values.put(column, new HashMap<>());
    }

    public Iterable<C> columns() {
        return columnClasses.keySet();
    }

    public Class<?> getColumnClass(C column) {
        return columnClasses.get(column);
    }

    public V getValueAt(R row, C column) {
        // An unknown column throws NullPointerException; an unset row returns null.
        return values.get(column).get(row);
    }

    public void setValueAt(V value, R row, C column) {
        values.get(column).put(row, value);
    }

}
