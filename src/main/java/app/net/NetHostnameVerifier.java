package app.net;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;
import org.conscrypt.OkHostnameVerifier;

public final class NetHostnameVerifier implements ConscryptHostnameVerifier {

    /**
     * One shared instance; the class declares no fields besides this one.
     */
    public static final NetHostnameVerifier INSTANCE = new NetHostnameVerifier();

    /**
     * The host must match the peer's certificate, as Conscrypt's own verifier checks it.
     */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(certs, hostname, session);
    }
}
