/*
 * Stores the four corner sizes of a shape in immutable fields, with NO_CORNER as a shared
 * zero-size corner.
 */
package material;

public final class ShapeCorners {
	public static final com.google.android.material.shape.AbsoluteCornerSize NO_CORNER = new com.google.android.material.shape.AbsoluteCornerSize(0.0F);
	public final com.google.android.material.shape.CornerSize topLeft;
	public final com.google.android.material.shape.CornerSize bottomLeft;
	public final com.google.android.material.shape.CornerSize bottomRight;
	public final com.google.android.material.shape.CornerSize topRight;

	/**
	 * Arguments run top-left, top-right, bottom-left, bottom-right, unlike the field order, so
	 * callers must follow the parameter order.
	 */
	public ShapeCorners(com.google.android.material.shape.CornerSize topLeft, com.google.android.material.shape.CornerSize topRight, com.google.android.material.shape.CornerSize bottomLeft, com.google.android.material.shape.CornerSize bottomRight) {
		this.topLeft = topLeft;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
		this.topRight = topRight;
	}
}
