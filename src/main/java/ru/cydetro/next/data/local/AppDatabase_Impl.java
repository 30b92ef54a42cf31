package ru.cydetro.next.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.ProfileDao;
import unnamed.ServerCacheDao;
import unnamed.RecentConnectionDao;
import unnamed.DaoFactory;
import unnamed.OpenHelperImpl;
import unnamed.ServerDao;
import unnamed.SessionDao;
import unnamed.CityTranslationDao;

/**
 * createInvalidationTracker() and clearAllTables() list the same seven tables in the same order; when a table is added, update both
 * lists.
 */
public final class AppDatabase_Impl extends AppDatabase {
   // Each DAO is created lazily on first access.
   public final Lazy sessionDao$delegate = LazyKt.lazy(new DaoFactory(this, 0));
   public final Lazy serverDao$delegate = LazyKt.lazy(new DaoFactory(this, 1));
   public final Lazy serverCacheDao$delegate = LazyKt.lazy(new DaoFactory(this, 2));
   public final Lazy recentConnectionDao$delegate = LazyKt.lazy(new DaoFactory(this, 3));
   public final Lazy profileDao$delegate = LazyKt.lazy(new DaoFactory(this, 4));
   public final Lazy translationDao$delegate = LazyKt.lazy(new DaoFactory(this, 5));

   @Override
   protected final InvalidationTracker createInvalidationTracker() {
      return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "session", "servers_cache", "servers", "recent_connections", "profiles", "city_translations", "city_cache");
   }

   // Clears every table listed below.
   @Override
   public final void clearAllTables() {
      // Must match the table list in createInvalidationTracker(); a table missing here is not cleared.
      String[] tableNames = {"session", "servers_cache", "servers", "recent_connections", "profiles", "city_translations", "city_cache"};
      // The thread checks run before the tables are cleared; keep this order.
      assertNotMainThread();
      assertNotSuspendingTransaction();
      performClear(false, tableNames);
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new OpenHelperImpl(this);
   }

   @Override
   public final List createAutoMigrations(Map map) {
      // Returns a new empty list on each call; the map argument is not read.
      return new ArrayList<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      // Every DAO class maps to the same empty list; a new DAO needs its own entry here.
      LinkedHashMap _typeConverters = new LinkedHashMap<>();
      List noConverters = CollectionsKt.emptyList();
      _typeConverters.put(Reflection.getOrCreateKotlinClass(SessionDao.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ServerDao.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ServerCacheDao.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(RecentConnectionDao.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ProfileDao.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(CityTranslationDao.class), noConverters);
      return _typeConverters;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      // A new empty set on each call.
      return new LinkedHashSet<>();
   }

   // Lets the open delegate set up the invalidation tracker, which only a subclass may call.
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public final SessionDao sessionDao() {
      // The cast relies on DaoFactory index 0 producing a SessionDao; a mismatched index throws
      // ClassCastException on first access.
      return (SessionDao)this.sessionDao$delegate.getValue();
   }

   @Override
   public final ServerDao serverDao() {
      return (ServerDao)this.serverDao$delegate.getValue();
   }

   @Override
   public final ServerCacheDao serverCacheDao() {
      return (ServerCacheDao)this.serverCacheDao$delegate.getValue();
   }

   @Override
   public final RecentConnectionDao recentConnectionDao() {
      return (RecentConnectionDao)this.recentConnectionDao$delegate.getValue();
   }

   @Override
   public final ProfileDao profileDao() {
      return (ProfileDao)this.profileDao$delegate.getValue();
   }

   @Override
   public final CityTranslationDao translationDao() {
      return (CityTranslationDao)this.translationDao$delegate.getValue();
   }
}
