package resources;

/** Raw resource ids of the queries that are looked up through this registry. */
public final class RequestRegistry {

    private RequestRegistry() {
    }

    public static final class RequestIds {

        public static final int req_baas_etatelement = com.welvivik.android.cediacte.R.raw.req_baas_etatelement;

        private RequestIds() {
        }
    }
}
