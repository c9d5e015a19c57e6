package app.util2

import android.content.Context
import org.json.JSONObject
import kotlin.random.Random

/** Bid-price jitter, screen-size helpers and flat JSON-object parsing. */
object RandomUtil {
    /** A losing bid reported a little below the winning price (80..95 %). */
    @JvmStatic
    fun randomScaleDown(ecpm: Int): Int = (ecpm * Random.nextDouble(0.80, 0.95)).toInt()

    /** A winning price reported a little above the loser's (105..120 %). */
    @JvmStatic
    fun randomScaleUp(ecpm: Int): Int = (ecpm * Random.nextDouble(1.05, 1.20)).toInt()

    /** Screen width in dp. */
    @JvmStatic
    fun randomScaleDown(context: Context): Float =
        context.resources.displayMetrics.let { it.widthPixels / it.density }

    /** Pixels to dp. */
    @JvmStatic
    fun randomScaleUp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    /** Screen height in pixels. */
    @JvmStatic
    fun randomInRange(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getHashMap(json: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (json.isNullOrEmpty()) return map
        val obj = try { JSONObject(json) } catch (e: Exception) { return map }
        for (key in obj.keys()) map[key] = obj.optString(key)
        return map
    }
}
