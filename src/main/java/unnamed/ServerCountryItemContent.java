package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import ru.cydetro.next.data.network.LogicalServer;

/**
 * Draws the country row at the given index. Kind 0 runs in a row scope and any other kind in a
 * column scope; both branches are otherwise alike.
 */
public final class ServerCountryItemContent implements Function4 {
    public final DisplayMode styleProvider;

    public ServerCountryItemContent(List list, LogicalServer logicalServer, Function1 function, Function1 function2, DisplayMode displayMode, int i) {
        this.kind = i;
        this.countries = list;
        this.selectedServer = logicalServer;
        this.onSelect = function;
        this.onDismiss = function2;
        this.styleProvider = displayMode;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int flags;
        Object empty = SettingsUi.empty;
        switch (this.kind) {
            case 0:
                Number number = (Number) p1;
                RowScope rowScopeImpl = (RowScope) p0;
                int index = number.intValue();
                Composer composeRuntime = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                // Where the caller gave no state for the scope, 4 marks it changed and 2
                // unchanged; bits 32 and 16 do the same for the index.
                if ((changedFlags & 6) == 0) {
                    flags = changedFlags | (composeRuntime.changed(rowScopeImpl) ? 4 : 2);
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composeRuntime.changed(index) ? 32 : 16;
                }
                // The row runs when bit 0 is set or the masked flags differ from 146; otherwise it
                // is skipped.
                if (composeRuntime.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // The index must lie within countries, or get throws.
                    CountryItem countryItem = (CountryItem) this.countries.get(index);
                    composeRuntime.startReplaceGroup(-292390748);
                    LogicalServer logicalServer = this.selectedServer;
                    // A row is selected when its country code equals the selected server's exit
                    // country; with no server the code is compared with null.
                    boolean selected = Intrinsics.areEqual(logicalServer != null ? logicalServer.getExitCountry() : null, countryItem.countryCode);
                    boolean changed = composeRuntime.changed(this.onSelect) | composeRuntime.changed(countryItem);
                    // Each callback is rebuilt only when its function or the item changed, or no
                    // value is remembered yet. The two remembered slots are read in a fixed order,
                    // so swapping them would mix up the cached callbacks.
                    Object remembered = composeRuntime.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ItemCallback(this.onSelect, countryItem, 0);
                        composeRuntime.updateRememberedValue(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    boolean changed2 = composeRuntime.changed(this.onDismiss) | composeRuntime.changed(countryItem);
                    Object remembered2 = composeRuntime.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ItemCallback(this.onDismiss, countryItem, 1);
                        composeRuntime.updateRememberedValue(remembered2);
                    }
                    ComposeRuntimeHelpers.countryRow(countryItem, actionCallback, (Function0) remembered2, null, selected, this.styleProvider, composeRuntime, 0);
                    composeRuntime.endReplaceGroup();
                } else {
                    composeRuntime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as kind 0, with its own group key and callback codes 2 and 3.
            default:
                Number number2 = (Number) p1;
                ColumnScope columnScopeInstance = (ColumnScope) p0;
                int index2 = number2.intValue();
                Composer composeRuntime2 = (Composer) p2;
                int changedFlags2 = ((Number) p3).intValue();
                if ((changedFlags2 & 6) == 0) {
                    flags = changedFlags2 | (composeRuntime2.changed(columnScopeInstance) ? 4 : 2);
                } else {
                    flags = changedFlags2;
                }
                if ((changedFlags2 & 48) == 0) {
                    flags |= composeRuntime2.changed(index2) ? 32 : 16;
                }
                if (composeRuntime2.shouldExecute((flags & 147) != 146, flags & 1)) {
                    CountryItem countryItem2 = (CountryItem) this.countries.get(index2);
                    composeRuntime2.startReplaceGroup(390611366);
                    LogicalServer logicalServer2 = this.selectedServer;
                    boolean selected2 = Intrinsics.areEqual(logicalServer2 != null ? logicalServer2.getExitCountry() : null, countryItem2.countryCode);
                    boolean changed3 = composeRuntime2.changed(this.onSelect) | composeRuntime2.changed(countryItem2);
                    Object remembered3 = composeRuntime2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ItemCallback(this.onSelect, countryItem2, 2);
                        composeRuntime2.updateRememberedValue(remembered3);
                    }
                    Function0 actionCallback2 = (Function0) remembered3;
                    boolean changed4 = composeRuntime2.changed(this.onDismiss) | composeRuntime2.changed(countryItem2);
                    Object remembered4 = composeRuntime2.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ItemCallback(this.onDismiss, countryItem2, 3);
                        composeRuntime2.updateRememberedValue(remembered4);
                    }
                    ComposeRuntimeHelpers.countryRow(countryItem2, actionCallback2, (Function0) remembered4, null, selected2, this.styleProvider, composeRuntime2, 0);
                    composeRuntime2.endReplaceGroup();
                } else {
                    composeRuntime2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public final List countries;
    public final LogicalServer selectedServer;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int kind;
}
