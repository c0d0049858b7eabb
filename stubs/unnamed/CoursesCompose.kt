// Stand-ins for Compose names only the courses area calls: Material3's Tab under its R8 name (p35), a
// selectable layout shown as [x] LABEL when selected, [ ] LABEL when not; Text and stringResource
// under ContentLambda2's holder names.
package unnamed

object p35 {
    @JvmField val a = 48f // a tab's minimum height and its text's baseline padding (dp), MeasurePolicyImpl
    @JvmField val e = 16f
    @JvmStatic fun b(selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, text: Any?, selectedContentColor: Long,
                     unselectedContentColor: Long, composer: j02, changed: Int) =
        ComposeUi.layout(composer, Modifiers.selectable(modifier, selected, enabled) { onClick() }) { ComposeUi.slot(composer, text) }
}

/** compose-resources' stringResource(resource, args) under the name ContentLambda2 calls (oa6.f). */
object StringFormatter {
    @JvmStatic fun format(resource: StringResource, args: Array<out Any?>, composer: j02) = oa6.f(resource, args, composer)
}

/** Material3's Text under the holder name ContentLambda2 calls (Texts.text). */
object TextComposables {
    @JvmStatic fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: j02, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, defaults)
}

/** Material3's CircularProgressIndicator: shown as the loading text. */
object ProgressIndicators {
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: j02, changed: Int, defaults: Int) =
        ComposeUi.text(composer, appString(composer, "loading"), modifier)
}
