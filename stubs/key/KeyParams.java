// Stand-in for an SDK-internal payload parameter (key): a key's type, flags and bytes.
package key;

public class KeyParams {
    public byte type;
    public byte flags;
    public byte[] data = new byte[0];

    public void validate() {
        if (data == null) {
            throw new IllegalStateException("no key data");
        }
    }
}
