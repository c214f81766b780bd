/*
 * Stores process workflow state records whose state object is kept as a serialized binary value in
 * the PROPERTIES column of PROCESS_WF_STATE, while the inherited generic methods handle the other
 * columns. On create and update, the state is taken off the record, the inherited method writes
 * the row, and a second UPDATE keyed by HANDLE writes the Java-serialized state; the state is then
 * put back on the caller's object. On findById and findByExample, the inherited method loads the
 * records, then each record's PROPERTIES blob is read by handle and turned back into an object
 * through toObject. Each of these JDBC steps gets its own connection from getConnection and closes
 * its statement, result set and connection in nested finally blocks.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.InvalidDataAccessConfigurationException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.dao.UniqueConstraintViolationException;
import com.sap.me.messaging.domain.ProcessWorkflowStateDO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProcessWorkflowStateDataAccessService extends
        DomainDataAccessService<ProcessWorkflowStateDO> {

    /**
     * Shared by all methods: SQL and I/O failures are logged at SEVERE before they are rethrown,
     * and close failures in the find methods are logged at WARNING and not rethrown.
     */
    private static Logger logger = Logger
            .getLogger(ProcessWorkflowStateDataAccessService.class.getName());

    /**
     * Two writes: the inherited update writes every field except the state, then a separate UPDATE
     * writes the serialized state into PROPERTIES for the same HANDLE.
     */
    public void update(final ProcessWorkflowStateDO doObj) {
        // Captured before clearing so it can be serialized below and restored on the caller's
        // object at the end.
        Object properties = doObj.getState();
        String id = doObj.getId();
        // lets remove the properties data so that it wont be bound to the update
        // statement..
        doObj.setState(null);

        // first lets call the update method of the super class
        super.update(doObj);

        // Declared outside the try so the finally blocks can close them.
        Connection conn = null;
        PreparedStatement statement = null;
        try {
            String updateSql = "UPDATE PROCESS_WF_STATE SET PROPERTIES = ? WHERE HANDLE = ?";
            conn = getConnection();
            statement = conn.prepareStatement(updateSql);
            // lets write the object to an outputstream
            ByteArrayOutputStream bous = new ByteArrayOutputStream();
            // Serializes the whole object graph reachable from the state, so every object in it
            // must be Serializable; otherwise writeObject throws NotSerializableException, an
            // IOException, which is rethrown below. A null state is written as a serialized null
            // reference, so the column still gets bytes.
            ObjectOutputStream ous = new ObjectOutputStream(bous);
            ous.writeObject(properties);
            // lets get the serialized bytes
            byte[] bytesAll = bous.toByteArray();
            // The exact byte count goes with the stream; for example a 300-byte serialization is
            // bound as setBinaryStream(1, stream, 300).
            int available = bytesAll.length;
            ByteArrayInputStream byteStrem = new ByteArrayInputStream(bytesAll);
            statement.setBinaryStream(1, byteStrem, available);
            // Matches the row by the same id the inherited update used.
            statement.setString(2, id);
            statement.executeUpdate();
        } catch (IOException e) {
            // I/O failures during serialization and SQL failures are both wrapped in
            // InvalidDataAccessConfigurationException.
            logger.log(Level.SEVERE, e.getMessage());
            throw new InvalidDataAccessConfigurationException(e);
        } catch (SQLException e) {
            logger.log(Level.SEVERE, e.getMessage());
            throw new InvalidDataAccessConfigurationException(e);
        } finally {
            // The nested finally makes sure the connection close is still tried when closing the
            // statement throws.
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(Level.SEVERE, e.getMessage());
                throw new InvalidDataAccessConfigurationException(e);
            } finally {
                try {
                    if (conn != null) {
                        conn.close();
                    }
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, e.getMessage());
                    throw new InvalidDataAccessConfigurationException(e);
                }
            }
        }

        // put the object back
        doObj.setState(properties);

    }

    /**
     * Same two-step write as update, but the PROPERTIES write is keyed by the id that the
     * inherited create returns; when that id is null the second write is skipped and the state is
     * only restored.
     */
    public Object create(final ProcessWorkflowStateDO doObj)
            throws UniqueConstraintViolationException, DataAccessException,
            EntityLifeCycleException {
        Object properties = doObj.getState();
        // lets remove the properties data so that it wont be bound to the
        // create.. statement..
        doObj.setState(null);

        // first lets call the create method of the super
        Object objectID = super.create(doObj);

        Connection con = null;
        PreparedStatement statement = null;
        // Without an id from the inherited create there is no row to attach the serialized state
        // to.
        if (objectID != null) {
            try {
                String updateSql = "UPDATE PROCESS_WF_STATE SET PROPERTIES = ? WHERE HANDLE = ?";
                con = getConnection();
                statement = con.prepareStatement(updateSql);
                // lets write the object to an outputstream
                ByteArrayOutputStream bous = new ByteArrayOutputStream();
                ObjectOutputStream ous = new ObjectOutputStream(bous);
                ous.writeObject(properties);
                byte[] bytesAll = bous.toByteArray();
                int available = bytesAll.length;
                ByteArrayInputStream byteStrem = new ByteArrayInputStream(
                        bytesAll);
                statement.setBinaryStream(1, byteStrem, available);
                // The returned id is cast to String to bind it to HANDLE; an id of any other type
                // would fail here with ClassCastException.
                statement.setString(2, (String) objectID);
                statement.executeUpdate();

            } catch (IOException e) {
                logger.log(Level.SEVERE, e.getMessage());
                throw new InvalidDataAccessConfigurationException(e);
            } catch (SQLException e) {
                logger.log(Level.SEVERE, e.getMessage());
                throw new InvalidDataAccessConfigurationException(e);
            } finally {
                try {
                    if (statement != null) {
                        statement.close();
                    }
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, e.getMessage());
                    throw new InvalidDataAccessConfigurationException(e);
                } finally {
                    try {
                        if (con != null) {
                            con.close();
                        }
                    } catch (SQLException e) {
                        logger.log(Level.SEVERE, e.getMessage());
                        throw new InvalidDataAccessConfigurationException(e);
                    }
                }
            }
        }

        // put the object back
        doObj.setState(properties);

        return objectID;
    }

    /**
     * Runs the inherited search, then issues one extra SELECT per returned record to fill in its
     * state, so n results cost n additional queries, each on its own connection.
     */
    public Collection<ProcessWorkflowStateDO> findByExample(
            final ProcessWorkflowStateDO template, DomainFilterType... filters)
            throws DataAccessException {
        Collection<ProcessWorkflowStateDO> collection = super.findByExample(
                template, filters);
        if (!Utils.isEmpty(collection)) {
            Iterator<ProcessWorkflowStateDO> itr = collection.iterator();
            while (itr.hasNext()) {
                // Rebuilt and re-prepared for each record; the resources opened for one record are
                // closed before the next is read.
                String readSql = "SELECT PROPERTIES FROM PROCESS_WF_STATE WHERE HANDLE = ? ";
                ResultSet resultSet = null;
                PreparedStatement statement = null;
                Connection conn = null;
                try {
                    ProcessWorkflowStateDO doObj = itr.next();
                    String handle = doObj.getId();
                    conn = getConnection();
                    statement = conn.prepareStatement(readSql);
                    statement.setString(1, handle);
                    resultSet = statement.executeQuery();
                    // If more than one row shares a handle, the last one read sets the state; a
                    // null blob leaves the state as the inherited search loaded it.
                    while (resultSet.next()) {
                        // finally lets obtain the properties bytes
                        Blob blob = resultSet.getBlob(1);
                        if (blob != null) {
                            // Blob positions are 1-based, so this reads from the first byte for
                            // the full length; the int cast fits a blob of at most
                            // Integer.MAX_VALUE bytes.
                            byte[] bytes = blob.getBytes(1, (int) blob
                                    .length());
                            Object o = toObject(bytes);
                            doObj.setState(o);
                        }

                    }
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, e.getMessage());
                    // Read failures are wrapped in DataAccessSystemException, while the write
                    // methods use InvalidDataAccessConfigurationException.
                    throw new DataAccessSystemException(e);
                } finally {
                    try {
                        if (resultSet != null) {
                            resultSet.close();
                        }
                    } catch (SQLException se) {
                        // Close failures here are only logged, so a state already set on the
                        // record is still returned.
                        logger.log(Level.WARNING, se.getMessage());
                    } finally {
                        try {
                            if (statement != null) {
                                statement.close();
                            }
                        } catch (SQLException se) {
                            logger.log(Level.WARNING, se.getMessage());
                        } finally {
                            try {
                                if (conn != null) {
                                    conn.close();
                                }
                            } catch (SQLException se) {
                                logger.log(Level.WARNING, se.getMessage());
                            }
                        }
                    }
                }
            }
        }

        return collection;
    }

    /**
     * Loads the record with the inherited lookup, then reads and deserializes its PROPERTIES blob
     * into the state in the same way as findByExample.
     */
    public ProcessWorkflowStateDO findById(Object id)
            throws ObjectNotFoundException, DataAccessException {
        // first call the super find
        ProcessWorkflowStateDO doObj = super.findById(id);
        // The extra read only runs when the inherited lookup returned a record; a null result is
        // returned as is.
        if (doObj != null) {

            String handle = doObj.getId();
            ResultSet resultSet = null;
            PreparedStatement statement = null;
            Connection conn = null;
            try {
                conn = getConnection();
                String readSql = "SELECT PROPERTIES FROM PROCESS_WF_STATE WHERE HANDLE = ? ";
                statement = conn.prepareStatement(readSql);
                statement.setString(1, handle);
                resultSet = statement.executeQuery();
                while (resultSet.next()) {
                    // finally lets obtain the properties bytes
                    Blob blob = resultSet.getBlob(1);
                    if (blob != null) {
                        byte[] bytes = blob.getBytes(1, (int) blob.length());
                        Object o = toObject(bytes);
                        doObj.setState(o);
                    }
                }
            } catch (SQLException e) {
                logger.log(Level.SEVERE, e.getMessage());
                throw new DataAccessSystemException(e);
            } finally {
                try {
                    if (resultSet != null) {
                        resultSet.close();
                    }
                } catch (SQLException se) {
                    logger.log(Level.WARNING, se.getMessage());
                } finally {
                    try {
                        if (statement != null) {
                            statement.close();
                        }
                    } catch (SQLException se) {
                        logger.log(Level.WARNING, se.getMessage());
                    } finally {
                        try {
                            if (conn != null) {
                                conn.close();
                            }
                        } catch (SQLException se) {
                            logger.log(Level.WARNING, se.getMessage());
                        }
                    }
                }
            }

        }
        return doObj;
    }

    /**
     * Turns a PROPERTIES value back into an object with Java deserialization; every class in the
     * stored graph must be loadable here, or ClassNotFoundException is thrown. Both that and I/O
     * errors become InvalidDataAccessConfigurationException.
     */
    private Object toObject(byte[] bytes) throws DataAccessException {
        Object object = null;
        try {

            object = new ObjectInputStream(new ByteArrayInputStream(bytes))
                    .readObject();
        } catch (IOException ioe) {
            logger.log(Level.SEVERE, ioe.getMessage());
            throw new InvalidDataAccessConfigurationException(ioe);
        } catch (ClassNotFoundException cnfe) {
            logger.log(Level.SEVERE, cnfe.getMessage());
            throw new InvalidDataAccessConfigurationException(cnfe);
        }
        return object;
    }

}
