// Stand-in for Material3's Tab under its R8 name (p35), the one Compose name only the courses area's
// TabBarLambda calls: a selectable layout shown as [x] LABEL when selected, [ ] LABEL when not.
package unnamed

object p35 {
    @JvmStatic fun b(selected: Boolean, onClick: BoolCallback, modifier: Modifier?, enabled: Boolean, text: Any?, selectedContentColor: Long,
                     unselectedContentColor: Long, composer: j02, changed: Int) =
        ComposeUi.layout(composer, Modifiers.selectable(modifier, selected, enabled) { onClick() }) { ComposeUi.slot(composer, text) }
}
