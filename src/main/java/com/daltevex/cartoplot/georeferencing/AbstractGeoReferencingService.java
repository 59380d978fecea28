/*
 * Base for services that map row objects of type R to JTS geometries and offer an editor of type
 * Component; subclasses signal changes through the listener list.
 */
package com.daltevex.cartoplot.georeferencing;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

public abstract class AbstractGeoReferencingService<Component, R> {

    private List<Runnable> listeners = new ArrayList<>();

    public abstract boolean isValid();

    public abstract Component getEditor();

    public abstract boolean isPointGeometry();

    public abstract Geometry getGeometry(R object);

    public void addGeoReferencingServiceListener(Runnable listener) {
        listeners.add(listener);
    }

    protected void notififyGeoReferencingServiceChanged() {
        // Listeners run synchronously in the order they were added, and an exception from one
        // stops the rest.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

}
