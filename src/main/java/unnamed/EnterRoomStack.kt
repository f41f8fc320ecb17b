/*
 * Keeps one shared stack of room-entry configs, which is created on first access.
 */
package unnamed

import com.bytedance.android.livesdkapi.session.EnterRoomConfig

import java.util.Stack

/**
 * A singleton stack of the [EnterRoomConfig] entries of rooms being entered.
 */
internal object EnterRoomStack {
    private val stackLazy = lazy { Stack<EnterRoomConfig?>() }

    val stack: Stack<EnterRoomConfig?>
        get() = stackLazy.value

    /**
     * Returns null either when the stack is empty or when a null entry was pushed; use depth() to
     * tell these cases apart.
     */
    fun peekConfig(): EnterRoomConfig? {
        return if (stack.isEmpty()) null else stack.peek()
    }

    fun popConfig(): EnterRoomConfig? {
        // Checks for an empty stack first, because Stack.pop throws on an empty stack.
        return if (stack.isEmpty()) null else stack.pop()
    }

    fun pushConfig(config: EnterRoomConfig?) {
        stack.push(config)
    }

    fun depth(): Int {
        return stack.size
    }
}
