/*
 * Copies columns from another database table into the rows of mainData. Rows are matched either by
 * pairs of columns (joinValues) or by one mainData column that holds the other table's HANDLE
 * (joinValuesByHandle). Each join collects the distinct keys of mainData, splits them into chunks
 * of INLIST_CHUNK_SIZE, runs one SELECT per chunk through ds and gathers the result rows.
 * mergeJoinedData then indexes those rows by key and writes the chosen columns into every mainData
 * row. The static split helpers and getChunksCount do the chunking.
 */
package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataJoiner {
    static final String _classRevision_ = "$Revision$";

    /**
     * These are the rows being extended. Both join methods return at once when it is null, and
     * mergeJoinedData writes into it in place.
     */
    Data mainData;
    BODataSource ds;

    public DataJoiner(Data mainData, BODataSource ds){
        this.mainData = mainData;
        this.ds = ds;
    }

    public void joinValuesByHandle(String subTable, String joinMainTableCol, String[] addCols){
        // With a plain array, each column keeps its name in mainData.
        joinValuesByHandle(subTable, joinMainTableCol, new AddColsDescription(addCols));
    }

    /**
     * Entry i of mainDataCols is matched against entry i of subTableCols. For matching rows, the
     * two key methods must build equal strings.
     */
    public static class JoinDescription implements JoinInterface{
        String subTable;
        List mainDataCols = new ArrayList();
        List subTableCols = new ArrayList();

        int cols(){
            return mainDataCols.size();
        }

        public JoinDescription(String subTable){
            this.subTable = subTable;
        }

        public String composeKeyFromMainData(Data d, int row){
            StringBuffer res = new StringBuffer();
            // The key is "+" followed by the wrapped value, once per column in order. With two
            // columns it reads "+" + wrap(a) + "+" + wrap(b), and a missing value reaches wrap as
            // null.
            for(int i = 0; i < cols(); i++){
                //that's pretty enough to be unique
                res.append("+").append(SystemBase.wrap(d.getString((String)mainDataCols.get(i), null, row)));
            }

            return res.toString();
        }

        public String composeKeyFromJoinedData(Data d, int row){
            StringBuffer res = new StringBuffer();
            // Builds the key the same way from the other table's columns, so it can equal the key
            // from composeKeyFromMainData.
            for(int i = 0; i < cols(); i++){
                //that's pretty enough to be unique
                res.append("+").append(SystemBase.wrap(d.getString((String)subTableCols.get(i), null, row)));
            }

            return res.toString();
        }

        /**
         * Returns this so that calls can be chained, one call per column pair.
         */
        public JoinDescription addJoin(String mainDataCol, String subTableCol){
            mainDataCols.add(mainDataCol);
            subTableCols.add(subTableCol);
            return this;
        }
    }

    /**
     * The keys are the raw values with no prefix: the mainData column on one side and HANDLE on
     * the other.
     */
    static class HandleJoin implements JoinInterface{
        String joinMainTableCol;

        HandleJoin(String joinMainTableCol){
            this.joinMainTableCol = joinMainTableCol;
        }

        public String composeKeyFromMainData(Data d, int row){
            return d.getString(joinMainTableCol, null, row);
        }

        public String composeKeyFromJoinedData(Data d, int row){
            return d.getString("HANDLE", null, row);
        }
    }

    static class AddColsDescription{
        String[] oldNames;
        String[] newNames;

        AddColsDescription(String[] addCols){
            oldNames = addCols;
            newNames = addCols;
        }

        /**
         * In each pair, [0] is the column read from the other table and [1] is the name it gets in
         * mainData.
         */
        AddColsDescription(String[][] addCols){
            int n = addCols.length;
            oldNames = new String[n];
            newNames = new String[n];

            for(int i = 0; i < n; i++){
                oldNames[i] = addCols[i][0];
                newNames[i] = addCols[i][1];
            }
        }
    }

    //if subTable occures to be unique and join is to its HANDLE, then
    //better use #joinValuesByHandle
    public void joinValues(JoinDescription join, String[][] addCols){
        if(mainData == null){
            return ;
        }

        AddColsDescription addColsDesc = new AddColsDescription(addCols);
        // Only oldNames are selected, while newNames are used when writing into mainData.
        Data joinedData = getJoinedData(addColsDesc.oldNames, join);

        if(joinedData != null){
            mergeJoinedData(joinedData, join, addColsDesc);
        }

    }

    private Data getJoinedData(String[] addCols, JoinDescription join){

        //query in chunks of INLIST_CHUNK_SIZE keys
        Data res = new Data();

        // Each chunk maps a key to one mainData row, and that row's values feed the WHERE clause.
        Map[] chunks = getUniqueKeysChunks(join);
        DynamicQuery sql = DynamicQueryFactory.newInstance();

        for(int j = 0; j < chunks.length; j++){
            // The same query object is reused, so it is cleared before each chunk.
            sql.clear();
            sql.append("SELECT HANDLE");

            for(int i = 0; i < join.subTableCols.size(); i++){
                sql.append(", " + join.subTableCols.get(i));
            }

            for(int i = 0; i < addCols.length; i++){
                sql.append(", " + addCols[i]);
            }

            sql.append(" FROM " + join.subTable + " WHERE ");

            // The condition has the form (c1=v1 AND c2=v2) OR (...), with one group per distinct
            // key in the chunk.
            sql.appendDynamicQuery(buildOrCondition(chunks[j], join));

            Data joinedDataChunk = ds.executeQuery(sql);
            // If mainData is empty there are no chunks, so no query runs and the result stays
            // empty.
            res.addAllRowsFrom(joinedDataChunk);

        }

        return res;

    }

    public void joinValuesByHandle(String subTable, String joinMainTableCol, String[][] addCols){
        AddColsDescription addColsDesc = new AddColsDescription(addCols);
        joinValuesByHandle(subTable, joinMainTableCol, addColsDesc);
    }

    public void joinValuesByHandle(String subTable, String joinMainTableCol, AddColsDescription addColsDesc){

        if(mainData == null) {
            return;
        }

        Data joinedData = getJoinedData(addColsDesc.oldNames, subTable, joinMainTableCol);

        if(joinedData != null){
            mergeJoinedData(joinedData, new HandleJoin(joinMainTableCol), addColsDesc);
        }

    }

    private void mergeJoinedData(Data joinedData, JoinInterface join, AddColsDescription addColsDesc){
        //maps join key to row index in joined data
        Map key2row = new HashMap();

        for(int i = 0; i < joinedData.size(); i++){
            String key = join.composeKeyFromJoinedData(joinedData, i);
            // If several joined rows give the same key, the last one wins.
            key2row.put(key, i);
        }

        for(int i = 0; i < mainData.size(); i++){
            String key = join.composeKeyFromMainData(mainData, i);

            Integer row = (Integer)key2row.get(key);

            //iterator columns to copy
            String[] addCols = addColsDesc.oldNames;
            for(int j = 0; j < addCols.length; j++){
                String col = addCols[j];
                String addWithName = addColsDesc.newNames[j];

                Object value = null;
                // A mainData row without a match still gets each added column, set to null.
                if(row != null){
                    value = joinedData.get(col, row.intValue());
                }

                mainData.put(addWithName, value, i);
            }

        }

    }

    private Data getJoinedData(String[] addCols, String subTable, String joinMainTableCol) {

        //query in chunks of INLIST_CHUNK_SIZE handles
        Data res = new Data();

        Set[] chunks = getUniqueHanldesChunks(joinMainTableCol);
        for(int j = 0; j < chunks.length; j++){
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT HANDLE");

            for(int i = 0; i < addCols.length; i++){
                //it seems that if "OPERATION"=table name then we have
                //means to select description right in select
                if("OPERATION".equals(subTable) && "DESCRIPTION".equals(addCols[i])){
                    sql.append(", " + Utils.getOperationDescriptionSubselect("OPERATION", Utils.getUserLanguage()));
                }else{
                    sql.append(", " + addCols[i]);
                }
            }

            // Each chunk selects the rows whose HANDLE appears in that chunk's list.
            sql.append(" FROM " + subTable + " WHERE HANDLE IN (");
            sql.appendDynamicQuery(buildInList(ds, chunks[j]));
            sql.append(")");

            Data joinedDataChunk = ds.executeQuery(sql);
            res.addAllRowsFrom(joinedDataChunk);
        }

        return res;
    }

    //anyway there's only one such col - searching for distinct handles
    private Set[] getUniqueHanldesChunks(String joinMainTableCol){
        // Duplicate handles collapse, so each handle is queried once. A null handle is kept as
        // well.
        Set uniqueHandles = new HashSet();
        for(int i = 0; i < mainData.size(); i++){
            String handle = mainData.getString(joinMainTableCol, null, i);
            uniqueHandles.add(handle);
        }

        Set[] chunks = splitSet(uniqueHandles, INLIST_CHUNK_SIZE);

        return chunks;
    }

    static Data[] splitRows(Data all, int chunkSize){
        Data[] ret = new Data[getChunksCount(all.size(), chunkSize)];
        for(int i = 0; i < ret.length; i++){
            ret[i] = new Data();
        }

        // Row i goes to chunk i / chunkSize, so 950 rows with chunkSize 400 give chunks of 400,
        // 400 and 150.
        for(int i = 0; i < all.size(); i++){
            ret[i / chunkSize].addRowFrom(i, all);
        }

        return ret;
    }

    public static String[][] splitArray(String[] all, int chunkSize){
        if(all == null){
            return null;
        }

        String[][] ret = new String[getChunksCount(all.length, chunkSize)][];

        for(int i = 0; i < ret.length; i++){
            // Only the last chunk can be shorter. With 950 entries and chunkSize 400 it gets (949
            // % 400) + 1 = 150 slots, and with 800 entries it gets (799 % 400) + 1 = 400.
            int len = i == ret.length - 1 ? ( (all.length - 1) % chunkSize + 1) : chunkSize;
            ret[i] = new String[len];
        }

        for(int i = 0; i < all.length; i++){
            ret[i / chunkSize][i % chunkSize] = all[i];
        }

        return ret;
    }

    static Set[] splitSet(Set all, int chunkSize){
        Set[] ret = new Set[getChunksCount(all.size(), chunkSize)];

        for(int i = 0; i < ret.length; i++){
            ret[i] = new HashSet();
        }

        Iterator iter = all.iterator();
        for(int i = 0; i < all.size(); i++){
            // Entries fill the chunks in the set's iteration order, and the iterator advances once
            // per index.
            ret[i / chunkSize].add(iter.next());
        }

        return ret;
    }

    static Map[] splitMap(Map all, int chunkSize){
        Map[] ret = new Map[getChunksCount(all.size(), chunkSize)];

        for(int i = 0; i < ret.length; i++){
            ret[i] = new HashMap();
        }

        Iterator iter = all.keySet().iterator();
        for(int i = 0; i < all.size(); i++){
            Object key = iter.next();
            // Values travel with their keys, so each chunk still maps a key to a row.
            ret[i / chunkSize].put(key, all.get(key));
        }

        return ret;
    }

    /**
     * Computes the ceiling of all / chunkSize: 0 gives 0, 400 gives 1 and 401 gives 2. When all is
     * non-zero, chunkSize must be positive.
     */
    private static int getChunksCount(int all, int chunkSize){
        if(all == 0){
            return 0;
        }else{
            return 1 + (all - 1) / chunkSize;
        }
    }

    private static DynamicQuery buildInList(BODataSource ds, Collection uniqueHandles){
        DynamicQuery inList = DynamicQueryFactory.newInstance();
        Iterator it = uniqueHandles.iterator();
        while(it.hasNext()){
            String handle = (String)it.next();
            // The separator is added only after the first item, which gives a, b, c.
            if(inList.getSql().length() > 0){
                inList.append(", ");
            }
            inList.appendString(handle);
        }

        return inList;
    }

    private DynamicQuery buildOrCondition(Map uniqueKeys, JoinDescription join){
        DynamicQuery ors = DynamicQueryFactory.newInstance();

        Iterator it = uniqueKeys.values().iterator();

        while(it.hasNext()){
            // This is the mainData row chosen for the key in getUniqueKeysChunks, and its column
            // values go into the condition.
            int row = ((Integer)it.next()).intValue();
            if(ors.getSql().length() > 0){
                ors.append(" OR ");
            }
            ors.append("(");
            for(int i = 0; i < join.cols(); i++){
                if(i > 0){
                    ors.append(" AND ");
                }

                ors.append(join.subTableCols.get(i) + "=");
                ors.appendString(mainData.getString((String)join.mainDataCols.get(i), null, row));
            }
            ors.append(")");
        }

        return ors;
    }

    private Map[] getUniqueKeysChunks(JoinDescription join){
        Map uniqueKeys = new HashMap();
        for(int i = 0; i < mainData.size(); i++){
            String key = join.composeKeyFromMainData(mainData, i);
            // Rows with the same key collapse to one entry, which holds the last such row index.
            uniqueKeys.put(key, i);
        }

        Map[] chunks = splitMap(uniqueKeys, INLIST_CHUNK_SIZE);

        return chunks;
    }

    /**
     * mergeJoinedData relies only on these two methods giving equal strings for matching rows.
     */
    interface JoinInterface{
        String composeKeyFromMainData(Data d, int row);
        String composeKeyFromJoinedData(Data d, int row);
    }

    /**
     * Sets the maximum number of distinct keys or handles in one query.
     */
    public static final int INLIST_CHUNK_SIZE = 400;
}
