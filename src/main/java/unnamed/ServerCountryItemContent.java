/*
 * Composable body of a country list item, shared by a row form and a column form. kind 0 takes a
 * RowScope, and any other value takes a ColumnScope. Each call looks up the country at the given
 * index. It marks the country as selected when its code equals the selected server's exit country,
 * remembers two ItemCallback lambdas for select and dismiss, and hands everything to
 * PickerComposables.countryRow. The two branches differ only in scope type, group key and callback
 * kinds, which are 0 and 1 for rows and 2 and 3 for columns.
 */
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

public final class ServerCountryItemContent implements Function4 {
    public final DisplayMode displayMode;

    /**
     * kind picks the branch in invoke, and 0 means the row form.
     */
    public ServerCountryItemContent(List countries, LogicalServer selectedServer, Function1 onSelect, Function1 onDismiss, DisplayMode displayMode, int kind) {
        this.kind = kind;
        this.countries = countries;
        this.selectedServer = selectedServer;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.displayMode = displayMode;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int flags;
        Object empty = SettingsUi.empty;
        switch (this.kind) {
            case 0:
                Number rowBoxedIndex = (Number) indexArg;
                RowScope rowScope = (RowScope) scope;
                int rowIndex = rowBoxedIndex.intValue();
                Composer rowComposer = (Composer) composerArg;
                int rowChangedFlags = ((Number) changedArg).intValue();
                // The changed flags hold two bits per argument: mask 6 for the scope and mask 48
                // for the index. When the caller left them undecided, the composer compares the
                // value itself and records 4 or 32 for changed, or 2 or 16 for unchanged.
                if ((rowChangedFlags & 6) == 0) {
                    flags = rowChangedFlags | (rowComposer.changed(rowScope) ? 4 : 2);
                } else {
                    flags = rowChangedFlags;
                }
                if ((rowChangedFlags & 48) == 0) {
                    flags |= rowComposer.changed(rowIndex) ? 32 : 16;
                }
                // The body is skipped only when the flags under mask 147 equal 146, meaning the
                // scope and index are known to be unchanged; otherwise it runs.
                if (rowComposer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    CountryItem rowCountry = (CountryItem) this.countries.get(rowIndex);
                    // The group key keeps the row form's slots apart from the column form's.
                    rowComposer.startReplaceGroup(-292390748);
                    LogicalServer rowServer = this.selectedServer;
                    // With no selected server, null is compared to the country code, so no item is
                    // selected unless its own code is null.
                    boolean rowSelected = Intrinsics.areEqual(rowServer != null ? rowServer.getExitCountry() : null, rowCountry.countryCode);
                    boolean rowSelectChanged = rowComposer.changed(this.onSelect) | rowComposer.changed(rowCountry);
                    // Remembered slots are read by position, so the select slot must come before
                    // the dismiss slot. Each callback is rebuilt when its function or the country
                    // changed, or when the slot still holds the SettingsUi.empty sentinel.
                    Object rowOnSelect = rowComposer.rememberedValue();
                    if (rowSelectChanged || rowOnSelect == empty) {
                        rowOnSelect = new ItemCallback(this.onSelect, rowCountry, 0);
                        rowComposer.updateRememberedValue(rowOnSelect);
                    }
                    Function0 rowOnClick = (Function0) rowOnSelect;
                    boolean rowDismissChanged = rowComposer.changed(this.onDismiss) | rowComposer.changed(rowCountry);
                    Object rowOnDismiss = rowComposer.rememberedValue();
                    if (rowDismissChanged || rowOnDismiss == empty) {
                        rowOnDismiss = new ItemCallback(this.onDismiss, rowCountry, 1);
                        rowComposer.updateRememberedValue(rowOnDismiss);
                    }
                    // The final 0 passes no changed information, so countryRow compares its
                    // arguments itself.
                    PickerComposables.countryRow(rowCountry, rowOnClick, (Function0) rowOnDismiss, null, rowSelected, this.displayMode, rowComposer, 0);
                    rowComposer.endReplaceGroup();
                } else {
                    // Skipping keeps the previous output of this group.
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 takes the column form.
            default:
                Number columnBoxedIndex = (Number) indexArg;
                ColumnScope columnScope = (ColumnScope) scope;
                int columnIndex = columnBoxedIndex.intValue();
                Composer columnComposer = (Composer) composerArg;
                int columnChangedFlags = ((Number) changedArg).intValue();
                if ((columnChangedFlags & 6) == 0) {
                    flags = columnChangedFlags | (columnComposer.changed(columnScope) ? 4 : 2);
                } else {
                    flags = columnChangedFlags;
                }
                if ((columnChangedFlags & 48) == 0) {
                    flags |= columnComposer.changed(columnIndex) ? 32 : 16;
                }
                // Same skip test as the row form, applied to the column's scope and index.
                if (columnComposer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    CountryItem columnCountry = (CountryItem) this.countries.get(columnIndex);
                    columnComposer.startReplaceGroup(390611366);
                    LogicalServer columnServer = this.selectedServer;
                    boolean columnSelected = Intrinsics.areEqual(columnServer != null ? columnServer.getExitCountry() : null, columnCountry.countryCode);
                    boolean columnSelectChanged = columnComposer.changed(this.onSelect) | columnComposer.changed(columnCountry);
                    Object columnOnSelect = columnComposer.rememberedValue();
                    if (columnSelectChanged || columnOnSelect == empty) {
                        // Kinds 2 and 3 give the column's select and dismiss callbacks their own
                        // ItemCallback cases.
                        columnOnSelect = new ItemCallback(this.onSelect, columnCountry, 2);
                        columnComposer.updateRememberedValue(columnOnSelect);
                    }
                    Function0 columnOnClick = (Function0) columnOnSelect;
                    boolean columnDismissChanged = columnComposer.changed(this.onDismiss) | columnComposer.changed(columnCountry);
                    Object columnOnDismiss = columnComposer.rememberedValue();
                    if (columnDismissChanged || columnOnDismiss == empty) {
                        columnOnDismiss = new ItemCallback(this.onDismiss, columnCountry, 3);
                        columnComposer.updateRememberedValue(columnOnDismiss);
                    }
                    // The null argument and the trailing 0 match the row branch, so both forms
                    // draw the same countryRow.
                    PickerComposables.countryRow(columnCountry, columnOnClick, (Function0) columnOnDismiss, null, columnSelected, this.displayMode, columnComposer, 0);
                    columnComposer.endReplaceGroup();
                } else {
                    columnComposer.skipToGroupEnd();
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
