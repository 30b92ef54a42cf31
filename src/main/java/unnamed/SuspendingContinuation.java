/*
 * Keeps a suspended SuspendOwner.collect call's state: a BitmapCanvas, a CollectTarget, a long,
 * the last result and the label. On resume it calls collect again with itself so that execution
 * continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public BitmapCanvas L$0;
    public CollectTarget L$1;
    public long J$0;
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendingContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= 0x80000000;
        return SuspendOwner.collect(this.this$0, null, 0L, this);
    }
}
