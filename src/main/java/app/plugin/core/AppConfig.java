/*
 * Holds one configuration record read from a JSONObject. parseJson fills the fields from keys
 * produced by two string decoders, and the getters only read those fields back. A missing key
 * falls back to 0 for an int and to "" for a string, so a caller cannot tell an absent key from an
 * explicit zero or empty value.
 */
package app.plugin.core;

import app.codec.Base64Decoder;
import app.asset.crypto.JsonUtils;

import android.text.TextUtils;

import com.x.t.NativeStrings;

import org.json.JSONObject;

public class AppConfig {
   /**
    * The STATE_ values span 1 to 6 and repeat; for example, STATE_A and STATE_C are both 3. A
    * stored int therefore cannot be mapped back to a single name.
    */
   public static final int STATE_A = 3;
   public static final int STATE_B = 4;
   public static final int STATE_C = 3;
   public static final int STATE_D = 5;
   public static final int STATE_E = 4;
   public static final int STATE_F = 2;
   public static final int STATE_G = 1;
   public static final int STATE_H = 3;
   public static final int STATE_I = 6;
   public static final int STATE_J = 2;
   public static final int STATE_K = 5;
   public static final int STATE_L = 2;
   public static final int STATE_M = 1;
   public static final int STATE_N = 1;
   public static final int STATE_O = 1;
   public static final int STATE_P = 6;
   public static final int STATE_Q = 4;
   /**
    * Until parseJson runs, every field keeps its Java default: 0 for ints and null for strings.
    * Only after parsing do absent strings become "" rather than null.
    */
   private int retryCount;
   private int position;
   private int sessionType;
   private int versionCode;
   private int channelId;
   private int flags;
   private int delayMillis;
   private String placement;
   private int maxSize;
   private int timeoutMillis;
   private String clickUrl;
   private String title;
   private String token;
   private int priority;

   public String getToken() {
      return this.token;
   }

   public int getVersionCode() {
      return this.versionCode;
   }

   public int getPosition() {
      return this.position;
   }

   public int getDelayMillis() {
      return this.delayMillis;
   }

   public int getMaxSize() {
      return this.maxSize;
   }

   public int getPriority() {
      return this.priority;
   }

   public int getFlags() {
      return this.flags;
   }

   public int getSessionType() {
      return this.sessionType;
   }

   public String getPlacement() {
      return this.placement;
   }

   public String getClickUrl() {
      return this.clickUrl;
   }

   public int getChannelId() {
      return this.channelId;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   public String getTitle() {
      return this.title;
   }

   public int getTimeoutMillis() {
      return this.timeoutMillis;
   }

   /**
    * Assigns every field on each call, so calling it again with a sparser object resets the absent
    * fields to their defaults instead of keeping earlier values. All fields are still written when
    * the method returns false, so callers should check the result before trusting the getters.
    */
   public boolean parseJson(JSONObject object) {
      this.token = JsonUtils.getStringOrDefault(object, Base64Decoder.decode(new byte[]{}, 212), "");
      this.delayMillis = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 203), 0);
      this.channelId = JsonUtils.getIntOrDefault(object, NativeStrings.decode(new byte[]{}, 91), 0);
      this.retryCount = JsonUtils.getIntOrDefault(object, NativeStrings.decode(new byte[]{}, 255), 0);
      this.timeoutMillis = JsonUtils.getIntOrDefault(object, NativeStrings.decode(new byte[]{}, 146), 0);
      this.flags = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 113), 0);
      this.versionCode = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 206), 0);
      this.maxSize = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 121), 0);
      this.title = JsonUtils.getStringOrDefault(object, NativeStrings.decode(new byte[]{}, 63), "");
      this.sessionType = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 151), 0);
      this.position = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 7), 0);
      this.priority = JsonUtils.getIntOrDefault(object, Base64Decoder.decode(new byte[]{}, 53), 0);
      this.placement = JsonUtils.getStringOrDefault(object, Base64Decoder.decode(new byte[]{}, 18), "");
      this.clickUrl = JsonUtils.getStringOrDefault(object, NativeStrings.decode(new byte[]{}, 231), "");
      // TextUtils.isEmpty treats both null and "" as empty. An object without the token key
      // therefore yields "" and makes the method return false.
      return !TextUtils.isEmpty(this.token);
   }
}
