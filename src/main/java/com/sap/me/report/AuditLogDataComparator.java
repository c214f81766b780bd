/*
 * Compares two sets of audit rows held in Data objects and collects each column whose value
 * differs into a Discrepancies list. compareDatas pairs rows by AUDIT_HANDLE, compares the union
 * of their column names through compareValues, and marks each handled row by writing
 * AUDIT_COMPARISION_COMPLETE = "Y" into the caller's Data objects, so the inputs are changed. A
 * second pass visits previous rows still unmarked. compareValues recurses into nested Data under
 * dotted table names and records mismatches through Discrepancies.add. Callers then read the list
 * or call assertEquals.
 */
package com.sap.me.report;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

public class AuditLogDataComparator
{
   public static final String _classRevision_ = "$Revision: #1 $";
   
   /**
    * Entry point: if either input is null it returns an empty result without comparing anything;
    * otherwise the top-level table starts with an empty parent table name.
    */
   public Discrepancies compareDatas(Data originalData, Data previousData, String mainTableName)
   {
      Discrepancies result = new Discrepancies();
      if(originalData == null || previousData == null)
         return result;

      compareDatas(result,originalData,previousData,mainTableName,"");

      return result;
   }
   
   /**
    * Runs two passes over the same pair of Data objects, also called recursively for nested
    * tables. Because a matched row is marked "Y", duplicate handles pair up in order: two original
    * rows and two previous rows with handle H pair first with first and second with second.
    */
   private void compareDatas(Discrepancies result, Data originalData, Data previousData, String tableName, String parentTableName)
   {
      int i,j;
      String originalAuditHandle = "";
      String previousAuditHandle = "";
      String comparisionDone = "";
      String oComparisionDone = "";
      
      // The null guard applies to the loop bound only; inside the loop originalData is used
      // directly.
      for(i=0; i < (originalData != null ? originalData.size() : 0);i++)
      {
         originalAuditHandle = originalData.getString("AUDIT_HANDLE",null,i);
         
         int index = -1;
         
         if(!Utils.isEmpty(previousData))
         {
            for(j=0;j<previousData.size();j++)
            {
               previousAuditHandle = previousData.getString("AUDIT_HANDLE",null,j);
               // The "N" default means a row that has never carried the marker counts as not yet
               // compared.
               comparisionDone = previousData.getString("AUDIT_COMPARISION_COMPLETE","N",j);
              
               if(originalAuditHandle.equals(previousAuditHandle) && !comparisionDone.equals("Y"))
               {
                  index=j;
                  break;
               }
            }
         }
         
         
         // A match was found, so the two rows are compared column by column and the previous row's
         // Data is passed on as the source of the excerpt.
         if(index != -1)
         {
            Enumeration originalNames = originalData.getElementNames(i);
            Enumeration previousNames = previousData.getElementNames(index);
            
            Iterator names = getNames(originalNames,previousNames).iterator();
            
            while(names.hasNext())
            {
               String name = (String)names.next();
               
               // A dot past position 0 in tableName means this call is for a nested table, since
               // recursion builds names such as "SFC.ITEMS"; there indexOf returns 3, so the
               // timestamp columns are skipped, while at top level "SFC" they are compared.
               if(ignoreColumns(name) || (tableName.indexOf(".") > 0 && ignoreChildTableColumns(name)))
                  continue;
               
               Object originalValue = originalData.get(name,i);
               Object previousValue = previousData.get(name,index);
               
               compareValues(result,originalValue,previousValue,previousData,name,index,tableName,parentTableName,originalAuditHandle);
            }
            
            // Marking both rows keeps a later original row with the same handle from reusing this
            // previous row and lets the second pass skip it.
            originalData.put("AUDIT_COMPARISION_COMPLETE","Y",i);
            previousData.put("AUDIT_COMPARISION_COMPLETE","Y",index);
         }
         else
         {
            // No unmarked previous row has this handle, so the row is compared against an empty
            // Data and the excerpt is taken from the original row instead.
            Data tempData = new Data();
                         
            Enumeration originalNames = originalData.getElementNames(i);
            Enumeration previousNames = tempData.getElementNames(0);
            
            Iterator names = getNames(originalNames,previousNames).iterator();
            
            while(names.hasNext())
            {
               String name = (String)names.next();
               
               if(ignoreColumns(name) || (tableName.indexOf(".") > 0 && ignoreChildTableColumns(name)))
                  continue;
               
               Object originalValue = originalData.get(name,i);
               Object previousValue = tempData.get(name,0);
               
               compareValues(result,originalValue,previousValue,originalData,name,i,tableName,parentTableName,originalAuditHandle);
            }
            originalData.put("AUDIT_COMPARISION_COMPLETE","Y",i);
         }
      }
      
      // Second pass: previous rows still unmarked had no partner in the first pass and are
      // compared here, keyed by their own handle.
      for(i=0; i < (previousData != null ? previousData.size() : 0); i++)
      {
         previousAuditHandle = previousData.getString("AUDIT_HANDLE",null,i);
         
         comparisionDone = previousData.getString("AUDIT_COMPARISION_COMPLETE","N",i);
         
         if(comparisionDone.equals("Y"))
            continue;
         
         int index = -1;
         
         if(!Utils.isEmpty(originalData))
         {
            for(j=0; j < originalData.size(); j++)
            {
               originalAuditHandle = originalData.getString("AUDIT_HANDLE",null,j);
               oComparisionDone = originalData.getString("AUDIT_COMPARISION_COMPLETE","N",j);
  
               if(originalAuditHandle.equals(previousAuditHandle) && !oComparisionDone.equals("Y"))
               {
                  index=j;
                  break;
               }
            }
         }
         
         if(index != -1)
         {
            Enumeration originalNames = originalData.getElementNames(index);
            Enumeration previousNames = previousData.getElementNames(i);
            
            Iterator names = getNames(originalNames,previousNames).iterator();
            
            while(names.hasNext())
            {
               String name = (String)names.next();
               
               if(ignoreColumns(name) || (tableName.indexOf(".") > 0 && ignoreChildTableColumns(name)))
                  continue;
               
               Object originalValue = originalData.get(name,index);
               Object previousValue = previousData.get(name,i);
               
               // The row key here is the previous row's handle, unlike the first pass, which keys
               // on the original handle.
               compareValues(result,originalValue,previousValue,previousData,name,i,tableName,parentTableName,previousAuditHandle);
            }
            
            originalData.put("AUDIT_COMPARISION_COMPLETE","Y",index);
            previousData.put("AUDIT_COMPARISION_COMPLETE","Y",i);
         }
         else
         {
            // As in the first pass, an unpaired row is compared against an empty Data standing in
            // for the missing side.
            Data tempData = new Data();
            
            Enumeration originalNames = tempData.getElementNames(0);
            Enumeration previousNames = previousData.getElementNames(i);
            
            Iterator names = getNames(originalNames,previousNames).iterator();
            
            while(names.hasNext())
            {
               String name = (String)names.next();
               
               if(ignoreColumns(name) || (tableName.indexOf(".") > 0 && ignoreChildTableColumns(name)))
                  continue;
               
               Object originalValue = tempData.get(name,0);
               Object previousValue = previousData.get(name,i);
               
               compareValues(result,originalValue,previousValue,previousData,name,i,tableName,parentTableName,previousAuditHandle);
            }
            
            previousData.put("AUDIT_COMPARISION_COMPLETE","Y",i);
         }
      }
   }
   
   /**
    * Decides whether one column differs, in a fixed order: nulls and empty strings, number
    * formatting, nested Data, one-sided null, date-time, business object, then text. The first
    * rule that fits returns or records; only one discrepancy is added per call.
    */
   private void compareValues(Discrepancies result, Object originalValue, Object previousValue,
                              Data previousData, String name, int i, String tableName, String parentTableName, String rowKey)
   {
      // Looked up on every call; used only to turn BigDecimal values into formatted text.
      NumberGlobalizationServiceInterface service =  (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
      
      if(originalValue == null && previousValue == null)
         return;
      
      // A null and an empty string count as equal, so a column cleared to "" on one side and
      // absent on the other is not reported.
      if((originalValue == null && "".equals(previousValue)) || ("".equals(originalValue) && previousValue == null))
         return;
      
      // Both sides are formatted with the zero-trimmed number style, so BigDecimal values are
      // compared below as formatted text rather than by BigDecimal equality.
      if(originalValue != null && (originalValue instanceof BigDecimal))
         originalValue = service.format(NumberFormatStyle.NUMBER_ZERO_TRIMMED,(BigDecimal)originalValue);
      
      if(previousValue != null && (previousValue instanceof BigDecimal))
         previousValue = service.format(NumberFormatStyle.NUMBER_ZERO_TRIMMED,(BigDecimal)previousValue);
      
      // A nested Data is a child table: a missing side becomes an empty Data so every child row is
      // still visited, the child is named tableName.name, and the current table becomes its
      // parent.
      if((originalValue != null && (originalValue instanceof Data)))
      {
         if(previousValue == null)
            previousValue = new Data();
         
         compareDatas(result,(Data)originalValue,(Data)previousValue,tableName + "." + name,tableName);
         return;
      }
      else if((previousValue != null && (previousValue instanceof Data)))
      {
         if(originalValue == null)
            originalValue = new Data();
         
         compareDatas(result,(Data)originalValue,(Data)previousValue,tableName + "." + name,tableName);
         return;
      }
      else if((originalValue == null && previousValue != null) ||
            (originalValue != null && previousValue == null) )
      {
         result.add(previousData,name,name,previousValue,i,originalValue,tableName,parentTableName,rowKey);
         return;
      }
      else if(previousValue instanceof DateTimeInterface && originalValue instanceof DateTimeInterface)
      {
         if(!((DateTimeInterface)previousValue).isSameDateTime((DateTimeInterface)originalValue))
         {
            result.add(previousData,name,name,previousValue,i,originalValue,tableName,parentTableName,rowKey);
            return;
         }
      } else
         if(previousValue instanceof BOTemplate && originalValue instanceof BOTemplate){
            boolean equal = originalValue.equals(previousValue);
            if(!equal){
               result.add(previousData,name,name,previousValue,i,originalValue,tableName,parentTableName,rowKey);
               return;
            }
         }
         else if(!originalValue.toString().equals(previousValue.toString()))
         {
            result.add(previousData,name,name,previousValue,i,originalValue,tableName,parentTableName,rowKey);
            return;
         }
   }
   
   //If you need to ignore any columns additional to those in this list, put them here
   public final boolean ignoreColumns(String column)
   {
      // Audit-log bookkeeping and handle columns are never compared; AUDIT_HANDLE in particular is
      // the key the rows were already paired by.
      if(column.equals("AL_ACTION") ||
            column.equals("AL_STATE") ||
            column.equals("AL_LAST_NAME") || 
            column.equals("AL_FIRST_NAME") ||
            column.equals("AL_USER_ID") ||
            column.equals("AL_END_TIME") ||
            column.equals("AUDIT_PARENT_REF_HANDLE") ||
            column.equals("AUDIT_HANDLE") || 
            column.equals("AL_HANDLE") ||
            column.equals("AL_START_TIME")
         )     
         return true;
      
      return false;
   }
   
  //If you need to ignore any columns additional to those in this list, put them here
   public final boolean ignoreChildTableColumns(String column)
   {
      // Applied only to nested tables, as decided in compareDatas.
      if(column.equals("MODIFIED_DATE_TIME") ||
            column.equals("CREATED_DATE_TIME") 
         )
        return true;
      
      return false;
   }
   
   /**
    * A TreeSet gives the union of both rows' column names with duplicates collapsed and in sorted
    * order, so each column present in either row is compared once, alphabetically.
    */
   private Set getNames(Enumeration firstNames, Enumeration secondNames)
   {
      TreeSet names = new TreeSet();
      
      while(firstNames.hasMoreElements())
         names.add(firstNames.nextElement());
      
      while(secondNames.hasMoreElements())
         names.add(secondNames.nextElement());

      return names;
   }
   
   /**
    * Accumulates discrepancies across the whole recursive comparison, including those found in
    * nested tables.
    */
   public static class Discrepancies
   {
      /**
       * Kept in the order the differences were found.
       */
      private List discrepancies = new ArrayList();

      /**
       * Builds a copy of the source row at the same row index, replacing nested Data with "..." so
       * the excerpt stays flat, then overwrites the differing column with previousValue. When the
       * source is an unmatched original row, that column therefore shows the value from the empty
       * side.
       */
      private void add(Data data, String key, String columnName, Object previousValue, int row,Object originalValue, String tableName,String parentTableName, String rowKey)
      {
         Data dataExcerpt = new Data();
         Enumeration names = data.getElementNames(row);

         while(names.hasMoreElements())
         {
            String name = (String)names.nextElement();
            Object val = data.get(name,row);
            if(val instanceof Data)
               val = "...";
            dataExcerpt.put(name, val, row);
         }
         
         dataExcerpt.put(key,previousValue,row);

         discrepancies.add(new Discrepancy(dataExcerpt,columnName,originalValue,previousValue,tableName,parentTableName,rowKey));
      }

      /**
       * Does nothing when no differences were found; otherwise logs the count and each discrepancy
       * at FINE level and then throws, so the details appear only if that log level is enabled.
       */
      public void assertEquals() throws AssertionError
      {
         if(discrepancies.isEmpty())
            return;

         Logger.getLogger(this.getClass().getName()).fine("discrepancies.size()=" + discrepancies.size());
         for(Iterator i = discrepancies.iterator(); i.hasNext();)
         {
            Discrepancy d = (Discrepancy)i.next();
            Logger.getLogger(this.getClass().getName()).fine(d.toString());
         }
         throw new AssertionError("Datas not equal");
      }
      
      /**
       * Returns the internal list itself, so a caller's changes to it affect this object.
       */
      public List getDiscrepanciesList()
      {
         return discrepancies;
      }

   }

   /**
    * Holds one differing column together with the row excerpt, the table names and the key of the
    * row it came from.
    */
   public static class Discrepancy
   {
      private Data data;
      private String columnName;
      private String parentTableName;
      private String tableName;
      private String rowKey;
      private String objType;
      private Object originalValue;
      private Object previousValue;

      public Discrepancy(Data data, String columnName, Object originalValue, Object previousValue, String tableName, String parentTableName, String rowKey)
      {
         this.data = data;
         this.columnName = columnName;
         this.originalValue = originalValue;
         this.previousValue = previousValue;
         this.tableName = tableName;
         this.parentTableName = parentTableName;
         this.rowKey = rowKey;
         
         // The type label comes from originalValue alone; it stays null when originalValue is null
         // or of any other type, such as a value present only on the previous side.
         if(originalValue instanceof String)
            this.objType = "String";
         else if(originalValue instanceof BigDecimal)
            this.objType = "BigDecimal";
         else if(originalValue instanceof Long)
            this.objType = "Long";
         else if(originalValue instanceof Integer)
            this.objType = "Integer";
         else if(originalValue instanceof DateTimeInterface)
            this.objType = "DateTimeInterface";
         else if(originalValue instanceof Data)
            this.objType = "Data";
         else if(originalValue instanceof BOTemplate)
            this.objType = "BOTemplate";
      }
      
      public Data getData()
      {
         return data;
      }

      public void setData(Data data)
      {
         this.data = data;
      }

      public String getColumnName()
      {
         return columnName;
      }
      public void setColumnName(String columnName)
      {
         this.columnName = columnName;
      }
      public String getRowKey()
      {
         return rowKey;
      }
      public void setRowKey(String rowKey)
      {
         this.rowKey = rowKey;
      }
      public void setParentTableName(String parentTableName)
      {
         this.parentTableName = parentTableName;
      }

      public String getParentTableName()
      {
         return parentTableName;
      }

      public void setTableName(String tableName)
      {
         this.tableName = tableName;
      }

      public String getTableName()
      {
         return tableName;
      }

      public Object getOriginalValue()
      {
         return originalValue;
      }
      public void setOriginalValue(Object originalValue)
      {
         this.originalValue = originalValue;
      }
      public Object getPreviousValue()
      {
         return previousValue;
      }
      public void setPreviousValue(Object previousValue)
      {
         this.previousValue = previousValue;
      }
      

      @Override
      public String toString()
      {
         // Each entry ends with two line breaks so entries are separated when logged one after
         // another.
         return "TableName: " + tableName + " ColName: " + columnName + " Type: " + objType  + " RowKey: " + rowKey + " OriginalVal: " + originalValue + " PreviousVal: " + previousValue + "\n\n";
      }
   }
}
