package com.lorverex.mystromer.data.db

import androidx.room.RoomDatabase
import app.auth.store.ItemListStore

/**
 * Room generates the implementation; each abstract getter exposes one store for the app.
 */
abstract class LorverexDatabase : RoomDatabase() {
    abstract fun getSettingsDao(): app.auth.store.AuthStateStore
    abstract fun getBikeDao(): ItemListStore
    abstract fun getLogDao(): app.auth.store.SingleItemStore

    /** The bike store under the name the DAO provider calls. */
    fun bikeDao(): ItemListStore = getBikeDao()
}
