/*
 * Builds SQL text with #tableName and $name placeholders from a TemplateDefinition's fields, and
 * keeps a per-transaction staging cache in front of second-level query and object caches. The save
 * methods stage values under the current transaction ID. Commit copies staged entries into the
 * caches they were staged for, and rollback discards them. Every 999th commit that finds staged
 * entries also runs a sweep that drops entries older than fifteen minutes. The remaining helpers
 * read and set IDs through reflection, turn beans and argument lists into maps, and build service
 * configurations from a named default.
 */
package com.sap.me.frame.dao;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.cache.TransactionContextCache;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationManager;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static-only utility; the private constructor prevents instances, and all cache state lives in
 * static fields shared by every thread.
 */
public class DataAccessUtils {

    private static final String COMMA = ",";

    /**
     * Prefix for the placeholder that carries a versioned field's old value, so the UPDATE
     * statements only match a row whose version column still equals what was read, e.g. VERSION=
     * $previous_version.
     */
    public static final String OLD_VERSION_PREFIX = "previous_";
    /**
     * A String parameter that starts or ends with this character is compared with LIKE instead of
     * = in generateFindByExample, and revision wildcards are rewritten to it.
     */
    public static final String WILD_CARD = "%";

    /**
     * Characters that act as single-character wildcards in LIKE and must be prefixed with
     * SQL_ESCAPE_SYMBOL when an ID is embedded in a LIKE literal.
     */
    public static final String[] SYMBOLS_REQUIRED_ESCAPING = { "_" };
    public static final String SQL_ESCAPE_SYMBOL = "\\";

    /**
     * Package-visible and filled lazily by getMetaRepository on first use.
     */
    static MetaRepositoryInterface repository = null;

    /**
     * Transaction caching code
     */

    private static final int INITIAL_TRANS_MAP_SIZE = 64;

    /**
     * Fifteen minutes in milliseconds (900000); staged transaction entries older than this are
     * dropped by performTransCacheCleanup.
     */
    private static final long TTL = 15 * 60 * 1000;
    /**
     * Cleanup runs when the counter reaches a multiple of this value; since the counter restarts
     * at 1, that happens on every 999th commit that had staged data.
     */
    private static final int CLEANUP_THRESHOLD = 1000;

    /**
     * Values written during one transaction, kept until commit or rollback; each value remembers
     * which second-level cache it must be written to on commit.
     */
    private static class TransCacheEntry {

        /**
         * Created on the first addQueryKey call, so null means nothing was staged; plain HashMap,
         * relying on one transaction being used by one thread.
         */
        private Map<QueryCacheInterface.QueryKey, TransCacheQueryValue> queryCache;
        private Map<QueryCacheInterface.ObjectKey, TransCacheObjectValue> objectCache;
        /**
         * Set once at creation and never refreshed by later adds, so the TTL sweep measures the
         * age of the transaction's first staging, not its last.
         */
        public long timestamp = System.currentTimeMillis();

        /**
         * A later value for the same key replaces the earlier one, so commit writes only the last
         * value staged per key.
         */
        public void addQueryKey(QueryCacheInterface secondLevCache, QueryCacheInterface.QueryKey key, Object value) {
            if (queryCache == null)
                queryCache = new HashMap();
            queryCache.put(key, new TransCacheQueryValue(secondLevCache, value));
        }

        public void addObjectKey(QueryCacheInterface.ObjectCacheInterface secondLevCache, QueryCacheInterface.ObjectKey key, Object value) {
            if (objectCache == null)
                objectCache = new HashMap();
            objectCache.put(key, new TransCacheObjectValue(secondLevCache, value));
        }

        /**
         * Removes staged query results whose key belongs to the given class, so a query re-run
         * later in the same transaction is not answered from stale staged data; staged object
         * entries are left untouched.
         */
        public void evictQueryCacheByClass(Class cls) {
            if (queryCache == null)
                return;

            //use iterator to avoid ConcurentModificationException
            for (Iterator<Map.Entry<QueryCacheInterface.QueryKey, TransCacheQueryValue>> it = queryCache.entrySet().iterator(); it.hasNext();) {
                Map.Entry<QueryCacheInterface.QueryKey, TransCacheQueryValue> entry = it.next();
                QueryCacheInterface.QueryKey key = entry.getKey();
                // Matches on the fully qualified class name, so subclasses and other classes are
                // not evicted.
                if (key.getObjectClassName().equals(cls.getName()))
                    it.remove();
            }
        }
    }

    /**
     * Pairs a staged query result with the second-level query cache that commit must write it to.
     */
    private static class TransCacheQueryValue {

        private QueryCacheInterface<?> secondLevelQueryCache;
        private Object value;

        public TransCacheQueryValue(QueryCacheInterface<?> secondLevelQueryCache, Object value) {
            this.secondLevelQueryCache = secondLevelQueryCache;
            this.value = value;
        }
    }

    /**
     * Pairs a staged object with the object cache that commit must write it to.
     */
    private static class TransCacheObjectValue {

        private QueryCacheInterface.ObjectCacheInterface secondLevelObjectCache;
        private Object value;

        public TransCacheObjectValue(QueryCacheInterface.ObjectCacheInterface secondLevelObjectCache, Object value) {
            this.secondLevelObjectCache = secondLevelObjectCache;
            this.value = value;
        }
    }

    /**
     * Starts at 1 and is incremented before the modulo test, so the first cleanup happens on the
     * 999th qualifying commit.
     */
    private static final AtomicLong cleanupCountdown = new AtomicLong(1);
    /**
     * Keyed by the transaction ID from CommonMethods.getTransactionID; concurrent map because many
     * transactions stage and commit at once.
     */
    private static final transient ConcurrentMap<Object, TransCacheEntry> transactionCache = new ConcurrentHashMap(INITIAL_TRANS_MAP_SIZE);

    private DataAccessUtils() {
    }

    /**
     * Publishes everything the current transaction staged into the real caches, queries first and
     * then objects. It returns without effect when there is no transaction or nothing was staged.
     */
    public static void commitCurrentTransactionCache() {
        Object transId = CommonMethods.getTransactionID();
        if (transId == null || !transactionCache.containsKey(transId))
            return; //no cached entry for current transaction

        // Read after the containsKey check; the entry is only removed by this transaction's own
        // commit or rollback, or by the TTL sweep.
        TransCacheEntry trEntry = transactionCache.get(transId);
        if (trEntry.queryCache != null) {
            for (Map.Entry<QueryCacheInterface.QueryKey, TransCacheQueryValue> entry : trEntry.queryCache.entrySet()) {
                entry.getValue().secondLevelQueryCache.write(entry.getKey(), entry.getValue().value);
            }
        }

        if (trEntry.objectCache != null) {
            for (Map.Entry<QueryCacheInterface.ObjectKey, TransCacheObjectValue> entry : trEntry.objectCache.entrySet()) {
                entry.getValue().secondLevelObjectCache.writeObject(entry.getKey(), entry.getValue().value);
            }
        }

        // Removed only after all writes, so an exception from a second-level write leaves the
        // entry in place until rollback or the TTL sweep.
        transactionCache.remove(transId);

        // take opportunity to periodically perform an additional cleanup pass on the transaction cache
        if (cleanupCountdown.addAndGet(1) % CLEANUP_THRESHOLD == 0) {
            // Commits also drive cleanup because entries from transactions that never reached
            // commit or rollback would otherwise stay in the map forever.
            cleanupCountdown.set(1);
            performTransCacheCleanup();
        }
    }

    /**
     * Drops all staged values of the current transaction without writing any of them; remove is a
     * no-op when nothing was staged.
     */
    public static void rollbackCurrentTransactionCache() {
        Object transId = CommonMethods.getTransactionID();
        if (transId == null)
            return; //no cached entry for current transaction

        transactionCache.remove(transId);
    }

    /**
     * Returns a value this transaction staged for the key, or null when there is no transaction,
     * the cache does not allow uncommitted reads, or nothing was staged.
     */
    public static Object readFromTransactionQueryCache(QueryCacheInterface<?> secondLevCache, QueryCacheInterface.QueryKey key) {
        Object transId = CommonMethods.getTransactionID();
        if (transId == null || !secondLevCache.isReturnUncommittedDataEnabled())
            return null; //no caching in such execution scenario

        // This creates and registers an empty entry when the transaction had none, so a read alone
        // also leaves an entry behind for commit, rollback or the sweep to remove.
        TransCacheEntry entry = getCurrentTransactionEntry(transId);
        if (entry.queryCache == null || entry.queryCache.get(key) == null)
            return null;

        return entry.queryCache.get(key).value;
    }

    /**
     * Without a transaction nothing is cached here; callers are left to write directly if they
     * want.
     */
    public static void saveToTransactionQueryCache(QueryCacheInterface secondLevCache, QueryCacheInterface.QueryKey key, Object value) {
        Object transId = CommonMethods.getTransactionID();
        if (transId == null) {
            return;
        }
        // Caches of these two types are written immediately; all others are staged per transaction
        // and only reach the cache on commit.
        if ((secondLevCache instanceof QueryTransactionCache) || (secondLevCache instanceof TransactionContextCache))
            secondLevCache.write(key, value);
        else
            getCurrentTransactionEntry(transId).addQueryKey(secondLevCache, key, value);
    }

    /**
     * Same routing as saveToTransactionQueryCache, with QueryTransactionCache.QueryCache also
     * written directly.
     */
    public static void saveToTransactionObjectCache(QueryCacheInterface.ObjectCacheInterface secondLevCache, QueryCacheInterface.ObjectKey key, Object value) {
        Object transId = CommonMethods.getTransactionID();
        if (transId == null)
            return;
        if (secondLevCache instanceof QueryTransactionCache || secondLevCache instanceof QueryTransactionCache.QueryCache || secondLevCache instanceof TransactionContextCache)
            secondLevCache.writeObject(key, value);
        else
            getCurrentTransactionEntry(transId).addObjectKey(secondLevCache, key, value);
    }

    /**
     * Eviction reaches two levels: the second-level cache is notified even outside a transaction,
     * then this transaction's staged query results for the class are dropped.
     */
    public static void evictFromTransactionQueryCache(QueryCacheInterface secondLevCache, Class cls) {
        secondLevCache.notifyByClass(cls);

        Object transId = CommonMethods.getTransactionID();
        if (transId == null)
            return;

        // Creates an empty entry if this transaction had staged nothing yet.
        getCurrentTransactionEntry(transId).evictQueryCacheByClass(cls);
    }

    /**
     * The get-then-put is not atomic, but one transaction ID is expected to be used from one
     * thread, so no two callers race for the same key.
     */
    private static TransCacheEntry getCurrentTransactionEntry(Object transId) {
        TransCacheEntry e = transactionCache.get(transId);
        if (e == null) {
            e = new TransCacheEntry();
            transactionCache.put(transId, e);
        }

        return e;
    }

    /**
     * Scans all transaction entries and removes those older than TTL; this is the only removal
     * path for transactions that never commit or roll back.
     */
    private static void performTransCacheCleanup() {
        long current = System.currentTimeMillis();
        TransCacheEntry e;
        //noinspection Convert2streamapi
        Iterator<Object> it = transactionCache.keySet().iterator();

        Utils.debugMsg("performTransCacheCleanup() Start");

        int removeCnt = 0;
        int nullCnt = 0;
        while (it.hasNext()) {
            // The map's iterator is weakly consistent, so a key can be removed by a concurrent
            // commit or rollback between next() and get(); such nulls are counted and skipped.
            e = transactionCache.get(it.next());
            if (e == null) {
                nullCnt++;
                continue;
            }

            // Example: an entry created at time 0 is removed by a sweep at 900001 ms, since 900001
            // - 0 > 900000.
            if (current - e.timestamp > TTL) {
                it.remove();
                removeCnt++;
            }
        }

        Utils.debugMsg("performTransCacheCleanup() End: " + removeCnt + " entries removed, " + nullCnt + " null entries.");
    }


    /**
     * Produces DELETE FROM #tableName WHERE <pk column> = $id, using HANDLE when the template has
     * no primary field.
     */
    public static String generateDeleteByIDQuery(TemplateDefinition tableDefinition) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DELETE FROM #tableName WHERE ");
        buffer.append(getPrimaryKeyColumn(tableDefinition));
        buffer.append(" = $id");
        return buffer.toString();

    }

    /**
     * @param templateDefinition The table definition
     * @param fields The collection of strings representing fields which must be
     *            used in "delete by" clause
     * @return The SQL statement for deletion by specified fields (used for
     *         updatable lists disassociation)
     */
    public static String generateDeleteByFields(TemplateDefinition templateDefinition, Collection<String> fields) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DELETE FROM #tableName WHERE ");

        int i = 0;
        for (String field : fields) {
            if (i > 0) {
                buffer.append(" AND ");
            }

            // Each field name must exist in the template; the column name goes into the SQL and
            // the field name becomes the placeholder, e.g. fields [site, item] give SITE =$site
            // AND ITEM =$item.
            TemplateField templateField = templateDefinition.getTemplateField(field);
            buffer.append(templateField.getColumnName());
            buffer.append(" =$").append(field);
            i++;
        }
        return buffer.toString();
    }

    /**
     * Linear exact-match search; duplicates make no difference.
     */
    private static boolean containField(Collection<String> fields, String fieldName) {
        for (String field : fields) {
            if (field.equals(fieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets every column that is neither a key field nor read-only, keys the row by the given
     * fields, and adds a check on the old value of each versioned field.
     */
    public static String generateUpdateByFields(TemplateDefinition templateDefinition, Collection<String> fields) {
        StringBuilder buffer = new StringBuilder();

        buffer.append("UPDATE #tableName SET ");
        for (TemplateField templateField : templateDefinition.getTemplateElements().values()) {
            // Key fields are excluded from SET because they identify the row in the WHERE clause.
            if (containField(fields, templateField.getFieldName()) || templateField.isReadOnly()) {
                continue;
            }
            buffer.append(templateField.getColumnName());
            buffer.append(" = $").append(templateField.getFieldName()).append(", ");
        }
        // Strips the trailing ", " left after the last SET column. Example: columns A(a), B(b)
        // with fields [a] give UPDATE #tableName SET B = $b WHERE A= $a.
        buffer = new StringBuilder(buffer.substring(0, buffer.length() - 2));

        int i = 0;
        for (String field : fields) {
            if (i == 0) {
                buffer.append(" WHERE ");
            } else {
                buffer.append(" AND ");
            }

            TemplateField templateField = templateDefinition.getTemplateField(field);
            buffer.append(templateField.getColumnName());
            buffer.append("= $").append(field);
            i++;
        }

        // Versioned checks always follow the WHERE built above, so this assumes at least one key
        // field was given.
        List<TemplateField> versionFields = templateDefinition.getVersionedFields();
        for (TemplateField versionField : versionFields) {
            buffer.append(" AND ");
            buffer.append(versionField.getColumnName());
            buffer.append("= $").append(DataAccessUtils.OLD_VERSION_PREFIX).append(versionField.getFieldName());
        }
        return buffer.toString();
    }

    /**
     * Same as generateUpdateByFields but keyed by the primary column bound to $id; primary and
     * read-only fields are left out of SET.
     */
    public static String generateUpdateQuery(TemplateDefinition templateDefinition) {
        StringBuffer buffer = new StringBuffer();

        buffer.append("UPDATE #tableName SET ");
        for (TemplateField templateField : templateDefinition.getTemplateElements().values()) {
            if (templateField.isPrimary() || templateField.isReadOnly()) {
                continue;
            }
            buffer.append(templateField.getColumnName());
            buffer.append(" = $").append(templateField.getFieldName()).append(", ");
        }
        // Removes the trailing ", " after the last assignment before the WHERE clause is added.
        buffer = new StringBuffer(buffer.substring(0, buffer.length() - 2));

        buffer.append(" WHERE ");
        buffer.append(getPrimaryKeyColumn(templateDefinition));
        buffer.append("= $id");

        List<TemplateField> versionFields = templateDefinition.getVersionedFields();
        for (TemplateField versionField : versionFields) {
            buffer.append(" AND ");
            buffer.append(versionField.getColumnName());
            buffer.append("= $").append(DataAccessUtils.OLD_VERSION_PREFIX).append(versionField.getFieldName());
        }
        return buffer.toString();
    }

    /**
     * Plain lookup with a bound $id; unlike the overload taking an id, revision wildcards are not
     * expanded.
     */
    public static String generateFindByID(TemplateDefinition tableDefinition) {
        return "SELECT * FROM #tableName WHERE " + getPrimaryKeyColumn(tableDefinition) + " = $id";
    }

    /**
     * Locks the row for the transaction, with the vendor-specific syntax chosen in the
     * package-level overload.
     */
    public static String generateFindByIDForUpdate(TemplateDefinition tableDefinition) {
        return generateFindByIDForUpdate(tableDefinition, " = $id");
    }

    /**
     * The id value chooses the comparison: a revision wildcard becomes an inline LIKE literal,
     * anything else stays bound as $id.
     */
    public static String generateFindByID(TemplateDefinition tableDefinition, Object id) {
        StringBuilder result = new StringBuilder(100).append("SELECT * FROM #tableName WHERE ").append(getPrimaryKeyColumn(tableDefinition)).append(handleComparisonClause(tableDefinition, id.toString(), "id"));
        return result.toString();
    }

    public static String generateFindByIDForUpdate(TemplateDefinition tableDefinition, Object id) {
        return generateFindByIDForUpdate(tableDefinition, handleComparisonClause(tableDefinition, id.toString(), "id"));
    }

    /**
     * The comparison clause is appended as given, so it must start with its operator, e.g. " =
     * $id".
     */
    static String generateFindByIDForUpdate(TemplateDefinition tableDefinition, String comparisonClause) {
        StringBuilder sb = new StringBuilder("SELECT * FROM #tableName");
        // SQL Server takes the lock as a table hint directly after the table name.
        if (Utils.getDBVendor().equals("SQLSERVER")) {
            sb.append(" WITH (UPDLOCK)");
        }
        sb.append(" WHERE ").append(getPrimaryKeyColumn(tableDefinition)).append(comparisonClause);
        // Oracle and HDB take the lock as a trailing FOR UPDATE; other vendors get a plain SELECT
        // with no lock.
        if (Utils.getDBVendor().equals("ORACLE") || Utils.getDBVendor().equals("HDB")) {
            sb.append(" FOR UPDATE");
        }

        return sb.toString();
    }


    /**
     * Produces the same text as generateFindByID(TemplateDefinition).
     */
    public static String generateFindByCurrentRevision(TemplateDefinition tableDefinition){
        StringBuilder result = new StringBuilder("SELECT * FROM #tableName WHERE ").append(getPrimaryKeyColumn(tableDefinition)).append(" = $id");
        return result.toString();
    }

    /**
     * Same shape as generateFindByFields' DELETE counterpart: columns joined by AND, each bound to
     * $<field name>.
     */
    public static String generateFindByFields(TemplateDefinition templateDefinition, Collection<String> fields) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("SELECT * FROM #tableName WHERE ");

        int i = 0;
        for (String field : fields) {
            if (i > 0) {
                buffer.append(" AND ");
            }

            TemplateField templateField = templateDefinition.getTemplateField(field);
            buffer.append(templateField.getColumnName());
            buffer.append(" =$").append(field);
            i++;
        }
        return buffer.toString();
    }

    /**
     * Builds a query-by-example SELECT from a parameter map; only keys that are template fields
     * contribute, each bound to $<field name>.
     */
    public static String generateFindByExample(Class objectClass, Map<String, Object> params) {
        TemplateDefinition templateDefinition = getTemplateDefinition(objectClass);
        StringBuilder result = new StringBuilder("SELECT * FROM #tableName");
        if (params == null || params.isEmpty()) {
            return result.toString();
        }

        StringBuilder whereClause = new StringBuilder();

        for (Map.Entry<String, Object> entry : params.entrySet()) {

            // Unknown keys are skipped silently, so a map with no matching key selects every row.
            if (!templateDefinition.containsField(entry.getKey())) {
                continue;
            }

            TemplateField field = templateDefinition.getTemplateField(entry.getKey());
            if (whereClause.length() > 0) {
                whereClause.append(" AND ");
            }

            // Example: {name: "AB%"} yields NAME LIKE $name, while {name: "A%B"} yields NAME =
            // $name.
            String operator = getOperator(entry.getValue());
            whereClause.append(field.getColumnName()).append(operator).append("$").append(field.getFieldName());
        }
        // The WHERE keyword is added only if at least one parameter matched.
        if (whereClause.length() > 0) {
            result.append(" WHERE ").append(whereClause);
        }
        return result.toString();
    }

    private static String getOperator(Object value) {
        String operator = " = ";
        if (value instanceof String) {
            String stringValue = ((String) value);
            // Only a leading or trailing % selects LIKE; non-String values always use =.
            if (stringValue.startsWith(WILD_CARD) || stringValue.endsWith(WILD_CARD)) {
                operator = " LIKE ";
            }
        }
        return operator;
    }

    /**
     * Falls back to the literal column name HANDLE when the template defines no primary field.
     */
    private static String getPrimaryKeyColumn(TemplateDefinition tableDefinition) {
        TemplateField primaryKey = tableDefinition.getPrimaryField();
        if (primaryKey != null) {
            return primaryKey.getColumnName();
        }
        return "HANDLE"; // SHOULD THROW
        // EXCEPTION
    }

    /**
     * Returns the column names of the versioned fields in the template's order; an empty list when
     * it has none.
     */
    public static List<String> getVersionedKeyColumns(TemplateDefinition tableDefinition) {
        List<TemplateField> versionFields = tableDefinition.getVersionedFields();
        List<String> resultList = new ArrayList<String>();
        if (versionFields == null) {
            return resultList;
        }

        for (TemplateField versionField : versionFields) {
            resultList.add(versionField.getColumnName());
        }
        return resultList;
    }

    /**
     * Selects children by the foreign-key column that the template maps to the given parent class,
     * bound as $parentId.
     */
    public static String generateFindByParent(TemplateDefinition tableDefinition, Class parentClass) {
        return "SELECT * FROM #tableName WHERE " + tableDefinition.getParentForeignField(parentClass).getColumnName() + " = $parentId";
    }

    /**
     * Selects only the ID column of rows whose reference column matches parentId, with revision
     * wildcards expanded as in handleComparisonClause.
     */
    public static String generateFindReferences(TemplateField field, Object parentId) {
        TemplateDefinition templateDefinition = field.getTemplateDefinition();
        String idColumn = getPrimaryKeyColumn(templateDefinition);
        StringBuilder result = new StringBuilder("SELECT ").append(idColumn).append(" FROM #tableName WHERE ").append(field.getColumnName());
        result.append(handleComparisonClause(templateDefinition, String.valueOf(parentId), "parentId"));

        // On Oracle, ROWNUM = 1 stops after the first match, which is enough to learn whether any
        // reference exists.
        if ("ORACLE".equalsIgnoreCase(DataAccessServiceFactory.getDBVendor())) {
            result.append(" AND ROWNUM = 1");
        }
        return result.toString();
    }

    /**
     * Returns the text after the column: a bound = $<param> for ordinary IDs, or an inline LIKE
     * literal restricted to CURRENT_REVISION='true' when a revisionable ID uses the # or *
     * revision marker.
     */
    static String handleComparisonClause(TemplateDefinition template, String id, String idParamName) {
        StringBuilder result = new StringBuilder();
        if (template.isRevisionable()) {
            // For # every ",#" becomes ",%". Example: "A,B,#" gives LIKE 'A,B,%' AND
            // CURRENT_REVISION='true'.
            if ("#".equals(new BOHandle(id).getRevision())) {
                result.append(" LIKE ").append('\'').append(escapeValue(id.replace(",#", ",%"))).append('\'').append(" AND CURRENT_REVISION='true' ");
            } else if ("*".equals(new BOHandle(id).getRevision())) {
                StringBuilder sbId =  new StringBuilder(id);
                // For * only the last character is replaced by %, so the ID is expected to end
                // with the marker, e.g. "A,B,*" becomes "A,B,%".
                sbId.setCharAt(id.length()-1, WILD_CARD.charAt(0));
                result.append(" LIKE ").append('\'').append(escapeValue(sbId.toString())).append('\'').append(" AND CURRENT_REVISION='true' ");
            } else {
                // A concrete revision is bound as a parameter rather than inlined.
                result.append(" = $").append(idParamName);
            }
        } else {
            result.append(" = $").append(idParamName);
        }
        return result.toString();
    }

    /**
     * This method escapes special symbols in Id string. These symbols could be
     * showed in Id's. Special symbols are symbols used as wild card in sql
     * statement such as '_'. Since there is possibility to have such
     * symbols in Id, queries containing such parameters should be escaped.
     * Single quotes are doubled so the Id cannot end the SQL string literal.
     * <p>
     *
     * @param id
     * @return Expression with escaped parameters. If no escape is needed the
     * Id is returned as is.
     */
    private static String escapeValue(String id) {
        StringBuilder sb = new StringBuilder();
        // Quotes are doubled before underscores are escaped, so the escape character added next is
        // never doubled.
        String quotedId = id.replace("'", "''");
        if (!isEscapingRequired(quotedId)) {
            sb.append(quotedId);
        } else {
            String escapedId = doEscapeIdString(quotedId);
            // The value ends with an open quote, which the caller closes. Example: A_B,% becomes
            // 'A\_B,%' escape '\' once the caller adds the outer quotes.
            sb.append(escapedId).append("' escape '").append(SQL_ESCAPE_SYMBOL);
        }
        return sb.toString();
    }

    /**
     * Prefixes every occurrence of each symbol with the escape character, e.g. A_B_C becomes
     * A\_B\_C.
     */
    private static String doEscapeIdString(String id) {
        String escapedId = id;
        for (String escapeSymbol : SYMBOLS_REQUIRED_ESCAPING) {
            if (escapedId.contains(escapeSymbol)) {
                escapedId = escapedId.replace(escapeSymbol, SQL_ESCAPE_SYMBOL + escapeSymbol);
            }
        }
        return escapedId;
    }

    private static boolean isEscapingRequired(String value) {
        // Empty or null input needs no escape clause.
        if (Utils.isEmpty(value)) {
            return false;
        }

        for (String escapeSymbol : SYMBOLS_REQUIRED_ESCAPING) {
            if (value.contains(escapeSymbol)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns null for a null object or a template without a primary field. DomainObjects use
     * getId; other classes read the primary field's property by reflection.
     */
    public static Object getObjectID(Object object) {
        if (object == null) {
            return null;
        }

        if (object instanceof DomainObject) {
            return ((DomainObject) object).getId();
        }

        TemplateDefinition templateDef = getTemplateDefinition(object.getClass());
        if (templateDef.getPrimaryField() == null) {
            return null;
        }
        String property = templateDef.getPrimaryField().getFieldName();
        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
        Object id = propertyHelper.getPropertyValue(property, object);
        return id;

    }

    /**
     * The template must define a primary field; the ID is written through the property helper by
     * the field name.
     */
    public static void setObjectID(Object object, Object id) {
        TemplateDefinition templateDef = getTemplateDefinition(object.getClass());
        String property = templateDef.getPrimaryField().getFieldName();

        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
        propertyHelper.setSimpleProperty(object, property, id);
    }

    /**
     * Looks up metadata by the fully qualified class name.
     */
    public static TemplateDefinition getTemplateDefinition(Class forClass) {
        return getMetaRepository().getTemplateDefinition(forClass.getName());
    }

    /**
     *
     * @return query string
     */
    public static String generateInsert(TemplateDefinition templateDefinition) {
        // Inserts only the template's own fields.
        return generateInsert(templateDefinition, Collections.EMPTY_LIST);
    }

    /**
     * Lists every template field, including primary and read-only ones, then each extra name as
     * both column and placeholder. Example: fields A(a), B(b) plus extra X give INSERT INTO
     * #tableName (A,B,X)  VALUES( $a,$b,$X) .
     */
    public static String generateInsert(TemplateDefinition templateDefinition, Collection<String> extraFields) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("INSERT INTO #tableName (");

        StringBuffer values = new StringBuffer();
        int i = 0;
        for (TemplateField templateField : templateDefinition.getTemplateElements().values()) {
            buffer.append(templateField.getColumnName());
            values.append("$");
            values.append(templateField.getFieldName());
            // A comma is added after every field except the last, so with no template fields the
            // extra fields start with a leading comma.
            if (i < templateDefinition.getTemplateElements().values().size() - 1) {
                buffer.append(DataAccessUtils.COMMA);
                values.append(DataAccessUtils.COMMA);
            }
            i++;
        }

        // Extra names are used verbatim as column names and placeholder names, without a template
        // lookup.
        for (String extraField : extraFields) {
            buffer.append(DataAccessUtils.COMMA);
            buffer.append(extraField);
            values.append(DataAccessUtils.COMMA);
            values.append("$");
            values.append(extraField);
        }

        buffer.append(") ");
        buffer.append(" VALUES( ");
        buffer.append(values);
        buffer.append(") ");
        return buffer.toString();
    }

    /**
     * Creates map representation of object. keys is property names, values - are property values
     *
     * @param template
     * @param addNulls
     * @return
     */
    public static Map<String, Object> convertToMap(Object template, boolean addNulls) {
        // Reads every property the helper reports for the object's runtime class.
        PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(template.getClass());
        Set<String> propertyNames = helper.getPropertyNames();
        Map<String, Object> result = new HashMap<String, Object>(propertyNames.size());
        for (String property : propertyNames) {
            Object propertyValue = helper.getPropertyValue(property, template);
            // Parsed as addNulls || (value != null && !empty), so with addNulls false, null values
            // and empty collections are left out, while empty strings are kept.
            if (addNulls || propertyValue != null && !isEmptyCollection(propertyValue)) {
                result.put(property, propertyValue);
            }
        }

        return result;
    }

    /**
     * Builds a map from alternating key and value arguments; keys go through String.valueOf, so a
     * null key becomes "null".
     */
    public static Map<String, Object> toMap(Object... parameters) {
        // Exactly one pair returns an immutable singleton map, while other lengths return a
        // mutable HashMap.
        if (parameters.length == 2) {
            return Collections.singletonMap(String.valueOf(parameters[0]), parameters[1]);
        }
        Map<String, Object> result = new HashMap<String, Object>();
        // A trailing argument without a value is ignored, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < parameters.length; i = i + 2) {
            String key = String.valueOf(parameters[i]);
            Object value = parameters[i + 1];
            result.put(key, value);
        }
        return result;

    }

    /**
     * Clones the named default configuration under a new service name, in the default's module,
     * for the given object class and that class's loader, then registers it.
     */
    protected static ServiceConfiguration createDefaultServiceConfig(Class forClass, String defaultConfigName, String serviceName) {
        ServiceConfiguration config = new ServiceConfiguration();
        // The default configuration must exist, because its module ID is read right after the
        // copy.
        ServiceConfiguration defaultConfig = ServiceLocator.getConfigurationRegistry().getServiceConfiguration(defaultConfigName);
        config.copyFrom(defaultConfig);

        String moduleId = defaultConfig.getModuleId();
        config.setName(serviceName);
        config.setModuleId(moduleId);
        config.updateProperty("objectClass", forClass);
        config.setClassLoader(forClass.getClassLoader());

        ServiceConfigurationManager configManager = new ServiceConfigurationManager(serviceName, moduleId);
        // An activation failure is logged as SEVERE and rethrown unchecked as
        // DataAccessSystemException, so callers get no checked exception.
        try {
            configManager.updateConfiguration(config);
        } catch (ServiceActivationException e) {
            Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).log(Level.SEVERE, "Error during updating of configuration", e);
            throw new DataAccessSystemException(e);
        }

        Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).log(Level.FINE, "configuration for serviceName = " + serviceName + " was loaded successfully");
        return config;
    }

    /**
     * Looks up the MetaRepository service on first use and reuses it; the check is unsynchronized,
     * so concurrent first callers may each perform the lookup.
     */
    public static MetaRepositoryInterface getMetaRepository() {
        if (repository == null) {
            repository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
        }
        return repository;
    }

    /**
     * True only for an empty Collection; maps, arrays and other values count as non-empty.
     */
    private static boolean isEmptyCollection(Object propertyValue) {
        if (propertyValue instanceof Collection) {
            Collection collection = (Collection) propertyValue;
            if (collection.isEmpty()) {
                return true;
            }
        }
        return false;
    }

}
