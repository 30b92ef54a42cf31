package ru.cydetro.next.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ProfileStore;
import unnamed.SessionManager;
import unnamed.LogStore;
import unnamed.dh2;
import unnamed.DaoFactory;
import unnamed.qa3;
import unnamed.r81;
import unnamed.ql0;
import unnamed.OpenHelperImpl;
import unnamed.um0;
import unnamed.TableCleaner;
import unnamed.ServerCache;
import unnamed.ConfigSource;
import unnamed.ve2;
import unnamed.ServerRepository2;

/**
 * f() and d() list the same seven tables in the same order; when a table is added, update both
 * lists.
 */
public final class AppDatabase_Impl extends AppDatabase {
   // Each DAO is created lazily on first access.
   public final qa3 sessionDao$delegate = new qa3(new DaoFactory(this, 0));
   public final qa3 serverDao$delegate = new qa3(new DaoFactory(this, 1));
   public final qa3 serverCacheDao$delegate = new qa3(new DaoFactory(this, 2));
   public final qa3 recentConnectionDao$delegate = new qa3(new DaoFactory(this, 3));
   public final qa3 profileDao$delegate = new qa3(new DaoFactory(this, 4));
   public final qa3 translationDao$delegate = new qa3(new DaoFactory(this, 5));

   @Override
   public final r81 f() {
      return new r81(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "session", "servers_cache", "servers", "recent_connections", "profiles", "city_translations", "city_cache");
   }

   // Clears every table listed below.
   @Override
   public final void d() {
      // Must match the table list in f(); a table missing here is not cleared.
      String[] tableNames = {"session", "servers_cache", "servers", "recent_connections", "profiles", "city_translations", "city_cache"};
      // a() and b() run before the tables are cleared; keep this order.
      a();
      b();
      ve2.K(new TableCleaner(this, tableNames, null, 13));
   }

   @Override
   public final ql0 g() {
      return new OpenHelperImpl(this);
   }

   @Override
   public final List e(LinkedHashMap map) {
      // Returns a new empty list on each call; the map argument is not read.
      return new ArrayList<>();
   }

   @Override
   public final LinkedHashMap l() {
      // Every DAO class maps to the same um0.h value; a new DAO needs its own entry here.
      LinkedHashMap _typeConverters = new LinkedHashMap<>();
      um0 noConverters = um0.h;
      _typeConverters.put(dh2.a(ConfigSource.class), noConverters);
      _typeConverters.put(dh2.a(ServerCache.class), noConverters);
      _typeConverters.put(dh2.a(SessionManager.class), noConverters);
      _typeConverters.put(dh2.a(LogStore.class), noConverters);
      _typeConverters.put(dh2.a(ProfileStore.class), noConverters);
      _typeConverters.put(dh2.a(ServerRepository2.class), noConverters);
      return _typeConverters;
   }

   @Override
   public final Set k() {
      // A new empty set on each call.
      return new LinkedHashSet<>();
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
