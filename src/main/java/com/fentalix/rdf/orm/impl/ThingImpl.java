package com.fentalix.rdf.orm.impl;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.util.Models;

/**
 * A {@link Thing} over one subject of a backing model, with the property helpers the generated impls call.
 * Each helper reads or writes the statements of this subject with the given predicate in the given contexts.
 */
public class ThingImpl implements Thing {

    private final Resource resource;

    private final Model model;

    protected final ValueFactory valueFactory;

    protected final ValueConverterRegistry valueConverterRegistry;

    public ThingImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
                     ValueConverterRegistry valueConverterRegistry) {
        this.resource = subjectIri;
        this.model = backingModel;
        this.valueFactory = valueFactory;
        this.valueConverterRegistry = valueConverterRegistry;
    }

    public ThingImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
                     ValueConverterRegistry valueConversionRegistry) {
        this(valueFactory.createIRI(subjectIriStr), backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public Resource getResource() {
        return resource;
    }

    @Override
    public Model getModel() {
        return model;
    }

    public Optional<Value> getProperty(IRI predicate, IRI... context) {
        return Models.object(model.filter(resource, predicate, null, context));
    }

    /**
     * @return A new modifiable set of the values
     */
    public Set<Value> getProperties(IRI predicate, IRI... context) {
        return new HashSet<>(model.filter(resource, predicate, null, context).objects());
    }

    /**
     * Replaces all values of the predicate with the given one.
     */
    public void setProperty(Value value, IRI predicate, IRI... context) {
        clearProperty(predicate, context);
        addProperty(value, predicate, context);
    }

    /**
     * Replaces all values of the predicate with the given ones.
     */
    public void setProperties(Set<Value> values, IRI predicate, IRI... context) {
        clearProperty(predicate, context);
        values.forEach(value -> addProperty(value, predicate, context));
    }

    /**
     * @return true when the model changed
     */
    public boolean addProperty(Value value, IRI predicate, IRI... context) {
        return model.add(resource, predicate, value, context);
    }

    /**
     * @return true when the model changed
     */
    public boolean removeProperty(Value value, IRI predicate, IRI... context) {
        return model.remove(resource, predicate, value, context);
    }

    /**
     * Removes all values of the predicate.
     *
     * @return true when some were removed
     */
    public boolean clearProperty(IRI predicate, IRI... context) {
        return model.remove(resource, predicate, null, context);
    }

}
