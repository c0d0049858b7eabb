package unnamed

/**
 * The app's one navigation: a back stack of destinations (the route objects below); the root
 * content shows its top, system back pops it, and the first entry is the root (the home).
 */
class Navigator(root: Any) {
    private val stack = StackState(listOf(root))

    val backStack: List<Any> get() = stack.value
    val top: Any get() = stack.value.last()

    /** Puts [destination] on top of the stack. */
    fun navigate(destination: Any) {
        stack.value = stack.value + destination
    }

    /** Navigates with options that [options] sets, as a navigation builder lambda does. */
    fun navigateWith(destination: Any, options: NavigatorLambda) {
        val set = NavOptions().also { options.invoke(it) }
        val base = if (set.popUpToRoot) stack.value.take(1) else stack.value
        stack.value = if (set.singleTop && base.last() == destination) base else base + destination
    }

    /** Removes the top; false at the root, where back leaves the app. */
    fun pop(): Boolean {
        if (stack.value.size <= 1) return false
        stack.value = stack.value.dropLast(1)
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

/** The back stack as a state (ComposeState holds Any?): a write recomposes the root. */
private class StackState(initial: List<Any>) {
    private val state = ComposeState(initial)

    @Suppress("UNCHECKED_CAST")
    var value: List<Any>
        get() = state.value as List<Any>
        set(update) { state.value = update }
}
