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

import unnamed.ProfileStore;
import unnamed.SessionManager;
import unnamed.LogStore;
import unnamed.DaoFactory;
import unnamed.OpenHelperImpl;
import unnamed.ServerCache;
import unnamed.ConfigSource;
import unnamed.ServerRepository2;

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
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ConfigSource.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ServerCache.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(SessionManager.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(LogStore.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ProfileStore.class), noConverters);
      _typeConverters.put(Reflection.getOrCreateKotlinClass(ServerRepository2.class), noConverters);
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
   public final ConfigSource sessionDao() {
      // The cast relies on DaoFactory index 0 producing a ConfigSource; a mismatched index throws
      // ClassCastException on first access.
      return (ConfigSource)this.sessionDao$delegate.getValue();
   }

   @Override
   public final ServerCache serverDao() {
      return (ServerCache)this.serverDao$delegate.getValue();
   }

   @Override
   public final SessionManager serverCacheDao() {
      return (SessionManager)this.serverCacheDao$delegate.getValue();
   }

   @Override
   public final LogStore recentConnectionDao() {
      return (LogStore)this.recentConnectionDao$delegate.getValue();
   }

   @Override
   public final ProfileStore profileDao() {
      return (ProfileStore)this.profileDao$delegate.getValue();
   }

   @Override
   public final ServerRepository2 translationDao() {
      return (ServerRepository2)this.translationDao$delegate.getValue();
   }
}
