/*
 * Checks the action ontology classes against one shared model and registry. Every kind of action
 * handles child actions the same way and is found by the Action factory. A test action keeps a
 * replaceable message, and an HTTP request action stores its request fields and headers. Objects
 * are written through createNew and setters and read back with getExisting, so each test covers
 * both the write path and the typed read path.
 */
package com.fentalix.workflows.api.ontologies.actions;

import static com.fentalix.workflows.api.example.WorkflowExample.wire;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.workflows.api.ontologies.workflows.Action;
import com.fentalix.workflows.api.ontologies.workflows.ActionFactory;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.junit.jupiter.api.Test;

class ActionsTest {

    private final ValueFactory vf = SimpleValueFactory.getInstance();
    private final Model model = new LinkedHashModel();
    private final ActionFactory actions = new ActionFactory();
    private final TestActionFactory testActions = new TestActionFactory();
    private final HTTPRequestActionFactory requests = new HTTPRequestActionFactory();
    private final HeaderFactory headers = new HeaderFactory();
    /**
     * Registers every type whose values these tests convert; Action is needed because child
     * actions are read back as Action objects.
     */
    private final ValueConverterRegistry registry = wire(actions, testActions, requests, headers);

    private IRI iri(String name) {
        return vf.createIRI("http://example.com/" + name);
    }

    /**
     * Reduces things to their subject resources so that sets can be compared against expected
     * IRIs.
     */
    private static Set<Resource> resources(Set<? extends Thing> things) {
        return things.stream().map(Thing::getResource).collect(Collectors.toSet());
    }

    @Test
    void eachKindOfActionHoldsChildActionsAndIsFoundAsAnAction() {
        Action first = actions.createNew(iri("first"), model);
        Action second = testActions.createNew(iri("second"), model);
        // One parent of each kind: a plain action, a test action and an HTTP request, all sharing
        // the same two children.
        List<Action> parents = List.of(actions.createNew(iri("plain"), model),
                testActions.createNew(iri("test"), model), requests.createNew(iri("request"), model));
        for (Action parent : parents) {
            // The Action factory accepts each kind, because createNew also types subclasses as
            // Action.
            assertTrue(actions.getExisting(parent.getResource(), model, vf, registry).isPresent());
            assertTrue(parent.addHasChildAction(first));
            assertFalse(parent.addHasChildAction(first));
            // Replaces the single child with exactly first and second.
            parent.setHasChildAction(Set.of(first, second));
            assertEquals(Set.of(iri("first"), iri("second")), resources(parent.getHasChildAction()));
            assertTrue(parent.removeHasChildAction(first));
            // The _resource getter returns raw subject resources rather than Action objects.
            assertEquals(Set.of(iri("second")), parent.getHasChildAction_resource());
            assertTrue(parent.clearHasChildAction());
            assertTrue(parent.getHasChildAction().isEmpty());
        }
    }

    @Test
    void testActionKeepsItsMessage() {
        // The message is written through one object and read through another obtained from
        // getExisting, so it must be stored in the model, not in the object.
        testActions.createNew(iri("test"), model).setTestMessage("first");
        TestAction test = testActions.getExisting(iri("test"), model, vf, registry).orElseThrow();
        test.setTestMessage("second");
        assertEquals(Optional.of("second"), test.getTestMessage());
        // clearTestMessage returns true because a message was there to remove.
        assertTrue(test.clearTestMessage());
        assertTrue(test.getTestMessage().isEmpty());
    }

    @Test
    void httpRequestActionKeepsItsRequestAndDescribedHeaders() {
        HTTPRequestAction request = requests.createNew(iri("request"), model);
        request.setHasHttpUrl("http://localhost/hook");
        request.setHasHttpMethod("PUT");
        request.setHasHttpBody("{}");
        request.setHasHttpMediaType("application/json");
        request.setHasHttpTimeout(15);
        Header header = headers.createNew(iri("header"), model);
        header.setHasHeaderName("Accept");
        header.setHasHeaderValue("text/plain");
        // The second header is described in a separate model, so only its IRI reaches this model.
        request.setHasHeader(Set.of(header, headers.createNew(iri("gone"), new LinkedHashModel())));

        HTTPRequestAction read = requests.getExisting(iri("request"), model, vf, registry).orElseThrow();
        assertEquals(Optional.of("http://localhost/hook"), read.getHasHttpUrl());
        assertEquals(Optional.of("PUT"), read.getHasHttpMethod());
        assertEquals(Optional.of("{}"), read.getHasHttpBody());
        assertEquals(Optional.of("application/json"), read.getHasHttpMediaType());
        assertEquals(Optional.of(15), read.getHasHttpTimeout());
        // The raw getter lists both linked IRIs, while getHasHeader returns only the header whose
        // type is in this model.
        assertEquals(Set.of(iri("header"), iri("gone")), read.getHasHeader_resource());
        // Taking the first element is deterministic only because exactly one header resolves.
        Header readHeader = read.getHasHeader().iterator().next();
        assertEquals(Set.of(iri("header")), resources(read.getHasHeader()));
        assertEquals(Optional.of("Accept"), readHeader.getHasHeaderName());
        assertEquals(Optional.of("text/plain"), readHeader.getHasHeaderValue());
    }
}
