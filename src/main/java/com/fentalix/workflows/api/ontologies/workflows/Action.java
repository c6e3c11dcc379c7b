/*
 * Declares the Action view of an RDF resource in the workflows ontology: its type IRI, its default
 * implementation class and the multi-valued hasChildAction link to other Actions, with each read
 * or write able to throw OrmException when a value cannot be converted.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.OrmException;

import java.util.Set;

import org.eclipse.rdf4j.model.Resource;

public interface Action extends Workflows_Thing {

    String TYPE = "http://mobi.solutions/ontologies/workflows#Action";

    /**
     * Names ActionImpl as the class used for Action instances.
     */
    Class<? extends Action> DEFAULT_IMPL = ActionImpl.class;

    /**
     * IRI definition for http://mobi.solutions/ontologies/workflows#hasChildAction.
     */
    String hasChildAction_IRI = "http://mobi.solutions/ontologies/workflows#hasChildAction";

    boolean addHasChildAction(Action childAction) throws OrmException;

    boolean removeHasChildAction(Action childAction) throws OrmException;

    Set<Action> getHasChildAction() throws OrmException;

    Set<Resource> getHasChildAction_resource() throws OrmException;

    void setHasChildAction(Set<Action> childAction) throws OrmException;

    boolean clearHasChildAction();

}
