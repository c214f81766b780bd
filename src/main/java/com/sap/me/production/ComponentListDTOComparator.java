/*
 * Sorts component rows first by their natural order, which puts enabled rows before disabled ones,
 * and then by a map of order columns. Columns are visited in the sorted order of the map's keys.
 * Each column name is turned into a property name through the "component" PropertyLocator and read
 * from both rows by reflection. Those values must be Comparable, and the first one that differs
 * decides the result. With a null map, only the natural order applies.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.common.util.ObjectReflection;
import com.zaltero.frame.swing.common.util.PropertyLocator;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

/**
 * ComponentListDTO Comparator
 */
public class ComponentListDTOComparator implements Comparator
{
  Map orderColumns                       = null;
  Object[] keys                          = null;
  PropertyLocator propertyLocator        = null;

  static final BigDecimal ZERO = BigDecimal.valueOf(0);

  public ComponentListDTOComparator(Map orderColumns)
  {
    propertyLocator = PropertyLocator.getInstance("component");

    if (orderColumns != null)
    {
      this.orderColumns = orderColumns;
      // Sorting the keys fixes which column is compared first. The map's values are the column
      // names, and the keys must be mutually comparable for Arrays.sort to work.
      keys = orderColumns.keySet().toArray();
      Arrays.sort(keys);
    }
  }

  public int compare(Object object1, Object object2)
  {
    ComponentListDTO self = (ComponentListDTO)object1;
    ComponentListDTO another = (ComponentListDTO)object2;

    // A difference in disabled state wins over every configured column.
    int r1 = self.compareTo(another);
    if (r1 != 0)
    {
      return r1;
    }

    ObjectReflection objectReflection1 = new ObjectReflection(self);
    ObjectReflection objectReflection2 = new ObjectReflection(another);

    for (int i=0;i<(keys != null?keys.length:0);++i)
    {
      String column = (String)orderColumns.get(keys[i]);
      Comparable property1 = null;
      Comparable property2 = null;
      try
      {
        // A property value that is not Comparable fails here with ClassCastException. Reflection
        // access or invocation failures are rethrown as BusinessRuntimeException.
        property1 = (Comparable)objectReflection1.getValue(propertyLocator.getPropertyName(column));
        property2 = (Comparable)objectReflection2.getValue(propertyLocator.getPropertyName(column));
      }
      catch (IllegalAccessException e)
      {
        throw new BusinessRuntimeException(e);
      }
      catch (InvocationTargetException e)
      {
        throw new BusinessRuntimeException(e);
      }
      // Two null properties tie on this column. Otherwise a null property on the first object
      // sorts it ahead, and only then is a null on the second checked.
      if (property1 == null && property2 == null)
      {
        continue;
      }
      if (property1 == null)
      {
        return -1;
      }
      if (property2 == null)
      {
        return 1;
      }
      // Two values of different Comparable types can throw ClassCastException from compareTo.
      int r2 = property1.compareTo(property2);
      if (r2 != 0)
      {
        return r2;
      }
    }
    return 0;
  }
}
