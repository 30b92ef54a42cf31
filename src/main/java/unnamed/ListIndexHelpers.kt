package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Thin helpers for the value-class members ListIndexFunction calls

object KeyNavigator {
    // direction is FocusDirection's value: Left 3, Right 4, Up 5, Down 6
    @JvmStatic
    fun moveFocus(focusManager: FocusManager, direction: Int): Boolean =
        focusManager.moveFocus(listOf(FocusDirection.Left, FocusDirection.Right, FocusDirection.Up, FocusDirection.Down)[direction - 3])
}

object KeyEventUtils {
    // KeyEventType's value: Unknown 0, KeyUp 1, KeyDown 2
    @JvmStatic
    fun getType(event: android.view.KeyEvent): Int = listOf(KeyEventType.Unknown, KeyEventType.KeyUp, KeyEventType.KeyDown).indexOf(KeyEvent(event).type)
}
