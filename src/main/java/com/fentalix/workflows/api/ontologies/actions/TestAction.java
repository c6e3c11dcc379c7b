/*
 * Declares a minimal Action type whose only property is one optional test message string, with
 * TestActionImpl as its implementation class.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.workflows.api.ontologies.workflows.Action;

import java.util.Optional;

public interface TestAction extends Actions_Thing, Action {

    String TYPE = "http://mobi.solutions/ontologies/workflows#TestAction";

    String testMessage_IRI = "http://mobi.solutions/ontologies/workflows#testMessage";


    Class<? extends TestAction> DEFAULT_IMPL = TestActionImpl.class;

    /**
     * Empty when no test message statement exists.
     */
    Optional<String> getTestMessage() throws OrmException;

    void setTestMessage(String testMessage) throws OrmException;

    boolean clearTestMessage();
}
