package material;

public final class ShapeCorners {
	/**
	 * Shared zero-size corner.
	 */
	public static final shape.AbsoluteCornerSize NO_CORNER = new shape.AbsoluteCornerSize(0.0F);
	public final shape.CornerSize topLeft;
	public final shape.CornerSize bottomLeft;
	public final shape.CornerSize bottomRight;
	public final shape.CornerSize topRight;

	/**
	 * Arguments run topLeft, topRight, bottomLeft, bottomRight, which differs from the field
	 * order.
	 */
	public ShapeCorners(shape.CornerSize topLeft, shape.CornerSize topRight, shape.CornerSize bottomLeft, shape.CornerSize bottomRight) {
		this.topLeft = topLeft;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
		this.topRight = topRight;
	}
}
