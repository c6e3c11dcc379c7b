/*
 * Declares the typed view of an RDF resource that describes an HTTP request action, combining
 * Action with six predicates. Body, URL, timeout, media type and method each hold one value, while
 * headers form a set of Header resources. The string constants give the IRI of the type and of
 * each predicate, and HTTPRequestActionImpl carries out every method against a backing model.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.workflows.api.ontologies.workflows.Action;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.Resource;

public interface HTTPRequestAction extends Actions_Thing, Action {

    String TYPE = "http://mobi.solutions/ontologies/workflows#HTTPRequestAction";

    String hasHttpBody_IRI = "http://mobi.solutions/ontologies/workflows#hasHttpBody";

    String hasHttpUrl_IRI = "http://mobi.solutions/ontologies/workflows#hasHttpUrl";

    String hasHttpTimeout_IRI = "http://mobi.solutions/ontologies/workflows#hasHttpTimeout";

    String hasHttpMediaType_IRI = "http://mobi.solutions/ontologies/workflows#hasHttpMediaType";

    String hasHttpMethod_IRI = "http://mobi.solutions/ontologies/workflows#hasHttpMethod";

    String hasHeader_IRI = "http://mobi.solutions/ontologies/workflows#hasHeader";


    /**
     * Implementation class tied to this interface; HTTPRequestActionFactory passes the same class
     * to its base constructor.
     */
    Class<? extends HTTPRequestAction> DEFAULT_IMPL = HTTPRequestActionImpl.class;

    Optional<String> getHasHttpBody() throws OrmException;

    void setHasHttpBody(String hasHttpBody) throws OrmException;

    boolean clearHasHttpBody();

    Optional<String> getHasHttpUrl() throws OrmException;

    void setHasHttpUrl(String hasHttpUrl) throws OrmException;

    boolean clearHasHttpUrl();

    /**
     * Timeout is read and written as an Integer, converted through the value converter registry.
     */
    Optional<Integer> getHasHttpTimeout() throws OrmException;

    void setHasHttpTimeout(Integer hasHttpTimeout) throws OrmException;

    boolean clearHasHttpTimeout();

    Optional<String> getHasHttpMediaType() throws OrmException;

    void setHasHttpMediaType(String hasHttpMediaType) throws OrmException;

    boolean clearHasHttpMediaType();

    Optional<String> getHasHttpMethod() throws OrmException;

    void setHasHttpMethod(String hasHttpMethod) throws OrmException;

    boolean clearHasHttpMethod();

    boolean addHasHeader(Header hasHeader) throws OrmException;

    boolean removeHasHeader(Header hasHeader) throws OrmException;

    /**
     * Returns Header views; the resource variant below returns the raw linked nodes and does not
     * drop nodes that have no statements of their own.
     */
    Set<Header> getHasHeader() throws OrmException;

    Set<Resource> getHasHeader_resource() throws OrmException;

    void setHasHeader(Set<Header> hasHeader) throws OrmException;

    boolean clearHasHeader();
}
