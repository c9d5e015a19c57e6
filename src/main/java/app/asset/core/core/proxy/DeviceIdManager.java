/*
 * Produces and keeps a device identifier: a name-based UUID built from the first usable device
 * source, plus a raw-source tag saved beside it. getUuid reads the stored id and, once it has been
 * missing for over 1500 ms while the SDK config is enabled, calls bindSource. bindSource either
 * builds the id from a supplied value or falls back to resolveIds, which tries sources in a fixed
 * order. All methods share the rawId, uuid, retryCount and firstAttemptTime fields of the one
 * instance returned by getInstance. getHashedId hashes rawId, loading it from the store when the
 * field is empty.
 */
package app.asset.core.core.proxy;

import app.data.config.core.query.SdkConfig2;
import app.asset.crypto.SettingsStore;
import base.core.sdk.common.util.HashUtil;
import app.asset.crypto.LogUtil;
import base.base.text.common.TextHelper;
import base.base.crypt.common.StringDecoder;

import android.os.Build;
import android.text.TextUtils;

import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * @description: 设备ID管理器，负责唯一设备ID(UUID)的生成与管理
* 核心功能：
* 多源ID获取：支持Android 8.0前后多种ID获取方式
* 兜底机制：当所有设备ID获取方式都失败时，使用固定的兜底ID
* ID管理：负责ID的生成、存储、验证和更新
* 优先级策略：按优先级顺序尝试不同的ID源
 */

public class DeviceIdManager {

    // 单例实例：确保全局唯一的设备ID管理
    private static DeviceIdManager instance = null;

    // 单例获取方法：线程不安全的单例实现
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            instance = new DeviceIdManager();
        }
        return instance;
    }

    // 原始设备标识符：与设备ID一同保存的原始来源信息
    private String rawId = null;
    // 设备唯一标识符：最终的UUID格式设备ID
    private String uuid = null;
    // 重试计数
    private int retryCount = 0;

    // 首次发现设备ID缺失的时间戳，用于延迟重试
    private long firstAttemptTime = 0;


    /**
     * @description: 解析设备ID的核心方法，按优先级尝试不同的ID获取策略
     *  获取设备ID的多级策略：
     * 
     *  Android 8.0以下设备：基于序列号和硬件信息生成UUID
     *  IMEI标识符
     *  OAID标识符
     *  特定设备处理
     *  序列号标识符：Android 8.0+设备
     *  其他硬件信息组合
     *  兜底机制：使用固定的兜底设备ID
     * 
     *  更新内部状态变量
     *  持久化存储：将生成的ID和原始标识符保存到本地存储
     */
    private void resolveIds() {

        // Android 8.0以下设备处理：基于设备序列号生成UUID
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 获取设备序列号和硬件型号的组合
            String value = DeviceInfo.getDeviceSerial() + DeviceInfo.getHardware();
            // Concatenation turns a null part into the text null, so this check fails only when
            // both parts are non-null empty strings.
            if (!TextUtils.isEmpty(value)) {
                StringBuilder builder = new StringBuilder().append(DeviceInfo.getHardware());
                rawId = TextHelper.appendDecoded(new byte[]{}, 63, builder);
                // nameUUIDFromBytes is deterministic (MD5-based), so the same serial and hardware
                // text always yields the same UUID, for example after a reinstall.
                uuid = UUID.nameUUIDFromBytes(value.getBytes()).toString();
            }

            // The log call runs whether or not an id was produced in this stage.
            StringBuilder builder = new StringBuilder();
            String message = TextHelper.formatMessage(new byte[]{}, 51, builder, value);
            LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 207), message);
        }

        // 策略1：尝试获取IMEI作为设备唯一标识
        if (!isValidId(uuid)) {
            String imei = DeviceInfo.getImei();
            if (!TextUtils.isEmpty(imei)) {
                StringBuilder builder = TextHelper.newBuilder(imei);
                rawId = TextHelper.appendDecoded(new byte[]{}, 234, builder);
                uuid = UUID.nameUUIDFromBytes(imei.getBytes()).toString();
            }
            StringBuilder builder = new StringBuilder();
            String message = TextHelper.buildMessage(new byte[]{}, 31, builder, imei);
            LogUtil.logDebugTagged(NativeStrings.decode(new byte[]{}, 44), message);
        }

        // 策略2：尝试获取OAID标识符
        if (!isValidId(uuid)) {
            String incrementalValue = DeviceInfo.getStoredOaid();
            if (!TextUtils.isEmpty(incrementalValue)) {
                StringBuilder builder = TextHelper.newBuilder(incrementalValue);
                rawId = TextHelper.appendDecoded(new byte[]{}, 215, builder);
                uuid = UUID.nameUUIDFromBytes(incrementalValue.getBytes()).toString();
            }
            StringBuilder builder = new StringBuilder();
            String message = TextHelper.formatMessage(new byte[]{}, 235, builder,
                    incrementalValue);
            LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 107), message);
        }

        // 策略3：特定设备处理（仅当设备标签匹配时生效）
        if (!isValidId(uuid)) {
            String label = DeviceInfo.getDeviceLabel();
            // The stage applies only when the lowercased label equals one of two decoded values;
            // otherwise nothing is set or logged here.
            if (!TextUtils.isEmpty(label) && (label.toLowerCase()
                    .equals(StringDecoder.decode(new byte[]{}, 118))
                    || label.toLowerCase().equals(NativeStrings.decode(new byte[]{}, 138)))) {
                // 获取系统属性+硬件型号的组合作为设备标识
                String str5 = DeviceInfo.getSystemProperty("") + DeviceInfo.getHardware();
                if (!TextUtils.isEmpty(str5)) {
                    StringBuilder builder = new StringBuilder().append(DeviceInfo.getHardware());
                    rawId = TextHelper.appendSuffix(new byte[]{}, 124, builder);
                    uuid = UUID.nameUUIDFromBytes(str5.getBytes()).toString();
                }
                StringBuilder builder = new StringBuilder();
                String message = TextHelper.buildMessage(new byte[]{}, 117, builder, str5);
                LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 68), message);
            }
        }

        // 策略4：Android 8.0+设备使用序列号标识符
        if (!isValidId(uuid) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String str7 = DeviceInfo.getSerialNumber();
            // 过滤空值和特定的无效序列号
            if (!TextUtils.isEmpty(str7)
                    && !str7.equals(StringDecoder.decode(new byte[]{}, 125))) {
                // The serial is read again and joined with the build id, so the UUID depends on
                // both while rawId is built from the build id alone.
                String serial2 = DeviceInfo.getSerialNumber() + DeviceInfo.getBuildId();
                if (!TextUtils.isEmpty(serial2)) {
                    StringBuilder builder = new StringBuilder().append(DeviceInfo.getBuildId());
                    rawId = TextHelper.appendDecoded(new byte[]{}, 127, builder);
                    uuid = UUID.nameUUIDFromBytes(serial2.getBytes()).toString();
                }
                StringBuilder builder = new StringBuilder();
                String message = TextHelper.buildMessage(new byte[]{}, 53, builder, serial2);
                LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 36), message);
            }
        }

        // 策略5：基于其他硬件信息生成设备ID
        if (!isValidId(uuid)) {
            // The same null-to-text rule as the first stage applies, so this stage almost always
            // sets an id when reached.
            String combined = DeviceInfo.getFallbackInfo() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(combined)) {
                StringBuilder builder = new StringBuilder().append(DeviceInfo.getHardware());
                rawId = TextHelper.appendSuffix(new byte[]{-54,
                        -4}, 203, builder);
                uuid = UUID.nameUUIDFromBytes(combined.getBytes()).toString();
            }

            StringBuilder builder = new StringBuilder();
            String message = TextHelper.formatMessage(new byte[]{}, 215, builder, combined);
            LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 203), message);
        }

        // 兜底策略：使用固定的兜底ID（当所有标识符都无法获取时）
        if (!isValidId(uuid)) {
            LogUtil.logDebugTagged(NativeStrings.decode(new byte[]{}, 242),
                    NativeStrings.decode(new byte[]{}, 233));
            // Every device reaching this point gets the same constant id rather than a per-device
            // one; rawId stays whatever earlier stages left, possibly null.
            uuid = NativeStrings.decode(new byte[]{}, 222);
        }

        // 如果最终ID不是指定值，保存到本地存储
        if (!uuid.equals(StringDecoder.decode(new byte[]{}, 138))) {
            SettingsStore.openStore().putString(NativeStrings.decode(new byte[]{}, 204), uuid);
            SettingsStore.openStore().putString(StringDecoder.decode(new byte[]{}, 39), rawId);
        }
    }


    /**
     * @description: 更新设备ID
     */
    public void updateId(String str){
        // Passing false means resolution is skipped when the app context is not yet available.
        bindSource(str,false);

    }


    /**
     * @description: 获取设备哈希ID
     */
    public String getHashedId() {
        // The assignment inside the condition loads rawId from the store only when the field is
        // empty, and uses a decoded default when the store is empty too, so the hash input is
        // always set.
        if (TextUtils.isEmpty(rawId)
                && TextUtils.isEmpty(rawId = SettingsStore.openStore().getString(StringDecoder.decode(new byte[]{}, 182), ""))) {
            rawId = NativeStrings.decode(new byte[]{}, 75);
        }

        String hashedId = HashUtil.hash(rawId.getBytes());
        StringBuilder builder = new StringBuilder();
        String message = TextHelper.formatMessage(new byte[]{}, 1, builder, hashedId);
        LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 138), message);
        return hashedId;
    }

    /**
     * @description: 获取设备UUID，缺失超过1.5秒后尝试重新绑定
     */
    public String getUuid() {
        // Each call replaces the field with the stored value. Trace: an empty read at t=0 records
        // the time, one at t=1000 does nothing, and one at t=1600 retries. firstAttemptTime is
        // never reset, so every empty read after the window retries again.
        if (TextUtils.isEmpty(uuid = SettingsStore.getString4(StringDecoder.decode(new byte[]{}, 94), ""))) {
            if (SdkConfig2.getInstance().isEnabled()) {
                if (firstAttemptTime == 0) {
                    firstAttemptTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - firstAttemptTime > 1500) {
                    // Incrementing before the call means bindSource's first-call early return
                    // never triggers on this path.
                    retryCount = retryCount + 1;
                    DeviceIdManager.this.bindSource(DeviceInfo.getAlternateId(), true);
                }
            }
        }
        // Returns the field, so an id just bound by bindSource is returned on the same call.
        return uuid;
    }


    /**
     * @description: 验证设备ID是否有效
     */
    public boolean isValidId(String id) {

        if (TextUtils.isEmpty(id)) {
            return false;
        }

        // matches() requires the whole string to fit the pattern; an id is valid only when it is
        // non-empty and does not fully match.
        return !Pattern.compile(NativeStrings.decode(new byte[]{}, 60)).matcher(id).matches();
    }

    /**
     * 绑定唯一性ID
     */
    public void bindSource(String str,boolean z) {

        // A stored id that passes isValidId ends the method, so a valid stored id is never
        // replaced by str.
        String string4 = SettingsStore.getString4(NativeStrings.decode(new byte[]{}, 47), "");
        uuid = string4;
        // 判断是否获取到有效的设备ID
        if (!isValidId(string4)) {
            // The first call with no retries and an empty str only sets retryCount to 1 and
            // returns. A second such call goes on, fails isValidId on the empty str and reaches
            // resolveIds if allowed.
            if (retryCount <= 0 && TextUtils.isEmpty(str)) {
                retryCount = retryCount + 1;
                return;
            }
            StringBuilder sb = new StringBuilder();
            String message = TextHelper.buildMessage(new byte[]{}, 80, sb, str);
            LogUtil.logDebugTagged(StringDecoder.decode(new byte[]{}, 199), message);
            // 传入的ID有效时直接使用其生成UUID
            if (isValidId(str)) {
                // The source tag is a decoded constant, not str itself; the UUID and tag are
                // stored immediately, bypassing resolveIds.
                rawId = StringDecoder.decode(new byte[]{}, 46);
                uuid = UUID.nameUUIDFromBytes(str.getBytes()).toString();
                SettingsStore.openStore().putString(StringDecoder.decode(new byte[]{}, 128), uuid);
                SettingsStore.openStore().putString(StringDecoder.decode(new byte[]{}, 108), rawId);
                return;
            }
            // Without an app context, only calls with z true (from getUuid) continue to
            // resolveIds.
            if (SdkConfig2.getInstance().getAppContext() == null) {
                if (!z) {
                    return;
                }
            }

            DeviceIdManager.this.resolveIds();

        }
    }
}
