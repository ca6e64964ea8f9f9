/*
 * Adds finders that match one location key exactly, plus a search that runs a named query, to the
 * shared record contract.
 */
package com.app.server.repository;

import java.util.List;
import java.util.Map;

/**
 * The stored Taluka records, as TalukaServiceImpl calls them.
 */
public interface TalukaRepository<T> extends RecordRepository<T> {

	List<T> findByCountryId(String countryId);

	List<T> findByStateId(String stateId);

	List<T> findByRegionId(String regionId);

	List<T> findByDistrictId(String districtId);

	/**
	 * fieldMetaData picks which fieldData keys become query parameters.
	 */
	List<Object> search(String finderName, Map<String, Object> fieldData, Map<String, String> fieldMetaData);
}
