/*
 * Reads three identifiers from app metadata through AppUtils.getMetaData. Each is looked up under
 * a main key and, when that value is empty, under a second key that lookupKey builds by putting
 * StringTable.encodedString5 in front of a base name. The secondary and tertiary getters then fall
 * back to a fixed decoded string, while getPrimaryId can still return an empty or null value.
 */
package app.asset.crypto;

import android.content.Context;
import android.text.TextUtils;

import app.codec.Base64Decoder;
import app.text.TextJoiner;

import com.x.t.NativeStrings;

/**
 * ID 解析工具类，按键名读取配置值，未配置时尝试带前缀的备用键名
 */
public class IdResolver {

    /**
     * 获取主 ID
     *
     * @param context 全局上下文
     * @return 主 ID，若未配置则尝试获取备用键名的值
     */
    public static String getPrimaryId(Context context) {
        String primaryKey = NativeStrings.decodeString(new byte[]{}, 0x49);
        String primaryId = AppUtils.getMetaData(context, primaryKey);
        // TextUtils.isEmpty treats both null and "" as missing, so either one triggers the
        // prefixed-key lookup.
        return TextUtils.isEmpty(primaryId)
                ? AppUtils.getMetaData(context, lookupKey(NativeStrings.decodeString(new byte[]{}, 0xd7)))
                : primaryId;
    }

    /**
     * 获取辅助 ID
     *
     * @param context 全局上下文
     * @return 辅助 ID，若未配置则尝试获取备用键名的值，仍为空则返回预设字符串
     */
    public static String getSecondaryId(Context context) {
        String secondaryKey = NativeStrings.decodeString(new byte[]{}, 0x4c);
        String secondaryId = AppUtils.getMetaData(context, secondaryKey);
        if (TextUtils.isEmpty(secondaryId)) {
            // The prefixed lookup runs only when the main key gave null or "".
            secondaryId = AppUtils.getMetaData(context, lookupKey(Base64Decoder.decodeString(new byte[]{}, 20)));
        }
        return TextUtils.isEmpty(secondaryId)
                ? NativeStrings.decodeString(new byte[]{}, 0x81)
                : secondaryId;
    }

    /**
     * 获取三级 ID
     *
     * @param context 全局上下文
     * @return 三级 ID，若未配置则尝试获取备用键名的值，仍为空则返回预设字符串
     */
    public static String getTertiaryId(Context context) {
        String tertiaryKey = NativeStrings.decodeString(new byte[]{}, 0xf1);
        String tertiaryId = AppUtils.getMetaData(context, tertiaryKey);
        if (TextUtils.isEmpty(tertiaryId)) {
            tertiaryId = AppUtils.getMetaData(context, lookupKey(NativeStrings.decodeString(new byte[]{}, 0xfe)));
        }
        return TextUtils.isEmpty(tertiaryId)
                ? NativeStrings.decodeString(new byte[]{}, 0x40)
                : tertiaryId;
    }

    /**
     * 构造带前缀的查找键名
     *
     * @param baseKey 基础键名
     * @return 组合后的完整键名
     */
    public static String lookupKey(String baseKey) {
        // A fresh StringBuilder is used each call, so results from earlier calls do not
        // accumulate.
        return TextJoiner.join(new StringBuilder(), StringTable.encodedString5, baseKey);
    }
}
