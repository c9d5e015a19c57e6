/*
 * Builds a playback URL from an id code and a play-file path, using a config read from an app
 * asset. buildUrl stores the context in the shared static appContext. loadConfig then derives an
 * asset name from getCachedId, checks it with assetExists, reads it with readAsset and decodes it
 * into JSON whose fields yield the config string. buildUrl joins a decoded prefix, the code, the
 * config and the play file, choosing the form by whether the config is empty or ends with a
 * marker. buildUrlForMode only replaces the static urlPrefix before delegating, so that prefix
 * persists for later calls.
 */
package app.asset.crypto;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import app.binding.logging.Logger;
import app.codec.Base64Decoder;
import app.text.Strings;

import com.x.t.NativeStrings;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * AssetConfigLoader 类的作用：读取并解码 asset 中的配置文件，结合传入的参数拼接出播放地址。
 */
public class AssetConfigLoader {
    // 构建 url 前缀
    private static String urlPrefix = Base64Decoder.decodeString(new byte[]{}, 28);
    private static final String defaultValue = NativeStrings.decodeString(
            new byte[]{}, 153);
    // 日志标签
    private static final String logTag = Base64Decoder.decodeString(
            new byte[]{}, 49);
    public static final String fileName = Base64Decoder.decodeString(
            new byte[]{}, 32);
    // app 上下文环境
    private static Context appContext;

    /**
     * 先按第一个键读取标识，为空时再按拼接出的键读取，仍为空则返回默认值。
     */
    public static String getCachedId() {
        // Reads app metadata through appContext, so buildUrl must have run first to set it; before
        // that the context is still null.
        String id = AppUtils.getMetaData(appContext, Base64Decoder.decodeString(
                new byte[]{}, 60));

        if (TextUtils.isEmpty(id)) {
            // The fallback key is the bytes returned by chainXorBytes followed by a decoded
            // suffix.
            String keyPrefix = new String(chainXorBytes(new byte[]{}, Integer.valueOf(112)));
            id = AppUtils.getMetaData(appContext, Strings.builderOf(keyPrefix).append(Base64Decoder.decodeString(new byte[]{}, 188))
                    .toString());
        }
        // When both lookups give an empty or null id, a fixed decoded default is returned instead.
        return TextUtils.isEmpty(id) ? NativeStrings.decodeString(new byte[]{}, 249) : id;
    }

    /**
     * Asset 文件读取转化为字符串
     *
     * param fileName asset 文件名
     */
    private static String readAsset(String fileName) {
        String result = "";
        try {
            InputStream inputStream = appContext.getAssets().open(fileName);
            // The buffer is sized from available(), and the single read below fills it; the bytes
            // are then turned into text with a charset name that is itself decoded.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            result = new String(buffer, NativeStrings.decodeString(new byte[]{}, 170));
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception leaves result as the empty string, so callers see no error, only empty
        // text.
        return result;
    }

    /**
     * 构造 url, 主要的方法
     *
     * param context  获取 app 上下文环境
     * param codeId   要构造 url 的编码
     * param playFile 播放文件路径
     * return url
     */
    public static String buildUrl(Context context, String codeId, String playFile) {
        // This is stored first because loadConfig, getCachedId, readAsset and assetExists all read
        // appContext.
        appContext = context;
        // An empty code ends the build early with an empty URL and a log notice, before any asset
        // is touched.
        if (TextUtils.isEmpty(codeId)) {
            Logger.notice(Base64Decoder.decodeString(new byte[]{}, 49),
                    NativeStrings.decodeString(new byte[]{}, 19));
            return "";
        }
        // 加载配置
        String config = loadConfig();
        Logger.notice(Base64Decoder.decodeString(new byte[]{}, 2),
                NativeStrings.decodeString(new byte[]{}, 7)
                        + config);
        // 构造视频路径名称
        if (!TextUtils.isEmpty(playFile) && !playFile.startsWith(
                NativeStrings.decodeString(new byte[]{}, 34))) {
            // A decoded segment is prepended to playFile only when it does not already start with
            // the decoded string checked above.
            StringBuilder builder = new StringBuilder();
            playFile = Strings.decodeAndJoin(new byte[]{-11}, 85, builder, playFile);
        }
        // Likewise, a decoded suffix is appended to codeId only when it does not already end with
        // the checked string.
        if (!codeId.endsWith(NativeStrings.decodeString(new byte[]{}, 131))) {
            StringBuilder builder = Strings.builderOf(codeId);
            codeId = Strings.appendDecodedToString(new byte[]{36}, 93, builder);
        }
        // 开始构造  url_new 链接
        String url_new;
        // 判断加载的配置是否为空
        if (TextUtils.isEmpty(config)) {
            // With no config, the URL is the decoded segment and codeId followed by the shared
            // urlPrefix and then playFile.
            StringBuilder builder = new StringBuilder();
            Strings.appendDecodedWith(new byte[]{}, 71, builder, codeId);
            url_new = Strings.appendAllToString(builder, urlPrefix, playFile);
        } else if (config.endsWith(NativeStrings.decodeString(new byte[]{}, 102))) {
            // When config ends with the checked marker, the first character of playFile is
            // dropped; for example "Xabc" contributes "abc".
            url_new = Base64Decoder.decodeString(new byte[]{}, 150) + codeId + config + (TextUtils.isEmpty(playFile) ? "" : playFile.substring(1, playFile.length()));
        } else {
            // Otherwise the decoded prefix, code, config and playFile are joined unchanged.
            url_new = NativeStrings.decodeString(new byte[]{}, 112) + codeId + config + playFile;
        }
        Logger.notice(NativeStrings.decodeString(new byte[]{}, 31),
                Base64Decoder.decodeString(new byte[]{}, 89)
                        + url_new);
        return url_new;
    }

    /**
     * 设置 url 前缀后构造 url
     *
     * param context  获取 app 上下文环境
     * param isHdtv   模式开关
     * param codeId   要构造 url 的编码
     * param playFile 播放文件路径
     * return url
     */
    public static String buildUrlForMode(Context context, boolean isHdtv, String codeId, String playFile) {
        if (isHdtv)
            urlPrefix = NativeStrings.decodeString(new byte[]{}, 238);
        else
            urlPrefix = NativeStrings.decodeString(new byte[]{}, 238);
        return buildUrl(context, codeId, playFile);
    }

    // 加载配置文件
    private static String loadConfig() {
        // The asset name is the MD5 hex of the cached id plus a decoded suffix, so each id maps to
        // its own asset file.
        String assetFile = PathUtil.md5Hex(getCachedId() + NativeStrings.decodeString(new byte[]{}, 120));
        Logger.notice(NativeStrings.decodeString(new byte[]{}, 113),
                NativeStrings.decodeString(new byte[]{}, 16)
                        + getCachedId());
        Logger.notice(NativeStrings.decodeString(new byte[]{}, 206),
                NativeStrings.decodeString(new byte[]{}, 197)
                        + assetFile);

        // 检查文件是否存在
        if (!assetExists(assetFile)) {
            // A missing asset yields an empty config, which sends buildUrl to its urlPrefix
            // branch.
            Logger.notice(NativeStrings.decodeString(new byte[]{}, 173),
                    Base64Decoder.decodeString(new byte[]{}, 24));
            return "";
        }
        Logger.notice(Base64Decoder.decodeString(new byte[]{}, 240),
                Base64Decoder.decodeString(new byte[]{}, 242));
        // 读取文件并通过 TextCodec 解码
        String config = TextCodec.decode(readAsset(assetFile));
        // 判断读取的文件是否为空
        if (TextUtils.isEmpty(config)) {
            Logger.notice(Base64Decoder.decodeString(new byte[]{}, 23),
                    NativeStrings.decodeString(new byte[]{}, 183));
            return "";
        }

        // 解析数据
        try {
            // Two string fields are read with "" as the fallback. The second is joined with a
            // decoded separator and the id and then hashed, and StringDecoder.buildUrl combines
            // the first field with that hash into the config string. Any parse failure returns "",
            // the same as a missing asset.
            JSONObject object = new JSONObject(config);
            return StringDecoder.buildUrl(object.optString(NativeStrings.decodeString(new byte[]{}, 56), ""),
                    PathUtil.md5Hex(object.optString(Base64Decoder.decodeString(new byte[]{}, 160), "") + Base64Decoder.decodeString(new byte[]{}, 194) + getCachedId()));
        } catch (Exception e) {
            Logger.notice(Base64Decoder.decodeString(new byte[]{}, 214),
                    Base64Decoder.decodeString(new byte[]{}, 173));
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 判断要读取的文件是否存在
     *
     * param fileName asset 文件名
     */
    private static boolean assetExists(String fileName) {
        AssetManager assetManager = appContext.getAssets();
        try {
            // 列出 asset 根目录下所有文件
            String[] names = assetManager.list("");
            // Only the asset root is listed, and names must equal the trimmed name exactly, so
            // files in subfolders never match.
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(fileName.trim())) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            // Any other exception also reports the file as absent instead of propagating.
            return false;
        }
        return false;
    }

    /**
     * 链式异或运算字节数组
     * <p>
     * param bytes 原始数据
     * param key 异或运算的密钥
     * return 进行链式异或运算后的字节数组
     */
    private static byte[] chainXorBytes(byte[] bytes, Integer key) {
        // Walks from the last byte down to index 1, XORing each byte with the one before it, which
        // is still unmodified because the loop runs backwards. The first byte is then XORed with
        // the key's low byte, all in place. For example, {1,3,6} with key 112 gives index 2 = 6^3
        // = 5, index 1 = 3^1 = 2 and index 0 = 1^112 = 113, so the result is {113,2,5}.
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] ^= bytes[i - 1];
        }
        bytes[0] ^= key.byteValue();
        return bytes;
    }
}
