package unnamed;

import androidx.room.PooledConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Continuation of PooledConnection.usePrepared that holds its suspended state. */
public final class ResultContinuation
        extends ContinuationImpl {

    public Object result;

    public String key;

    public Function1 callback;

    public final PooledConnection owner;

    public int label;


    public ResultContinuation(PooledConnection owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the label's high bit before re-entering usePrepared, which is called
     * with null arguments and reads its state from this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.usePrepared(null, null, this);
    }

}
