/*
 * Undoes a scope push. Given a scope as argument 0, if the state's scope map holds an entry for
 * it, the last scope on the stack is removed and made current, and the map entry is dropped.
 */
package unnamed;

import java.util.ArrayList;

public final class PopStackAction extends StackAction {
    public static final PopStackAction INSTANCE;

    @Override
    public void execute(final ExecutionContext context, final Frame frame,
                        final Cursor cursor, final StackState ctx, final Reporter reporter) {
        Object argument = context.getArgument(0);
        ScopeUpdateScope scope = (ScopeUpdateScope) argument;
        ScopeMap scopeMap = (ScopeMap) ctx.scopeMap;
        if (scopeMap != null) {
            Object found = scopeMap.get(scope);
            ScopeEntry entry = (ScopeEntry) found;
            if (entry != null) {
                ArrayList stack = (ArrayList) ctx.scopeStack;
                if (stack != null) {
                    // Assumes a non-empty stack: an empty list makes remove(-1) throw
                    // IndexOutOfBoundsException. A null popped element leaves current as it was.
                    Object removed = stack.remove(stack.size() - 1);
                    Scope previous = (Scope) removed;
                    if (previous != null) {
                        ctx.current = previous;
                    }
                }

                scopeMap.remove(scope);
            }
        }
    }

    public PopStackAction(int first, int second, int third) {
        super(first, second, third);
    }

    static {
        PopStackAction instance = new PopStackAction(0, 1, 1);
        INSTANCE = instance;
    }
}
