/*
 * Marker interface for a mapped subject with no methods of its own.
 */
package com.fentalix.ontologies.provo;

public interface Communication extends _Thing {

}
