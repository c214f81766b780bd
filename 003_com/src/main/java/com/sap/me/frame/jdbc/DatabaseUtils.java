/*
 * Static JDBC helpers for detecting the database vendor, running a single update, closing or
 * committing resources without throwing, and storing Java objects as serialized bytes in a column.
 * getDatabaseVendor and executeUpdate both release the connection they use through
 * closeConnection. The close and commit helpers accept null and log SQL errors instead of
 * throwing, so they can run in finally blocks without hiding an earlier exception. readBLOB
 * reverses what writeBLOB stores, using Java object serialization.
 */
package com.sap.me.frame.jdbc;

import com.sap.me.frame.logging.AppServerLoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DatabaseUtils {
  
  static Logger logger = Logger.getLogger(DatabaseUtils.class.getName());

  /**
   * Used to get the database vendor, from the db.vendor system property or else
   * from the connection meta-data. If it can not be determined, an empty string is returned.
   */
  public static String getDatabaseVendor() {

	// A non-empty db.vendor property short-circuits the lookup; this method sets that property
	// once it recognizes a vendor, so later calls skip JNDI and the connection.
	String dbVendor = System.getProperty("db.vendor");
	if (dbVendor != null && dbVendor.length() > 0) {
	  return dbVendor;
	}

    Connection connection = null;
	try {
	  Context context = new InitialContext();
	  DataSource dataSource = (DataSource)context.lookup("jdbc/jts/wipPool");
	  connection = dataSource.getConnection();
	  String product = connection.getMetaData().getDatabaseProductName();
	  // Matching is by substring with Oracle tested first; for example "Microsoft SQL Server"
	  // fails the first test and yields "SQLSERVER".
	  if (product.contains("Oracle")) {
		System.setProperty("db.vendor", "ORACLE");
		return "ORACLE";
	  } else if (product.contains("SQL Server")) {
		System.setProperty("db.vendor", "SQLSERVER");
	    return "SQLSERVER";
	  } else {
	    // An unrecognized product leaves the property unset, so the next call repeats the lookup,
	    // and this call falls through to return an empty string.
	    logger.log(Level.SEVERE, String.format(
	    "JDBC Driver meta-data: '%s'  is not recognized. Failed to set the db.vendor system property.",
	    product));
	  }
	} catch (NamingException e) {
	  AppServerLoggerFactory.getLogger().critical(e.getMessage(), e);
	} catch (SQLException e) {
	  AppServerLoggerFactory.getLogger().critical(e.getMessage(), e);
	} finally {
	  // Runs on the early returns too, and handles a null connection when the lookup failed before
	  // one was obtained.
	  closeConnection(connection);
	}
	return "";
  }
  
  /**
   * Closes both the statement and the passed-in connection even on success, so the caller must not
   * use con afterwards.
   */
  public static int executeUpdate(Connection con, String sql) throws SQLException {
	PreparedStatement ps = null;
	try {
      if (logger.isLoggable(Level.FINE))
        logger.fine("Executing DBUtil.executeUpdate: "+sql);

		ps = con.prepareStatement(sql);
		return ps.executeUpdate();
	} finally {
	  closeStatement(ps);
	  closeConnection(con);
	}
  } 

   /** Close a Connection silently, no exception would trown from this method. 
	*/
  public static void closeConnection(Connection conn) {
  	if (conn != null) {
  		try {
  	      if (logger.isLoggable(Level.FINER))
  	        logger.finer("Executing DBUtil.closeConnection() ");
  			
  			conn.close();
  				
		} catch (SQLException ex) {
		  logger.severe("SQL exception during closing Database Connection:"+ex.toString());
		}
  	}
  }

  /** Close a Statement silently, no exception would trown from this method. 
	*/
  public static void closeStatement(Statement stmt) {
  	if (stmt != null) {
  		try {
  	      if (logger.isLoggable(Level.FINER))
  	        logger.fine("Executing DBUtil.closeStatement() ");
  			
  			stmt.close();  				
		} catch (SQLException ex) {
	      logger.severe("SQL exception during closing Statement:"+ex.toString());
		}
  	}
  }  
  
  /** Close a ResultSet silently, no exception would trown from this method. 
	*/
  public static void closeResultSet(ResultSet rs) {
  	if (rs != null) {
  		try {
  	      if (logger.isLoggable(Level.FINER))
  	        logger.fine("Executing DBUtil.closeResultSet() ");
  			
  			rs.close();  				
		} catch (SQLException ex) {
	      logger.severe("SQL exception during closing ResultSet:"+ex.toString());
		}
  	}
  }

  /** Do a safe commit.
	*/
  public static void safeCommit(Connection conn) {
  	if (conn != null) {
  		try {
  	      if (logger.isLoggable(Level.FINER))
  	        logger.fine("Executing DBUtil.closeResultSet() ");
  			
  			conn.commit();  				
		} catch (SQLException ex) {
	      logger.severe("SQL exception during closing ResultSet:"+ex.toString());
		}
  	}
  }  
    
  public static Object readBLOB(ResultSet rs, int colIndex) throws SQLException, IOException, ClassNotFoundException {
 
    // A SQL NULL column gives null bytes, and null is returned without deserializing.
    byte[] buf = rs.getBytes(colIndex);
    if (buf != null) {
        if (logger.isLoggable(Level.FINER))
          logger.fine("Executing DBUtil.readBLOB() ");
 
        ObjectInputStream objectIn = new ObjectInputStream(new ByteArrayInputStream(buf));
 
        // The caller casts the result; ClassNotFoundException propagates if the stored class
        // cannot be loaded here.
        return objectIn.readObject();
    }
    return null;
  }

  public static void writeBLOB(
    int colIndex, Object obj, PreparedStatement ps) throws SQLException {
 
    if (logger.isLoggable(Level.FINER))
      logger.fine("Executing DBUtil.writeBLOB writing object: "+obj.toString());
 
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try {
      ObjectOutputStream oout = new ObjectOutputStream(baos);
      oout.writeObject(obj);
      // Closing flushes the object stream so baos holds the full serialized form before it is
      // bound.
      oout.close();
    } catch (IOException e) { 
      // Serialization failures, such as a non-serializable object, surface as SQLException so
      // callers handle one exception type.
      throw new SQLException("IOException while trying to serialize BLOB "+obj+e.toString());
    }

    ps.setBytes(colIndex, baos.toByteArray());
  } 
  
}
