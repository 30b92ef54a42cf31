package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to a ProfilesViewModel receiver. Arguments must be two Strings and a Continuation, or the casts
 * throw.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function3 {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object token, Object uid, Object continuation) {
        return ((ProfilesViewModel) this.receiver).request((String)token, (String)uid, (Continuation)continuation);
    }
}
