package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ResourceRef;

import java.math.BigDecimal;

/**
 * Resource business object: CRUD on RESRCE with its RESOURCE_TYPE_RESOURCE rows, the setup state of
 * a resource (RESRCE.SETUP_STATE) with the objects it is set up for (RESOURCE_SETUP), and the
 * resources of a site. Input and results are Data rows keyed by column: RESOURCE_BO and SITE name
 * the resource; SETUP_STATE is the state code; SETUP_LIST holds one row a set-up object (SETUP_GBO).
 */
public class ResourceBO extends BasicBOBean implements ResourceBOInterface {

	private static final long serialVersionUID = 1L;

	/** The generic "does not exist" error, with VALUE. */
	static final int DOES_NOT_EXIST = 12103;

	@Override
	public String getMainTableName() {
		return "RESRCE";
	}

	/**
	 * Sets the setup state (SETUP_STATE) of the resource (RESOURCE_BO) and replaces the objects it is
	 * set up for by the rows of SETUP_LIST (SETUP_GBO), in their order; a missing list keeps them.
	 */
	public boolean setSetupState(Data input) throws BasicBOBeanException {
		String resource = existingResource(input);
		String state = input.getString("SETUP_STATE", null);
		if (state != null) {
			DynamicQuery update = DynamicQueryFactory.newInstance();
			update.append("UPDATE RESRCE SET SETUP_STATE = ").appendString(state);
			update.append(", MODIFIED_DATE_TIME = ").appendDateTime(CommonMethods.getTransactionStartTime());
			update.append(" WHERE HANDLE = ").appendString(resource);
			getWipDataSource().executeUpdate(update);
		}
		Object list = input.get("SETUP_LIST");
		if (list instanceof Data) {
			Data setups = (Data) list;
			DynamicQuery delete = DynamicQueryFactory.newInstance();
			delete.append("DELETE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ").appendString(resource);
			getWipDataSource().executeUpdate(delete);
			for (int row = 0; row < setups.size(); row++) {
				Object gbo = setups.get("SETUP_GBO", row);
				if (gbo == null) {
					continue;
				}
				DynamicQuery insert = DynamicQueryFactory.newInstance();
				insert.append("INSERT INTO RESOURCE_SETUP (HANDLE, RESOURCE_BO, SETUP_GBO, STATE, SEQUENCE, DATE_TIME, USER_BO) VALUES (");
				insert.appendString("ResourceSetupBO:" + resource + "," + gbo).append(", ").appendString(resource).append(", ");
				insert.appendString(gbo.toString()).append(", ").appendString(state).append(", ");
				insert.appendBigDecimal(BigDecimal.valueOf(row + 1)).append(", ");
				insert.appendDateTime(CommonMethods.getTransactionStartTime()).append(", ");
				insert.appendString(CommonMethods.getUserRef()).append(")");
				getWipDataSource().executeUpdate(insert);
			}
		}
		return true;
	}

	/** Whether the resource (RESOURCE_BO) is set up (SETUP_STATE "S"). */
	public boolean isSetup(Data input) throws BasicBOBeanException {
		return "S".equals(getSetupState(input).getString("SETUP_STATE", null));
	}

	/**
	 * The setup state of the resource (RESOURCE_BO): RESOURCE_BO, SITE, SETUP_STATE and SETUP_LIST,
	 * the objects it is set up for (SETUP_GBO) in their order.
	 */
	public Data getSetupState(Data input) throws BasicBOBeanException {
		String resource = existingResource(input);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SITE, SETUP_STATE FROM RESRCE WHERE HANDLE = ").appendString(resource);
		Data row = getWipDataSource().executeQuery(query);
		Data result = new Data("RESOURCE_BO", new ResourceBOHandle(resource));
		result.put("SITE", row.getString("SITE", null));
		result.put("SETUP_STATE", row.getString("SETUP_STATE", null));
		DynamicQuery setups = DynamicQueryFactory.newInstance();
		setups.append("SELECT SETUP_GBO FROM RESOURCE_SETUP WHERE RESOURCE_BO = ").appendString(resource).append(" ORDER BY SEQUENCE");
		Data list = getWipDataSource().executeQuery(setups);
		result.put("SETUP_LIST", list == null ? new Data() : list);
		return result;
	}

	/** A resource created without a status (STATUS_BO) takes the default status of the site's resource statuses. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (data.get("STATUS_BO") == null) {
			BOHandle status = ((StatusBOInterface) ServiceLocator.getService("StatusBO")).getInitialCode(data.getString("SITE", CommonMethods.getSite()), "RESOURCE");
			data.put("STATUS_BO", status == null ? null : status.getValue());
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	/** Creates the resource of the columns given; true when it was created. */
	public boolean addNewResource(Data resourceData) throws BasicBOBeanException {
		dbCreate(resourceData);
		return true;
	}

	/** The resource of the key columns given (SITE, RESRCE or HANDLE). */
	public Data readResource(Data resourceData) throws BasicBOBeanException {
		return keyFieldRead(resourceData);
	}

	public boolean updateResource(Data resourceData) throws BasicBOBeanException {
		dbUpdate(resourceData);
		return true;
	}

	/**
	 * Deletes the resource (RESOURCE_BO), with its type memberships and setup rows; 12103 when it
	 * does not exist.
	 */
	public boolean deleteResource(Data properties) throws BasicBOBeanException {
		String resource = existingResource(properties);
		for (String table : new String[] {"RESOURCE_TYPE_RESOURCE", "RESOURCE_SETUP"}) {
			DynamicQuery delete = DynamicQueryFactory.newInstance();
			delete.append("DELETE FROM ").append(table).append(" WHERE RESOURCE_BO = ").appendString(resource);
			getWipDataSource().executeUpdate(delete);
		}
		Data key = new Data("SITE", new ResourceBOHandle(resource).getSite());
		key.put("RESRCE", new ResourceBOHandle(resource).getResource());
		return dbDelete(key) > 0;
	}

	/** The resources of the site (HANDLE, RESRCE, DESCRIPTION, STATUS_BO), ordered by name; null when none. */
	public Data getAllResources(String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, RESRCE, DESCRIPTION, STATUS_BO FROM RESRCE WHERE SITE = ").appendString(site);
		query.append(" ORDER BY RESRCE");
		return getWipDataSource().executeQuery(query);
	}

	/** The handle of the resource of RESOURCE_BO (or SITE and RESRCE); 12103 when it does not exist. */
	private String existingResource(Data input) throws BasicBOBeanException {
		BOHandle handle = input.getHandle("RESOURCE_BO");
		String resource = handle == null ? null : handle.getValue();
		if (Utils.isEmpty(resource) && input.getString("RESRCE", null) != null) {
			resource = new ResourceBOHandle(input.getString("SITE", CommonMethods.getSite()), input.getString("RESRCE", null)).getValue();
		}
		if (Utils.isEmpty(resource)) {
			abortMissingInput("RESOURCE_BO");
		}
		DynamicQuery exists = DynamicQueryFactory.newInstance();
		exists.append("SELECT HANDLE FROM RESRCE WHERE HANDLE = ").appendString(resource);
		if (Utils.isEmpty(getWipDataSource().executeQuery(exists))) {
			abort(DOES_NOT_EXIST, new Data("VALUE", new ResourceBOHandle(resource).getResource()));
		}
		return resource;
	}

	public String getCustomProperty(BOHandle resourceHandle, String customProperty) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.getCustomProperty");
	}

	/**
	 * Whether the resource may be worked on: not when its status lacks the Enabled meaning (Hold, Disabled, the down
	 * statuses); one without a status holds nothing back. Whether it exists is the caller's check.
	 */
	public boolean isReady(BOHandle resourceHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT R.HANDLE FROM RESRCE R WHERE R.HANDLE = ").appendString(resourceHandle.getValue());
		query.append(" AND R.STATUS_BO IS NOT NULL AND NOT EXISTS (SELECT M.HANDLE FROM STATUS_MEANING M WHERE M.STATUS_BO = R.STATUS_BO");
		query.append(" AND M.STATUS_MEANING_TYPE = ").appendString("Enabled").append(" AND M.STATUS_MEANING = ").appendString("true").append(")");
		return Utils.isEmpty(getWipDataSource().executeQuery(query));
	}

	/** Sets the status of the resource (RESOURCE_BO) to RESOURCE_STATUS_BO; answers the input. */
	public Data updateStatus(Data input) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE RESRCE SET STATUS_BO = ").appendString(input.getHandle("RESOURCE_STATUS_BO").getValue());
		update.append(", MODIFIED_DATE_TIME = ").appendDateTime(CommonMethods.getTransactionStartTime());
		update.append(" WHERE HANDLE = ").appendString(existingResource(input));
		getWipDataSource().executeUpdate(update);
		return input;
	}

	public void validateOperRes(Data properties) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.validateOperRes");
	}

	public void validateResourceStateChangedRequest(Data changeStatusRequest) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.validateResourceStateChangedRequest");
	}

	public boolean hasPendingStatus(BOHandle boHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.hasPendingStatus");
	}

	public StatusBOHandle getPendingStatus(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.getPendingStatus");
	}

	public ReasonCodeBOHandle getPendingReasonCode(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.getPendingReasonCode");
	}

	public String getPendingComments(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.getPendingComments");
	}

	public void validatePendingStatus(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.validatePendingStatus");
	}

	public boolean isResourceFree(ResourceBOHandle resourceBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.isResourceFree");
	}

	public void lockResource(ResourceBOHandle resourceBOHandle) {
		throw new UnsupportedOperationException("ResourceBO.lockResource");
	}

	public void savePendingInfOfResource(PendingInfOfResourceDTO pendingInfOfResourceDTO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.savePendingInfOfResource");
	}

	public void deletePendingInfOfResource(ResourceRef resourceRef, DateTimeInterface dateTime) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.deletePendingInfOfResource");
	}

	public Data findByCustomField(String site, String fieldName, String fieldValue) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceBO.findByCustomField");
	}
}
