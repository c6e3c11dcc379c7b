/*
 * Marker interface over Thing that declares no methods of its own.
 */
package com.fentalix.vfs.ontologies.documents;

import com.fentalix.rdf.orm.Thing;

public interface BinaryFile extends Thing {

}
