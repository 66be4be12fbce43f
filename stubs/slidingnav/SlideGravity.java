// Stands in for SlidingRootNav's SlideGravity: the side the menu opens from.
package slidingnav;

public enum SlideGravity {
    LEFT,
    RIGHT
}
