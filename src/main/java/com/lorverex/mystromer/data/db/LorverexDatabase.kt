/*
 * Declares a Room database base class with three abstract accessors, each returning a different
 * store type.
 */
package com.lorverex.mystromer.data.db

import androidx.room.RoomDatabase
import app.auth.store.ItemListStore

abstract class LorverexDatabase : RoomDatabase() {
    abstract fun bikeDao(): app.auth.store.AuthStateStore
    abstract fun shopDao(): ItemListStore
    abstract fun userDao(): app.auth.store.SingleItemStore
}
