package app.net;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NetHostnameVerifier implements ConscryptHostnameVerifier {

    /**
     * One shared instance; the class declares no fields besides this one.
     */
    public static final NetHostnameVerifier INSTANCE = new NetHostnameVerifier();
}
