package com.sap.me.container;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import java.math.BigDecimal;

/**
 * Container member business object: the CONTAINER_MEMBER rows of a container instance
 * (CONTAINER_DATA_BO), read by the instance.
 */
public class ContainerMemberBO extends BasicBOBean implements ContainerMemberBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "CONTAINER_MEMBER";
	}

	/** The members of the container instance CONTAINER_DATA_BO, or the row of HANDLE; null when none. */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		if (data.get("HANDLE") != null) {
			return super.dbRead(data);
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = ").appendString(getRequiredHandle(data, "CONTAINER_DATA_BO").getValue());
		return getWipDataSource().executeQuery(query.append(" ORDER BY HANDLE"));
	}

	public void memberValidate(Integer subId, String site, String parentContainerNo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.memberValidate");
	}

	/**
	 * Packs a member (its CONTAINER_MEMBER columns: SFC_BO, QTY, ITEM_BO, STATE, ... or CONTAINER_NUMBER_BO)
	 * into the container instance under the next SUB_ID, with its custom data (DATA_FIELD, DATA_ATTR rows).
	 */
	public void insertContainerMember(ContainerDataBOHandle parentContainerData, Data newMemberDetails, ContainerCustomData customData) throws BasicBOBeanException {
		DynamicQuery last = DynamicQueryFactory.newInstance();
		last.append("SELECT MAX(SUB_ID) SUB_ID FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = ").appendString(parentContainerData.getValue());
		Data lastData = getWipDataSource().executeQuery(last);
		BigDecimal lastSubId = lastData == null ? null : lastData.getBigDecimal("SUB_ID");
		int subId = lastSubId == null ? 1 : lastSubId.intValue() + 1;
		ContainerMemberBOHandle handle = new ContainerMemberBOHandle(parentContainerData, subId);
		Data member = new Data("HANDLE", handle.getValue());
		member.put("CONTAINER_DATA_BO", parentContainerData.getValue());
		member.put("SUB_ID", BigDecimal.valueOf(subId));
		for (String column : MEMBER_COLUMNS) {
			Object value = newMemberDetails.get(column);
			if (value != null) {
				member.put(column, value instanceof BOHandle ? ((BOHandle) value).getValue() : value);
			}
		}
		DateTimeInterface now = ((DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
		member.put("CREATED_DATE_TIME", now);
		member.put("MODIFIED_DATE_TIME", now);
		getWipDataSource().insertGeneric(CONTAINER_MEMBER, member);
		for (int row = 0; customData != null && row < customData.size(); row++) {
			Data field = new Data("HANDLE", new ContainerMemberCustomDataBOHandle(handle, customData.getKey(row)).getValue());
			field.put("CONTAINER_MEMBER_BO", handle.getValue());
			field.put("DATA_FIELD", customData.getKey(row));
			field.put("DATA_ATTR", customData.getValString(row, null));
			getWipDataSource().insertGeneric(CONTAINER_MEMBER_CUSTOM_DAT, field);
		}
	}

	/** The columns of a member row that a pack writes. */
	private static final String[] MEMBER_COLUMNS = { "SFC_BO", "CONTAINER_NUMBER_BO", "QTY", "ITEM_BO", "ITEM_DESCRIPTION", "SHOP_ORDER_BO",
			"PACKING_LEVEL_BO", "STATE", "ARCHIVED" };

	/** Unpacks the member with its custom data; error 19180 when the container has no such member. */
	public void deleteContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException {
		getWipDataSource().deleteGeneric(CONTAINER_MEMBER_CUSTOM_DAT, new Data("CONTAINER_MEMBER_BO", handle.getValue()));
		if (getWipDataSource().deleteGeneric(CONTAINER_MEMBER, new Data("HANDLE", handle.getValue())) == 0) {
			Data error = new Data("CONTAINER_MEMBER", String.valueOf(handle.getSubId()));
			error.put("CONTAINER", handle.getContainerNumber());
			throw new BasicBOBeanException(19180, error);
		}
	}

	public Data getContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMember");
	}

	public Data getContainerMember(ContainerMemberBOHandle handle, String cols) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMember");
	}

	public void checkContainerMember(ContainerMemberBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.checkContainerMember");
	}

	public boolean checkContainerSFC(String sfc) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.checkContainerSFC");
	}

	/** The members of the container instance in SUB_ID order; null when none. */
	public Data selectContainerMember(ContainerDataBOHandle container) throws BasicBOBeanException {
		return members("CONTAINER_DATA_BO", container.getValue(), "SUB_ID");
	}

	/** The member rows whose column holds the value, in the order given; null when none. */
	private Data members(String column, String value, String order) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM CONTAINER_MEMBER WHERE ").append(column).append(" = ").appendString(value);
		return getWipDataSource().executeQuery(query.append(" ORDER BY ").append(order));
	}

	public Data selectContainerMember(ContainerDataBOHandle container, String columns) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.selectContainerMember");
	}

	public BigDecimal getTotalQty(ContainerDataBOHandle container, boolean checkNested) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getTotalQty");
	}

	public BigDecimal getTotalQty(ContainerDataBOHandle container) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getTotalQty");
	}

	public ContainerCustomData selectCustomData(ContainerMemberBOHandle customData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.selectCustomData");
	}

	public int archive(Data archiveQuery) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.archive");
	}

	/** The quantity packed at each packing level of the container instance (PACKING_LEVEL_BO, QTY); null when none. */
	public Data getQtyPerLevelForContainerData(BOHandle containerNo) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT PACKING_LEVEL_BO, SUM(QTY) QTY FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = ").appendString(containerNo.getValue());
		return getWipDataSource().executeQuery(query.append(" GROUP BY PACKING_LEVEL_BO ORDER BY PACKING_LEVEL_BO"));
	}

	public @Deprecated DynamicQuery getArchiveQuery(String containerNo, String condName, Object condValue) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getArchiveQuery");
	}

	public DynamicQuery getArchiveQuery(String containerNo, String condName, Object condValue, boolean isEqual) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getArchiveQuery");
	}

	public void expandArchiveHandles(String handles) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.expandArchiveHandles");
	}

	/** Whether the SFC is packed in a container. */
	public boolean isPartOfContainer(String sfcString) throws BasicBOBeanException {
		return members("SFC_BO", sfcString, "HANDLE") != null;
	}

	public boolean isPartOfContainer(ContainerDataBOHandle containerNo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.isPartOfContainer");
	}

	/** The member rows that hold the container instance as a sub-container; null when none. */
	public Data getContainerMemberDataBySubContainer(ContainerDataBOHandle subContainer) throws BasicBOBeanException {
		return members("CONTAINER_NUMBER_BO", subContainer.getValue(), "HANDLE");
	}

	/**
	 * The SFCs of the process lot packed in no container (SFC_BO, QTY, STATUS_BO, SHOP_ORDER_BO, ITEM_BO):
	 * in SFC order, else (the second argument false, as the packing callers pass the pack order) in the
	 * order they joined the lot; null when none.
	 */
	public Data getPLNonContainerMembers(BOHandle containerNo, boolean isODS) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.HANDLE SFC_BO, S.QTY, S.STATUS_BO, S.SHOP_ORDER_BO, S.ITEM_BO FROM PROCESS_LOT_MEMBER M JOIN SFC S ON S.HANDLE = M.MEMBER_GBO");
		query.append(" WHERE M.PROCESS_LOT_BO = ").appendString(containerNo.getValue());
		query.append(" AND NOT EXISTS (SELECT 1 FROM CONTAINER_MEMBER C WHERE C.SFC_BO = S.HANDLE)");
		return getWipDataSource().executeQuery(query.append(isODS ? " ORDER BY S.SFC" : " ORDER BY M.CREATED_DATE_TIME, M.HANDLE"));
	}

	/**
	 * Checks, as an in-line pack asks it, that the SFC (SFC_BO) is in work, or with CHECK_QTY_IN_QUEUE
	 * in queue, at the operation (OPERATION_BO of any revision; any when none is given); error 19182
	 * otherwise.
	 */
	public void validateActiveSfcOperation(Data containerData, boolean checkActive) throws BasicBOBeanException {
		String sfc = containerData.getString("SFC_BO", null);
		String operation = containerData.getString("OPERATION_BO", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.OPERATION_BO FROM SFC_STEP S JOIN SFC_ROUTER R ON S.SFC_ROUTER_BO = R.HANDLE JOIN SFC_ROUTING G ON R.SFC_ROUTING_BO = G.HANDLE")
				.append(" WHERE G.SFC_BO = ").appendString(sfc).append(" AND R.IN_USE = ").appendString("true").append(" AND (S.QTY_IN_WORK > 0")
				.append(Boolean.TRUE.equals(containerData.getBoolean("CHECK_QTY_IN_QUEUE", Boolean.FALSE)) ? " OR S.QTY_IN_QUEUE > 0)" : ")");
		Data steps = getWipDataSource().executeQuery(query);
		for (int row = 0; steps != null && row < steps.size(); row++) {
			String stepOperation = steps.getString("OPERATION_BO", null, row);
			if (operation == null || (stepOperation != null
					&& new OperationBOHandle(operation).equalsExcludeRevision(new OperationBOHandle(stepOperation)))) {
				return;
			}
		}
		throw new BasicBOBeanException(19182, new Data("SFC", new SFCBOHandle(sfc).getSFC()));
	}

	/** The quantity of the SFC (the handle given) packed in containers; zero when none. */
	public BigDecimal getSfcQuantityInContainer(BOHandle containerHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SUM(QTY) QTY FROM CONTAINER_MEMBER WHERE SFC_BO = ").appendString(containerHandle.getValue());
		Data sum = getWipDataSource().executeQuery(query);
		BigDecimal quantity = sum == null ? null : sum.getBigDecimal("QTY");
		return quantity == null ? BigDecimal.ZERO : quantity;
	}

	/** The member rows that hold the SFC; null when none. */
	public Data getContainerMemberDataForSfc(SFCBOHandle sfcBOHandle) throws BasicBOBeanException {
		return members("SFC_BO", sfcBOHandle.getValue(), "CONTAINER_DATA_BO, SUB_ID");
	}

	public Data getContainerMemberDataForSfcFromODS(SFCBOHandle sfcBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.getContainerMemberDataForSfcFromODS");
	}

	public void markContainerMemberAsRemoved(Data rowsData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.markContainerMemberAsRemoved");
	}

	public void markContainerMemberAsRemovedInODS(Data rowsData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ContainerMemberBO.markContainerMemberAsRemovedInODS");
	}
}
