package ru.cydetro.next.data.local;

import androidx.room.RoomDatabase;

import unnamed.ProfileStore;
import unnamed.SessionManager;
import unnamed.LogStore;
import unnamed.ServerCache;
import unnamed.ConfigSource;
import unnamed.ServerRepository2;

/**
 * Each accessor returns the DAO for one group of tables; the generated subclass supplies them and
 * their table names.
 */
public abstract class AppDatabase extends RoomDatabase {
   public abstract ConfigSource sessionDao();
   public abstract ServerCache serverDao();
   public abstract SessionManager serverCacheDao();
   public abstract LogStore recentConnectionDao();
   public abstract ProfileStore profileDao();
   public abstract ServerRepository2 translationDao();
}
