/*
 * Groups public fields for a storage setup: a security token, an access key id and secret, an
 * expiration string, an endpoint, a bucket name, and a nested path set whose voice entry holds two
 * path strings.
 */
package com.dornebex.mua.stub.entity;

public class OSSConfigBean {

    public String SecurityToken;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String Expiration;
    public String Endpoint;
    public BucketPaths path;
    public String BucketName;

    /**
     * Leaves out Endpoint and path, so neither appears in the printed form.
     */
    @Override
    public String toString() {
        return "OSSConfigBean{" +
                "SecurityToken='" + SecurityToken + '\'' +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", BucketName='" + BucketName + '\'' +
                '}';
    }

    public static class BucketPaths {
       public Bucket voice;
    }

    public static class Bucket
    {
      public String pathtop;
      public String path;
    }
}
