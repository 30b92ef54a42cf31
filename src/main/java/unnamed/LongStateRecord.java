package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        // The new record keeps this record's value.
        return new LongStateRecord(snapshotId, value);
    }

    @Override
    public final void assign(StateRecord typedOther) {
        // getClass throws on null, and the cast throws for any other record type.
        typedOther.getClass();
        this.value = ((LongStateRecord) typedOther).value;
    }
}
