package com.bumptech.glide.load.engine;

/* Stand-in for Glide's GlideException (Glide is served only as an AAR): why a load failed. */
public final class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }
}
