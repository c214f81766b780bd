/*
 * Reads and writes file-attachment rows through the inherited domain data-access base. The create
 * path stores the attachment through the base class and then inserts its hex-decoded content as
 * binary into FILE_ATTACHMENT_DETAIL. The findByExample path re-reads that content and hands it
 * back as hex. The filter search builds vendor-specific SQL text over FILE_ATTACHMENT and
 * AR_FILE_ATTACHMENT, leaving $name tokens whose names match keys of the filters map passed to
 * findInternal. The internal-id methods run single UPDATE or SELECT statements over
 * FILE_ATTACHMENT.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.dao.InvalidDataAccessConfigurationException;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.sap.me.productdefinition.domain.FileAttachmentDO;
import com.sap.me.productdefinition.domain.FileAttachmentDetailDO;
import com.sap.me.productdefinition.domain.StorageType;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

public class FileAttachmentDataAccessService extends DomainDataAccessService<FileAttachmentDO> implements
		FileAttachmentDataAccessServiceInterface {

	private static Logger logger = Logger.getLogger(FileAttachmentDataAccessService.class.getName());

	/**
	 * Creates the attachment through the base class, and for INTERNAL storage also inserts one
	 * detail row holding the file bytes, keyed by the new id. The detail is removed before
	 * super.create and put back afterwards, so the base create gets the attachment without it and
	 * the caller's object ends with its detail again. If the insert throws, the detail is not
	 * restored.
	 */
	@Override
	public Object create(FileAttachmentDO doObj) throws DataAccessException {
		FileAttachmentDetailDO fileAttachmentDetail = doObj.getFileAttachmentDetail();
		doObj.setFileAttachmentDetail(null);
		String objectID = (String) super.create(doObj);

		Connection con = null;
		PreparedStatement statement = null;
		boolean success = true;
		String error = null;
		// A null storage type makes compareTo throw NullPointerException; a null objectID skips
		// the detail insert entirely.
		if (objectID != null && StorageType.INTERNAL.compareTo(doObj.getStorageType()) == 0) {
			try {
				String updateSql = "INSERT INTO FILE_ATTACHMENT_DETAIL (HANDLE,FILE_CONTENT, FILE_ATTACHMENT_BO,CREATED_DATE_TIME) VALUES (?,?,?,CURRENT_TIMESTAMP)";
				con = getConnection();
				statement = con.prepareStatement(updateSql);

				// For internal storage the detail and its content must be non-null; the content is
				// a hex string, e.g. "0AFF" becomes the two bytes 0x0A and 0xFF, so available is
				// 2.
				byte[] bytesAll = DatatypeConverter.parseHexBinary(fileAttachmentDetail.getFileContent());
				int available = bytesAll.length;
	            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytesAll);
	            
				// The detail handle is the id with a fixed prefix, e.g. objectID "X1" gives
				// "FileAttachmentDetailBO:X1".
				statement.setString(1, "FileAttachmentDetailBO:" + objectID);
				statement.setBinaryStream(2, byteStream, available);

				statement.setString(3, objectID);
				statement.executeUpdate();

			} catch (SQLException e) {
				logger.log(Level.SEVERE, e.getMessage());
				throw new InvalidDataAccessConfigurationException(e);
			} finally {
				// The nested finally makes sure the connection is closed even when closing the
				// statement fails; close failures are only recorded here and are thrown after both
				// closes have been tried.
				try {
					if (statement != null) statement.close();
				} catch (SQLException e){
					logger.log(Level.SEVERE, e.getMessage(), e);
					success = false;
					error = e.getLocalizedMessage();
				} finally {
					try {
						if (con != null) con.close();	
					} catch (SQLException e){
						logger.log(Level.SEVERE, e.getMessage(), e);
						success = false;
						// When both closes fail, error ends up holding the connection's message,
						// since it is written last.
						error = e.getLocalizedMessage();
					}
				}
			}
			if(!success) throw new InvalidDataAccessConfigurationException(error);
		}
		
		doObj.setFileAttachmentDetail(fileAttachmentDetail);
		return objectID;
	}

	/**
	 * Fills each found attachment with its stored detail, one query per attachment.
	 */
	@Override
	public Collection<FileAttachmentDO> findByExample(FileAttachmentDO template, DomainFilterType... filters)
			throws DataAccessException {
		Collection<FileAttachmentDO> collection = super.findByExample(template, filters);
		
		if(!Utils.isEmpty(collection)){
			Iterator<FileAttachmentDO> itr = collection.iterator();			
			while(itr.hasNext()){
				// findFileAttachmentDetail advances the iterator itself with exactly one next()
				// per call, which is what keeps this loop from skipping or repeating elements.
				findFileAttachmentDetail(itr);
			}
		}
		return collection;
	}

	/**
	 * Loads the detail row whose FILE_ATTACHMENT_BO equals the next attachment's id and attaches
	 * it to that attachment. Only the first matching row is used. With no row, or with null
	 * content, the attachment's detail is left as the base lookup returned it.
	 */
	private void findFileAttachmentDetail(Iterator<FileAttachmentDO> itr) {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		FileAttachmentDetailDO fileAttachmentDetailDO = new FileAttachmentDetailDO();
		
		String readSql = "SELECT HANDLE, FILE_ATTACHMENT_BO, FILE_CONTENT, CREATED_DATE_TIME FROM FILE_ATTACHMENT_DETAIL WHERE FILE_ATTACHMENT_BO = ? ";
	
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		Connection conn = null;

		try {
			FileAttachmentDO doObj = itr.next();
			String handle = doObj.getId();
			
			conn = getConnection();
			statement = conn.prepareStatement(readSql);

			statement.setString(1, handle);
			resultSet = statement.executeQuery();
			
			if (resultSet.next()) {
				fileAttachmentDetailDO.setId(resultSet.getString(1));
				fileAttachmentDetailDO.setFileAttachmentRef(resultSet.getString(2));
				fileAttachmentDetailDO.setCreatedDateTime(dateInvService.createDateTime(resultSet
						.getTimestamp(4).getTime()));	
						
				InputStream inputStream = resultSet.getBinaryStream(3);
				if(inputStream != null) {
					ByteArrayOutputStream buffer = new ByteArrayOutputStream();
					int nRead;
					// Content is copied in 16384-byte chunks until read returns -1, so content of
					// any length is gathered into the buffer.
					byte[] data = new byte[16384];
					try {
					    while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
					      buffer.write(data, 0, nRead);
					    }
					         
					    buffer.flush();
					} catch (IOException e) {
						logger.log(Level.WARNING, e.getMessage());
						throw new DataAccessSystemException(e);
					} finally{
						try{
							if (inputStream != null) {
								inputStream.close();
							}	
						} catch (IOException ioe){
							logger.log(Level.WARNING, ioe.getMessage(), ioe);
						}
					}    
					
					byte[] byteArray = buffer.toByteArray();
					// Bytes go back to upper-case hex, e.g. 0x0A, 0xFF becomes "0AFF", the same
					// form create decodes.
					fileAttachmentDetailDO.setFileContent(DatatypeConverter.printHexBinary(byteArray));
					doObj.setFileAttachmentDetail(fileAttachmentDetailDO);				
				}
			}
			
		} catch (SQLException e) {
			logger.log(Level.SEVERE, e.getMessage());
			throw new DataAccessSystemException(e);
		} finally {
			// Result set, statement and connection are closed in that order, each in its own
			// finally, so a failure closing one still lets the later ones close; these failures
			// are only logged.
			try {
				if(resultSet!=null) resultSet.close();
			} catch (SQLException se){
				logger.log(Level.WARNING, se.getMessage(), se);
			}finally {
				try {
					if(statement!=null) statement.close();
				} catch (SQLException se) {
					logger.log(Level.WARNING, se.getMessage(), se);
				}finally{
					try {
						if(conn!=null) conn.close();
					} catch (SQLException se) {
						logger.log(Level.WARNING, se.getMessage(), se);
					}
				}
			}
		}
	}	

	/**
	 * The purpose of operation - find FileAttachment by filtering the data
	 * 
	 * @param filters
	 *            the filter map (field - value)
	 * @return Collection<FileAttachmentDO> - of found objects
	 */
	@Override
	public Collection<FileAttachmentDO> findFileAttachmentByFilters(Map<String, Object> filters) throws DataAccessException {
		// Default row limit used when the filters hold no rowsNumber.
		String rowsNumber = "500";
		List<String> stateTypeList = null;
				
		if (filters.get("stateType") != null) {
			stateTypeList = (ArrayList<String>) filters.get("stateType");
		}

		// A present but non-numeric or null rowsNumber throws NumberFormatException from
		// toRowsNumber.
		if (filters.containsKey("rowsNumber")) {
			rowsNumber = toRowsNumber((String) filters.get("rowsNumber"));
		}

		StringBuilder sb = new StringBuilder("");		
		
		// A non-empty stateType list queries a single table, AR_FILE_ATTACHMENT when the list
		// contains "R" and FILE_ATTACHMENT otherwise, with STATE bound from $stateType. An absent
		// or empty list unions both tables over a fixed state list.
		if (stateTypeList !=null && !stateTypeList.isEmpty()) {
			if (!stateTypeList.contains("R")) {
				sb.append(buildSelectQueryFromFileAttachment(filters, "FILE_ATTACHMENT", false));
			} else {
				sb.append(buildSelectQueryFromFileAttachment(filters, "AR_FILE_ATTACHMENT", false));
			}
		} else {
			// Both union forms take each branch already cut to rowsNumber and newest first, then
			// cut the combined result again. With 500, up to 1000 rows are joined and the 500
			// newest are kept. Oracle does this with ROWNUM over an ordered subquery; other
			// vendors use TOP.
			if (Utils.getDBVendor().equals("ORACLE")) {
				sb.append(" SELECT * FROM ( SELECT * FROM ( ");
				sb.append("SELECT FA.* FROM  ");
				sb.append("\t( ");
				sb.append(buildSelectQueryFromFileAttachment(filters, "FILE_ATTACHMENT", true));
				sb.append("\t)  FA ");
				sb.append("\tUNION ALL  ");
				sb.append("\tSELECT ARFA.* FROM  ");
				sb.append("\t( ");
				sb.append(buildSelectQueryFromFileAttachment(filters, "AR_FILE_ATTACHMENT", true));
				sb.append("\t)  ARFA ");
				sb.append("\t) FA_ARFA ");
				sb.append("\tORDER BY CREATED_DATE_TIME DESC ");
				sb.append("\t) WHERE ROWNUM <= " + rowsNumber);
			} else {
				sb.append(" SELECT TOP " + rowsNumber + " * FROM ( ");
				sb.append("SELECT FA.* FROM  ");
				sb.append("\t ( ");
				sb.append(buildSelectQueryFromFileAttachment(filters, "FILE_ATTACHMENT", true));
				sb.append("\t) FA ");
				sb.append("\tUNION ALL  ");
				sb.append("\tSELECT ARFA.* FROM  ");
				sb.append("\t( ");
				sb.append(buildSelectQueryFromFileAttachment(filters, "AR_FILE_ATTACHMENT", true));
				sb.append("\t) ARFA  ");
				sb.append("\t) FA_ARFA ");
				sb.append("\tORDER BY CREATED_DATE_TIME DESC ");
			}			
		}
		
		return findInternal(filters, sb.toString());
	}
	
	/**
	 * Builds one SELECT over the given table from the filter keys that are present. Values with a
	 * $ token are left to findInternal; lockedState, attachedTo and site are written straight into
	 * the text. The result is ordered newest first and capped at rowsNumber rows.
	 */
	private String buildSelectQueryFromFileAttachment(Map<String, Object> filters, String fileAttachmentTable, boolean stateAll) {

		String site = (String) filters.get("site");
		String attachedTo = (String) filters.get("attachedTo");
		String rowsNumber = "500";
		Boolean storeParametricMeasureToOds = (Boolean) filters.get("storeParametricMeasureToOds");

		if (filters.containsKey("rowsNumber")) {
			rowsNumber = toRowsNumber((String) filters.get("rowsNumber"));
		}

		StringBuilder sb = new StringBuilder("");

		// Non-Oracle vendors cap the rows with TOP right here; Oracle caps later by wrapping the
		// whole statement.
		if (Utils.getDBVendor().equals("ORACLE")) {
			sb.append("SELECT * FROM " + fileAttachmentTable + " WHERE ");
		} else {
			sb.append("SELECT TOP " + rowsNumber + " * FROM " + fileAttachmentTable + " WHERE ");
		}
		
		// stateAll is true for the union branches, which have no single stateType list to bind.
		if(stateAll){
			sb.append(" STATE IN ('N','R','T','V','O')");
		} else{
			sb.append(" STATE in ($stateType)");
		}

		if (filters.containsKey("storageType")) {
			sb.append(" AND STORAGE_TYPE = $storageType ");
		}
		if (filters.containsKey("lockedState")) {
			// LOCKED is compared as text: "LOCKED" gives LOCKED = 'true', and any other value
			// matches 'false' or NULL.
			if ("LOCKED".equals(filters.get("lockedState")))
				sb.append(" AND LOCKED = '").append(true).append("'");
			else
				sb.append(" AND (LOCKED = '").append(false).append("'").append(
						" OR LOCKED IS NULL").append(" )");
		}
		if (filters.containsKey("externalId")) {
			sb.append(" AND EXTERNAL_ID = $externalId ");
		}
		if (filters.containsKey("userRef")) {
			sb.append(" AND USER_BO  = $userRef ");
		}

		// The date range is applied only when both bounds are present; one bound alone is ignored.
		if (filters.containsKey("createdDateTimeStart")
				&& filters.containsKey("createdDateTimeEnd")) {
			sb.append(" AND CREATED_DATE_TIME >= $createdDateTimeStart ");
			sb.append(" AND CREATED_DATE_TIME <= $createdDateTimeEnd");
		}

		// With a shopOrderRef, the attachedTo prefix picks the sub-query; a prefix matching none
		// of the five branches adds no condition on ATTACHED_TO_GBO. Site is not used in this
		// branch.
		if (filters.containsKey("shopOrderRef")) {
			if (attachedTo != null) {
				if (attachedTo.startsWith("SFCBO:")) {
					sb.append(buildShopOrderQueryForSfc());
				} else if (attachedTo.startsWith("NCDataBO:SFCBO:")) {
					sb.append(buildShopOrderQueryForNcData());
				} else if (attachedTo.startsWith("PM:PA:")) {
					// storeParametricMeasureToOds must be present here, since unboxing a null
					// Boolean throws NullPointerException; the same holds in
					// buildShopOrderQueryForAll.
					sb.append(buildShopOrderQueryForParametric(storeParametricMeasureToOds));
				} else if (attachedTo.startsWith("ProductionCommentBO:")) {
					sb.append(buildShopOrderQueryForProductionComment());
				} else if (attachedTo.startsWith("MessageDO:")) {
					sb.append(" AND ATTACHED_TO_GBO = $shopOrderRef");
				}
			} else {
				sb.append(buildShopOrderQueryForAll(
						storeParametricMeasureToOds));
			}
		} else {
			// Quotes are doubled so the values stay inside the SQL string literal
			if (attachedTo != null) {
				// attachedTo is used as a LIKE pattern as given, so any % or _ in it act as
				// wildcards, e.g. "A'B" becomes 'A''B'.
				sb.append(" AND ATTACHED_TO_GBO LIKE '" + attachedTo.replace("'", "''") + "'");
			} else {
				// Matches ids that carry the site after a colon and before a comma, e.g. site "S1"
				// gives '%:S1,%'; a null site yields the text "null" in the pattern.
				sb.append(" AND ATTACHED_TO_GBO LIKE '%:" + String.valueOf(site).replace("'", "''") + ",%'");
			}
		}
		
		sb.append(" ORDER by CREATED_DATE_TIME DESC");
		//Limited number of rows
		if (Utils.getDBVendor().equals("ORACLE")) {
			// The ORDER BY sits inside the subquery so that ROWNUM counts rows after sorting, e.g.
			// rowsNumber 500 keeps the 500 newest.
			return "SELECT * FROM (" + sb.toString() + ") WHERE ROWNUM <= " + rowsNumber;
		}		
		
		return sb.toString();
	}
	
	/**
	 * Normalises the row count to a plain integer string before it is put into SQL, e.g. " 250 "
	 * gives "250"; null or non-numeric input throws NumberFormatException.
	 */
	private static String toRowsNumber(String value) {
		if (value == null) {
			throw new NumberFormatException("rowsNumber is null");
		}
		return String.valueOf(Integer.parseInt(value.trim()));
	}

	/**
	 * Matches attachments tied to the shop order through any of four sources: the SFCs themselves,
	 * parametric measures, NC data and production comments. Each source is joined on the SFC. The
	 * outer parentheses opened at the start and closed at the end keep the four ORs inside one AND
	 * condition.
	 */
	private String buildShopOrderQueryForAll(Boolean storeParametricMeasureToOds) {
		StringBuilder sb = new StringBuilder("");

		sb.append(" AND (ATTACHED_TO_GBO IN ");
		sb.append(" (SELECT SFC_BO ");
		sb.append(" FROM SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_BO = $shopOrderRef ");
		sb.append(" ) ");

		sb.append(" OR ATTACHED_TO_GBO IN ");
		// The flag chooses between AR_PARAMETRIC_MEASURE and PARAMETRIC_MEASURE; the select, from
		// and join clauses must all name the same table.
		if (storeParametricMeasureToOds) {
			sb.append(" (SELECT AR_PARAMETRIC_MEASURE.HANDLE ");
		} else {
			sb.append(" (SELECT PARAMETRIC_MEASURE.HANDLE ");
		}
		if (storeParametricMeasureToOds) {
			sb.append(" FROM AR_PARAMETRIC_MEASURE, ");
		} else {
			sb.append(" FROM PARAMETRIC_MEASURE, ");
		}
		sb.append(" SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_SFC.SHOP_ORDER_BO = $shopOrderRef ");
		if (storeParametricMeasureToOds) {
			sb
					.append
					(" AND AR_PARAMETRIC_MEASURE.PARA_CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		} else {
			sb
					.append
					(" AND PARAMETRIC_MEASURE.PARA_CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		}
		sb.append(" ) ");

		sb.append(" OR ATTACHED_TO_GBO IN ");
		sb.append(" (SELECT NC_DATA.HANDLE ");
		sb.append(" FROM NC_DATA, ");
		sb.append(" SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_SFC.SHOP_ORDER_BO = $shopOrderRef ");
		sb.append(" AND NC_DATA.NC_CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		sb.append(" ) ");

		sb.append(" OR ATTACHED_TO_GBO IN ");
		sb.append(" (SELECT PRODUCTION_COMMENT.HANDLE ");
		sb.append(" FROM PRODUCTION_COMMENT, ");
		sb.append(" SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_SFC.SHOP_ORDER_BO = $shopOrderRef ");
		sb.append(" AND PRODUCTION_COMMENT.CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		sb.append(" ) ) ");

		return sb.toString();

	}

	/**
	 * Matches attachments attached directly to an SFC of the shop order.
	 */
	private String buildShopOrderQueryForSfc() {
		StringBuilder sb = new StringBuilder("");

		sb.append(" AND ATTACHED_TO_GBO IN ");
		sb.append(" (SELECT SFC_BO ");
		sb.append(" FROM SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_BO = $shopOrderRef ");
		sb.append(" ) ");

		return sb.toString();
	}

	/**
	 * Matches attachments on NC data whose context is an SFC of the shop order.
	 */
	private String buildShopOrderQueryForNcData() {
		StringBuilder sb = new StringBuilder("");

		sb.append(" AND ATTACHED_TO_GBO IN ");
		sb.append(" (SELECT NC_DATA.HANDLE ");
		sb.append(" FROM NC_DATA, ");
		sb.append(" SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_SFC.SHOP_ORDER_BO = $shopOrderRef ");
		sb.append(" AND NC_DATA.NC_CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		sb.append(" ) ");

		return sb.toString();
	}

	/**
	 * Same parametric-measure sub-query as in buildShopOrderQueryForAll, with the table chosen by
	 * the flag.
	 */
	private String buildShopOrderQueryForParametric(Boolean storeParametricMeasureToOds) {
		StringBuilder sb = new StringBuilder("");

		sb.append(" AND ATTACHED_TO_GBO IN ");
		if (storeParametricMeasureToOds) {
			sb.append(" (SELECT AR_PARAMETRIC_MEASURE.HANDLE ");
		} else {
			sb.append(" (SELECT PARAMETRIC_MEASURE.HANDLE ");
		}
		if (storeParametricMeasureToOds) {
			sb.append(" FROM AR_PARAMETRIC_MEASURE, ");
		} else {
			sb.append(" FROM PARAMETRIC_MEASURE, ");
		}
		sb.append(" SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_SFC.SHOP_ORDER_BO = $shopOrderRef ");
		if (storeParametricMeasureToOds) {
			sb
					.append
					(" AND AR_PARAMETRIC_MEASURE.PARA_CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		} else {
			sb
					.append
					(" AND PARAMETRIC_MEASURE.PARA_CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		}
		sb.append(" ) ");

		return sb.toString();
	}

	/**
	 * Matches attachments on production comments whose context is an SFC of the shop order.
	 */
	private String buildShopOrderQueryForProductionComment() {
		StringBuilder sb = new StringBuilder("");

		sb.append(" AND ATTACHED_TO_GBO IN ");
		sb.append(" (SELECT PRODUCTION_COMMENT.HANDLE ");
		sb.append(" FROM PRODUCTION_COMMENT, ");
		sb.append(" SHOP_ORDER_SFC ");
		sb.append(" WHERE SHOP_ORDER_SFC.SHOP_ORDER_BO = $shopOrderRef ");
		sb
				.append
				(" AND PRODUCTION_COMMENT.CONTEXT_GBO = SHOP_ORDER_SFC.SFC_BO ");
		sb.append(" )  ");

		return sb.toString();
	}
	
	/**
	 * Reads only FILE_ATTACHMENT, never AR_FILE_ATTACHMENT, and applies no row limit.
	 */
	@Override
	public Collection<FileAttachmentDO> findFileAttachmentByInternalIds(List<String> internalIds) throws DataAccessException {
		Map<String, Object> filters = new HashMap<String, Object>();
		filters.put("internalIds", internalIds);
		
		StringBuilder sb = new StringBuilder ("SELECT * FROM FILE_ATTACHMENT WHERE INTERNAL_ID IN ($internalIds)");
		
		return findInternal(filters, sb.toString());
		
	}
	
	/**
	 * Sets STATE to 'O' and stamps MODIFIED_DATE_TIME for every listed internal id in a single
	 * UPDATE.
	 */
	@Override
	public void markAsObsoleteByInternalIds(List<String> internalIds) throws DataAccessException {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
		.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// Fill parameters
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("internalIds", internalIds);
		parameters.put("modifiedDateTime", dateInvService.createDateTime());

		// Create an update query
		PreparedQuery query = createQueryObject("UPDATE FILE_ATTACHMENT SET STATE = 'O' , MODIFIED_DATE_TIME = $modifiedDateTime WHERE INTERNAL_ID IN ($internalIds)", parameters);

		// Execute query
		executeUpdate(query);
	}

	/**
	 * Stores LOCKED as the text 'true', the form the lockedState filter compares against.
	 */
	@Override
	public void lockByInternalIds(List<String> internalIds) throws DataAccessException{
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
		.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// Fill parameters
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("internalIds", internalIds);
		parameters.put("modifiedDateTime", dateInvService.createDateTime());

		// Create an update query
		PreparedQuery query = createQueryObject("UPDATE FILE_ATTACHMENT SET LOCKED = 'true' , MODIFIED_DATE_TIME = $modifiedDateTime WHERE INTERNAL_ID IN ($internalIds)", parameters);

		// Execute query
		executeUpdate(query);	
	}
	
	/**
	 * Stores LOCKED as the text 'false', which the non-LOCKED filter matches along with NULL.
	 */
	@Override
	public void unlockByInternalIds(List<String> internalIds) throws DataAccessException {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
		.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// Fill parameters
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("internalIds", internalIds);
		parameters.put("modifiedDateTime", dateInvService.createDateTime());

		// Create an update query
		PreparedQuery query = createQueryObject("UPDATE FILE_ATTACHMENT SET LOCKED = 'false' , MODIFIED_DATE_TIME = $modifiedDateTime WHERE INTERNAL_ID IN ($internalIds)", parameters);

		// Execute query
		executeUpdate(query);	
	}
	
}
