// Stand-in for koin-android's viewModel() initializer (not served): the activity's
// NotificationViewModel, made by Koin and kept in the activity's view-model store.
package unnamed

class ViewModelInitializer(@JvmField val activity: BaseComponentActivity) : () -> Any {
    override fun invoke(): Any {
        val type = NotificationViewModel::class.java
        return ViewModelResolver(activity.getViewModelStore(), { KoinGlobals.scope().get(it, null) }, EmptyCreationExtras)
            .get(KotlinClasses.kotlinClass(type), "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName)
    }
}
