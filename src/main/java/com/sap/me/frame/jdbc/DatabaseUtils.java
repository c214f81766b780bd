/*
 * Static JDBC helpers: database vendor and XA detection through the "jdbc/jts/wipPool" JNDI data
 * source, with the detected value cached in a system property, null-tolerant closing of
 * connections, statements and result sets that logs instead of throwing, single-statement updates,
 * storing Java objects as serialized bytes in BLOB columns, and a configurable row limit.
 */
package com.sap.me.frame.jdbc;

import com.sap.me.frame.Utils;
import com.sap.me.frame.logging.LoggingCategory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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

@SuppressWarnings({"nls"})
public class DatabaseUtils {

	static Logger logger = Logger.getLogger(DatabaseUtils.class.getName());

	/**
	 * Returns the name of the database used
	 * 
	 * @return - name of the db vendor
	 */
	public static String getDatabaseVendor() {
		// A non-empty property wins; this method sets it after the first successful detection, so
		// later calls skip JNDI.
		String dbVendor = System.getProperty("db.vendor");
		if (dbVendor != null && dbVendor.length() > 0) {
			return dbVendor;
		} else {
			Context context;
			Connection connection = null;
			try {
				context = new InitialContext();
				DataSource dataSource = (DataSource) context
						.lookup("jdbc/jts/wipPool");
				connection = dataSource.getConnection();
				String product = connection.getMetaData().getDatabaseProductName();
				// Substring checks in a fixed order: Oracle, then SQL Server, then HDB; the first
				// match decides.
				if (product.contains("Oracle")) {
					System.setProperty("db.vendor", "ORACLE");
					return "ORACLE";
				} else if (product.contains("SQL Server")) {
					System.setProperty("db.vendor", "SQLSERVER");
					return "SQLSERVER";
				} else if (product.contains("HDB")) {
					System.setProperty("db.vendor", "HDB");
					return "HDB";
				} else {
					// An unrecognized product is logged and falls through to return "" without
					// setting the property, so the next call looks it up again.
					Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).log(Level.SEVERE,
							String.format("JDBC Driver meta-data: '%s'  is not recognized. Failed to set the db.vendor system property.", product));
			}
			} catch (NamingException e) {
				// Lookup and connection failures are logged and give "" instead of an exception.
				logger.log(Level.SEVERE, e.getMessage(), e);
				return "";
			} catch (SQLException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
				return "";
			} finally {
				// Runs on every return path; closeConnection ignores null when getConnection was
				// never reached.
				closeConnection(connection);
			}

		}
		return "";
	}

	
	public static boolean isXADriverInUse() throws NamingException, SQLException, NoSuchMethodException,
			InvocationTargetException, IllegalAccessException {
		String isXAStr = System.getProperty("db.wip.isXA");
		if (isXAStr != null && isXAStr.length() > 0) {
			// Boolean.valueOf yields true only for "true" in any case; any other non-empty value,
			// such as "yes", gives false without touching the database.
			Boolean isXA = Boolean.valueOf(isXAStr);
			return isXA;
		}
		Context context = new InitialContext();
		DataSource dataSource = (DataSource) context.lookup("jdbc/jts/wipPool");
		// Obtained before the try, so a failing getConnection throws with nothing to close.
		Connection connection = dataSource.getConnection();
		try {
			// Reflective call on the pool's connection wrapper; a class without
			// getManagedConnection throws NoSuchMethodException to the caller.
			Method mcMethod = connection.getClass().getMethod("getManagedConnection", (Class[]) null);
			Object managedConnection = mcMethod.invoke(connection, (Object[]) null);
			String mcClassName = managedConnection.getClass().getName();
			// Decided by the managed connection's class name containing "XA"; the result is cached
			// in the system property.
			if (mcClassName.contains("XA")) {
				System.setProperty("db.wip.isXA", "true");
				return true;
			} else {
				System.setProperty("db.wip.isXA", "false");
				return false;
			}
		} finally {
			closeConnection(connection);
		}

	}

    // Closes both the statement and the given connection in finally, so the caller must not use
    // the connection afterwards; no commit is issued here.
    public static int executeUpdate(Connection con, String sql) throws SQLException {
        PreparedStatement ps = null;
        try {

            if (logger.isLoggable(Level.FINE)) {
                logger.fine("Executing DBUtil.executeUpdate: "+sql);
            }
            ps = con.prepareStatement(sql);
            return ps.executeUpdate();

        } finally {
            closeStatement(ps);
            closeConnection(con);
        }
    }
	
	// Null is ignored and SQLException is only logged, so it can be called from finally blocks
	// without hiding an earlier exception.
	public static void closeConnection(Connection conn) {
		if (conn != null) {
			try {
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("Executing DBUtil.closeConnection() ");
				}
				conn.close();
			} catch (SQLException ex) {
				Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("SQL exception during closing Database Connection:" + ex.toString());
			}
		}
	}	
	
    public static void closeStatement(Statement stmt) {
        if (stmt != null) {
            try {
                if (logger.isLoggable(Level.FINER)) {
                    logger.fine("Executing DBUtil.closeStatement() ");
                }
                stmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("SQL exception during closing Statement:" + ex.toString());
            }
        }
    }

	
    public static void closeResultSet(ResultSet rs) {
        if (rs != null) {
            try {
                if (logger.isLoggable(Level.FINER)) {
                    logger.fine("Executing DBUtil.closeResultSet() ");
                }
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("SQL exception during closing ResultSet:" + ex.toString());
            }
        }
    }

    /**
     * Commits the given connection; an SQLException is logged instead of thrown.
     * @param conn connection to commit, may be null
     */
    public static void safeCommit(Connection conn) {
        if (conn != null) {
            try {
                if (logger.isLoggable(Level.FINER)) {
                    logger.fine("Executing DBUtil.closeResultSet() ");
                }
                conn.commit();
            } catch (SQLException ex) {
                Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("SQL exception during closing ResultSet:" + ex.toString());
            }
        }
    }


    public static Object readBLOB(ResultSet rs, int colIndex) throws SQLException,IOException,ClassNotFoundException {

        // An SQL NULL column gives null; otherwise the bytes are deserialized with
        // ObjectInputStream, so they must hold a serialized Java object such as writeBLOB stores.
        byte[] buf = rs.getBytes(colIndex);
        if ( buf != null ) {
            if (logger.isLoggable(Level.FINER)) {
                logger.fine("Executing DBUtil.readBLOB() ");
            }
            ObjectInputStream objectIn = new ObjectInputStream(new ByteArrayInputStream(buf));
            return objectIn.readObject();
        }
        return null;
    }

    public static void writeBLOB(int colIndex, Object obj,PreparedStatement ps) throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.fine("Executing DBUtil.writeBLOB writing object: "+obj.toString());
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oout = new ObjectOutputStream(baos);
            oout.writeObject(obj);
            // Closing flushes the object stream into baos before toByteArray reads it.
            oout.close();
        }catch(IOException e) {
            // An IOException, for example from an object that is not Serializable, is rethrown as
            // SQLException.
            throw new SQLException("IOException while trying to serialize BLOB "+obj+e.toString());
        }
        ps.setBytes(colIndex, baos.toByteArray());
    }



    public static int getMaxRowCount() {
		// Default when the property is absent or not a valid integer: "500" gives 500, "abc" is
		// logged and gives 10000.
		int maxRowCount = 10000;

		String property = System.getProperty("maxRowCount");
		if (!Utils.isEmpty(property)) {
			try {
				maxRowCount = Integer.parseInt(property);
			} catch (NumberFormatException e) {
				logger.severe("Invalid numeric value for maxRowCount [" + property + "]");
			}
		}

		return maxRowCount;
	}
}
