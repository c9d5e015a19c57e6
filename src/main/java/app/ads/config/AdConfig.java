/*
 * Turns a JSON advertising configuration into groups of creatives, slots and rules, and answers
 * lookups that pick creatives for a named slot. load reads JSON text from an app asset first. It
 * falls back to JSON text stored inside an XML file in the app's files directory when the asset is
 * missing, fails to parse or is not enabled. fromJson keeps a parsed config only when the groups,
 * slots and rules arrays are all present and non-empty. Lookups link the parts by name: a slot's
 * group string names a rule, and each rule entry is matched against creative urls across every
 * group.
 */
package app.ads.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.codec.Base64Decoder;
import app.base.strings.builder.StringConcat;
import app.asset.crypto.JsonUtils;

import com.x.t.NativeStrings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 广告配置文件
 */
public class AdConfig{
    /**
     * One creative entry; its group field is filled by Group.parseCreatives before parse runs,
     * never by parse itself.
     */
    public static class Creative{
        private String name;
        private String url;
        private String format;
        private String type;
        private int width;
        private int height;
        private String group;
        /**
         * String fields default to the empty string and width and height default to -1 when
         * absent. It always returns true, so every array element that is a JSONObject is kept.
         */
        public boolean parse(JSONObject json){
            name = JsonUtils.getStringOrDefault(json, Base64Decoder.decodeString(new byte[]{}, 81), "");
            type = JsonUtils.getStringOrDefault(json, Base64Decoder.decodeString(new byte[]{}, 57), "");
            format = JsonUtils.getStringOrDefault(json, Base64Decoder.decodeString(new byte[]{}, 138), "");
            url = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 77), "");
            width = JsonUtils.getIntOrDefault(json, NativeStrings.decodeString(new byte[]{}, 249), -1);
            height = JsonUtils.getIntOrDefault(json, NativeStrings.decodeString(new byte[]{}, 57), -1);
            return true;
        }
        public String getName() {
            return name;
        }
        /**
         * Holds the owning group's name as copied in parseCreatives, so it stays null for a
         * Creative not created there.
         */
        public String getGroup(){
            return group;
        }
        public String getUrl() {
            return url;
        }
        public String getType() {
            return type;
        }
        public int getWidth() {
            return width;
        }
        public int getHeight() {
            return height;
        }
        public String getFormat() {
            return format;
        }
    }
    public static class Group{
        private String name;
        private String type;
        private String id;
        private final ArrayList<Creative> creatives = new ArrayList<>();
        /**
         * Returns true only when the key tested by has is present, and parseGroups drops groups
         * that return false. If reading the array throws, the error is printed and the group is
         * still kept with no creatives.
         */
        public boolean parse(JSONObject json){
            name = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 86), "");
            type = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 147), "");
            id = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 191), "");
            if(json.has(Base64Decoder.decodeString(new byte[]{}, 180))) {
                try{
                    parseCreatives(json.getJSONArray(NativeStrings.decodeString(new byte[]{}, 230)));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }
        public String getName() {
            return name;
        }
        public String getType() {
            return type;
        }
        public String getId() {
            return id;
        }
        /**
         * Case-insensitive, first match in insertion order, null when nothing matches; a null
         * argument never matches because equalsIgnoreCase(null) is false.
         */
        public Creative findCreativeByUrl(String url){
            if(creatives.size()>0){
                for(int i=0;i<creatives.size();i++){
                    if(creatives.get(i).getUrl().equalsIgnoreCase(url)){
                        return creatives.get(i);
                    }
                }
            }
            return null;
        }
        /**
         * Same scan as findCreativeByUrl but over creative names.
         */
        public Creative findCreativeByName(String name){
            if(creatives.size()>0){
                for(int i=0;i<creatives.size();i++){
                    if(creatives.get(i).getName().equalsIgnoreCase(name)){
                        return creatives.get(i);
                    }
                }
            }
            return null;
        }
        /**
         * The group name is copied into each creative, so Group.parse must set name before calling
         * this. Elements that are not objects throw, are printed and skipped, and later elements
         * are still read. Creatives are appended, so a second call adds duplicates.
         */
        public void parseCreatives(JSONArray list){
            for (int i = 0; i < list.length(); i++) {
                try {
                    Creative item = new Creative();
                    item.group = name;
                    if(item.parse(list.getJSONObject(i))){
                        creatives.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        public Creative findCreativeByType(String type){
            for(int i=0;i<creatives.size();i++){
                if(creatives.get(i).getType().equalsIgnoreCase(type)){
                    return creatives.get(i);
                }
            }
            return null;
        }
        public ArrayList<Creative> getCreatives() {
            return creatives;
        }
        /**
         * Returns a new list; a null or empty type gives an empty list rather than every creative.
         */
        public ArrayList<Creative> getCreativesByType(String type){
            ArrayList<Creative> found = new ArrayList<>();
            if(!TextUtils.isEmpty(type)){
                for(int i=0;i<creatives.size();i++){
                    if(creatives.get(i).getType().equalsIgnoreCase(type)){
                        found.add(creatives.get(i));
                    }
                }
            }
            return found;
        }
    }

    /**
     * A placement with a percentage weight. params holds a flat string view of its fields plus any
     * extras, read through getParam.
     */
    public static class Slot{
        private String name;
        private String type;
        private String group;
        private int weight;
        private final HashMap<String, String> params = new HashMap<>();
        /**
         * Stays null unless the key tested in parse is present; it then becomes a map even if the
         * object is empty or reading it fails partway.
         */
        private HashMap<String, String> extras = null;
        public Slot(){

        }
        /**
         * Weight defaults to 100, which makes the probability check in selectCreative always pass.
         * Extras are copied into both extras and params, so an extra whose key equals one of the
         * fixed param keys overwrites that param.
         */
        public boolean parse(JSONObject json){
            name = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 51), "");
            type = JsonUtils.getStringOrDefault(json, Base64Decoder.decodeString(new byte[]{}, 105), "");
            group = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 75), "");
            weight = JsonUtils.getIntOrDefault(json, NativeStrings.decodeString(new byte[]{}, 109), 100);
            String ids = JsonUtils.getStringOrDefault(json, NativeStrings.decodeString(new byte[]{}, 101), "");
            if(!TextUtils.isEmpty(ids)){
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces.
                this.ids = ids.split(Base64Decoder.decodeString(new byte[]{}, 161));
            }
            params.put(NativeStrings.decodeString(new byte[]{}, 105), name);
            params.put(Base64Decoder.decodeString(new byte[]{}, 87), type);
            params.put(NativeStrings.decodeString(new byte[]{}, 0), group);
            params.put(NativeStrings.decodeString(new byte[]{}, 76), StringConcat.appendIntToString(new StringBuilder(), weight, ""));
            String idstr = "";
            if(this.ids!=null){
                // Join the ids again, each followed by a separator, then drop the trailing one.
                for(int i=0; i<this.ids.length; i++){
                    idstr = StringConcat.appendDecodedToString(new byte[]{}, 218, StringConcat.builderOf(StringConcat.concat(idstr, this.ids[i])));
                }
                // Only the last character of the joined text is removed.
                idstr = idstr.substring(0, idstr.length() - 1);
                params.put(Base64Decoder.decodeString(new byte[]{}, 18), idstr);
            }
            if(json.has(Base64Decoder.decodeString(new byte[]{}, 122))){
                try{
                    extras = new HashMap<>();
                    JSONObject extra = json.getJSONObject(Base64Decoder.decodeString(new byte[]{}, 94));
                    JSONArray keys = extra.names();
                    if(keys!=null) {
                        for (int i = 0; i < keys.length(); i++) {
                            // Each extra key is read from names(), so every key in the object is
                            // copied in the order names() gives.
                            extras.put(keys.getString(i), extra.getString(keys.getString(i)));
                            params.put(keys.getString(i), extra.getString(keys.getString(i)));
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
            return true;
        }
        /**
         * Null until parse finds a non-empty ids string; getFirstId then falls back to group.
         */
        private String[] ids = null;

        public String getName() {
            return name;
        }
        public String getType() {
            return type;
        }
        public int getWeight() {
            return weight;
        }
        /**
         * Missing keys give the empty string instead of null, so callers can use the result
         * without a null check.
         */
        public String getParam(String key){
            if(params.containsKey(key)){
                return params.get(key);
            }
            return "";
        }
        public String getFirstId(){
            if(ids!=null && ids.length>0) return ids[0];
            return group;
        }
        public HashMap<String, String> getExtras() {
            return extras;
        }
    }

    /**
     * An ordered list of entry names with an optional parallel list of weights; selectCreative
     * uses weight i to choose entry i.
     */
    public static class Rule{
        private final ArrayList<Integer> weights = new ArrayList<>();
        private final ArrayList<String> slots = new ArrayList<>();
        private String name;
        /**
         * If the required names array is missing or invalid, the exception is printed and the rule
         * is kept with no entries. Weights are read only when their key is present, and values
         * read before a failure are kept. It always returns true.
         */
        public boolean parse(JSONObject json){
            name = JsonUtils.getStringOrDefault(json, Base64Decoder.decodeString(new byte[]{}, 90), "");
            try {
                JSONArray names = json.getJSONArray(Base64Decoder.decodeString(new byte[]{81, 121, 112, 77, 77, 103, 61, 61, 10}, 22));
                for(int i=0; i<names.length(); i++){
                    slots.add(names.getString(i));
                }
                if(json.has(NativeStrings.decodeString(new byte[]{}, 196))) {
                    JSONArray levels = json.getJSONArray(Base64Decoder.decodeString(new byte[]{}, 117));
                    for(int i=0; i<levels.length(); i++){
                        weights.add(levels.getInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }

        public String getName() {
            return name;
        }
        public ArrayList<Integer> getWeights() {
            return weights;
        }
        public ArrayList<String> getSlots() {
            return slots;
        }
    }

    /**
     * Unlike the other two lists, this one is an inner class, so each instance belongs to an
     * AdConfig. Lookup is case-insensitive and returns the first match.
     */
    public class SlotList extends ArrayList<Slot>{
        public Slot findByName(String name){
            for(int i=0;i<size();i++){
                Slot slot = get(i);
                if(slot.getName().equalsIgnoreCase(name)){
                    return slot;
                }
            }
            return null;
        }

    }

    public static class GroupList extends ArrayList<Group>{
        public Group findByName(String name){
            for(int i=0;i<size();i++){
                Group group = get(i);
                if(group.getName().equalsIgnoreCase(name)){
                    return group;
                }
            }
            return null;
        }
    }

    public static class RuleList extends ArrayList<Rule>{
        public Rule findByName(String name){
            for(int i=0;i<size();i++){
                Rule rule = get(i);
                if(rule.getName().equalsIgnoreCase(name)){
                    return rule;
                }
            }
            return null;
        }
    }

    /**
     * These three lists are final and are cleared at the start of their parse methods, so each
     * parse replaces their contents.
     */
    private final GroupList groups = new GroupList();
    private final SlotList slots = new SlotList();
    private final RuleList rules = new RuleList();
    /**
     * Changes only when the config has the key, and is true only for the integer value 1; 0 or 2
     * both give false.
     */
    private boolean enabled = false;
    private String fallback = Base64Decoder.decodeString(new byte[]{}, 228);
    private String extra = "";
    private String source;
    private String host;

    public String getSource() {
        return source;
    }
    public String getHost(){
        return host;
    }
    /**
     * Each section is optional here, but the result is true only when the groups, slots and rules
     * sections are all present and non-empty. An exception stops the remaining steps while earlier
     * fields keep their values. Example: if groups, slots and rules parse and the enabled value is
     * not a number, all three flags are already true, so the method returns true while fallback,
     * extra and host stay at their defaults.
     */
    private boolean parseJson (String json){
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        try {
            JSONObject item = new JSONObject(json);
            if(item.has(NativeStrings.decodeString(new byte[]{}, 42))) flag = parseGroups(item.getJSONArray(NativeStrings.decodeString(new byte[]{}, 212)));
            if(item.has(NativeStrings.decodeString(new byte[]{}, 205))) flag1 = parseSlots(item.getJSONArray(Base64Decoder.decodeString(new byte[]{}, 3)));
            if(item.has(Base64Decoder.decodeString(new byte[]{}, 60))) flag2 = parseRules(item.getJSONArray(NativeStrings.decodeString(new byte[]{}, 114)));
            if(item.has(NativeStrings.decodeString(new byte[]{}, 208))) enabled = item.getInt(NativeStrings.decodeString(new byte[]{}, 41))==1;
            if(item.has(Base64Decoder.decodeString(new byte[]{}, 63))) fallback = item.getString(NativeStrings.decodeString(new byte[]{}, 180));
            if(item.has(NativeStrings.decodeString(new byte[]{}, 147))) extra = item.getString(NativeStrings.decodeString(new byte[]{}, 213));
            if(item.has(Base64Decoder.decodeString(new byte[]{}, 76))) host = item.getString(Base64Decoder.decodeString(new byte[]{}, 114));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag&&flag1&&flag2;
    }
    /**
     * Null or empty input gives null, and source is kept only on a successful parse.
     */
    public static AdConfig fromJson(String in){
        if(TextUtils.isEmpty(in)) return null;
        AdConfig config = new AdConfig();
        if(config.parseJson(in)){
            config.source = in;
            return config;
        }
        return null;
    }
    /**
     * A disabled asset config is replaced by the XML config whenever that one parses, whatever its
     * own enabled value. Otherwise the asset config is returned even when disabled, and null comes
     * back when both fail.
     */
    public static AdConfig load(@NonNull Context context){
        AdConfig defconfig = fromJson(readAssetConfig(context));
        if(defconfig==null || !defconfig.enabled){
            AdConfig xmlconfig = fromJson(readXmlConfig(context));
            if(xmlconfig!=null){
                return xmlconfig;
            }
        }
        return defconfig;
    }
    /**
     * The result depends on the array length, not on how many groups were kept. Example: two
     * elements both lacking the creatives key leave groups empty but still return true.
     */
    private boolean parseGroups(JSONArray list){
        groups.clear();
        boolean result = false;
        for (int i = 0; i < list.length(); i++) {
            try {
                Group item = new Group();
                if(item.parse(list.getJSONObject(i))){
                    groups.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(list.length()>0) result = true;
        return result;
    }
    private boolean parseRules(JSONArray list){
        rules.clear();
        boolean result = false;
        for (int i = 0; i < list.length(); i++) {
            try {
                Rule item = new Rule();
                if(item.parse(list.getJSONObject(i))){
                    rules.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(list.length()>0) result = true;
        return result;
    }
    private boolean parseSlots(JSONArray list){
        slots.clear();
        boolean result = false;
        for (int i = 0; i < list.length(); i++) {
            try {
                Slot item = new Slot();
                if(item.parse(list.getJSONObject(i))){
                    slots.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(list.length()>0) result = true;
        return result;
    }
    /**
     * The asset root is listed first, so a missing file yields null without an exception from
     * open.
     */
    private static String readAssetConfig(@NonNull Context context) {
        String filename = NativeStrings.decodeString(new byte[]{}, 216);
        String result = null;

        try {
            String[] files = context.getAssets().list("");
            boolean found = false;
            if(files!=null) {
                for (String file1 : files) {
                    if (file1.equals(filename)) {
                        found = true;
                        break;
                    }
                }
            }
            if(found) {
                InputStream is = context.getAssets().open(filename);
                // The buffer is sized by available() and filled with one read call.
                int size = is.available();

                // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                // Convert the buffer into a string.
                result = new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            // An I/O error gives null, the same result as a missing file.
            ex.printStackTrace();
            return null;
        }

        return result;
    }
    /**
     * The path is the files directory, a separator, then a fixed file name. The text of the first
     * element with the given tag anywhere under the root is returned. A missing file, unparsable
     * XML or a missing element all give null, because every exception is swallowed.
     */
    private static String readXmlConfig(@NonNull Context context){
        StringBuilder dir = new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append(File.separator);
        File file = new File(StringConcat.appendDecodedToString(new byte[]{}, 254, dir));
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Entity references are left as nodes instead of being replaced by their text.
        factory.setExpandEntityReferences(false);
        try{
            FileInputStream inputStream = new FileInputStream(file);
            Document doc = factory.newDocumentBuilder().parse(inputStream);
            Element root = doc.getDocumentElement();
            // 获取标签
            NodeList list = root.getElementsByTagName(Base64Decoder.decodeString(new byte[]{}, 228));
            // item(0) is null when no element has the tag, which the next check handles.
            Element value = (Element) list.item(0);
            if(null!=value){
                return value.getTextContent();
            }
        }catch (Exception e){

        }
        return null;
    }
    public RuleList getRules() {
        return rules;
    }
    public GroupList getGroups(){
        return groups;
    }
    public SlotList getSlots(){
        return slots;
    }
    public String getExtra() {
        return extra;
    }
    public String getFallback() {
        return fallback;
    }
    /**
     * Math.random()*100 lies in [0,100), so weight 30 passes about 30% of the time and 100 always
     * passes. The rule is looked up by the slot's group string. Index 0 is used unless the group
     * contains the marker and the rule has weights. The chosen entry is then matched against
     * creative urls group by group, and the first hit is returned.
     */
    public Creative selectCreative(String slotName){
        Slot slot = slots.findByName(slotName);
        if(null==slot) return null;
        if(slot.getWeight()>=(Math.random()*100)){
            Rule rule = rules.findByName(slot.group);
            if(null==rule) return null;
            int index = 0;
            // Weighted pick: with weights [1,3] the total is 4 and r is in [0,4). r ≤ 1 gives
            // index 0 and otherwise index 1, a 25%/75% split. With all weights zero, r is 0 and
            // the first index wins.
            if(slot.group.contains(NativeStrings.decodeString(new byte[]{}, 138))){
                if(rule.getWeights().size()>0) {
                    int totalWeight = 0;
                    for (int i = 0; i < rule.getWeights().size(); i++) {
                        totalWeight += rule.getWeights().get(i);
                    }
                    int randomWeight = 0;
                    double random = Math.random() * totalWeight;
                    for (int i = 0; i < rule.getWeights().size(); i++) {
                        randomWeight += rule.getWeights().get(i);
                        if (randomWeight >= random) {
                            index = i;
                            break;
                        }
                    }
                }
            }
            // The index can exceed the entry count when there are more weights than entries; the
            // result is then null.
            if(rule.getSlots().size()>index){
                String name = rule.getSlots().get(index);
                for(int i = 0; i< groups.size(); i++){
                    Creative creative = groups.get(i) != null ? groups.get(i).findCreativeByUrl(name) : null;
                    if (creative != null) {
                        return creative;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Group names are compared case-sensitively here, unlike GroupList.findByName. The result is
     * null when no group matches, and an empty list when the type is empty or matches nothing.
     */
    public ArrayList<Creative> getGroupCreatives(String name, String type){
        if(groups.size()>0){
            for (int x = 0; x < groups.size(); x++) {
                if(groups.get(x)!=null && groups.get(x).getName().equals(name)){
                    return groups.get(x).getCreativesByType(type);
                }
            }
        }
        return null;
    }
    /**
     * Group names are compared case-insensitively, and the url argument is matched against
     * creative names. Only the first group with that name is searched, even if it has no match.
     */
    public Creative findCreative(String group, String url){
        if(groups.size()>0 && !TextUtils.isEmpty(group) && !TextUtils.isEmpty(url)){
            for (int x = 0; x < groups.size(); x++) {
                if(groups.get(x)!=null && groups.get(x).getName().toLowerCase().equals(group.toLowerCase())){
                    return groups.get(x).findCreativeByName(url);
                }
            }
        }
        return null;
    }
    /**
     * Every group adds its lookup result for every rule entry, nulls included, so the list has
     * entries × groups elements. Example: 2 entries and 3 groups give 6 elements, with null where
     * a group has no matching url.
     */
    public ArrayList<Creative> getCreatives(String slot){
        Slot item = slots.findByName(slot);
        ArrayList<Creative> items = new ArrayList<>();
        if(null==item) return items;
        Rule rule = rules.findByName(item.group);
        if(null==rule) return items;
        for(int x=0;x<rule.getSlots().size();x++){
            for(int i = 0; i< groups.size(); i++){
                if(groups.get(i)!=null) {
                    items.add(groups.get(i).findCreativeByUrl(rule.getSlots().get(x)));
                }
            }
        }
        return items;
    }

    /**
     * Nulls from getCreatives are skipped, and the type argument is compared case-insensitively
     * with each creative's group name.
     */
    public ArrayList<Creative> findCreativesByType(String slot, String type){
        ArrayList<Creative> item = getCreatives(slot);
        ArrayList<Creative> items = new ArrayList<>();
        for(int i=0;i<item.size();i++){
            if(item.get(i)!=null && item.get(i).getGroup().equalsIgnoreCase(type)){
                items.add(item.get(i));
            }
        }
        return items;
    }

    /**
     * Same filter as findCreativesByType, and the size argument must also equal the creative's
     * type, ignoring case.
     */
    public ArrayList<Creative> findCreativesByTypeAndSize(String slot, String type, String size){
        ArrayList<Creative> item = getCreatives(slot);
        ArrayList<Creative> items = new ArrayList<>();
        for(int i=0;i<item.size();i++){
            if(item.get(i)!=null && item.get(i).getGroup().equalsIgnoreCase(type) && item.get(i).getType().equalsIgnoreCase(size)){
                items.add(item.get(i));
            }
        }
        return items;
    }
}
