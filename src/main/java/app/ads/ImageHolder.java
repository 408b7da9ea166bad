package app.ads;

public final class ImageHolder {
    /**
     * Set once in the constructor; the reference never changes.
     */
    public final com.bumptech.glide.i_2 imageLoader;

    public ImageHolder(com.bumptech.glide.i_2 imageLoader) {
        this.imageLoader = imageLoader;
    }
}
