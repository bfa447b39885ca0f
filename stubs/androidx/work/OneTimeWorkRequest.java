package androidx.work;

/* Stand-in for androidx.work.OneTimeWorkRequest (WorkManager is served only as an AAR). */
public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        Builder self() {
            return this;
        }

        /** Expedited work runs as soon as it can; on this host that is as ordinary work. */
        public Builder setExpedited(OutOfQuotaPolicy policy) {
            return this;
        }

        @Override
        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
