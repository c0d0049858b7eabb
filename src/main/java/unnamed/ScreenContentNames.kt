/*
 * Plain holders with @JvmField fields, small callback classes implementing function types, and
 * singletons whose slots are null. Formats ties the display locale to the app's Language by enum
 * position, and its date formatting is only toString.
 */
package unnamed

// Names ScreenContentLambda2's other kinds (0 a detail page, 3 a two-tab list, 4 a list, 5 an
// attendance card) read, with only the members they read; the events screens build none of these
// kinds.

open class DetailsModel { open fun refresh() {} }
class DetailsInfo(@JvmField val title: String, @JvmField val highlighted: Boolean, @JvmField val date: Any?, @JvmField val description: String?,
                  @JvmField val hint: String?, @JvmField val link: String?)
class ListOwner { fun c(): Any? = null }
open class TabbedListModel(@JvmField val owner: ListOwner, @JvmField val firstItems: kotlinx.coroutines.flow.Flow<*>, @JvmField val firstDetails: kotlinx.coroutines.flow.Flow<*>,
                           @JvmField val secondItems: kotlinx.coroutines.flow.Flow<*>, @JvmField val secondDetails: kotlinx.coroutines.flow.Flow<*>) { open fun refresh() {} }
open class ListModel
class SessionInfo(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val date: Any?, @JvmField val total: Int)
class AttendanceRecord(@JvmField val session: SessionInfo)
open class ActionContext
/**
 * Formats.formatNumber maps these constants to Language.entries by ordinal, so this order must
 * match the order of Language's entries.
 */
enum class DisplayLocale { EN, KM }
class pb5
object Formats {
    @JvmField val FORMATTER = pb5()
    /**
     * The locale is not read. A null date gives the text "null", and any other value gives its own
     * toString.
     */
    @JvmStatic fun formatDate(date: Any?, locale: DisplayLocale): String = date.toString()
    /**
     * Example: KM has ordinal 1, so the number is formatted with Language.entries[1].
     */
    @JvmStatic fun formatNumber(number: Number, locale: DisplayLocale): String = KhmerDateFormatter.formatNumber(number, Language.entries[locale.ordinal])
}
class ErrorValue1(tab: ws3, fab: bw4, kind: Byte)
class SlotLambda(state: fe3, model: TabbedListModel, action: (Any?) -> Any?, details: fe3, kind: Byte)
/**
 * The action and link are captured when the object is built. Each invoke calls action(link) and
 * returns whatever the action returns.
 */
class CallbackLambda(action: (Any?) -> Any?, link: String, kind: Byte) : () -> Any? { private val run = { action.invoke(link) }; override fun invoke(): Any? = run() }
/**
 * None of the constructor arguments are kept, and invoke always returns null.
 */
class ClickLambda(handler: ActionHandler, context: ActionContext, record: AttendanceRecord, kind: Byte) : () -> Any? { override fun invoke(): Any? = null }
object AttendanceSingletons { @JvmField val recordButtonContent: Any? = null }
object DetailsSingletons { @JvmField val linkButtonContent: Any? = null }
/**
 * The icon comes from PushPinIcon.pushPin on every call; nothing is cached here.
 */
object ay6 { @JvmStatic fun a(): ImageVector? = PushPinIcon.pushPin() } // the detail page's pinned icon
interface uu2
