package com.app.server.repository;

import com.app.shared.location.Taluka;

import jakarta.persistence.Query;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The Taluka records in the database.
 */
@Repository
public class TalukaRepositoryImpl extends RecordRepositoryImpl<Taluka> implements TalukaRepository<Taluka> {

	public TalukaRepositoryImpl() {
		super(Taluka.class);
	}

	@Override
	public List<Taluka> findByCountryId(String countryId) {
		return findBy("countryId", countryId);
	}

	@Override
	public List<Taluka> findByStateId(String stateId) {
		return findBy("stateId", stateId);
	}

	@Override
	public List<Taluka> findByRegionId(String regionId) {
		return findBy("regionId", regionId);
	}

	@Override
	public List<Taluka> findByDistrictId(String districtId) {
		return findBy("districtId", districtId);
	}

	/**
	 * Runs the named query with each field that fieldMetaData types as "String": a field that fieldData
	 * holds matches the rows whose column contains its text, one that it does not hold matches every row.
	 * Keys of fieldData that fieldMetaData does not name are left out.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Object> search(String finderName, Map<String, Object> fieldData, Map<String, String> fieldMetaData) {
		// An unknown finderName makes createNamedQuery throw IllegalArgumentException before any
		// field is read.
		Query query = emanager.createNamedQuery(finderName);
		for (Map.Entry<String, String> field : fieldMetaData.entrySet()) {
			// Only String-typed fields are bound, so every parameter the named query uses must be
			// one of them.
			if ("String".equals(field.getValue())) {
				Object value = fieldData.get(field.getKey());
				// Each value is wrapped as a contains pattern, so "Nor" becomes "%Nor%"; any % or
				// _ inside it also acts as a wildcard.
				query.setParameter(field.getKey(), value == null ? null : "%" + value + "%");
			}
		}
		return query.getResultList();
	}
}
