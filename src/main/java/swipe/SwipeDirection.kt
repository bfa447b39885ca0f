package swipe

/** A swipe on the year page (DispatchingLambda 1): forward shows the next year, back the one before. */
sealed class SwipeDirection

object SwipeForward : SwipeDirection()

object SwipeBack : SwipeDirection()
