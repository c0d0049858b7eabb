/*
 * Keeps the back stack as an immutable list in ComposeState. Every change assigns a new list, so
 * each push and pop reaches the delegate. navigate appends, and navigateWith first lets a
 * NavigatorLambda set NavOptions. pop removes the top but never the root. Example: with the stack
 * [Home, A], a kind-17 move to B gives [Home, B], and repeating it leaves [Home, B].
 */
package unnamed

/**
 * The app's one navigation: a back stack of destinations (the route objects below); the root
 * content shows its top, system back pops it, and the first entry is the root (the home).
 */
class Navigator(root: Any) {
    private var stack: List<Any> by ComposeState(listOf(root))

    val backStack: List<Any> get() = stack
    val top: Any get() = stack.last()

    /** Puts [destination] on top of the stack. */
    fun navigate(destination: Any) {
        stack = stack + destination
    }

    /** NavController's back-stack step (ResumableTask kind 13): the destination goes on top. */
    fun navigate(destination: Destination, arguments: android.os.Bundle?, entry: Listener, options: NavOption) = navigate(destination as Any)

    /** Navigates with options that [options] sets, as a navigation builder lambda does. */
    fun navigateWith(destination: Any, options: NavigatorLambda) {
        val set = NavOptions().also { options.invoke(it) }
        val base = if (set.popUpToRoot) stack.take(1) else stack
        // singleTop uses equals, so a data-class destination with the same fields counts as the
        // copy already on top.
        stack = if (set.singleTop && base.last() == destination) base else base + destination
    }

    /** Removes the top; false at the root, where back leaves the app. */
    fun pop(): Boolean {
        // Keeping the root means top never reads an empty list.
        if (stack.size <= 1) return false
        stack = stack.dropLast(1)
        return true
    }

    companion object {
        @JvmStatic fun navigate(navigator: Navigator, destination: Any) = navigator.navigate(destination)
    }
}

/** What a navigation builder lambda sets: pop back to the root first, and no second copy on top. */
class NavOptions {
    @JvmField var popUpToRoot = false
    @JvmField var singleTop = false
}

/**
 * The navigation builder lambdas, the kind picking the body. Kind 17: a top-level (tab)
 * destination, with the stack popped back to the root and no second copy on top.
 */
class NavigatorLambda(@JvmField val navigator: Navigator, @JvmField val kind: Byte) {
    fun invoke(options: NavOptions) {
        when (kind.toInt()) {
            17 -> { options.popUpToRoot = true; options.singleTop = true }
            else -> Errors.noWhenBranchMatched()
        }
    }
}
