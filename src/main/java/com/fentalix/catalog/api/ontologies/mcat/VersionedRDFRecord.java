package com.fentalix.catalog.api.ontologies.mcat;

import com.fentalix.rdf.orm.Thing;

/**
 * The catalog's http://fentalix.com/ontologies/catalog#VersionedRDFRecord, as far as this API uses it.
 */
public interface VersionedRDFRecord extends Thing {

}
