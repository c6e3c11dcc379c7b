/*
 * Marker interface over the package base type, adding no operations.
 */
package com.fentalix.ontologies.provo;

public interface Association extends _Thing {

}
