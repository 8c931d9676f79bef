/*
 * Contract for an orderable item with a position, a size, a left-or-right direction code and a
 * settable duration.
 */
package app.gesture;

public interface Swipeable extends Comparable<Swipeable> {

    int DIR_LEFT = 0;
    int DIR_RIGHT = 1;

    double getX();

    double getY();

    void apply();

    float getWidth();

    float getHeight();

    int getDirection();

    void setDirection(int d);

    void setDuration(int duration);
}
