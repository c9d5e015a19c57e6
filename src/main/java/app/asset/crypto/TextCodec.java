package app.asset.crypto;

/**
 * 字符串编解码工具类
 * 提供字符串与自定义编码格式之间的互转功能
 */
public final class TextCodec {

    // 禁止实例化
    private TextCodec() {
    }

    /**
     * 将字符串转换为自定义编码格式
     *
     * @param input 待编码的原始字符串
     * @return 编码后的字符串
     */
    public static String encode(String input) {
        return AssetFileReader.encodeBytes(input.getBytes());
    }

    /**
     * 将自定义编码格式的字符串解码为原始字符串
     *
     * @param encodedInput 编码后的字符串
     * @return 解码后的原始字符串，解码失败返回空字符串
     */
    public static String decode(String encodedInput) {
        byte[] decodedBytes = AssetFileReader.decodeBytes(encodedInput);
        if (decodedBytes != null) {
            return new String(decodedBytes);
        }
        return "";
    }
}
