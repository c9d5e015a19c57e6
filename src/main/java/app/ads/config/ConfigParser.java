package app.ads.config;

import android.util.Xml;

import app.codec.Base64Decoder;
import com.client.headline.ItemStore;
import com.x.t.NativeStrings;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfigParser {

    private ArrayList<ConfigItem> services;
    private ArrayList<ConfigItem> menus;
    private ArrayList<ConfigItem> cards;
    private ArrayList<ConfigItem> banners;
    private ArrayList<ConfigItem> items;
    private HashMap<java.lang.String, java.lang.String> properties;
    private String xmlSource;
    private final ArrayList<String> categories = new ArrayList<>();
    private final ArrayList<String> keys = new ArrayList<>();

    public ArrayList<ConfigItem> getItems() {
        return items;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public ArrayList<ConfigItem> getBanners() {
        return banners;
    }

    public ArrayList<ConfigItem> getServices() {
        return services;
    }

    public String getProperty(String key) {
        if (properties != null) {
            return properties.get(key);
        }
        return null;
    }

    public String getXmlSource() {
        return xmlSource;
    }

    public void saveItemUrl(ConfigItem item) {
        String key = item.getKey();
        String iniFile = getProperty(NativeStrings.decodeString(new byte[]{}, 91));
        if (iniFile != null && key != null) {
            ItemStore.save(iniFile, key);
        }
    }

    public void parse(String xmlString) {
        String source = xmlSource;
        if (source != null && source.equals(xmlString)) {
            return;
        }
        items = null;
        properties = null;
        categories.clear();
        keys.clear();
        final XmlPullParser p = Xml.newPullParser();
        ByteArrayInputStream stream = new ByteArrayInputStream(xmlString.getBytes());
        try {
            p.setInput(stream, NativeStrings.decodeString(new byte[]{}, 192));
            int event = p.getEventType();
            ArrayList<ConfigItem> targets = null;
            boolean isProp = false;
            ConfigItem currentItem = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String name = p.getName();
                        if (Base64Decoder.decodeString(new byte[]{}, 90).equals(name)) {
                            targets = new ArrayList<>();
                            items = targets;
                        } else if (Base64Decoder.decodeString(new byte[]{}, 22).equals(name)) {
                            targets = new ArrayList<>();
                            menus = targets;
                        } else if (NativeStrings.decodeString(new byte[]{}, 129).equals(name)) {
                            targets = new ArrayList<>();
                            services = targets;
                        } else if (Base64Decoder.decodeString(new byte[]{}, 53).equals(name)) {
                            targets = new ArrayList<>();
                            cards = targets;
                        } else if (NativeStrings.decodeString(new byte[]{}, 0).equals(name)) {
                            targets = new ArrayList<>();
                            banners = targets;
                        } else if (Base64Decoder.decodeString(new byte[]{}, 52).equals(name)) {
                            HashMap<java.lang.String, java.lang.String> attributes = new HashMap<>();
                            int count = p.getAttributeCount();
                            for (int i = 0; i < count; i++) {
                                attributes.put(p.getAttributeName(i), p.getAttributeValue(i));
                            }
                            currentItem = new ConfigItem(attributes);
                        } else if (Base64Decoder.decodeString(new byte[]{}, 39).equals(name)) {
                            properties = new HashMap<>();
                            isProp = true;
                        } else if (isProp) {
                            String s = p.nextText();
                            properties.put(name, s);
                        } else if (NativeStrings.decodeString(new byte[]{}, 85).equals(name)) {
                            String cats = p.nextText();
                            if (cats.length() > 0) {
                                String[] list = cats.split(Base64Decoder.decodeString(new byte[]{}, 78));
                                if (list.length > 0) {
                                    Collections.addAll(categories, list);
                                }
                            }
                        } else if (Base64Decoder.decodeString(new byte[]{}, 148).equals(name)) {
                            String key = p.getAttributeValue(null, NativeStrings.decodeString(new byte[]{}, 247));
                            if (key != null) {
                                keys.add(key);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = p.getName();
                        if (NativeStrings.decodeString(new byte[]{}, 109).equals(name)) {
                            if (targets != null) {
                                targets.add(currentItem);
                            }
                        } else if (NativeStrings.decodeString(new byte[]{}, 161).equals(name)) {
                            isProp = false;
                        }
                        break;
                }
                event = p.next();
            }

        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        xmlSource = xmlString;
    }

    public ArrayList<ConfigItem> getMenus() {
        return menus;
    }

    public ArrayList<ConfigItem> getCards() {
        return cards;
    }

    public void dispatch(ConfigItem item, ConfigItem.Handler2 hanlder) {
        String name = item.getTag();
        saveItemDefault(item);
        if (hanlder == null) {
            return;
        }
        if (Base64Decoder.decodeString(new byte[]{}, 43).equals(name)) {
            hanlder.setTitle(item.getValue());
        } else if (NativeStrings.decodeString(new byte[]{}, 90).equals(name)) {
            hanlder.addParam(item.getValue(), item.getText());
        } else if (Base64Decoder.decodeString(new byte[]{}, 75).equals(name)) {
            hanlder.setIcon(item.getValue());
        } else if (NativeStrings.decodeString(new byte[]{}, 84).equals(name)) {
            hanlder.setSubtitle(item.getValue());
        } else if (Base64Decoder.decodeString(new byte[]{}, 216).equals(name)) {
            hanlder.setAction(item.getText());
        } else if (Base64Decoder.decodeString(new byte[]{}, 45).equals(name)) {
            hanlder.setUrl(item.getValue());
        } else if (Base64Decoder.decodeString(new byte[]{}, 132).equals(name)) {
            String html = item.getText();
            html = html.replace(Base64Decoder.decodeString(new byte[]{}, 23),
                    Base64Decoder.decodeString(new byte[]{}, 196));
            hanlder.addHtmlItem(item.getValue(), html);
        }
    }

    public void saveItemDefault(ConfigItem item) {
        String key = item.getKey();
        String iniFile = getProperty(Base64Decoder.decodeString(new byte[]{}, 28));
        if (iniFile != null && key != null) {
            ItemStore.save(iniFile, key);
        }
    }

    public boolean containsIgnoreCase(String value) {
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (key.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
