package com.app.shared.location;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

/**
 * A taluka of a district, with the keys of the district, region, state and country it lies in. Its key
 * is a new UUID, given when it is saved. Search runs "Taluka.DefaultFinders": a field passed as null
 * matches every row, else the column must match its LIKE pattern.
 */
@Entity
@NamedQuery(name = "Taluka.DefaultFinders", query = "select t from Taluka t"
		+ " where (:countryId is null or t.countryId like :countryId) and (:stateId is null or t.stateId like :stateId)"
		+ " and (:regionId is null or t.regionId like :regionId) and (:districtId is null or t.districtId like :districtId)"
		+ " and (:talukaCode is null or t.talukaCode like :talukaCode) and (:talukaName is null or t.talukaName like :talukaName)")
public class Taluka {

	/**
	 * Generated on persist, so a Taluka saved with a key already set is refused.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.UUID)
	private String talukaId;

	/**
	 * These keys are plain strings, not relations, so nothing checks that the country, state,
	 * region or district exists.
	 */
	private String countryId;

	private String stateId;

	private String regionId;

	private String districtId;

	/**
	 * The named query's parameters bear the field names, and search binds them by name, so
	 * renaming a field means renaming it there too.
	 */
	private String talukaCode;

	private String talukaName;

	public String getTalukaId() {
		return talukaId;
	}

	public void setTalukaId(String talukaId) {
		this.talukaId = talukaId;
	}

	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getDistrictId() {
		return districtId;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public String getTalukaCode() {
		return talukaCode;
	}

	public void setTalukaCode(String talukaCode) {
		this.talukaCode = talukaCode;
	}

	public String getTalukaName() {
		return talukaName;
	}

	public void setTalukaName(String talukaName) {
		this.talukaName = talukaName;
	}

	/**
	 * The key is on a field, so JPA reads fields, and this method maps to no column.
	 */
	public String _getPrimarykey() {
		return talukaId;
	}
}
