package com.bumptech.glide.request.target;

/* Stand-in for Glide's Target (Glide is served only as an AAR): what a loaded resource goes into. */
public interface Target<R> {
}
