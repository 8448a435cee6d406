package com.qualeren.keyboard.miviLor.internal.data;

import hubdata.ItemDao;

/**
 * The social hub's Room database ("mivilor.db"): one table, items, the feed cache. Room builds
 * MiviLorDatabase_Impl for it.
 */
public abstract class MiviLorDatabase extends o4.i0_2 {
    public abstract ItemDao getItemDao();
}
