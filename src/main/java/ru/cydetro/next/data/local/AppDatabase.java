/*
 * Declares the Room database with six abstract accessors, each returning one DAO. AppDatabase_Impl
 * implements them and creates each DAO lazily on its first call.
 */
package ru.cydetro.next.data.local;

import androidx.room.RoomDatabase;

import unnamed.ProfileDao;
import unnamed.ServerCacheDao;
import unnamed.RecentConnectionDao;
import unnamed.ServerDao;
import unnamed.SessionDao;
import unnamed.CityTranslationDao;

public abstract class AppDatabase extends RoomDatabase {
   public abstract SessionDao sessionDao();
   public abstract ServerDao serverDao();
   public abstract ServerCacheDao serverCacheDao();
   public abstract RecentConnectionDao recentConnectionDao();
   public abstract ProfileDao profileDao();
   public abstract CityTranslationDao translationDao();
}
