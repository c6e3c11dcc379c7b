/*
 * Marker interface over the package base type with no declared operations.
 */
package com.fentalix.ontologies.provo;

public interface Start extends _Thing {

}
