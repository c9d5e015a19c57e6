/*
 * Room migration from schema version 1 to 2 that runs a single SQL statement produced by
 * Base64Decoder.decode.
 */
package app.cache.kv

import app.codec.Base64Decoder

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(Base64Decoder.decode(byteArrayOf(), 70))
    }
}
