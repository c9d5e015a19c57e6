/*
 * Describes an app in one of three ways: by a name, by an ApplicationInfo, or by a data directory.
 * The constructor is private, so a holder can only be made through the companion factories, and
 * each factory sets one field while the other two keep their empty defaults. equals and hashCode
 * both use all three fields, so two holders match only when they were built from equal values of
 * the same kind.
 */
package app.util.text.base.core.apps.model

import android.content.pm.ApplicationInfo
import app.codec.builder.core.BuilderStrings
import app.codec.strings.core.impl.StringDecoder

class AppInfoHolder private constructor() {

    @Transient
    var appInfo: ApplicationInfo? = null

    @Transient
    var name = ""


    @Transient
    var dataDir = ""

 
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This compares exact classes rather than using an is-check. A null other has a null
        // javaClass, so it returns false here.
        if (AppInfoHolder::class.java != other?.javaClass) {
            return false
        }

        val that = other as AppInfoHolder

        if (name != that.name) {
            return false
        }
        if (appInfo != that.appInfo) {
            return false
        }

        return dataDir == that.dataDir
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A missing appInfo adds 0. The factor 31 makes the result depend on the order of the
        // fields.
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + dataDir.hashCode()
        return result
    }

  
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 203)).append(name)
        // When appInfo is null, StringBuilder appends the text "null".
        sb.append(StringDecoder.decode(byteArrayOf(), 155)).append(appInfo?.packageName)
        sb.append(StringDecoder.decode(byteArrayOf(), 109)).append(dataDir)
        // Appends the closing part and builds the final string
        return BuilderStrings.appendAndBuild(byteArrayOf(), 229, sb)
    }

    companion object {

        /**
         * The factories below leave every field except their own at its default.
         */
        @JvmStatic
        fun fromName(name: String): AppInfoHolder {
            val holder = AppInfoHolder()
            holder.name = name
            return holder
        }

        @JvmStatic
        fun fromAppInfo(appInfo: ApplicationInfo): AppInfoHolder {
            val holder = AppInfoHolder()
            holder.appInfo = appInfo
            return holder
        }

        @JvmStatic
        fun fromDataDir(dataDir: String): AppInfoHolder {
            val holder = AppInfoHolder()
            holder.dataDir = dataDir
            return holder
        }
    }
}
