/*
 * Converts schedule standards in both directions between a ScheduleStandard, which holds
 * structured site, router, item and operation reference objects, and a
 * ScheduleStandardConfiguration, which holds those references as handle strings. map chooses the
 * direction from the runtime type of its first argument and fills the second argument in place.
 * Toward the configuration, the standard source, source context and header router are set first,
 * then each detail is converted, and each detail's ref string reads the router handle already
 * stored on the target. Back toward ScheduleStandard, site and router are parsed from the router
 * handle, the source is rebuilt from the source context handle, and details are rebuilt from
 * values already set on the target. IllegalArgumentException raised during either direction is
 * rewrapped as BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.schedulingstandards.DisplaySourceEnum;
import com.sap.me.schedulingstandards.ScheduleStandardConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;
import com.sap.me.schedulingstandards.StandardSourceEnum;
import com.sap.me.schedulingstandards.TimeUnitEnum;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.LONGName;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.RouterStepRef;
import com.sap.xi.me.RouterSubstepRef;
import com.sap.xi.me.RouterType;
import com.sap.xi.me.ScheduleStandard;
import com.sap.xi.me.ScheduleStandardDetail;
import com.sap.xi.me.ScheduleStandardRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.Source;
import com.sap.xi.me.StandardSource;
import com.sap.xi.me.StandardValueKeyRef;
import com.sap.xi.me.TimeUnits;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters are not checked: map picks a direction only from objectA and casts objectB
 * to the opposite type. BeanMappingException must be unchecked, since the private helpers throw it
 * without declaring it.
 */
public class ScheduleStandardToScheduleStandardConfigurationMapper<A, B>
	  implements
	BeanMapperInterface<A, B> {

	/**
	 * classA and classB are only stored and returned by the accessors below; no mapping step reads
	 * them.
	 */
	private Class classA;
	private Class classB;

	/**
	 * A null objectA makes this a no-op. The flags are passed on, but neither direction reads
	 * them.
	 */
	public void map(A objectA,
					  B objectB,
					  BeanMapperFlag... beanMapperFlags) throws BeanMappingException {

		if (objectA != null) {
			if (objectA instanceof ScheduleStandard) {
				mapToScheduleStandardConfiguration((ScheduleStandard) objectA,
					(ScheduleStandardConfiguration) objectB, beanMapperFlags);
			} else if (objectA instanceof ScheduleStandardConfiguration) {
				mapToScheduleStandard((ScheduleStandardConfiguration) objectA,
					(ScheduleStandard) objectB, beanMapperFlags);
			} else {
				// Reached for any non-null source that is neither of the two supported types.
				throw new BeanMappingException("The types are not supported by this mapper.");
			}
		}
	}

	/**
	 * The three setters below throw when the standard source, source or router reference is null,
	 * so all three are required. setRouterRef must run before the detail loop, because each
	 * detail's ref string appends the router handle it stores on targetObj.
	 */
	public void mapToScheduleStandardConfiguration(ScheduleStandard srcObj,
																ScheduleStandardConfiguration targetObj,
																BeanMapperFlag... flags)
		 throws BeanMappingException {
		try {
			if (srcObj != null) {
				setStandardSource(srcObj, targetObj);

				setSourceContext(srcObj, targetObj);

				setRouterRef(srcObj, targetObj);

				// A missing detail list leaves the target's details unchanged. Each detail is
				// appended to whatever list the target already holds, so mapping into a populated
				// configuration adds to it rather than replacing it.
				ScheduleStandard.ScheduleStandardDetailList scheduleStandardDetails = srcObj.getScheduleStandardDetailList();
				if (scheduleStandardDetails != null) {
					List<ScheduleStandardDetail> scheduleStandardDetailList = scheduleStandardDetails.getScheduleStandardDetail();
					for (ScheduleStandardDetail scheduleStandardDetail : scheduleStandardDetailList) {
						setScheduleStandardDetailsConfiguration(scheduleStandardDetail, targetObj);
					}
				}
			}
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		}
	}
	/**
	 * Order matters: the site, router, standard source and source are placed on targetObj before
	 * setScheduleStandardDetails runs, because the detail step reads all four back from targetObj.
	 */
	public void mapToScheduleStandard(ScheduleStandardConfiguration srcObj,
												 ScheduleStandard targetObj,
												 BeanMapperFlag... flags)
		 throws BeanMappingException {
		try {
			if (srcObj != null) {
				// copy values at top level
				// set the siteRef and the routerRef
				String routerRefStr = srcObj.getRouterRef();
				// The header router handle string is the only input for both the site and the
				// router, so the target's site is always the router's site.
				RouterBOHandle routerHandle = new RouterBOHandle(routerRefStr);
				SiteRef siteRef = new SiteRef();
				siteRef.setSite(routerHandle.getSite());

				targetObj.setSiteRef(siteRef);

				RouterRef routerRef = new RouterRef();
				routerRef.setSiteRef(siteRef);
				routerRef.setRouter(routerHandle.getRouter());
				routerRef.setRouterType(RouterType.fromValue(routerHandle.getRouterType()));
				routerRef.setRevision(routerHandle.getRevision());

				targetObj.setRouterRef(routerRef);

				// set Standard Source
				setStandardSource(srcObj, targetObj);

				// The source is rebuilt from the handle string; which kind of reference it gets
				// depends on createSource recognising the handle.
				targetObj.setSource(createSource(srcObj.getSourceContextRef()));

				//set Schedule Standard Details
				setScheduleStandardDetails(srcObj, targetObj);
			}
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		}
	}

	/**
	 * Converts by string: the source's value() must be a value that StandardSourceEnum.fromValue
	 * accepts.
	 */
	private void setStandardSource(ScheduleStandard srcObj,
											 ScheduleStandardConfiguration targetObj) {
		if (srcObj.getStandardsSource() != null) {
			StandardSource standardSource = srcObj.getStandardsSource();
			targetObj.setStandardSource(StandardSourceEnum.fromValue(standardSource.value()));
		} else {
			throw new BeanMappingException(
				"srcObj.getStandardsSource() returned invalid value. Passed value should be instance of " +
				"StandardSource.");
		}
	}

	/**
	 * Checks item, then operation, then router, so only the first non-null reference is used. The
	 * item branch leaves the display source as it was, while the other two set it. If the source
	 * holds none of the three references, the source context ref is set to null.
	 */
	private void setSourceContext(ScheduleStandard srcObj,
											ScheduleStandardConfiguration targetObj) {
		if (srcObj.getSource() != null) {
			String handle = null;
			Source source = srcObj.getSource();
			if (source.getItemRef() != null) {
				handle =
						new ItemBOHandle(source.getItemRef().getSiteRef().getSite(), source.getItemRef().getItem(),
										 source.getItemRef().getRevision()).toString();
			} else if (source.getOperationRef() != null) {
				handle =
						new OperationBOHandle(source.getOperationRef().getSiteRef().getSite(), source.getOperationRef().getOperation(),
													 source.getOperationRef().getRevision()).toString();
				targetObj.setDisplaySource(DisplaySourceEnum.OPERATION);

			} else if (source.getRouterRef() != null) {
				handle =
					new RouterBOHandle(source.getRouterRef().getSiteRef().getSite(), source.getRouterRef().getRouter(), source.getRouterRef().getRouterType().value(),
										source.getRouterRef().getRevision()).toString();
				targetObj.setDisplaySource(DisplaySourceEnum.ROUTER);
			}

			targetObj.setSourceContextRef(handle);
		} else {
			throw new BeanMappingException(
				"srcObj.getSource() returns invalid value. Passed value should be instance of " + "Source.");
		}
	}

	/**
	 * Stores the router as a RouterBOHandle string built from site, router, router type value and
	 * revision. This is the string later appended to each detail's ref.
	 */
	private void setRouterRef(ScheduleStandard srcObj,
									ScheduleStandardConfiguration targetObj) {
		if (srcObj.getRouterRef() != null) {
			targetObj.setRouterRef(new RouterBOHandle(srcObj.getRouterRef().getSiteRef().getSite(),
																					 srcObj.getRouterRef().getRouter(),
																					 srcObj.getRouterRef().getRouterType().value(),
																					srcObj.getRouterRef().getRevision()).toString());
		} else {
			throw new BeanMappingException(
				"srcObj.getRouterRef() returns invalid value. Passed value should be instance of Source.");
		}
	}

	/**
	 * Converts one detail and appends it to the target's list, creating the list if it is absent.
	 * Reads targetObj.getRouterRef(), so setRouterRef must already have run.
	 */
	private void setScheduleStandardDetailsConfiguration(ScheduleStandardDetail srcObj,
																			ScheduleStandardConfiguration targetObj) {
		List<ScheduleStandardDetailsConfiguration> detailsList = targetObj.getDetailsList();
		if (detailsList == null) {
			detailsList = new ArrayList<>();
			targetObj.setDetailsList(detailsList);
		}

		ScheduleStandardDetailsConfiguration scheduleStandardDetailsConfiguration =
		 new ScheduleStandardDetailsConfiguration();

		// Keeps only the operation name. Its site and revision are dropped.
		scheduleStandardDetailsConfiguration.setOperation((srcObj.getOperationRef() != null) ? srcObj.getOperationRef().getOperation() : null);

		scheduleStandardDetailsConfiguration.setStepId(srcObj.getStepId());
		// Substep and substep id default to "*" and are replaced only by non-blank values from the
		// substep ref. A missing or blank value therefore ends up as "*" both here and in the ref
		// string built below.
		scheduleStandardDetailsConfiguration.setSubstep("*");
		scheduleStandardDetailsConfiguration.setSubstepId("*");
		RouterSubstepRef routerSubstepRef = srcObj.getRouterSubstepRef();
		if (routerSubstepRef != null) {
			if (!Utils.isBlank(routerSubstepRef.getSubstep())) {
				scheduleStandardDetailsConfiguration.setSubstep(routerSubstepRef.getSubstep());
			}
			if (!Utils.isBlank(routerSubstepRef.getSubstepId())) {
				scheduleStandardDetailsConfiguration.setSubstepId(routerSubstepRef.getSubstepId());
			}
		}
		
		// The detail ref is built only when the schedule standard ref is present; otherwise the
		// detail's ref is left unset.
		if (srcObj.getScheduleStandardRef() != null) {
			// The string starts with a fixed prefix plus the ref's site. Segments are then
			// appended, separated by commas, for example prefix + ",<R
			// constant>,RouterBO:S1,R1,<routerType>,A" + ",<header router handle>,OP1,010,*,*".
			String scheduleStandardDetailsHandleRef = "ScheduleStandardDetailBO:ScheduleStandardsBO:" +
				srcObj.getScheduleStandardRef().getSiteRef().getSite();
			//Check for Standards source only if the ref is not null
			StandardSource standardSource = srcObj.getScheduleStandardRef().getStandardsSource();
			// With no standard source, the source segment is skipped, but the router, operation,
			// step and substep segment is still appended below.
			if (standardSource != null) {
				Source source = srcObj.getScheduleStandardRef().getSource();
				
				// The R and O branches append the enum constant's string, while the item branch
				// appends value() itself. In the R branch the router type is appended as the
				// RouterType object, not its value().
				if (StandardSource.R.toString().equals(standardSource.value())) {
					scheduleStandardDetailsHandleRef =
						scheduleStandardDetailsHandleRef + "," + StandardSource.R + "," + "RouterBO" + ":" +
						source.getRouterRef().getSiteRef().getSite() + "," + source.getRouterRef().getRouter() +
						"," + source.getRouterRef().getRouterType() + "," + source.getRouterRef().getRevision();
				} else if (StandardSource.O.toString().equals(standardSource.value())) {
					scheduleStandardDetailsHandleRef =
						scheduleStandardDetailsHandleRef + "," + StandardSource.O + "," + "OperationBO" + ":" +
						source.getOperationRef().getSiteRef().getSite() + "," + source.getOperationRef().getOperation() +
						"," + source.getOperationRef().getRevision();
				} else if (StandardSource.M.toString().equals(standardSource.value())||StandardSource.I.toString().equals(standardSource.value())||StandardSource.U.toString().equals(standardSource.value())) {
					scheduleStandardDetailsHandleRef =
							scheduleStandardDetailsHandleRef + "," + standardSource.value() + "," + "ItemBO" + ":" +
							source.getItemRef().getSiteRef().getSite() + "," + source.getItemRef().getItem() +
							"," + source.getItemRef().getRevision();
				} else {
					// Any other standard source letter is rejected before a ref is set.
					throw new BeanMappingException(
						"The levels at which the scheduling standard should be defined are: " +
						"Operation/Router/Item/Item-Operation/Item-Router.");
				}
			}
			// The fields read here were set above, so the operation, step and substep setters must
			// stay before this block. A null operation or step id is written as the text "null" by
			// string concatenation.
			scheduleStandardDetailsHandleRef =
				scheduleStandardDetailsHandleRef + "," + targetObj.getRouterRef() + "," +
				scheduleStandardDetailsConfiguration.getOperation() + "," +
				scheduleStandardDetailsConfiguration.getStepId() + "," +
				scheduleStandardDetailsConfiguration.getSubstep() + "," +
				scheduleStandardDetailsConfiguration.getSubstepId();
			scheduleStandardDetailsConfiguration.setRef(scheduleStandardDetailsHandleRef);
		}
		// Each quantity is copied as its plain value, and stays null when the source field is
		// absent.
		scheduleStandardDetailsConfiguration.setPlannedYield((srcObj.getPlannedYield() != null) ? srcObj.getPlannedYield().getValue() :
		 null);
		scheduleStandardDetailsConfiguration.setProductionRateQuantity((srcObj.getProductionRateQuantity() !=
		 null) ? srcObj.getProductionRateQuantity().getValue() : null);
		scheduleStandardDetailsConfiguration.setProductionRateTime((srcObj.getProductionRateTime() != null) ?
		 srcObj.getProductionRateTime().getValue() : null);
		// Units go through convertTimeUnit, so any unit other than H, M or S becomes null.
		scheduleStandardDetailsConfiguration.setProductionRateTimeUnits(convertTimeUnit(srcObj.getProductionRateTimeUnits()));
		scheduleStandardDetailsConfiguration.setSetupTime((srcObj.getSetupTime() != null) ? srcObj.getSetupTime().getValue() :
		 null);
		scheduleStandardDetailsConfiguration.setSetupTimeUnits(convertTimeUnit(srcObj.getSetupTimeUnits()));
		scheduleStandardDetailsConfiguration.setStandardCycleRateTime((srcObj.getStandardCycleRate() != null) ?
		 srcObj.getStandardCycleRate().getValue() : null);
		scheduleStandardDetailsConfiguration.setStandardCycleRateTimeUnits(convertTimeUnit(srcObj.getStandardCycleRateTimeUnits()));
		scheduleStandardDetailsConfiguration.setWaitTime((srcObj.getWaitTime() != null) ? srcObj.getWaitTime().getValue() :
		 null);
		scheduleStandardDetailsConfiguration.setWaitTimeUnits(convertTimeUnit(srcObj.getWaitTimeUnits()));

		// Builds "StandardValueKeyBO:<site>,<name>". The reverse direction recovers the name by
		// taking the text after the first comma. For example, site S1 and name KEY1 give
		// "StandardValueKeyBO:S1,KEY1", which maps back to KEY1.
		if (srcObj.getStandardValueKeyRef() != null) {
			String svkRef = "StandardValueKeyBO:" + srcObj.getStandardValueKeyRef().getSiteRef().getSite() + "," +
			 srcObj.getStandardValueKeyRef().getName().getValue();
			scheduleStandardDetailsConfiguration.setStandardValueKeyRef(svkRef);
		}
		scheduleStandardDetailsConfiguration.setElapsedTimeOne((srcObj.getElapsedTimeOne() != null) ? srcObj.getElapsedTimeOne().getValue() :
		 null);
		scheduleStandardDetailsConfiguration.setElapsedTimeTwo((srcObj.getElapsedTimeTwo() != null) ? srcObj.getElapsedTimeTwo().getValue() :
		 null);
		scheduleStandardDetailsConfiguration.setElapsedTimeThree((srcObj.getElapsedTimeThree() !=
		 null) ? srcObj.getElapsedTimeThree().getValue() : null);
		scheduleStandardDetailsConfiguration.setElapsedTimeFour((srcObj.getElapsedTimeFour() != null) ?
		 srcObj.getElapsedTimeFour().getValue() : null);
		scheduleStandardDetailsConfiguration.setElapsedTimeFive((srcObj.getElapsedTimeFive() != null) ?
		 srcObj.getElapsedTimeFive().getValue() : null);
		scheduleStandardDetailsConfiguration.setElapsedTimeSix((srcObj.getElapsedTimeSix() != null) ? srcObj.getElapsedTimeSix().getValue() :
		 null);
		scheduleStandardDetailsConfiguration.setElapsedTimeUnitsOne(convertTimeUnit(srcObj.getElapsedTimeUnitsOne()));
		scheduleStandardDetailsConfiguration.setElapsedTimeUnitsTwo(convertTimeUnit(srcObj.getElapsedTimeUnitsTwo()));
		scheduleStandardDetailsConfiguration.setElapsedTimeUnitsThree(convertTimeUnit(srcObj.getElapsedTimeUnitsThree()));
		scheduleStandardDetailsConfiguration.setElapsedTimeUnitsFour(convertTimeUnit(srcObj.getElapsedTimeUnitsFour()));
		scheduleStandardDetailsConfiguration.setElapsedTimeUnitsFive(convertTimeUnit(srcObj.getElapsedTimeUnitsFive()));
		scheduleStandardDetailsConfiguration.setElapsedTimeUnitsSix(convertTimeUnit(srcObj.getElapsedTimeUnitsSix()));

		// The ERP flag is copied unchanged, and the finished detail is appended only after every
		// field is set.
		scheduleStandardDetailsConfiguration.setIsERP(srcObj.getIsERP());
		detailsList.add(scheduleStandardDetailsConfiguration);
	}

	/**
	 * Maps H, M and S to HOUR, MINUTE and SECOND. Null or any other value returns null.
	 * convertTimeUnitEnum is its inverse.
	 */
	private TimeUnitEnum convertTimeUnit(TimeUnits timeUnit) {
		TimeUnitEnum timeUnitEnum = null;
		if (timeUnit != null) {
			if (timeUnit.equals(TimeUnits.H)) {
				timeUnitEnum = TimeUnitEnum.HOUR;
			} else if (timeUnit.equals(TimeUnits.M)) {
				timeUnitEnum = TimeUnitEnum.MINUTE;
			} else if (timeUnit.equals(TimeUnits.S)) {
				timeUnitEnum = TimeUnitEnum.SECOND;
			}
		}
		return timeUnitEnum;
	}

	/**
	 * The inverse of convertTimeUnit: HOUR, MINUTE and SECOND map back, and null or other values
	 * give null.
	 */
	private TimeUnits convertTimeUnitEnum(TimeUnitEnum timeUnitEnum) {
		TimeUnits timeUnits = null;
		if (timeUnitEnum != null) {
			if (timeUnitEnum.equals(TimeUnitEnum.HOUR)) {
				timeUnits = TimeUnits.H;
			} else if (timeUnitEnum.equals(TimeUnitEnum.MINUTE)) {
				timeUnits = TimeUnits.M;
			} else if (timeUnitEnum.equals(TimeUnitEnum.SECOND)) {
				timeUnits = TimeUnits.S;
			}
		}
		return timeUnits;
	}

	/**
	 * A null standard source is rejected. Otherwise the enum's value() is passed to
	 * StandardSource.fromValue.
	 */
	private void setStandardSource(ScheduleStandardConfiguration srcObj,
											 ScheduleStandard targetObj) {
		if (srcObj.getStandardSource() != null) {
			targetObj.setStandardsSource(StandardSource.fromValue(srcObj.getStandardSource().value()));
		} else {
			throw new BeanMappingException(
				"Invalid StandardSource value. Passed value should be non null instance of " +
				"StandardSourceEnum.");
		}
	}

	/**
	 * Builds a new detail list and replaces the target's list with it, unlike the other direction,
	 * which appends. The configuration's details list must be non-null, because the loop iterates
	 * it directly.
	 */
	private void setScheduleStandardDetails(ScheduleStandardConfiguration srcObj,
														 ScheduleStandard targetObj) {
		ScheduleStandard.ScheduleStandardDetailList scheduleStandardDetailList = new ScheduleStandard.ScheduleStandardDetailList();
		List<ScheduleStandardDetail> detailsList = new ArrayList<ScheduleStandardDetail>();
		List<ScheduleStandardDetailsConfiguration> scheduleStandardDetailsConfigurationList =
			srcObj.getDetailsList();
		for (ScheduleStandardDetailsConfiguration scheduleStandardDetailsConfiguration :
			 scheduleStandardDetailsConfigurationList) {
			ScheduleStandardDetail scheduleStandardDetails = new ScheduleStandardDetail();
			// Each detail gets its own ScheduleStandardRef, built from the site, standard source
			// and source already set on targetObj by mapToScheduleStandard.
			ScheduleStandardRef scheduleStandardRef = new ScheduleStandardRef();
			scheduleStandardRef.setSiteRef(targetObj.getSiteRef());
			StandardSource standardSource = targetObj.getStandardsSource();
			if (standardSource != null) {
				// Only operation-level standards set the detail's operation ref, taken from the
				// source. The configuration detail's own operation string is not used in this
				// direction.
				if (standardSource.value().equals(StandardSource.O.toString())) {
					scheduleStandardDetails.setOperationRef(targetObj.getSource().getOperationRef());
				}
				scheduleStandardRef.setStandardsSource(StandardSource.fromValue(standardSource.value()));
			}
			Source source = targetObj.getSource();
			scheduleStandardRef.setSource(source);
			scheduleStandardDetails.setScheduleStandardRef(scheduleStandardRef);

			scheduleStandardDetails.setStepId(scheduleStandardDetailsConfiguration.getStepId());
			// The step belongs to the source's router when the source is router-level; otherwise
			// it belongs to the header router.
			RouterRef routerRef = (source.getRouterRef() != null) ? source.getRouterRef() : targetObj.getRouterRef();
			// Returns null unless the router, step id, substep and substep id are all non-null, in
			// which case the detail gets no substep ref.
			scheduleStandardDetails.setRouterSubstepRef(getRouterSubstepRef(routerRef,
																												scheduleStandardDetailsConfiguration.getStepId(),
																												scheduleStandardDetailsConfiguration.getSubstep(),
																												scheduleStandardDetailsConfiguration.getSubstepId()));

			scheduleStandardDetails.setPlannedYield(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getPlannedYield()));

			scheduleStandardDetails.setProductionRateQuantity(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getProductionRateQuantity()));

			scheduleStandardDetails.setProductionRateTime(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getProductionRateTime()));

			scheduleStandardDetails.setProductionRateTimeUnits(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getProductionRateTimeUnits()));


			scheduleStandardDetails.setSetupTime(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getSetupTime()));

			scheduleStandardDetails.setSetupTimeUnits(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getSetupTimeUnits()));

			scheduleStandardDetails.setStandardCycleRate(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getStandardCycleRateTime()));

			scheduleStandardDetails.setStandardCycleRateTimeUnits(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getStandardCycleRateTimeUnits()));

			scheduleStandardDetails.setWaitTime(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getWaitTime()));

			scheduleStandardDetails.setWaitTimeUnits(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getWaitTimeUnits()));


			// A standard value key ref is always created, so each configuration detail must carry
			// a non-null key string.
			StandardValueKeyRef standardValueKeyRef = new StandardValueKeyRef();
			standardValueKeyRef.setSiteRef(targetObj.getSiteRef());
			LONGName name = new LONGName();
			String standardValueKeyRefStr = scheduleStandardDetailsConfiguration.getStandardValueKeyRef();
			// Takes everything after the first comma. With no comma, indexOf returns -1, so the
			// substring starts at 0 and the whole string becomes the name.
			name.setValue(standardValueKeyRefStr.substring(standardValueKeyRefStr.indexOf(",") +
																										1,
																								standardValueKeyRefStr.length()));
			standardValueKeyRef.setName(name);
			scheduleStandardDetails.setStandardValueKeyRef(standardValueKeyRef);

			scheduleStandardDetails.setElapsedTimeOne(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getElapsedTimeOne()));

			scheduleStandardDetails.setElapsedTimeTwo(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getElapsedTimeTwo()));

			scheduleStandardDetails.setElapsedTimeThree(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getElapsedTimeThree()));

			scheduleStandardDetails.setElapsedTimeFour(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getElapsedTimeFour()));

			scheduleStandardDetails.setElapsedTimeFive(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getElapsedTimeFive()));

			scheduleStandardDetails.setElapsedTimeSix(setIntegerQuantityField(scheduleStandardDetailsConfiguration.getElapsedTimeSix()));

			scheduleStandardDetails.setElapsedTimeUnitsOne(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getElapsedTimeUnitsOne()));

			scheduleStandardDetails.setElapsedTimeUnitsTwo(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getElapsedTimeUnitsTwo()));

			scheduleStandardDetails.setElapsedTimeUnitsThree(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getElapsedTimeUnitsThree()));

			scheduleStandardDetails.setElapsedTimeUnitsFour(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getElapsedTimeUnitsFour()));

			scheduleStandardDetails.setElapsedTimeUnitsFive(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getElapsedTimeUnitsFive()));

			scheduleStandardDetails.setElapsedTimeUnitsSix(convertTimeUnitEnum(scheduleStandardDetailsConfiguration.getElapsedTimeUnitsSix()));

			// The ERP flag is copied unchanged before the detail is added in list order.
			scheduleStandardDetails.setIsERP(scheduleStandardDetailsConfiguration.getIsERP());
			detailsList.add(scheduleStandardDetails);
		}
		scheduleStandardDetailList.setScheduleStandardDetail(detailsList);
		targetObj.setScheduleStandardDetailList(scheduleStandardDetailList);
	}

	/**
	 * Wraps a BigDecimal in an INTEGERQuantity, and leaves null as null so absent fields stay
	 * unset.
	 */
	private INTEGERQuantity setIntegerQuantityField(BigDecimal value) {
		INTEGERQuantity intQty = null;
		if (value != null) {
			intQty = new INTEGERQuantity();
			intQty.setValue(value);
		}
		return intQty;
	}

	/**
	 * Tries item, operation, then router handle formats in that order. A handle matching none of
	 * them yields an empty Source, which makes setScheduleStandardDetails fall back to the header
	 * router for step refs.
	 */
	private Source createSource(String sourceContextRef) {
		Source source = new Source();
		BOHandle handle = new BOHandle(sourceContextRef);
		if (ItemBOHandle.isItemHandle(handle)) {
			ItemRef itemRef = new ItemRef();
			ItemBOHandle itemBOHandle = ItemBOHandle.convert(handle);
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(itemBOHandle.getSite());
			itemRef.setSiteRef(siteRef);
			itemRef.setItem(itemBOHandle.getItem());
			itemRef.setRevision(itemBOHandle.getRevision());
			source.setItemRef(itemRef);
		} else if (OperationBOHandle.isOperationHandle(handle)) {
			OperationRef operationRef = new OperationRef();
			OperationBOHandle operationBOHandle = OperationBOHandle.convert(handle);
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(operationBOHandle.getSite());
			operationRef.setSiteRef(siteRef);
			operationRef.setOperation(operationBOHandle.getOperation());
			operationRef.setRevision(operationBOHandle.getRevision());
			source.setOperationRef(operationRef);
		} else if(RouterBOHandle.isRouterHandle(handle)) {
			RouterRef rtrRef = new RouterRef();
			RouterBOHandle routerBOHandle = RouterBOHandle.convert(handle);
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(routerBOHandle.getSite());
			rtrRef.setSiteRef(siteRef);
			rtrRef.setRouter(routerBOHandle.getRouter());
			rtrRef.setRouterType(RouterType.fromValue(routerBOHandle.getRouterType()));
			rtrRef.setRevision(routerBOHandle.getRevision());
			source.setRouterRef(rtrRef);
		}
		return source;
	}
	
	/**
	 * Any null argument gives a null result. A non-null but blank substep or substep id becomes
	 * "*", matching the default used when mapping toward the configuration.
	 */
	private RouterSubstepRef getRouterSubstepRef(RouterRef routerRef, String routerStepId, String substep, String substepId) {
		RouterSubstepRef routerSubstepRef = null;
		if (routerRef != null && routerStepId != null && substep != null && substepId != null) {
			routerSubstepRef = new RouterSubstepRef();
			RouterStepRef routerStepRef = new RouterStepRef();
			routerStepRef.setRouterRef(routerRef);
			routerStepRef.setStepId(routerStepId);
			routerSubstepRef.setRouterStepRef(routerStepRef);
			
			if(Utils.isBlank(substep)) {
				routerSubstepRef.setSubstep("*");
			}else {
				routerSubstepRef.setSubstep(substep);
			}
			if(Utils.isBlank(substepId)) {
				routerSubstepRef.setSubstepId("*");
			}else {
				routerSubstepRef.setSubstepId(substepId);
			}
		}
		return routerSubstepRef;
	}
	public Class getClassA() {
		return classA;
	}

	public void setClassA(Class classA) {
		this.classA = classA;
	}

	public Class getClassB() {
		return classB;
	}

	public void setClassB(Class classB) {
		this.classB = classB;
	}

}
