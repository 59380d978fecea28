/*
 * Georeferences data frame rows by reading a geometry-typed column. The constructor scans the
 * columns and selects the last one whose class the factory reports as assignable to Geometry.
 * Geometry lookups return null until a column is selected, and isValid reports whether one is.
 */
package com.daltevex.cartoplot.georeferencing;

import com.daltevex.crossplatform.CPFactory;
import com.daltevex.molap.dataframe.DataFrame;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Point;

public class GeometryGeoReferencingService<Component, R, C> extends AbstractGeoReferencingService<Component, R> {

    private CPFactory factory;
    protected DataFrame<R, C, ?> dataFrame;
    private C geometryIndex = null;

    public GeometryGeoReferencingService(CPFactory factory, DataFrame<R, C, ?> dataFrame) {
        super();
        this.factory = factory;
        this.dataFrame = dataFrame;

        if (dataFrame != null) {
            for (C c : dataFrame.columns()) {
                // Each match replaces the previous selection, so if columns 0 and 3 both hold
                // geometries, column 3 ends up selected.
                if (factory.isAssignableFrom(Geometry.class, dataFrame.getColumnClass(c))) {
                    setGeometryIndex(c);
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        return geometryIndex != null;
    }

    @Override
    public Component getEditor() {
        return null;
    }

    @Override
    public boolean isPointGeometry() {
        return factory.isAssignableFrom(Point.class, dataFrame.getColumnClass(geometryIndex));
    }

    @Override
    public Geometry getGeometry(R object) {
        if (geometryIndex != null) {
            return (Geometry) dataFrame.getValueAt(object, geometryIndex);
        }
        return null;
    }

    public C getGeometryIndex() {
        return geometryIndex;
    }

    public void setGeometryIndex(C geometryIndex) {
        // This is a reference comparison, so the change notification fires only when a different
        // key object is set, and re-selecting the current column stays silent.
        if (this.geometryIndex != geometryIndex) {
            this.geometryIndex = geometryIndex;
            notififyGeoReferencingServiceChanged();
        }
    }

    @Override
    public String toString() {
        return "Geometry";
    }

}
