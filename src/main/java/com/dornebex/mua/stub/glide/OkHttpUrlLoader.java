package com.dornebex.mua.stub.glide;

import com.bumptech.glide.load.c.g;
import com.bumptech.glide.load.c.n;
import com.bumptech.glide.load.c.o;
import com.bumptech.glide.load.c.r;
import com.bumptech.glide.load.j;

import java.io.InputStream;

import okhttp3.x;

/**
 * A ModelLoader for supporting http/https URLs using OkHttp.
 */
@Deprecated
public class OkHttpUrlLoader implements n<g, InputStream> {

    /**
     * Factory for loading {@link InputStream}s from Urls.
     */
    public static class Factory implements o<g, InputStream> {
        /**
         * volatile is needed for the double-checked lock below. Without it, another thread could
         * see the reference before the client is fully constructed.
         */
        private static volatile x internalClient;
        private final x client;

        private static x getInternalClient() {
            // The outer check skips locking once the client exists. The inner check stops two
            // threads that both saw null from each creating a client.
            if (internalClient == null) {
                synchronized (Factory.class) {
                    if (internalClient == null) {
                        internalClient = new x();
                    }
                }
            }
            return internalClient;
        }

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public Factory() {
            // All factories built this way share one static client, which is never replaced once
            // created.
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client this is typically an instance of <code>OkHttpClient</code>.
         */
        public Factory(x client) {
            this.client = client;
        }

        @Override
        public n<g, InputStream> build(r multiFactory) {
            // Every loader built by one factory uses that factory's client.
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }

    private final x client;

    public OkHttpUrlLoader(x client) {
        this.client = client;
    }

    @Override
    public n.a_2<InputStream> buildLoadData(g model, int width, int height, j options) {
        return new n.a_2<InputStream>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(g model) {
        // Accepts every g model, with no scheme check here.
        return true;
    }
}
