package com.sap.me.frame.mapping.data;

import com.zaltero.frame.utils.MRUCache;

/**
 *
 * Handle conversion and lookup for bean property key names, dto keys, and data container keys
 *
 */

public class DataNamingHelper
{

   private static MRUCache cacheDatakeys = new MRUCache(300);
   public static final String _classRevision_ = "$Revision$";

   /**
    * Converts a bean property name to a data container key.
    * <p/>
    * Ex: property name golderRef is converted to key GOLDER_BO, any key ending in _REF is changed to end in _BO.
    * A trailing _VO or _ARRAY is removed. "siteRef" is returned as SITE. Results are cached.
    */
   public static String getDataKey(String key)
   {
      String r = (String)cacheDatakeys.get(key);
      if (r != null)
      {
         return r;
      }

      // handle site ref
      if ("siteRef".equals(key))
      {
         // Returns before the cache put, so "siteRef" is never cached.
         return "SITE";
      }
      StringBuilder buf = convertToDataKey(key);
      String dataKey = buf.toString();

      // changed _REF key to _BO key
      if (dataKey.endsWith("_REF"))
      {
         // Only one of these suffix checks can match, so each replace uses the length of the
         // unchanged dataKey safely. Example: "golderRef" becomes GOLDER_REF, then GOLDER_BO.
         buf.replace(dataKey.length() - "REF".length(), dataKey.length(), "BO");

      }
      // remove VO from keys

      if (dataKey.endsWith("_VO"))
      {
         buf.replace(dataKey.length() - "_VO".length(), dataKey.length(), "");

      }
      // remove ARRAY from keys

      if (dataKey.endsWith("_ARRAY"))
      {
         buf.replace(dataKey.length() - "_ARRAY".length(), dataKey.length(), "");
      }

      r = buf.toString();

      cacheDatakeys.put(key, r);
      return r;
   }

   /**
    * Upper-cases the camel case name and inserts an underscore before each upper case letter that
    * borders a lower case one. Characters other than letters and digits are dropped.
    */
   public static StringBuilder convertToDataKey(String key)
   {
      StringBuilder buf = new StringBuilder(key.length() + 10);
      for (int i = 0; i < key.length(); i++)
      {
         char ch = key.charAt(i);
         if (Character.isLowerCase(ch))
         {
            buf.append(Character.toUpperCase(ch));
         }
         else if (Character.isUpperCase(ch))
         {
            boolean nextLower = false;
            if (i + 1 <= key.length() - 1)
            {
               nextLower = Character.isLowerCase(key.charAt(i + 1));
            }
            boolean previousLower = false;
            if (i - 1 >= 0)
            {
               previousLower = Character.isLowerCase(key.charAt(i - 1));
            }
            // An upper case letter next to a lower case one starts a new word, while runs of
            // capitals stay joined: "shopOrderBO" gives SHOP_ORDER_BO. A leading capital before a
            // lower case letter gets an underscore too: "Item" gives _ITEM.
            if (nextLower || previousLower)
            {
               buf.append("_");
            }
            buf.append(ch);
         }
         else if (Character.isDigit(ch))
         {
            buf.append(ch);
         }
      }
      return buf;
   }

   /**
    * Converts a data container key back to a bean property name. SITE maps to "siteRef". Results
    * are not cached.
    */
   public static String getVOProperty(String key)
   {
      String r;

    // handle site ref
      if ("SITE".equals(key))
        return "siteRef";

      StringBuilder property = convertToBeanPropertyName(key);

      // Taken before any replace. The _BO and _DO suffixes exclude each other, so at most one
      // replace uses it.
      int length = property.length();

      if (key.endsWith("_BO"))
      {
         // "GOLDER_BO" converts to "golderBo", and its last two characters become "Ref", giving
         // "golderRef".
         property.replace(length - "BO".length(), length, "Ref");
      }
      if (key.endsWith("_DO"))
      {
         property.replace(length - "DO".length(), length, "Ref");
      }

      r = property.toString();
      return r;

   }

   /**
    * Lower-cases the key and turns each letter following an underscore into upper case, dropping the underscore.
    * Lower case letters and other characters are dropped.
    */
   public static StringBuilder convertToBeanPropertyName(String key)
   {
      StringBuilder buf = new StringBuilder(key.length() + 10);
      for (int i = 0; i < key.length(); i++)
      {
         char ch = key.charAt(i);

         if (Character.isUpperCase(ch))
         {
            buf.append(Character.toLowerCase(ch));
         }
         else if (Character.isDigit(ch))
         {
            buf.append(ch);
         }
         else if (ch == '_' && i < (key.length() - 1))
         {
            ch = key.charAt(++i);
            buf.append(Character.toUpperCase(ch));
         }

      }
      return buf;
   }

   public static String getClassNameNoPackage(Class classObject)
   {
      // With no package, lastIndexOf gives -1 and the whole name is kept. Nested classes keep the
      // "Outer$Inner" form.
      return classObject.getName().substring(classObject.getName().lastIndexOf('.') + 1);
   }
}
