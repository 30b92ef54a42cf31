package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class VelocityVector1D extends StateRecord {
    public long velocity;

    public VelocityVector1D(long snapshotId, long velocity) {
        super(snapshotId);
        this.velocity = velocity;
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        // The new vector keeps this vector's velocity.
        return new VelocityVector1D(snapshotId, velocity);
    }

    @Override
    public final void assign(StateRecord typedOther) {
        // getClass throws on null, and the cast throws for any other vector type.
        typedOther.getClass();
        this.velocity = ((VelocityVector1D) typedOther).velocity;
    }
}
