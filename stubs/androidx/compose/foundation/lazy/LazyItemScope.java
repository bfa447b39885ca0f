package androidx.compose.foundation.lazy;

/* Stand-in (Compose renderer, see README): the receiver of a lazy list's item content. */
public interface LazyItemScope {}
