/*
 * Maps a move member request: on top of AddMemberRequestMapper's setup, it registers property
 * mappers for the source and target process lots and the member list.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;

/**
 * Move member mapper
 * 
 */
public final class MoveMemberRequestMapper extends AddMemberRequestMapper {
	/**
	 * no-args constructor
	 */
	public MoveMemberRequestMapper() {
		registerClassPrivatePM("fromProcessLotRef", new ProcessLotPropertyMapper());
		registerClassPrivatePM("toProcessLotRef", new ProcessLotPropertyMapper());
		registerClassPrivatePM("memberList", new MemberListPropertyMapper());
	}

	/**
	 * Returns data as given, without calling the superclass version, so no extension step is
	 * applied.
	 */
	protected Data mapVOToDataExtension( Object resultVO, Data data ) {
		return data;
	}
}
