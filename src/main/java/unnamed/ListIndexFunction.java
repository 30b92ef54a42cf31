package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

/**
 * One Function whose behavior is chosen by kind; target and items are cast differently for each
 * kind, so a mismatched kind and object pairing fails with ClassCastException.
 */
public final class ListIndexFunction implements Function {
    public final int kind;
    public final Object target;
    public final Object items;

    public ListIndexFunction(int kind, Object target, Object items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    /**
     * For kinds 0 to 19, 21 and 22, arg is a list index; for kind 20 it is a KeyEventHolder; for
     * any other kind it is a Throwable.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean z = false;
        Object items = this.items;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ItemCallback onclick = (ItemCallback) obj;
                // intValue truncates, so 2.9 selects index 2; an index outside the list makes
                // List.get throw IndexOutOfBoundsException.
                int i = ((Number) arg).intValue();
                // The callback's result is discarded and a fixed label is returned instead.
                onclick.invoke(((List) items).get(i));
                return "Port";
            }
            // Unlike the label cases, this returns whatever the callback returns for the selected
            // item.
            case 1: {
                ItemCallback md = (ItemCallback) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 2: {
                ItemCallback onclick = (ItemCallback) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Profile";
            }
            case 3: {
                ItemCallback md = (ItemCallback) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 4: {
                ItemCallback onclick = (ItemCallback) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Profile";
            }
            case 5: {
                ItemMapper onclick = (ItemMapper) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Protocol";
            }
            case 6: {
                ItemMapper md = (ItemMapper) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 7: {
                ItemMapper onclick = (ItemMapper) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "ProfileStrategy";
            }
            case 8: {
                ItemMapper md = (ItemMapper) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 9: {
                ItemMapper onclick = (ItemMapper) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "ServerStrategy";
            }
            case 10: {
                ItemProvider md = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 11: {
                ItemProvider onclick = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Mode";
            }
            case 12: {
                ItemProvider md = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 13: {
                ItemProvider onclick = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "App";
            }
            case 14: {
                ItemProvider md = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 15: {
                ItemProvider onclick = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "App";
            }
            case 16: {
                ItemProvider md = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 17: {
                ItemProvider onclick = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Domain";
            }
            case 18: {
                ItemProvider md = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 19: {
                ItemProvider onclick = (ItemProvider) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Ip";
            }
            case 20: {
                // Directional keys from a physical D-pad move focus; the center key triggers the stored task
                KeyEventHolder arg2 = (KeyEventHolder) arg;
                KeyEventSink keyEventSink = (KeyEventSink) this.target;
                KeyEvent event = arg2.keyEvent;
                InputDevice device = event.getDevice();
                // Every clause must hold before any key is examined: a null device, a device
                // without this source, a virtual device not reporting the listed source, or a
                // keyboard-source event all fall through and return false.
                if ((device != null && device.supportsSource(513) && (!device.isVirtual() || event.getSource() == 33554433) && KeyEventUtils.getType(event) == 2) && event.getSource() != 257) {
                    // Checks run in order and the first matching key wins; moveFocus's result
                    // becomes the return value, so an unsuccessful move reports the event as
                    // unhandled.
                    if (KeyMatcher.isKey(19, event)) {
                        KeyNavigator keyNavigator = (KeyNavigator) keyEventSink;
                        z = keyNavigator.moveFocus(5, true);
                    } else if (KeyMatcher.isKey(20, event)) {
                        KeyNavigator keyNavigator2 = (KeyNavigator) keyEventSink;
                        z = keyNavigator2.moveFocus(6, true);
                    } else if (KeyMatcher.isKey(21, event)) {
                        KeyNavigator keyNavigator3 = (KeyNavigator) keyEventSink;
                        z = keyNavigator3.moveFocus(3, true);
                    } else if (KeyMatcher.isKey(22, event)) {
                        KeyNavigator keyNavigator4 = (KeyNavigator) keyEventSink;
                        z = keyNavigator4.moveFocus(4, true);
                    } else if (KeyMatcher.isKey(23, event)) {
                        ResultHolder data = (ResultHolder) this.items;
                        Cancelable it = data.cancelable;
                        if (it != null) {
                            ((CancelTask) it).trigger();
                        }
                        // The center key counts as handled even when no cancelable is stored.
                        return true;
                    }
                }
                return z;
            }

            case 21: {
                ItemTransformer md = (ItemTransformer) obj;
                int i = ((Number) arg).intValue();
                return md.invoke(((List) items).get(i));
            }
            case 22: {
                ItemTransformer onclick = (ItemTransformer) obj;
                int i = ((Number) arg).intValue();
                onclick.invoke(((List) items).get(i));
                return "Theme";
            }
            default:
                // The default branch expects a Throwable; any other argument type fails this cast
                // with ClassCastException.
                Throwable it =  (Throwable) arg;
                if (it instanceof StatusException) {
                    StatusUpdater updater = (StatusUpdater) obj;
                    int input = ((StatusException) it).status;
                    // compareAndSet only replaces -256, so the first StatusException to arrive
                    // sets the status and later ones leave it unchanged.
                    updater.statusCode.compareAndSet(-256, input);
                }
                ((Job) items).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
