package com.ralbenix.lotteryresult.database.utils;

/**
 * Parameters of the statements that DatabaseUtils runs.
 */
public final class DatabaseParams {

    private DatabaseParams() {
    }

    /**
     * Which rows of a table to delete; a null whereClause deletes them all.
     */
    public static class Delete {
        public final String table;
        /**
         * Set after construction; whereArgs fill the "?" marks of whereClause.
         */
        public String whereClause;
        public String[] whereArgs;

        public Delete(String table) {
            this.table = table;
        }
    }
}
