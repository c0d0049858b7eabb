// Stand-in for the library names (R8) ServiceFactory's merged lambdas call: Compose's intrinsic
// measurables and text Savers, Koin's scope and parameters with androidContext(), SQLDelight's
// Android driver and open helper, androidx.collection's scatter map, and the app-context singletons
// of its Koin definitions (no Koin module registers these kinds; the settings version row is kind 15).
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** IntrinsicMeasurable: min/max intrinsic width and height. */
interface k73 {
    fun a0(height: Int?): Any?
    fun Z(height: Int?): Any?
    fun f(width: Int?): Any?
    fun R(width: Int?): Any?
    fun e(constraints: Long): ew3 // measure (MeasurePolicyImpl)
}

/** Koin's Scope as the definitions see it, and androidContext(). */
interface ss3

object ot6 {
    @JvmStatic fun c(scope: oi4): Context = scope.androidContext()
}

/** The settings file's wrapper (the app's PreferenceStore). */
class br4(preferences: SharedPreferences) : PreferenceStore(preferences)

/** App-context singletons of the Koin definitions, named only by R8. */
class wa(@JvmField val context: Context)
class nr2(@JvmField val context: Context)
class p9(@JvmField val context: Context)
class n9(@JvmField val context: Context)
class k6(@JvmField val context: Context)
class qa(@JvmField val context: Context)
class v8

/** A client built from its builder (qm3(mm3)), with the builder's one option. */
class sa3(@JvmField val kind: Byte)
class mm3 { @JvmField var a: sa3? = null }
class qm3(@JvmField val builder: mm3) { companion object { @JvmField val e0: Any? = null } }

/** Reflection.getOrCreateKotlinClass, and the database class it is asked for. */
class b32

/** SupportSQLiteOpenHelper(context, callback) for the Android driver (xc, SqlDriver.kt), its callback and migrations. */
class v4
class c32(@JvmField val migrations: Array<v4>, kind: Byte)
/**
 * onCreate and onUpgrade are empty and the callback is never called, so no schema is created or
 * migrated, whereas the support open helper hands both steps to its callback.
 */
class ly1(context: Context, @JvmField val callback: c32) : android.database.sqlite.SQLiteOpenHelper(context, "gicitc.db", null, 1) {
    override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {}
    override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, from: Int, to: Int) {}
}

/** A composable with only its changed flags. */

/** A holder of an animated value (a.d()). */
class h54(@JvmField val a: FloatHolder)
interface FloatHolder { fun d(): Any? }

/** SaveableStateHolder's registry (saved states, holders) and androidx.collection's MutableScatterMap. */
class yd3(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField val c: Array<Any?>)
class tg4(@JvmField val V: MutableMap<Any?, Any?>, @JvmField val W: yd3)
interface vg4 { fun e(): Map<*, *>; fun a(key: String, valueProvider: () -> Any?): ug4; fun d(value: Any?): Boolean; fun f(key: String): Any? }

/** listOf. */
object hk0 { @JvmStatic fun a(items: Array<out Any?>): List<Any?> = items.toList() }

/** Compose UI text Savers: save(value, saver, scope), and the savers. */
interface rg4
object th4 {
    @JvmField val a: Any? = null
    @JvmField val b: Any? = null
    @JvmField val i: Any? = null
    @JvmField val p: Any? = null
    @JvmField val v: Any? = null
    @JvmField val x: Any? = null
    /**
     * The value is returned unchanged and the saver is ignored, whereas Compose's save runs the
     * saver's save in the given scope.
     */
    @JvmStatic fun a(value: Any?, saver: Any?, scope: rg4): Any? = value
}

/** The saved text values: AnnotatedString, decoration, transform, indent, font weight, baseline shift, range, shadow. */
class og(@JvmField val W: String, @JvmField val V: List<Any?>)
class u65(@JvmField val a: Int)
class p85(@JvmField val a: Float, @JvmField val b: Float)
class s85(@JvmField val a: Long, @JvmField val b: Long)
class x95(@JvmField val value: Long)
class gw1(@JvmField val V: Int)
class cz2(@JvmField val a: Any?, @JvmField val b: Any?)
class su(@JvmField val a: Float)
class ng
class m95(@JvmField val a: Long)
class fq4(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float)
class yl3(@JvmField val value: Long)
