/*
 * Checks that the service picks the last Point- or Polygon-typed column of a DataFrame, reads
 * point-ness from that column's class, and notifies listeners only on an actual column change.
 */
package com.daltevex.cartoplot.georeferencing;

import static org.junit.Assert.*;

import com.daltevex.crossplatform.CPFactory;
import com.daltevex.molap.dataframe.DataFrame;

import org.junit.Test;
import org.locationtech.jts.geom.*;

public class GeometryGeoReferencingServiceTest {

    @Test
    public void picksLastGeometryColumnAndSwitches() {
        var frame = new DataFrame<Integer, String, Object>();
        frame.addColumn("name", String.class);
        frame.addColumn("area", Polygon.class);
        frame.addColumn("site", Point.class);
        Point point = new GeometryFactory().createPoint(new Coordinate(1, 2));
        frame.setValueAt(point, 0, "site");
        var service = new GeometryGeoReferencingService<Object, Integer, String>(new CPFactory(), frame);
        // "site" is chosen over "area" because it comes later, and "name" is skipped as a String.
        assertTrue(service.isValid());
        assertTrue(service.isPointGeometry());
        assertSame(point, service.getGeometry(0));

        // A one-element array lets the lambda count calls, since captured locals must be
        // effectively final.
        int[] runs = {0};
        service.addGeoReferencingServiceListener(() -> runs[0]++);
        service.setGeometryIndex("area");
        assertFalse(service.isPointGeometry());
        // Choosing the column already selected must not notify, so the count stays at 1.
        service.setGeometryIndex("area");
        assertEquals(1, runs[0]);
    }

    @Test
    public void nullFrameIsInvalid() {
        var service = new GeometryGeoReferencingService<Object, Integer, String>(new CPFactory(), null);
        assertFalse(service.isValid());
        // With no frame, getGeometry returns null rather than throwing.
        assertNull(service.getGeometry(0));
    }

}
