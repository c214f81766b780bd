/*
 * Builds a SQL-92 query string from the select columns, joins, tables, where criteria, sort
 * columns and group columns held by the query object, or extends a static query text with them.
 * toSqlString finds each clause keyword with findKeyWordPosition and inserts items right after it,
 * appending the keyword when it is absent. Clauses are handled in a fixed order: select, from,
 * where, order by, then group by, which is placed before order by.
 */
package com.sap.me.frame.dao.query;

public class Sql92QueryObject extends QueryObject {

  /**
   * Constructs a SQL92QueryObject.
   */
  public Sql92QueryObject() {
  }

  /**
   * Constructs a SQL92QueryObject.
   * @param staticQueryName string name of the query
   */
  public Sql92QueryObject(String staticQueryName) {
    this.staticQueryName = staticQueryName;
  }

  /**
   * Transform the query object into the string representation of the query.
   * @return Returns query string in SQL-92 format
   */
  @Override
  public String toSqlString() {
    StringBuffer result = new StringBuffer();
    String separator = " ";
    int pos;
    
    if (staticPart != null) {
      result.append(staticPart);
    } else {

      // Find the position to begin placing the fields
      pos = findKeyWordPosition(result.toString(), "select");
      if (pos == -1) {
        result.append("select ");
        pos = result.length();
      }     
      if (selectPartColumns != null) {
        for (int i = 0; i < selectPartColumns.size(); i++) {
          if (i > 0) {
            separator = ", ";
          }
          // Every column is inserted at the same position, so later columns land in front of
          // earlier ones: columns a then b give "select a " and then "select b, a ".
          result.insert(pos, selectPartColumns.get(i).toSqlString() + separator);
        }
        // An empty list selects all columns, as a null list does below.
        if (selectPartColumns.size() == 0) {
          result.append("* ");
        }
      } else {
        result.append("* ");
      }
    }
    
    // The static text is searched too, so a static part that already has a lowercase from clause
    // gets its joins and tables added right after that keyword.
    pos = findKeyWordPosition(result.toString(), "from");
    if (pos == -1) {
      result.append("from ");
      pos = result.length();    
    }

    separator = " ";
    if (fromPartJoin != null) {
      for (int i = 0; i < fromPartJoin.size(); i++) {
        if (i > 0) {
          separator = ", ";
        }
        result.insert(pos, fromPartJoin.get(i).toSqlString() + separator);
      }
    }
    // When joins are present, each table inserted ahead of them needs ", " to separate it from the
    // join text that follows.
    if (fromPartJoin != null && fromPartJoin.size() > 0) {
      separator = ", ";
    }
    if (fromPartTables != null) {
      for (int i = 0; i < fromPartTables.size(); i++) {
        if (i > 0) {
          separator = ", ";
        }        
        result.insert(pos, fromPartTables.get(i).toSqlString() + separator);
      }
    }

    pos = findKeyWordPosition(result.toString(), "where");
    // Add the where criteria
    if (whereCriteria != null && !whereCriteria.isEmpty()) {
      if (pos == -1) {
        result.append("where ");
        result.append(whereCriteria.toSqlString()).append(" ");
      } else {
        // An existing where clause keeps its conditions; the new criteria go in front of them,
        // joined with "and".
        result.insert(pos, whereCriteria.toSqlString() + " and ");
      }
    }

    separator = " ";
    pos = findKeyWordPosition(result.toString(), "order by");
    if (sortColumns != null) {
      if (pos == -1) {
        // The direction text is written first and pos is found again after "order by ", so the
        // columns are inserted ahead of it: column c gives "order by c " followed by the
        // direction.
        result.append("order by ").append(sortDirection.toString()).append(" ");
        pos = findKeyWordPosition(result.toString(), "order by");
      }
      for (int i = 0; i < sortColumns.size(); i++) {
        if (i > 0) {
          separator = ", ";        
        }
        result.insert(pos, sortColumns.get(i).toSqlString() + separator);
      }        
    }

    separator = " ";
    pos = findKeyWordPosition(result.toString(), "group by");
    if (groupColumns != null) {
      if (pos == -1) {
        int orderPos = findKeyWordPosition(result.toString(), "order by");
        if (orderPos == -1) {
          result.append("group by ");
        } else {
          // orderPos points past "order by" and one trailing whitespace character, so subtracting
          // one plus the keyword length lands on the keyword's first letter, which places "group
          // by " directly before it.
          result.insert(orderPos - 1 - "order by".length(), "group by ");
        }
        pos = findKeyWordPosition(result.toString(), "group by");        
      }
      for (int i = 0; i < groupColumns.size(); i++) {
        if (i > 0) {
          separator = ", ";
        }
        result.insert(pos, groupColumns.get(i).toSqlString() + separator);
      }      
    }
    
    return result.toString();
  }
  
  /**
   * Finds the position just after the given keyword, surrounded by whitespace.
   * @return the position after the keyword, or -1 if not found
   */
  private int findKeyWordPosition(String string, String key) {
    // Matching is case-sensitive and needs whitespace on both sides; only seven space, tab and
    // newline pairings are tried, and the first occurrence of the first pattern that matches wins.
    String buf = " " + key + " ";
    
    int pos = string.indexOf(buf);
    if (pos == -1) {
      buf = " " + key + "\n";
      pos = string.indexOf(buf);
      if (pos == -1) {
        buf = "\n" + key + " ";
        pos = string.indexOf(buf);
        if (pos == -1) {
          buf = " " + key + "\t";
          pos = string.indexOf(buf);
          if (pos == -1) {
            buf = "\t" + key + " ";
            pos = string.indexOf(buf);
            if (pos == -1) {
              buf = "\t" + key + "\n";
              pos = string.indexOf(buf);
              if (pos == -1) {
                buf = "\n" + key + "\t";
                pos = string.indexOf(buf);
              }
            }
          }
        }
      }
    }
    
    // Skips the leading whitespace character, the key and the trailing character: " from " found
    // at index 10 gives 16, the index just after the trailing space.
    return pos == -1 ? -1 : pos + 2 + key.length();
  }

}
