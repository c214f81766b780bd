package com.sap.me.container;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Container instance business object: CONTAINER_DATA (one row a container number) with its
 * CONTAINER_CUSTOM_DATA and CONTAINER_PRINTED_DOC rows.
 */
public class ContainerDataBO extends BasicBOBean implements ContainerDataBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "CONTAINER_DATA";
	}

	/** Adds the documents to print (CONTAINER_DOCUMENT_BO, STATE a row) to the container instance. */
	public void insertPrintedDoc(ContainerDataBOHandle handle, Data data) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			String document = data.getString("CONTAINER_DOCUMENT_BO", null, row);
			Data printed = new Data("HANDLE", "ContainerPrintedDocBO:" + handle.getValue() + "," + document);
			printed.put("CONTAINER_DATA_BO", handle.getValue());
			printed.put("CONTAINER_DOCUMENT_BO", document);
			printed.put("STATE", data.getString("STATE", "READY", row));
			getWipDataSource().insertGeneric("CONTAINER_PRINTED_DOC", printed);
		}
	}

	public void insertContainerData(Data containerData, ContainerCustomData customData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.insertContainerData");
	}

	/** Sets the columns of the data (one row, for example STATE) on the container instance. */
	public void updateContainerData(ContainerDataBOHandle handle, Data updateData) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance().append("UPDATE CONTAINER_DATA SET MODIFIED_DATE_TIME = ").appendDateTime(new java.util.Date());
		for (java.util.Enumeration<?> columns = updateData.getElementNames(0); columns.hasMoreElements();) {
			String column = (String) columns.nextElement();
			update.append(", ").append(column).append(" = ").appendObject(updateData.get(column));
		}
		getWipDataSource().executeUpdate(update.append(" WHERE HANDLE = ").appendString(handle.getValue()));
	}

	public Data getContainerData(ContainerDataBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.getContainerData");
	}

	public Data getContainerData(ContainerDataBOHandle handle, String columns) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.getContainerData");
	}

	/** Adds the custom data fields (DATA_FIELD, DATA_ATTR rows) to the container instance they name (CONTAINER_DATA_BO). */
	public void insertCustomData(ContainerCustomData customData) throws BasicBOBeanException {
		ContainerDataBOHandle container = new ContainerDataBOHandle(customData.getHandleVal());
		for (int row = 0; row < customData.size(); row++) {
			Data field = new Data("HANDLE", new ContainerCustomDataBOHandle(container, customData.getKey(row)).getValue());
			field.put("CONTAINER_DATA_BO", container.getValue());
			field.put("DATA_FIELD", customData.getKey(row));
			field.put("DATA_ATTR", customData.getValString(row, null));
			getWipDataSource().insertGeneric("CONTAINER_CUSTOM_DATA", field);
		}
	}

	/** Sets the custom data fields of the container instance: each field given replaces its earlier value. */
	public void updateCustomData(ContainerCustomData customData) throws BasicBOBeanException {
		ContainerDataBOHandle container = new ContainerDataBOHandle(customData.getHandleVal());
		for (int row = 0; row < customData.size(); row++) {
			getWipDataSource().deleteGeneric("CONTAINER_CUSTOM_DATA",
					new Data("HANDLE", new ContainerCustomDataBOHandle(container, customData.getKey(row)).getValue()));
		}
		insertCustomData(customData);
	}

	public ContainerCustomData selectCustomData(ContainerDataBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.selectCustomData");
	}

	/** The documents to print of the container instance (CONTAINER_PRINTED_DOC: HANDLE, CONTAINER_DOCUMENT_BO, STATE a row); null when none. */
	public Data selectPrintedDoc(ContainerDataBOHandle handle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, CONTAINER_DOCUMENT_BO, STATE FROM CONTAINER_PRINTED_DOC WHERE CONTAINER_DATA_BO = ").appendString(handle.getValue());
		return getWipDataSource().executeQuery(query.append(" ORDER BY HANDLE"));
	}

	public Data getOpenContainers(ContainerBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.getOpenContainers");
	}

	public int archive(Data archiveQuery) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.archive");
	}

	public Data getArcData(BOHandle handle, String columns, boolean haveSFC) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.getArcData");
	}

	public Data readContainerData(String handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.readContainerData");
	}

	public void expandArchiveHandles(String containerNumber) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.expandArchiveHandles");
	}

	public void checkContainerData(ContainerDataBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerDataBO.checkContainerData");
	}

	/** Sets the state (READY, PRINTED, DONE) of the document to print. */
	public void updatePrintedDoc(ContainerPrintedDocBOHandle handle, String printedDoc) throws BasicBOBeanException {
		getWipDataSource().executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE CONTAINER_PRINTED_DOC SET STATE = ").appendString(printedDoc)
				.append(" WHERE HANDLE = ").appendString(handle.getValue()));
	}
}
