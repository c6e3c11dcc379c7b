/*
 * Declares the typed view of a header resource with one name and one value, both strings, stored
 * under the predicates whose IRIs the constants hold; HeaderImpl carries out the methods.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.OrmException;

import java.util.Optional;

public interface Header extends Actions_Thing {

    String TYPE = "http://mobi.solutions/ontologies/workflows#Header";

    String hasHeaderValue_IRI = "http://mobi.solutions/ontologies/workflows#hasHeaderValue";

    String hasHeaderName_IRI = "http://mobi.solutions/ontologies/workflows#hasHeaderName";


    Class<? extends Header> DEFAULT_IMPL = HeaderImpl.class;

    /**
     * Empty when no value statement exists for this header.
     */
    Optional<String> getHasHeaderValue() throws OrmException;

    void setHasHeaderValue(String hasHeaderValue) throws OrmException;

    boolean clearHasHeaderValue();

    Optional<String> getHasHeaderName() throws OrmException;

    void setHasHeaderName(String hasHeaderName) throws OrmException;

    boolean clearHasHeaderName();
}
