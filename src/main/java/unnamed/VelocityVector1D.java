package unnamed;

public final class VelocityVector1D extends AnimationVector {
    public long velocity;

    public VelocityVector1D(long value, long velocity) {
        super(value);
        this.velocity = velocity;
    }

    @Override
    public final AnimationVector newVector(long value) {
        // The new vector keeps this vector's velocity.
        return new VelocityVector1D(value, velocity);
    }

    @Override
    public final void copyFrom(AnimationVector typedOther) {
        // getClass throws on null, and the cast throws for any other vector type.
        typedOther.getClass();
        this.velocity = ((VelocityVector1D) typedOther).velocity;
    }
}
