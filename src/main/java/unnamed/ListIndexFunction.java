/*
 * Acts as a one-argument Kotlin function whose behaviour is chosen by an integer kind fixed at
 * construction, with two untyped fields whose meaning depends on that kind. Most kinds treat the
 * argument as an index into a List held in items and hand the element at that index to a Function1
 * held in target. Some of those kinds return what that function gives back, and others discard it
 * and return a fixed string. Kind 20 filters physical D-pad key events and moves focus or shows
 * the software keyboard. Any other kind handles a Throwable by stopping a worker when the error is
 * a WorkerStoppedException and then cancelling a future.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The constructor never checks the fields against the kind, so a mismatched pairing only fails
 * later, as a ClassCastException inside invoke.
 */
public final class ListIndexFunction implements Function1 {
    /**
     * Selects the branch in invoke; the values 0 to 22 each have their own case, and any other
     * value falls to the Throwable branch.
     */
    public final int kind;
    /**
     * Holds the Function1 for the list kinds, the FocusManager for kind 20, and the
     * ListenableWorker for the default branch.
     */
    public final Object target;
    /**
     * Holds the List for the list kinds, the LegacyTextFieldState for kind 20, and the
     * ListenableFuture for the default branch.
     */
    public final Object items;

    public ListIndexFunction(int kind, Object target, Object items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    /**
     * For kinds 0 to 19, 21 and 22, arg is a list index; for kind 20 it is a KeyEvent; for
     * any other kind it is a Throwable.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Stays false unless a directional key in kind 20 moves focus; only that case reads it.
        boolean handled = false;
        Object items = this.items;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 2, 4, 5, 7, 9, 11, 13, 15, 17, 19 and 22 pass the element to target only
            // for its side effect, ignore the result, and return a fixed string; one string can
            // come from more than one kind, as with 2 and 4.
            case 0: {
                Function1 onItem = (Function1) target;
                // intValue truncates a Long or Double, and List.get throws
                // IndexOutOfBoundsException for an index outside 0 to size minus one, for example
                // 3 on a three-element list.
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Port";
            }
            // Kinds 1, 3, 6, 8, 10, 12, 14, 16, 18 and 21 return whatever target gives back for
            // the element, so that function decides the result type, not this class.
            case 1: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 2: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Profile";
            }
            case 3: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 4: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Profile";
            }
            case 5: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Protocol";
            }
            case 6: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 7: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "ProfileStrategy";
            }
            case 8: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 9: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "ServerStrategy";
            }
            case 10: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 11: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Mode";
            }
            case 12: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 13: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "App";
            }
            case 14: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 15: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "App";
            }
            case 16: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 17: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Domain";
            }
            case 18: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 19: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Ip";
            }
            case 20: {
                // Directional keys from a physical D-pad move focus; the center key shows the keyboard
                androidx.compose.ui.input.key.KeyEvent keyEvent = (androidx.compose.ui.input.key.KeyEvent) arg;
                FocusManager focusManager = (FocusManager) this.target;
                KeyEvent event = keyEvent.getNativeKeyEvent();
                InputDevice device = event.getDevice();
                // Accepts only events that come from a device reporting D-pad support, where the
                // device is either not virtual or the event source is HDMI, where
                // KeyEventUtils.getType gives 2, and where the source is not plain keyboard; any
                // other event returns false without touching focus.
                if ((device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && (!device.isVirtual() || event.getSource() == InputDevice.SOURCE_HDMI) && KeyEventUtils.getType(event) == 2) && event.getSource() != InputDevice.SOURCE_KEYBOARD) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        // Each arrow passes its own direction code to KeyNavigator.moveFocus, and
                        // that call's boolean becomes the return value, so a move that fails
                        // leaves the event unhandled.
                        handled = KeyNavigator.moveFocus(focusManager, 5);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        handled = KeyNavigator.moveFocus(focusManager, 6);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        handled = KeyNavigator.moveFocus(focusManager, 3);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        handled = KeyNavigator.moveFocus(focusManager, 4);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                        // items is cast to LegacyTextFieldState only on this path, so the arrow
                        // keys still work even if items holds something else.
                        LegacyTextFieldState fieldState = (LegacyTextFieldState) this.items;
                        SoftwareKeyboardController keyboardController = fieldState.getKeyboardController();
                        if (keyboardController != null) {
                            keyboardController.show();
                        }
                        // The center key counts as handled even when no keyboard controller is stored.
                        return true;
                    }
                }
                // Any other key code that passes the filter has no branch here and returns false.
                return handled;
            }

            // Works like the other returning kinds; the numbering skips 20 because that value is
            // the key-event case.
            case 21: {
                Function1 keyOf = (Function1) target;
                int index = ((Number) arg).intValue();
                return keyOf.invoke(((List) items).get(index));
            }
            case 22: {
                Function1 onItem = (Function1) target;
                int index = ((Number) arg).intValue();
                onItem.invoke(((List) items).get(index));
                return "Theme";
            }
            default:
                // A ClassCastException follows if a non-Throwable reaches any kind outside 0 to
                // 22.
                Throwable error = (Throwable) arg;
                // Any other Throwable skips the worker and only cancels the future.
                if (error instanceof WorkerStoppedException) {
                    ListenableWorker worker = (ListenableWorker) target;
                    int reason = ((WorkerStoppedException) error).getReason();
                    // stop only replaces -256 (and then tells the worker), so the first
                    // WorkerStoppedException to arrive sets the reason and later ones leave it unchanged.
                    worker.stop(reason);
                }
                ((ListenableFuture) items).cancel(false);
                // Returns Unit because this branch has no value to report; the cancel(false)
                // before it runs for every Throwable and does not interrupt a task that is already
                // running.
                return Unit.INSTANCE;
        }
    }
}
