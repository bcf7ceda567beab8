package com.ralbenix.lotteryresult.database.utils;

/**
 * Marks a model whose table has the shared base columns (id, created_date, modified_date, is_sync
 * and flavor, named in BaseEntity).
 */
public interface BaseColumns {
}
