package app.ads.config;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlMap {

    private final HashMap<String, String> items = new HashMap<>();

    public static XmlMap parse2(String src) {
        if (!TextUtils.isEmpty(src)) {
            XmlMap result = new XmlMap();
            if (result.parseXml(src)) {
                return result;
            }
        }
        return null;
    }

    private boolean parseXml(String xml) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // the platform parser may not support this feature
        }
        DocumentBuilder builder = null;
        Document document = null;
        try {
            builder = factory.newDocumentBuilder();
            document = builder.parse(new ByteArrayInputStream(xml.getBytes()));
            Element element = document.getDocumentElement();
            if (element != null) {
                NodeList nl = element.getChildNodes();
                for (int i = 0; i < nl.getLength(); i++) {
                    Node node = nl.item(i);
                    if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                        Element item = (Element) node;
                        if (item.getFirstChild() != null) {
                            items.put(item.getNodeName(), item.getFirstChild().getNodeValue());
                        }
                    }
                }
            }
            return true;
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getOrDefault(String key, String defaultValue) {
        if (items.containsKey(key)) {
            return items.get(key);
        } else {
            return defaultValue;
        }
    }

}
