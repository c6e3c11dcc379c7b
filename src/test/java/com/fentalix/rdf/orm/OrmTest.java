/*
 * Exercises the value conversion registry and the property helpers on one test action, held in a
 * fresh in-memory model for each test instance. wire registers both action factories. The action
 * they build is the context thing for every conversion and supplies the model that converted
 * objects are attached to. The tests cover literal round trips, object-to-resource conversion in
 * both directions, the failure for a type with no converter, whether the property helpers changed
 * the model, the types createNew writes, and how getExisting filters by type.
 */
package com.fentalix.rdf.orm;

import static com.fentalix.workflows.api.example.WorkflowExample.wire;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.workflows.api.ontologies.actions.TestAction;
import com.fentalix.workflows.api.ontologies.actions.TestActionFactory;
import com.fentalix.workflows.api.ontologies.workflows.Action;
import com.fentalix.workflows.api.ontologies.workflows.ActionFactory;

import java.time.OffsetDateTime;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.OWL;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.eclipse.rdf4j.model.vocabulary.XSD;
import org.junit.jupiter.api.Test;

class OrmTest {

    private final ValueFactory vf = SimpleValueFactory.getInstance();
    private final Model model = new LinkedHashModel();
    private final ActionFactory actionFactory = new ActionFactory();
    private final TestActionFactory testActionFactory = new TestActionFactory();
    /**
     * Field initializers run in declaration order, so both factories already hold this registry
     * when action is created below.
     */
    private final ValueConverterRegistry registry = wire(actionFactory, testActionFactory);
    private final IRI p = vf.createIRI("urn:p");
    private final TestAction action = testActionFactory.createNew(vf.createIRI("urn:action"), model);

    private <T> void assertRoundTrip(T object, Class<T> type) {
        // Converts the object to an RDF value and back to the requested type; equality proves
        // nothing was lost, so 42 must come back as an Integer equal to 42.
        assertEquals(object, registry.convertValue(registry.convertType(object, action), action, type));
    }

    @Test
    void convertsEachValueTypeAndBack() {
        assertRoundTrip("text", String.class);
        assertRoundTrip(42, Integer.class);
        assertRoundTrip(false, Boolean.class);
        // Both the half second and the +01:00 offset must survive, because OffsetDateTime equality
        // compares the offset as well as the instant.
        assertRoundTrip(OffsetDateTime.parse("2026-12-10T09:30:15.5+01:00"), OffsetDateTime.class);
        assertRoundTrip(p, Resource.class);
        Literal time = (Literal) registry.convertType(OffsetDateTime.parse("2026-12-10T09:30Z"), action);
        assertEquals(XSD.DATETIME, time.getDatatype());
        assertEquals(OffsetDateTime.parse("2026-12-10T09:30Z"), registry.convertValue(
                vf.createLiteral("2026-12-10T09:30:00Z", XSD.DATETIME), action, OffsetDateTime.class));
        // A dateTime literal that carries no offset is read as UTC: it must equal the value parsed
        // with Z.
        assertEquals(OffsetDateTime.parse("2026-12-10T09:30Z"), registry.convertValue(
                vf.createLiteral("2026-12-10T09:30:00", XSD.DATETIME), action, OffsetDateTime.class));
    }

    @Test
    void convertsObjectsToTheirResourceAndResourcesToObjects() {
        IRI other = vf.createIRI("urn:other");
        assertEquals(action.getResource(), registry.convertType(action, action));
        assertEquals(Set.of(action.getResource()), registry.convertTypes(Set.of(action), action));
        // The IRI has no rdf:type in the model, yet conversion still yields an Action bound to the
        // context thing's model. getExisting, tested below, does check the type.
        Action read = registry.convertValue(other, action, Action.class);
        assertEquals(other, read.getResource());
        assertSame(model, read.getModel());
        Thing thing = registry.convertValue(other, action, Thing.class);
        assertInstanceOf(ThingImpl.class, thing);
        assertEquals(other, thing.getResource());
    }

    @Test
    void typeWithoutConverterIsAnOrmException() {
        // Double has no registered converter, so both directions fail with OrmException.
        assertThrows(OrmException.class, () -> registry.convertValue(vf.createLiteral(1.5), action, Double.class));
        assertThrows(OrmException.class, () -> registry.convertType(1.5, action));
    }

    @Test
    void propertyHelpersSayWhetherTheModelChanged() {
        ThingImpl thing = (ThingImpl) action;
        Value a = vf.createLiteral("a");
        Value b = vf.createLiteral("b");
        assertTrue(thing.addProperty(a, p));
        assertFalse(thing.addProperty(a, p));
        // setProperties replaces whatever the property held; setProperty then narrows it to the
        // single value b.
        thing.setProperties(Set.of(a, b), p);
        thing.setProperty(b, p);
        assertEquals(Set.of(b), thing.getProperties(p));
        // Removing a value that is already gone reports false, because the model did not change.
        assertFalse(thing.removeProperty(a, p));
        assertTrue(thing.removeProperty(b, p));
        thing.setProperties(Set.of(a, b), p);
        assertTrue(thing.clearProperty(p));
        assertFalse(thing.clearProperty(p));
        // getProperty yields an empty Optional once the property has no values left.
        assertTrue(thing.getProperty(p).isEmpty());
    }

    @Test
    void createNewWritesTypeAndParentTypes() {
        IRI subject = (IRI) action.getResource();
        // createNew types the subject with its own class, the Action class it extends and
        // owl:Thing.
        assertEquals(Set.of(vf.createIRI(TestAction.TYPE), vf.createIRI(Action.TYPE), OWL.THING),
                model.filter(subject, RDF.TYPE, null).objects());
    }

    @Test
    void getExistingFindsOnlyResourcesTypedSo() {
        assertTrue(actionFactory.getExisting(action.getResource(), model, vf, registry).isPresent());
        model.add(p, RDF.TYPE, vf.createIRI(Action.TYPE));
        // p is typed only as an Action, so the TestAction factory finds nothing while the Action
        // factory accepts it; the first check shows the parent factory also finds a subtype's
        // resource.
        assertTrue(testActionFactory.getExisting(p, model, vf, registry).isEmpty());
        assertTrue(actionFactory.getExisting(p, model, vf, registry).isPresent());
    }
}
