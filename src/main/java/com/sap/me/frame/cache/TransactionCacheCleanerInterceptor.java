/*
 * Flushes cached data after an intercepted call that carries a DynamicQuery argument whose SQL
 * writes to a table. The table name comes from the first INSERT INTO, DELETE FROM or UPDATE match.
 * The metadata repository maps that name to its data-object class, and the class is invalidated in
 * all three configured caches. Calls without a DynamicQuery, SQL with no match and unknown tables
 * leave the caches untouched, and on every path the call's result goes on to the parent
 * interceptor.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.dao.QueryCacheInterface;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.frame.proxy.AdviceInterceptor;
import com.zaltero.frame.proxy.MethodContext;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransactionCacheCleanerInterceptor extends AdviceInterceptor {
    private static final String REG_EXP_PARSE_SQL = "(INSERT\\s*INTO|DELETE\\s*FROM|UPDATE)\\s*(\\w*)";
    private static final Pattern pattern = Pattern.compile(REG_EXP_PARSE_SQL, Pattern.CASE_INSENSITIVE);

    private MetaRepositoryInterface metaRepository;
    private QueryCacheInterface queryCache;
    private QueryCacheInterface distributedCache;
    private QueryCacheInterface distributedAndTransactionCache;

    protected DynamicQuery getEntries(MethodContext context) {
        // Only the first DynamicQuery argument is used; any later ones are ignored.
        for (int i = 0; i < context.getArguments().length; i++) {
            Object arg = context.getArguments()[i];
            if (arg instanceof DynamicQuery) {
                return (DynamicQuery) arg;
            }
        }

        return null;
    }

    @Override
    public Object after(MethodContext context, Object result) {
        DynamicQuery dynamicQuery = getEntries(context);
        if (dynamicQuery == null) {
            return super.after(context, result);
        }
        String query = dynamicQuery.getSql();
        // parse for table name
        String tableName = parseTableName(query);

        if (!Utils.isEmpty(tableName)) {
            flushQueryCache(tableName);
        }

        return super.after(context, result);
    }

    private void flushQueryCache(String tableName) {
        TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(tableName);
        if (templateDef == null) {
            return;
        }

        Class doClass = templateDef.getDoClass();
        // All three caches must be set, and each drops everything for the class, not just the rows
        // that changed.
        queryCache.notifyByClass(doClass);
        distributedCache.notifyByClass(doClass);
        distributedAndTransactionCache.notifyByClass(doClass);
    }

    /**
     * parse out the table name from the sql which should match pattern: actions like insert, update or delete
     * followed by a table name
     *
     * @param query the sql query
     *
     * @return table name in upper case, or an empty string if not found
     */
    protected String parseTableName(String query) {
        Matcher matcher = pattern.matcher(query);
        // The pattern always defines two groups, so the real test is find; group 2 holds the word
        // after the keyword.
        if (matcher.find() && matcher.groupCount() == 2) {
            // Example: "update sfc set status = ?" matches UPDATE and returns "SFC". Because \w*
            // may match nothing, "UPDATE (" yields an empty name and no flush.
            return matcher.group(2).toUpperCase(Locale.ENGLISH);
        }

        return "";
    }

    public void setMetaRepository(MetaRepositoryInterface metaRepository) {
        this.metaRepository = metaRepository;
    }

    public void setQueryCache(QueryCacheInterface queryCache) {
        this.queryCache = queryCache;
    }

    public void setDistributedCache(QueryCacheInterface distributedCache) {
        this.distributedCache = distributedCache;
    }

    public void setDistributedAndTransactionCache(QueryCacheInterface distributedAndTransactionCache) {
        this.distributedAndTransactionCache = distributedAndTransactionCache;
    }
}
