package unnamed

/**
 * Suspend block that moves [store] to [target]: it snaps there when [useSource] is false,
 * otherwise it animates there from the interaction that matches the current value to [initial].
 * Variants 0 and 1 read the previous interaction from an fe3 state and store [initial] in it
 * afterwards; any other variant derives it from the levels of an e00.
 */
class LevelSyncCoroutine private constructor(
    private val variant: Byte,
    private val store: te,
    private val target: Float,
    private val useSource: Boolean,
    private val initial: zl2,
    private val holder: Any
) {
    /**
     * Variant must be 0 or 1 here, since any other value makes invokeSuspend cast this fe3 holder
     * to e00.
     */
    constructor(
        store: te,
        target: Float,
        useSource: Boolean,
        initial: zl2,
        holder: fe3,
        variant: Byte
    ) : this(
        variant = variant,
        store = store,
        target = target,
        useSource = useSource,
        initial = initial,
        holder = holder as Any
    )

    /** Constructor for variant 2, which reads the levels from an e00.  */
    constructor(
        store: te,
        target: Float,
        useSource: Boolean,
        holder: e00,
        initial: zl2
    ) : this(
        variant = 2,
        store = store,
        target = target,
        useSource = useSource,
        initial = initial,
        holder = holder
    )

    suspend fun invokeSuspend() {
        if (variant.toInt() != 0 && variant.toInt() != 1) {
            val ref = holder as e00
            if (jc1.b(store.e.getValue().V, target)) return

            if (!useSource) {
                val fade = jc1(target)
                store.f(fade)
            } else {
                val currentLevel = store.e.getValue().V
                // Interaction matching the level the store currently sits at
                val fade = when {
                    jc1.b(currentLevel, 0f) -> g04(0L)
                    jc1.b(currentLevel, ref.a) -> s82()
                    jc1.b(currentLevel, 0f) -> xt1()
                    else -> null
                }
                // fade is null when the current level matches none of the checked levels.
                tg1.a(store, target, fade, initial)
            }
        } else {
            val vectorRef = holder as fe3
            // Returning here also skips storing initial below, so the held interaction only
            // changes when the level actually moves.
            if (jc1.b(store.e.getValue().V, target)) return

            if (!useSource) {
                val fade = jc1(target)
                store.f(fade)
            } else {
                val fadeEffect = vectorRef.getValue() as zl2
                tg1.a(store, target, fadeEffect, initial)
            }
            // Runs after both the snap and the animated move, so the next call reads initial as
            // its previous interaction.
            vectorRef.setValue(initial)
        }
    }
}
