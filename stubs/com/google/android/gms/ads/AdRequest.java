// A stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, network or tracking.
package com.google.android.gms.ads;

import android.os.Bundle;

/** A request carries nothing here: there is no server to send it to. */
public class AdRequest {
    public static class Builder {
        /**
         * The SDK's builder keeps these extras, but this one drops them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
