package com.sap.me.document;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The printing of one document (the legacy "DocumentPrint"): the plug-ins named by the document
 * record run in turn, the data acquisition (DATA_ACQUISITION_CLASS) gathers the data of the object
 * printed for, the formatter (FORMATTER_CLASS) turns it into the print string and the transport
 * (TRANSPORT_CLASS) delivers that to the printer or file.
 */
public class DocumentPrint implements DocumentPrintInterface {

	/**
	 * Prints the document for one object.
	 *
	 * @param inData the print request (WORKSTATION_BO, DOCUMENT_NOTE, CONTAINER_DATA_BO ...)
	 * @param document the document record, with PRINT_BY, PRINT_QTY and PRINTER_NAME of this print
	 * @param printByGbo the handle of the object printed for (SFC, shop order, process lot, container, inventory)
	 * @param sfcData the SFC printed for, when there is one
	 * @return the transport's answer
	 */
	public Data print(Data inData, Data document, String printByGbo, Data sfcData) throws BasicBOBeanException {
		String site = document.getString("SITE", CommonMethods.getSite());
		Data input = new Data();
		input.put("SITE", site);
		input.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));
		input.put("WORKSTATION_BO", inData.get("WORKSTATION_BO"));
		input.put("DOCUMENT_NOTE", inData.get("DOCUMENT_NOTE"));
		input.put("CONTAINER_DATA_BO", inData.get("CONTAINER_DATA_BO"));
		input.put("PRINT_BY_GBO", printByGbo);
		input.put("SFC_DATA", sfcData);
		input.put("DOCUMENT_BO", document);
		Data acquired = ((PrintingPluginDataAcquisitioner) plugIn(document, "DATA_ACQUISITION_CLASS")).execute(input);
		acquired.put("QUANTITY", document.getString("PRINT_QTY", "1"));
		Data formatted = ((PrintingPluginFormatter) plugIn(document, "FORMATTER_CLASS")).execute(acquired);
		formatted.put("SITE", site);
		formatted.put("DOCUMENT_NAME", document.get("DOCUMENT"));
		formatted.put(PRINTER, document.get(PRINTER_NAME));
		formatted.put("TRANSPORT_USER_ARG", document.get("TRANSPORT_USER_ARG"));
		return ((PrintingPluginTransporter) plugIn(document, "TRANSPORT_CLASS")).execute(formatted);
	}

	/**
	 * A new instance of the plug-in class the document names in the column: 15950 when there is no
	 * such class, 15949 when it can't be made.
	 */
	private static Object plugIn(Data document, String column) throws BasicBOBeanException {
		String className = document.getString(column, null);
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException | NullPointerException e) {
			throw new BasicBOBeanException(15950, new Data("CLASS_NAME", className));
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new BasicBOBeanException(15949, (Data) null);
		}
	}

	public Data execute(Data sessionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.execute");
	}

	public Data guiExecute(Data sessionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.guiExecute");
	}

	public Data getSFCList(Data sessionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getSFCList");
	}

	public Data getDocumentList(String site, String printBy, String id, List sfcs, BOHandle resource, boolean methodFlag) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getDocumentList");
	}

	public Data getContainerDocumentList(String site, String printBy, String id, BOHandle containerHandle, BOHandle resourceHandle, boolean methodFlag)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getContainerDocumentList");
	}

	public Data getDocumentStatusMap(String site, String printBy, String id) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getDocumentStatusMap");
	}

	/** The SFC rows packed in the container (its container data handle), by SFC. */
	public List listSFCsByContainer(String containerNo) throws BasicBOBeanException {
		return sfcs(DynamicQueryFactory.newInstance().append("SELECT S.* FROM CONTAINER_MEMBER M, SFC S WHERE M.SFC_BO = S.HANDLE AND M.CONTAINER_DATA_BO = ")
				.appendString(containerNo));
	}

	/** The SFC rows that are members of the process lot (its handle), by SFC. */
	public List listSFCsByProcessLot(String processLotNo) throws BasicBOBeanException {
		return sfcs(DynamicQueryFactory.newInstance().append("SELECT S.* FROM PROCESS_LOT_MEMBER M, SFC S WHERE M.MEMBER_GBO = S.HANDLE AND M.PROCESS_LOT_BO = ")
				.appendString(processLotNo));
	}

	/** The SFC rows of the shop order (its handle), by SFC. */
	public List listSFCsByShopOrder(String shopOrderNo) throws BasicBOBeanException {
		return sfcs(DynamicQueryFactory.newInstance().append("SELECT S.* FROM SFC S WHERE S.SHOP_ORDER_BO = ").appendString(shopOrderNo));
	}

	private static List<Data> sfcs(DynamicQuery query) {
		Data rows = ((BODataSource) ServiceLocator.getService("WIPDataSource")).executeQuery(query.append(" ORDER BY S.SFC"));
		List<Data> sfcs = new ArrayList<Data>();
		for (int row = 0; rows != null && row < rows.size(); row++) {
			sfcs.add(rows.extractRow(row));
		}
		return sfcs;
	}

	public Data getSFCsListByID(String site, String number) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getSFCsListByID");
	}

	public String getTargetIDType(String site, String target) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getTargetIDType");
	}

	public Data printDocuments(Data sessionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.printDocuments");
	}

	public void processDocumentsInAutomaticMode(Data sessionData, Set documents, Data sfcData, Set autoDocState) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.processDocumentsInAutomaticMode");
	}

	public String attachedTo(DocumentBOHandle docHandle) {
		throw new UnsupportedOperationException("DocumentPrint.attachedTo");
	}

	/**
	 * The printer of the user's (USER_BO) preferences (label, document or traveler printer) that
	 * prints the document type (DOCUMENT_TYPE_BO); null when none does.
	 */
	public BOHandle getUserPrefPrinter(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT T.PRINTER_BO FROM USER_PREFERENCES P, PRINTER_DOCUMENT_TYPE T WHERE P.USER_BO = ").appendString(data.getString("USER_BO", null))
				.append(" AND T.DOCUMENT_TYPE_BO = ").appendString(data.getString("DOCUMENT_TYPE_BO", null))
				.append(" AND T.PRINTER_BO IN (P.LABEL_PRINTER_BO, P.DOCUMENT_PRINTER_BO, P.TRAVELER_PRINTER_BO) ORDER BY T.PRINTER_BO");
		Data rows = ((BODataSource) ServiceLocator.getService("WIPDataSource")).executeQuery(query);
		return rows == null || rows.size() == 0 ? null : new BOHandle(rows.getString("PRINTER_BO", 0));
	}

	/** The container data handle the SFC (its row, HANDLE) is packed in; null when it is in none. */
	public String getContainerDataBySFC(Data preData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT CONTAINER_DATA_BO FROM CONTAINER_MEMBER WHERE SFC_BO = ").appendString(preData.getString("HANDLE", null));
		Data rows = ((BODataSource) ServiceLocator.getService("WIPDataSource")).executeQuery(query);
		return rows == null || rows.size() == 0 ? null : rows.getString("CONTAINER_DATA_BO", 0);
	}

	public Map getStatusBMeaningCodes(String site, String statusGroup) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getStatusBMeaningCodes");
	}

	public Map getStatusBMeaningCodes(String site, String key, String group) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentPrint.getStatusBMeaningCodes");
	}
}
