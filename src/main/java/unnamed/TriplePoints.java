/*
 * Holds three mutable PointF values of a 2D shape, either supplied by the caller or created at the
 * origin, and updates each one in place.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

/**
 * Class that holds three points in a 2D coordinate system.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TriplePoints {

    /**
     * The references are final but the points are mutable. The setters change these objects in
     * place, so code that got a point from a getter or passed it to the constructor sees every
     * update.
     */
    public final PointF firstPoint;
    public final PointF secondPoint;
    public final PointF thirdPoint;

    /**
     * Keeps the given PointF objects as they are, so they stay shared with the caller.
     */
    public TriplePoints(PointF firstPoint, PointF secondPoint, PointF thirdPoint) {
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        this.thirdPoint = thirdPoint;
    }

    /**
     * Each point starts at (0, 0).
     */
    public TriplePoints() {
        firstPoint = new PointF();
        secondPoint = new PointF();
        thirdPoint = new PointF();
    }

    public PointF getFirstPoint() {
        return firstPoint;
    }

    public PointF getSecondPoint() {
        return secondPoint;
    }

    public PointF getThirdPoint() {
        return thirdPoint;
    }

    public void setFirstPoint(float x, float y) {
        this.firstPoint.set(x, y);
    }

    public void setSecondPoint(float x, float y) {
        this.secondPoint.set(x, y);
    }

    public void setThirdPoint(float x, float y) {
        this.thirdPoint.set(x, y);
    }
}
