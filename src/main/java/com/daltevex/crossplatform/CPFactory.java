/*
 * Wraps Class.isAssignableFrom: true when other's instances fit type.
 */
package com.daltevex.crossplatform;

public class CPFactory {

    public boolean isAssignableFrom(Class<?> type, Class<?> other) {
        return type.isAssignableFrom(other);
    }

}
