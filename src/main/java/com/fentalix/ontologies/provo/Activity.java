/*
 * Interface for a mapped subject whose one operation adds an end-time value.
 */
package com.fentalix.ontologies.provo;

import com.fentalix.rdf.orm.OrmException;

import java.time.OffsetDateTime;

public interface Activity extends _Thing {

    boolean addEndedAtTime(OffsetDateTime endedAtTime) throws OrmException;

}
