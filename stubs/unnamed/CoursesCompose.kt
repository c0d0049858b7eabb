// Stand-ins for Compose names only the courses screens call: Material3's Tab under its R8 name (p35), a
// selectable layout shown as [x] LABEL when selected, [ ] LABEL when not; CircularProgressIndicator.
package unnamed

object p35 {
    @JvmField val a = 48f // a tab's minimum height and its text's baseline padding (dp), MeasurePolicyImpl
    @JvmField val e = 16f
    /**
     * Both content colours are ignored; Material3's Tab tints its content with them.
     */
    @JvmStatic fun b(selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, text: Any?, selectedContentColor: Long,
                     unselectedContentColor: Long, composer: Composer, changed: Int) =
        ComposeUi.layout(composer, Modifiers.selectable(modifier, selected, enabled) { onClick() }) { ComposeUi.slot(composer, text) }
}

/** Material3's CircularProgressIndicator: shown as the loading text. */
object ProgressIndicators {
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.text(composer, appString(composer, "loading"), modifier)
}
