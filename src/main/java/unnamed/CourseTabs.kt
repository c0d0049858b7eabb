/*
 * Holds the two composable tab labels, each rendering the string looked up under its key.
 * TrackColors reuses ThumbColors' instances, so both kinds of tab bar show identical labels, and a
 * change to ThumbColors changes both.
 */
package unnamed

// The labels of TabBarLambda's tabs (the code's composable singletons, under the names it gives them).

/** Kind 0's labels: ON my courses, OFF the catalogue. */
object ThumbColors {
    @JvmField val ON = ComposableFunction(-1318471201, false, { composer: Any?, _: Any? -> (composer as Composer).text(text(composer, "courses_mine")) })
    @JvmField val OFF = ComposableFunction(1526740710, false, { composer: Any?, _: Any? -> (composer as Composer).text(text(composer, "courses_catalogue")) })
}

/** The other kind's labels: the same two tabs. */
object TrackColors {
    @JvmField val ON = ThumbColors.ON
    @JvmField val OFF = ThumbColors.OFF
}
