/*
 * Writes one file attachment detail row into the AR_FILE_ATTACHMENT_DETAIL archive table. The
 * detail's hex-text content is converted to raw bytes and stored as a binary stream. Its id,
 * parent attachment reference and creation time fill the other columns. SQL errors are logged and
 * rethrown as InvalidDataAccessConfigurationException. The statement and connection are always
 * closed.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ArchiveDataAccessService;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.InvalidDataAccessConfigurationException;
import com.sap.me.productdefinition.domain.FileAttachmentDetailDO;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.xml.bind.DatatypeConverter;

public class FileAttachmentDetailArchiveDataAccessService extends ArchiveDataAccessService<FileAttachmentDetailDO> {    
	@Override
	public Object create(final FileAttachmentDetailDO doObj) throws DataAccessException {
		Connection con = null;
		PreparedStatement statement = null;
		// Records a failure to close the statement or connection so it can be thrown once cleanup
		// has finished.
		boolean success = true;
		String error = null;
		try {

			String insertSql = "INSERT INTO AR_FILE_ATTACHMENT_DETAIL (HANDLE, FILE_CONTENT, FILE_ATTACHMENT_BO, CREATED_DATE_TIME) VALUES (?,?,?,?)";

			con = this.getConnection();
			
	        statement = con.prepareStatement(insertSql);

	        // Content must be hex text: non-hex characters or an odd length make parseHexBinary
	        // throw IllegalArgumentException, which is not wrapped. For example "0A1B" becomes two
	        // bytes.
	        byte[] bytesAll = DatatypeConverter.parseHexBinary(doObj.getFileContent());
	        int available = bytesAll.length;
	        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytesAll);

	        statement.setString(1, doObj.getId());
			statement.setBinaryStream(2, byteStream, available);
			statement.setString(3, doObj.getFileAttachmentRef());
			// Requires a non-null creation time, which is converted to a JDBC Timestamp through
			// its epoch milliseconds.
			statement.setTimestamp(4, new Timestamp(doObj.getCreatedDateTime().getTimeInMillis()));

			statement.executeUpdate();

		} catch (SQLException e) {
			Utils.errorMsg(e);
			throw new InvalidDataAccessConfigurationException(e);
		} finally {
			try {
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				Utils.errorMsg(e);
				success = false;
				error = e.getLocalizedMessage();
			} finally {
				try {
					if (con != null)
						con.close();
				} catch (SQLException e) {
					Utils.errorMsg(e);
					success = false;
					error = e.getLocalizedMessage();
				}
			}
		}
		// Only reached when the insert succeeded; if the insert failed, its wrapped exception
		// propagates instead and any close error is only logged. When both closes fail, the
		// connection's message is the one thrown.
		if (!success) {
			throw new InvalidDataAccessConfigurationException(error);
		}

		return doObj;
	}	
}
