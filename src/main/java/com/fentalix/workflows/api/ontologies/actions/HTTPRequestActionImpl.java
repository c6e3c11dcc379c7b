/*
 * Implements HTTPRequestAction by reading and writing statements about one subject in a backing
 * RDF model, using the getProperty, setProperty, addProperty, removeProperty and clearProperty
 * helpers inherited from ThingImpl. Each getter fetches the raw Value for a predicate and turns it
 * into a Java type with the value converter registry; each setter converts the Java value to an
 * RDF Value first. Header and child action links are multi-valued and handled as sets. Every
 * predicate IRI is rebuilt from a literal string on each call, so these literals must stay
 * identical to the _IRI constants in the interface.
 */
package com.fentalix.workflows.api.ontologies.actions;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;
import com.fentalix.workflows.api.ontologies.workflows.Action;
import com.fentalix.workflows.api.ontologies.workflows.Workflows_Thing;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;

public class HTTPRequestActionImpl extends ThingImpl implements Thing, Actions_Thing, HTTPRequestAction, Action, Workflows_Thing {

/**
 * Passes the model, value factory and registry to ThingImpl, whose valueFactory and
 * valueConverterRegistry fields every accessor below uses.
 */
public            HTTPRequestActionImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

/**
 * Variant that takes the subject as a string and hands it to ThingImpl unchanged.
 */
public            HTTPRequestActionImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

/**
 * Returns empty when no value exists for the predicate; otherwise the stored Value is converted to
 * String by the registry, so a conversion failure comes from convertValue rather than as an empty
 * result.
 */
public    Optional<String> getHasHttpBody() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpBody"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

/**
 * The String is converted to an RDF Value before setProperty stores it under the body predicate.
 */
public    void setHasHttpBody(String hasHttpBody) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHttpBody, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpBody"));
    }

public    boolean clearHasHttpBody() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpBody"));
    }

public    Optional<String> getHasHttpUrl() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpUrl"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

public    void setHasHttpUrl(String hasHttpUrl) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHttpUrl, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpUrl"));
    }

public    boolean clearHasHttpUrl() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpUrl"));
    }

/**
 * Same pattern as the string getters, but asks the registry for an Integer.
 */
public    Optional<Integer> getHasHttpTimeout() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpTimeout"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Integer.class));
        }
        return Optional.empty();
    }

public    void setHasHttpTimeout(Integer hasHttpTimeout) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHttpTimeout, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpTimeout"));
    }

public    boolean clearHasHttpTimeout() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpTimeout"));
    }

public    Optional<String> getHasHttpMediaType() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpMediaType"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

public    void setHasHttpMediaType(String hasHttpMediaType) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHttpMediaType, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpMediaType"));
    }

public    boolean clearHasHttpMediaType() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpMediaType"));
    }

/**
 * The method is stored and returned as a free string; nothing here checks it against a list of
 * HTTP verbs.
 */
public    Optional<String> getHasHttpMethod() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpMethod"));
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, String.class));
        }
        return Optional.empty();
    }

public    void setHasHttpMethod(String hasHttpMethod) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasHttpMethod, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpMethod"));
    }

public    boolean clearHasHttpMethod() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHttpMethod"));
    }

/**
 * addHasHeader and removeHasHeader change one link at a time through the header's converted RDF
 * value, returning the boolean from ThingImpl.
 */
public    boolean addHasHeader(Header hasHeader) throws OrmException {
        return addProperty(valueConverterRegistry.convertType(hasHeader, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeader"));
    }

public    boolean removeHasHeader(Header hasHeader) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(hasHeader, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeader"));
    }

/**
 * Drops any linked value that is not the subject of some statement in the model before converting
 * to Header. For example, if the action links to nodes h1 and h2 but only h1 has statements, the
 * result holds just h1's view, while getHasHeader_resource still returns both.
 */
public    Set<Header> getHasHeader() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeader"));
        value.removeIf(candidate -> !getModel().subjects().contains(candidate));  // Keep only headers described in the model
        return valueConverterRegistry.convertValues(value, this, Header.class);
    }

public    Set<Resource> getHasHeader_resource() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeader"));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

/**
 * Converts the whole set with convertTypes and hands it to setProperties, unlike addHasHeader,
 * which adds a single value.
 */
public    void setHasHeader(Set<Header> hasHeader) throws OrmException {
        setProperties(valueConverterRegistry.convertTypes(hasHeader, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeader"));
    }

public    boolean clearHasHeader() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasHeader"));
    }

/**
 * The hasChildAction methods are not declared in HTTPRequestAction. They follow the header pattern
 * for the child action predicate, but convert values without the subject check that getHasHeader
 * applies.
 */
public    boolean addHasChildAction(Action hasChildAction) throws OrmException {
        return addProperty(valueConverterRegistry.convertType(hasChildAction, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

public    boolean removeHasChildAction(Action hasChildAction) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(hasChildAction, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

public    Set<Action> getHasChildAction() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
        return valueConverterRegistry.convertValues(value, this, Action.class);
    }

/**
 * Returns the linked child nodes as plain resources, with no conversion to Action views.
 */
public    Set<Resource> getHasChildAction_resource() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

public    void setHasChildAction(Set<Action> hasChildAction) throws OrmException {
        setProperties(valueConverterRegistry.convertTypes(hasChildAction, this), valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

public    boolean clearHasChildAction() {
        return clearProperty(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#hasChildAction"));
    }

}
