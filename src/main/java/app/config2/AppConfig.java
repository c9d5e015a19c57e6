/*
 * Holds an app's startup settings: keys, secret, token, server address, port, polling interval,
 * retry limit and a few UI flags. The map constructor fills most fields in one pass, and each
 * field is looked up under a key produced by a decoder call. The getters and setters then read or
 * replace single values, so a loaded config can be adjusted later.
 */
package app.config2;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.util.HashMap;

public class AppConfig {
    private long timestamp;
    private boolean closeButton;
    private String appKey;
    private String secret;
    private String serverUrl;
    /**
     * Filled from the map in the constructor, or via setPort.
     */
    private int port;           // 端口
    private String token;
    private int interval;
    private String UpdatePromptDialog;
    private int maxRetries;
    private boolean gameAwakened;

    public AppConfig(){

    }

    // 从配置表读取各字段，缺少的键使用默认值
    public AppConfig(HashMap<String, String> data){
        // A null map leaves every field at its Java default (null strings, zero numbers, false
        // flags), the same as the no-arg constructor.
        if (data == null) return;
        // A missing key yields an empty string, so these string fields are never null after a
        // non-null map is read, unless the map itself holds a null value.
        this.appKey = valueOrDefault(data, Base64Decoder.decodeString(
                new byte[]{},174), "");
        this.UpdatePromptDialog = valueOrDefault(data, Base64Decoder.decodeString(
                new byte[]{},187), "");
        this.serverUrl = valueOrDefault(data, NativeStrings.decodeString(
                new byte[]{},42), "");
        this.token = valueOrDefault(data, Base64Decoder.decodeString(
                new byte[]{},195), "");
        this.secret = valueOrDefault(data, NativeStrings.decodeString(
                new byte[]{},126), "");
        // Both the stored value and the fallback go through Integer.parseInt, so a non-numeric or
        // null entry makes the constructor throw NumberFormatException and no config object is
        // produced.
        this.port = Integer.parseInt(valueOrDefault(data,
                NativeStrings.decodeString(
                        new byte[]{},104),
                NativeStrings.decodeString(
                        new byte[]{},17)));
        this.interval = Integer.parseInt(valueOrDefault(data,  NativeStrings.decodeString(
                new byte[]{},201), Base64Decoder.decodeString(
                new byte[]{},148)));

        this.maxRetries = Integer.parseInt(valueOrDefault(data, NativeStrings.decodeString(
                new byte[]{},68), Base64Decoder.decodeString(
                new byte[]{},102)));
    }

    /**
     * containsKey is checked rather than testing get for null, so a key present with a null value
     * returns null instead of the default.
     */
    private String valueOrDefault(HashMap<String, String> data, String key, String def){
        return data.containsKey(key) ? data.get(key) : def;
    }

    public void setCloseButton(boolean bl) {
        this.closeButton = bl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public void setGameAwakened(boolean awakened){
        this.gameAwakened = awakened;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getUpdatePromptDialog() {
        return UpdatePromptDialog;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getPort() {
        return this.port;
    }

    public void setUpdatePromptDialog(String updatePromptDialog) {
        this.UpdatePromptDialog = updatePromptDialog;
    }

    public void setPort(int i) {
        this.port = i;
    }

    public String getSecret() {
        return this.secret;
    }

    public void setMaxRetries(int retry) {
        this.maxRetries = retry;
    }

    public void setServerUrl(String url){
        this.serverUrl = url;
    }
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getInterval() {
        return interval;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    public boolean isCloseButton() {
        return this.closeButton;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isGameAwakened() {
        return gameAwakened;
    }

}
