package unnamed;

public final class VerticalTo
		extends PositionBase {

	public final float y;

	public VerticalTo(float y) {
		// The 3 passed to the base constructor is given as is.
		super(3);
		this.y = y;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Qualified: inside this class the bare name is the nested PathNode.VerticalTo it inherits.
		if ( ! (other instanceof unnamed.VerticalTo) ) {
			return false;
		}
		unnamed.VerticalTo that = (unnamed.VerticalTo) other;
		// Float.compare makes NaN equal to itself and tells 0.0 from -0.0, which matches
		// Float.hashCode.
		return Float.compare(y, that.y) == 0;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(y);
	}

	@Override
	public String toString() {
		return StringBuilderUtils.appendAndClose(new StringBuilder("VerticalTo(y="), y, ')');
	}

}
