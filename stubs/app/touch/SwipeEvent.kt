// Stands in for StfalconImageViewer's SwipeDirection (app.touch.SwipeEvent), the event SwipeDetector reports.
package app.touch

enum class SwipeEvent {
    NOT_DETECTED, UP, DOWN, LEFT, RIGHT
}
